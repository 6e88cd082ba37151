/*
 * Tests the socket service against the stub server. The test signs in and stores the user, asks
 * the stub over HTTP to push frames down any signed-in socket, and reads back what the service
 * broadcast through the Robolectric application. Network changes are faked on the shadow
 * ConnectivityManager and announced with the connectivity broadcast. Home is opened to see whether
 * and how it starts the service.
 */
package za.co.immedia.alchemy.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static za.co.immedia.alchemy.service.WebSocketService.ACTION_CHAT_MESSAGE_RECEIVED;
import static za.co.immedia.alchemy.service.WebSocketService.ACTION_LIVE_FEED_RECEIVED;
import static za.co.immedia.alchemy.service.WebSocketService.ACTION_LIVE_STREAM_RECEIVED;
import static za.co.immedia.alchemy.service.WebSocketService.ACTION_WEB_SOCKET_CONNECTION_STATUS;
import static za.co.immedia.alchemy.service.WebSocketService.EXTRA_CHAT_MESSAGE_RESPONSE;
import static za.co.immedia.alchemy.service.WebSocketService.EXTRA_LIVE_FEED_RESPONSE;
import static za.co.immedia.alchemy.service.WebSocketService.EXTRA_LIVE_STREAM_RESPONSE;
import static za.co.immedia.alchemy.service.WebSocketService.EXTRA_WEB_SOCKET_CONNECTION_STATUS;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.Stub;
import za.co.immedia.alchemy.mixcontent.model.MixContentModel;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.ui.login.LoginActivity;
import za.co.immedia.alchemy.utils.settings.SettingsHelper;
import za.co.immedia.helperkit.model.ApplicationUser;
import za.co.immedia.helperkit.model.auth.AccessTokenResponse;

@RunWith(RobolectricTestRunner.class)
public class WebSocketServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** POSTs the body to the stub server and returns its JSON answer. */
    private String post(String path, String contentType, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(app.getString(R.string.api_url) + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a refused post fails the test instead of
        // returning an error body.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Has the stub push the frame; true once a signed-in socket got it. */
    private boolean push(String frame) {
        try {
            // The stub answers with a delivered count; any number above 0 means at least one
            // socket took the frame.
            return JsonParser.parseString(post("/chat/socket/push", "application/json", frame))
                    .getAsJsonObject().get("delivered").getAsInt() > 0;
        } catch (Exception e) {
            // The lambda in deliver cannot throw checked exceptions, so failures turn into an
            // assertion error.
            throw new AssertionError(e);
        }
    }

    /** Pushes the frame once a signed-in socket is there to get it. */
    private void deliver(String frame) throws InterruptedException {
        // An array, because the lambda can only capture an effectively final variable. Once it is
        // set, the || skips push, so a delivered frame is not pushed again in later rounds.
        boolean[] delivered = {false};
        Stub.await(() -> delivered[0] || (delivered[0] = push(frame)));
    }

    private List<String> received(String action, String extra) {
        // Every broadcast the app has sent so far, oldest first, narrowed to one action and
        // reduced to one string extra.
        return shadowOf(app).getBroadcastIntents().stream().filter(intent -> action.equals(intent.getAction()))
                .map(intent -> intent.getStringExtra(extra)).collect(Collectors.toList());
    }

    private void changeNetwork(boolean connected) {
        // Reports a wifi network as the active one, connected or not, and then sends the
        // connectivity broadcast that the service reacts to.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Returns how home started the socket service, or null. */
    private Intent socketStart() {
        // Looks through every service the app was asked to start and takes the first that names
        // WebSocketService.
        return shadowOf(app).getAllStartedServices().stream()
                .filter(intent -> WebSocketService.class.getName().equals(intent.getComponent().getClassName()))
                .findFirst().orElse(null);
    }

    /** Opens home; returns how it started the socket service, or null. */
    private Intent startHome() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        return socketStart();
    }

    @Test
    public void homeStartsTheSocketOnlyOnceAUserSignsIn() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // With no user stored, opening home must not start the socket.
        assertNull(socketStart());
        new SettingsHelper(app, new Gson()).setApplicationUser(new ApplicationUser("token", "refresh", 3600));
        // The user is stored first. Home then gets a new intent that picks the videos tab, and
        // only after that is the start checked.
        home.newIntent(new Intent(app, HomeActivity.class).putExtra(LoginActivity.SELECTED_TAB, R.id.navigation_videos));
        assertNotNull(socketStart());
    }

    private void signIn() throws Exception {
        Stub.start();
        // The same password grant, sent as a form body; %40 is the encoded @ of the user name.
        AccessTokenResponse token = new Gson().fromJson(post("/oauth/token", "application/x-www-form-urlencoded",
                "grant_type=password&username=demo%40example.com&password=demo-password"), AccessTokenResponse.class);
        // Stored through SettingsHelper, so a service or activity created afterwards finds a
        // signed-in user.
        new SettingsHelper(app, new Gson()).setApplicationUser(new ApplicationUser(token.accessToken, token.refreshToken, token.expiresIn));
    }

    /**
     * A live frame; its data is what the service broadcasts as the live feed item, with id m1.
     */
    private final String live = "{\"type\":\"live\",\"data\":{\"id\":\"m1\",\"contentType\":\"video\",\"meta\":{\"description\":\"Live now\"}}}";

    @Test
    public void networkStateGivenWhileConnectingOpensNoSecondSocket() throws Exception {
        signIn();
        // The service is only created. The connected-network broadcast that follows reaches it
        // while its first socket may still be connecting.
        ServiceController<WebSocketService> service = Robolectric.buildService(WebSocketService.class).create();
        changeNetwork(true);
        shadowOf(Looper.getMainLooper()).idle();
        deliver(live);
        // One live feed broadcast and one connected status broadcast show that a single socket got
        // the frame; a second socket would also have received it.
        Stub.await(() -> received(ACTION_LIVE_FEED_RECEIVED, EXTRA_LIVE_FEED_RESPONSE).size() == 1);
        assertEquals(1, shadowOf(app).getBroadcastIntents().stream().filter(intent -> ACTION_WEB_SOCKET_CONNECTION_STATUS
                .equals(intent.getAction()) && intent.getBooleanExtra(EXTRA_WEB_SOCKET_CONNECTION_STATUS, false)).count());
        service.destroy();
    }

    @Test
    public void signsInAndBroadcastsEachPushedFrameAgainAfterANetworkChange() throws Exception {
        signIn();
        // Built with the same intent that home used to start the service, so the service sees what
        // home sends.
        ServiceController<WebSocketService> controller = Robolectric.buildService(WebSocketService.class, startHome()).create();
        WebSocketService service = controller.get();

        deliver(live);
        Stub.await(() -> received(ACTION_LIVE_FEED_RECEIVED, EXTRA_LIVE_FEED_RESPONSE).size() == 1);
        assertEquals("m1", new Gson().fromJson(received(ACTION_LIVE_FEED_RECEIVED, EXTRA_LIVE_FEED_RESPONSE).get(0),
                MixContentModel.class).getId());
        assertTrue(service.isSocketConnected());

        String chat = "{\"type\":\"chatmessage\",\"data\":{\"id\":\"c1\",\"groupId\":\"g1\"}}";
        assertTrue(push(chat));
        // The same chat message sent twice still gives one chat broadcast and an unread count of 1
        // for group g1, as checked below.
        assertTrue(push(chat));
        // A LiveStream1_9 frame with an array as its data is broadcast as that array's JSON text.
        assertTrue(push("{\"type\":\"LiveStream1_9\",\"data\":[{},{}]}"));
        Stub.await(() -> received(ACTION_LIVE_STREAM_RECEIVED, EXTRA_LIVE_STREAM_RESPONSE).size() == 1);
        assertEquals("[{},{}]", received(ACTION_LIVE_STREAM_RECEIVED, EXTRA_LIVE_STREAM_RESPONSE).get(0));
        assertEquals(1, received(ACTION_CHAT_MESSAGE_RECEIVED, EXTRA_CHAT_MESSAGE_RESPONSE).size());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("preferences.have.unread.chat.messages.g1", 0));

        // Losing the network drops the socket. Regaining it connects again, which a second live
        // item arriving shows.
        changeNetwork(false);
        Stub.await(() -> !service.isSocketConnected());
        changeNetwork(true);
        deliver(live);
        Stub.await(() -> received(ACTION_LIVE_FEED_RECEIVED, EXTRA_LIVE_FEED_RESPONSE).size() == 2);

        // reConnectSocket first leaves the socket disconnected; the next network broadcast brings
        // it back for the third item.
        service.reConnectSocket();
        Stub.await(() -> !service.isSocketConnected());
        changeNetwork(true);
        deliver(live);
        Stub.await(() -> received(ACTION_LIVE_FEED_RECEIVED, EXTRA_LIVE_FEED_RESPONSE).size() == 3);
        controller.destroy();
    }
}
