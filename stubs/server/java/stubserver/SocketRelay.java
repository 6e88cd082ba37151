// Part of the stub server: the live socket. A client's first frame must be {"accessToken": ...}
// with a token the server issued, else the socket is closed. Frames given to push() go to every
// client that has signed in this way.
package stubserver;

import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class SocketRelay extends WebSocketServer {

    private final Predicate<String> isValidToken;
    private final Set<WebSocket> clients = ConcurrentHashMap.newKeySet();

    public SocketRelay(int port, Predicate<String> isValidToken) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.isValidToken = isValidToken;
        setReuseAddr(true);
    }

    /** Sends the frame to each signed-in client that is still open and returns how many got it. */
    public int push(String frame) {
        int delivered = 0;
        for (WebSocket client : clients) {
            try {
                client.send(frame);
                delivered++;
            } catch (WebsocketNotConnectedException e) {
                clients.remove(client);
            }
        }
        System.out.println("socket: pushed to " + delivered + " client(s): " + frame);
        return delivered;
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        if (clients.contains(conn)) {
            return;
        }
        String token = null;
        try {
            token = JsonParser.parseString(message).getAsJsonObject().get("accessToken").getAsString();
        } catch (RuntimeException e) {
            System.out.println("socket: unreadable first frame " + message);
        }
        if (token != null && isValidToken.test(token)) {
            clients.add(conn);
            System.out.println("socket: client signed in");
        } else {
            conn.close(CloseFrame.POLICY_VALIDATION, "invalid access token");
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        clients.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("socket: " + ex);
    }

    @Override
    public void onStart() {
        System.out.println("socket: listening on " + getAddress());
    }
}
