/*
 * Keeps one WebSocket open to the tenant's socket URL and turns what arrives on it into broadcasts
 * limited to this app's package. Setup happens in onCreate: inject dependencies, register the
 * connectivity receiver, then connect. The socket and its factory are shared fields that four
 * things can replace: onCreate, the connectivity receiver, cleanupResources and the delayed
 * reconnect on the main-thread handler. Once the socket opens, the listener sends the access
 * token. After that, each text frame is routed by its type field to a typed parse and a matching
 * broadcast. Bound clients reach the service through the binder and can call reConnectSocket or
 * sendMessageAccessToken.
 */
package za.co.immedia.alchemy.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.interfaces.DaggerAlchemyComponent;
import za.co.immedia.alchemy.interactors.interfaces.UserAccountInteractor;
import za.co.immedia.alchemy.models.chat.ChatItemResponse;
import za.co.immedia.alchemy.models.websocket.AccessTokenRequest;
import za.co.immedia.alchemy.models.websocket.base.BaseWebSocketResponse;
import za.co.immedia.alchemy.mixcontent.model.MixContentModel;
import za.co.immedia.alchemy.rewind.model.LiveResponse;
import za.co.immedia.alchemy.utils.configuration.TenantConfigurationHelper;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.alchemy.utils.url.UrlHelper;
import za.co.immedia.helperkit.utils.FabrikConnectivityManager;

/**
 * A background service tasked with maintaining the mix live socket connection
 */

public class WebSocketService extends Service {

    /**
     * Each action string pairs with the EXTRA key below it. Every payload extra holds a JSON
     * string made by mGson, except the connection-status extra, which holds a boolean.
     */
    public static final String ACTION_LIVE_STREAM_RECEIVED = "za.co.immedia.fabrik.maytime.service.WebSocketService.action.LIVE_STREAM_RECEIVED";
    public static final String EXTRA_LIVE_STREAM_RESPONSE = "za.co.immedia.fabrik.maytime.service.WebSocketService.extra.LIVE_STREAM_RESPONSE";

    public static final String ACTION_LIVE_FEED_RECEIVED = "za.co.immedia.fabrik.maytime.service.WebSocketService.action.LIVE_FEED_RECEIVED";
    public static final String EXTRA_LIVE_FEED_RESPONSE = "za.co.immedia.fabrik.maytime.service.WebSocketService.extra.LIVE_FEED_RESPONSE";

    public static final String ACTION_CHAT_MESSAGE_RECEIVED = "za.co.immedia.fabrik.maytime.service.WebSocketService.action.CHAT_MESSAGE_RECEIVED";
    public static final String EXTRA_CHAT_MESSAGE_RESPONSE = "za.co.immedia.fabrik.maytime.service.WebSocketService.extra.CHAT_MESSAGE_RESPONSE";

    public static final String ACTION_WEB_SOCKET_CONNECTION_STATUS = "za.co.immedia.fabrik.maytime.service.WebSocketService.action.CONNECTION_STATUS";
    public static final String EXTRA_WEB_SOCKET_CONNECTION_STATUS = "za.co.immedia.fabrik.maytime.service.WebSocketService.extra.CONNECTION_STATUS";

    /**
     * These injected fields are null until the Dagger inject call in onCreate runs, so nothing
     * that reads them may run before that point.
     */
    @Inject
    Gson mGson;

    @Inject
    SettingsHelper mSettingsHelper;

    @Inject
    UrlHelper mUrlHelper;

    @Inject
    TenantConfigurationHelper mTenantConfigurationHelper;

    @Inject
    UserAccountInteractor mUserAccountInteractor;

    private WebSocketServiceBinder mWebSocketServiceBinder;
    private WebSocket mWebSocket;
    private WebSocketFactory mWebSocketFactory;
    private NetworkStateChangeBroadcastReceiver mNetworkStateChangeBroadcastReceiver;
    /**
     * Work posted here runs on the main looper, the same thread as the connectivity receiver.
     * onDestroy clears every pending reconnect from this handler.
     */
    private final Handler mReconnectHandler = new Handler(Looper.getMainLooper());

    /**
     * Caches the most recent status sent by broadcastWebSocketConnectionStatus. The listener
     * callbacks change it; it is not read back from the socket.
     */
    private boolean socketConnected = false;

    /**
     * Only a chat message whose id equals the one just before it is dropped. An id that repeats
     * after some other message has arrived passes through again.
     */
    private String previousMessageId = "";

    public boolean isSocketConnected() {
        return socketConnected;
    }

    public void setSocketConnected(boolean socketConnected) {
        this.socketConnected = socketConnected;
    }

    /**
     * Returns the outer instance, so a client bound in the same process calls the service's public
     * methods directly.
     */
    public class WebSocketServiceBinder extends Binder {
        /**
         * Grants access to the service
         *
         * @return WebSocketService
         */
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    /**
     * Registered on the application context for connectivity changes in onCreate and unregistered
     * in onDestroy.
     */
    public class NetworkStateChangeBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing socket is built again from scratch. A closed one is recreated, because a
            // socket that has already connected cannot connect a second time; one whose connect is
            // still pending is left to finish.
            if (FabrikConnectivityManager.isNetworkAvailable(context)) {
                if (mWebSocket == null) {
                    // The factory can be null here after cleanupResources or reConnectSocket, so
                    // it is rebuilt before a socket is created.
                    if (mWebSocketFactory == null) {
                        mWebSocketFactory = initializeWebSocketFactory();
                    }

                    try {
                        mWebSocket = establishWebSocketConnection(mWebSocketFactory);
                        mWebSocket.connectAsynchronously();
                    } catch (IOException e) {
                        Log.e("WebSocketService", "Cannot establish web socket connection");
                    }
                } else {
                    // A socket that is CREATED, CONNECTING or OPEN is left alone. For example, if
                    // a connectivity broadcast arrives while the first connect from onCreate is
                    // still pending, nothing is done.
                    if (mWebSocket.getState() == WebSocketState.CLOSING || mWebSocket.getState() == WebSocketState.CLOSED) {
                        /**
                         * Creates a cloned WebSocket instance. The created
                         * instance is connectable even if this instance has
                         * been connected to the server. If this instance
                         * has used a custom socket factory, the returned
                         * instance shares the same socket factory with
                         * this instance.
                         */
                        try {
                            mWebSocket = mWebSocket.recreate();
                            mWebSocket.connectAsynchronously();
                        } catch (IOException e) {
                            Log.e("WebSocketService", "Cannot establish web socket connection");
                        }
                    }
                }
            } else {
                // On network loss the socket object is kept and only disconnected. That leaves it
                // CLOSING or CLOSED, so the next broadcast with the network available takes the
                // recreate branch above.
                if (mWebSocket != null) {
                    mWebSocket.disconnect();
                }
            }
        }
    }

    @Override
    public void onCreate() {
        // Order matters here: injection must finish before initializeWebSocketConnection, because
        // the socket URL, the ping setup and the listener all use injected helpers.
        super.onCreate();

        mWebSocketServiceBinder = new WebSocketServiceBinder();
        mNetworkStateChangeBroadcastReceiver = new NetworkStateChangeBroadcastReceiver();

        // Initialize Dagger modules
        DaggerAlchemyComponent.builder()
                .alchemyModule(new AlchemyModule(this))
                .build()
                .inject(this);

        // Register a broadcast receiver responsible for listening to network connection changes
        getApplicationContext().registerReceiver(mNetworkStateChangeBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        initializeWebSocketConnection();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_NOT_STICKY the system does not restart the service on its own after killing
        // it. A new start or bind brings it back.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mWebSocketServiceBinder;
    }

    /**
     * Used by onCreate and by the delayed reconnect. Each call builds a new factory and socket and
     * replaces the fields. connectAsynchronously returns at once, and the result arrives later
     * through onConnected or onConnectError. If createSocket throws IOException, mWebSocket keeps
     * its previous value. After an OutOfMemoryError both fields are nulled, and the connectivity
     * receiver rebuilds them later.
     */
    private void initializeWebSocketConnection() {
        // Initialize the factory responsible for creating the web socket and connect
        mWebSocketFactory = initializeWebSocketFactory();
        try {
            mWebSocket = establishWebSocketConnection(mWebSocketFactory);
            mWebSocket.connectAsynchronously();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            cleanupResources();
        }
    }

    /**
     * Leaves both fields null. Nothing reconnects until the connectivity receiver or
     * reConnectSocket runs again.
     */
    private void cleanupResources() {
        try {
            if (mWebSocket != null) {
                mWebSocket.disconnect();
                mWebSocket = null;
            }

            if (mWebSocketFactory != null) {
                mWebSocketFactory = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private WebSocketFactory initializeWebSocketFactory() {
        WebSocketFactory webSocketFactory = new WebSocketFactory();
        // 5 × 1000 ms gives a connect timeout of 5000 ms.
        webSocketFactory.setConnectionTimeout((int) (5 * DateUtils.SECOND_IN_MILLIS));
        return webSocketFactory;
    }

    /**
     * Assigns mWebSocket as a side effect and also returns it, so the callers that reassign the
     * field end up holding the same instance.
     */
    private WebSocket establishWebSocketConnection(WebSocketFactory webSocketFactory) throws IOException {
        // Initialize the web socket instance with the tenant's web socket url
        mWebSocket = webSocketFactory.createSocket(mTenantConfigurationHelper.getWebSocketUrl(this));

        // Attach listeners to the WebSocket
        mWebSocket.addListener(new WebSocketAdapter() {

            @Override
            public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
                super.onConnected(websocket, headers);

                Log.d("WS - onConnected", String.valueOf(websocket.isOpen()));

                // The status broadcast goes out before the token is sent, so listeners see the
                // connection as up even if the token step is skipped for lack of a token.
                setWebSocketConnectionStatus(websocket.isOpen());

                // Send the access token as soon as the connection is open
                sendMessageAccessToken();
            }

            @Override
            public void onTextMessage(WebSocket websocket, String text) throws Exception {
                super.onTextMessage(websocket, text);

                if (TextUtils.isEmpty(text)) {
                    return;
                }

                // First pass reads only the type field. Gson cannot recover a generic data type
                // from the class alone, so each branch parses the text a second time with a
                // TypeToken that gives the concrete data type.
                BaseWebSocketResponse baseWebSocketResponse = mGson.fromJson(text, BaseWebSocketResponse.class);

                if (TextUtils.isEmpty(baseWebSocketResponse.type)) {
                    return;
                }

                // Types are compared case-insensitively. A type that matches none of the three
                // branches is ignored without a broadcast.
                if (baseWebSocketResponse.type.equalsIgnoreCase("livestream1_9")) {
                    Type type = new TypeToken<BaseWebSocketResponse<List<LiveResponse>>>() {
                    }.getType();

                    BaseWebSocketResponse<List<LiveResponse>> multiStreamResponse = mGson.fromJson(text, type);

                    broadcastLiveStreamResponseReceived(multiStreamResponse.data);
                } else if (baseWebSocketResponse.type.equalsIgnoreCase("live")) {
                    Type type = new TypeToken<BaseWebSocketResponse<MixContentModel>>() {
                    }.getType();

                    BaseWebSocketResponse<MixContentModel> liveFeedResponse = mGson.fromJson(text, type);

                    broadcastLiveFeedResponseReceived(liveFeedResponse.data);
                } else if (baseWebSocketResponse.type.equalsIgnoreCase("chatmessage")) {
                    Type type = new TypeToken<BaseWebSocketResponse<ChatItemResponse>>() {
                    }.getType();

                    BaseWebSocketResponse<ChatItemResponse> chatMessageResponse = mGson.fromJson(text, type);

                    broadcastChatMessageResponseReceived(chatMessageResponse.data);
                }
            }

            // Ping and pong frames are only logged. The keep-alive pings themselves are scheduled
            // by setPingInterval below.
            @Override
            public void onPingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
                super.onPingFrame(websocket, frame);
                Log.d("WS - onPingFrame", String.valueOf(websocket.isOpen()));
            }

            @Override
            public void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
                super.onPongFrame(websocket, frame);
                Log.d("WS - onPongFrame", String.valueOf(websocket.isOpen()));
            }

            @Override
            public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
                super.onConnectError(websocket, exception);

                Log.d("WS - onConnectError", exception.getMessage());
                // A failed connect leaves the socket not open, so this broadcasts false and clears
                // socketConnected.
                setWebSocketConnectionStatus(websocket.isOpen());
            }

            @Override
            public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
                super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);

                Log.d("WS - onDisconnected", String.valueOf(websocket.isOpen()));
                if (!websocket.isOpen()) {
                    websocket.addListener(null);
                }
                // The status reflects the socket's open state at callback time, so after a
                // disconnect it is normally false.
                setWebSocketConnectionStatus(websocket.isOpen());
            }

            @Override
            public void onUnexpectedError(WebSocket websocket, WebSocketException cause) throws Exception {
                super.onUnexpectedError(websocket, cause);
                Log.d("WS - onUnexpectedError", cause.getMessage());
                setWebSocketConnectionStatus(websocket.isOpen());
            }
        });

        // The ping interval is a millisecond value read from an integer resource.
        mWebSocket.setPingInterval(getResources().getInteger(R.integer.ping_pong_interval_in_milliseconds));

        return mWebSocket;
    }

    /**
     * Pending reconnects are removed so initializeWebSocketConnection cannot run after the service
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mWebSocket != null) {
            mWebSocket.disconnect();
        }

        // Unregister the network state change broadcast receiver
        getApplicationContext().unregisterReceiver(mNetworkStateChangeBroadcastReceiver);
        mReconnectHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    private void setWebSocketConnectionStatus(boolean connectionStatus) {
        broadcastWebSocketConnectionStatus(connectionStatus);
    }

    /**
     * Serialises the parsed list back to JSON. Receivers have to parse it again with a matching
     * list type.
     */
    private void broadcastLiveStreamResponseReceived(List<LiveResponse> multiStreamResponse) {
        Intent intent = new Intent(ACTION_LIVE_STREAM_RECEIVED);
        intent.setPackage(getPackageName());
        intent.putExtra(EXTRA_LIVE_STREAM_RESPONSE, mGson.toJson(multiStreamResponse));
        sendBroadcast(intent);
    }

    private void broadcastLiveFeedResponseReceived(MixContentModel liveFeedResponse) {
        Intent intent = new Intent(ACTION_LIVE_FEED_RECEIVED);
        intent.setPackage(getPackageName());
        intent.putExtra(EXTRA_LIVE_FEED_RESPONSE, mGson.toJson(liveFeedResponse));
        sendBroadcast(intent);
    }

    private void broadcastChatMessageResponseReceived(ChatItemResponse chatMessageResponse) {
        // A message whose id matches the previous one returns before any unread count changes, so
        // a repeated frame does not count twice.
        if (chatMessageResponse.id.equals(previousMessageId)) {
            return;
        }

        previousMessageId = chatMessageResponse.id;

        // Update the unread counter of the message's group
        mSettingsHelper.updateUnreadCount(chatMessageResponse.groupId, false);

        // Show the unread indicator
        mSettingsHelper.addUnreadIndicator(true);

        Intent intent = new Intent(ACTION_CHAT_MESSAGE_RECEIVED);
        intent.setPackage(getPackageName());
        intent.putExtra(EXTRA_CHAT_MESSAGE_RESPONSE, mGson.toJson(chatMessageResponse));
        sendBroadcast(intent);
    }

    private void broadcastWebSocketConnectionStatus(boolean connectionStatus) {
        // The cached flag is set before broadcasting, so a receiver that asks isSocketConnected
        // through the binder reads the value that matches the intent.
        setSocketConnected(connectionStatus);
        Intent intent = new Intent(ACTION_WEB_SOCKET_CONNECTION_STATUS);
        intent.setPackage(getPackageName());
        intent.putExtra(EXTRA_WEB_SOCKET_CONNECTION_STATUS, connectionStatus);
        sendBroadcast(intent);
    }

    /**
     * Public so a bound client can send the token again, for example after signing in. Without a
     * token nothing is sent, and the socket stays connected but unauthenticated.
     */
    public void sendMessageAccessToken() {
        String accessToken = mUserAccountInteractor.getAccessToken();

        if (TextUtils.isEmpty(accessToken)) {
            return;
        }

        AccessTokenRequest accessTokenRequest = new AccessTokenRequest(accessToken);

        sendMessage(mGson.toJson(accessTokenRequest));
    }

    /**
     * The message is sent on whatever socket the field holds at that moment; only a null socket or
     * an empty message is checked.
     */
    private void sendMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (mWebSocket == null) {
            return;
        }

        mWebSocket.sendText(message);
    }

    /**
     * Only an open socket is disconnected and dropped here, and its factory is detached. A socket
     * in any other state stays until the delayed call replaces both fields. The rebuild runs 2000
     * ms later on the main thread through initializeWebSocketConnection, and onDestroy cancels it
     * if the service goes away first.
     */
    public void reConnectSocket() {
        if (mWebSocket != null) {
            if (mWebSocket.isOpen()) {
                mWebSocket.disconnect();
                mWebSocket = null;
                mWebSocketFactory.setSocketFactory(null);
                mWebSocketFactory = null;
            }
        }

        mReconnectHandler.postDelayed(this::initializeWebSocketConnection, 2000);
    }

}
