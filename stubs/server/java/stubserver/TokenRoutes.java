// The stub server's OAuth token endpoint (POST /oauth/token, password and refresh_token grants).
// It issues random tokens, keeps them in memory, and checks the bearer tokens of other areas'
// requests.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class TokenRoutes {

    static final long EXPIRES_IN_SECONDS = 3600;

    /**
     * Passwords by username: those of data/token.json, and those that other areas set.
     */
    static final Map<String, String> passwords = new ConcurrentHashMap<>();

    private static final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private static final Map<String, Session> accessTokens = new ConcurrentHashMap<>();

    private record Session(String username, long expiresAt) {
    }

    static void register(HttpServer server) throws IOException {
        StubServer.data("token").getAsJsonObject("passwords").entrySet()
                .forEach(entry -> passwords.put(entry.getKey(), entry.getValue().getAsString()));
        StubServer.route(server, "/oauth/token", exchange -> {
            Map<String, String> form = StubServer.form(exchange);
            String username = null;
            if ("password".equals(form.get("grant_type"))) {
                String password = passwords.get(String.valueOf(form.get("username")));
                username = password != null && password.equals(form.get("password")) ? form.get("username") : null;
            } else if ("refresh_token".equals(form.get("grant_type"))) {
                // A refresh token is good for one refresh.
                username = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
            }
            if (username == null) {
                StubServer.send(exchange, 400, Map.of("error", "invalid_grant"));
                return;
            }
            StubServer.send(exchange, 200, issue(username));
        });
    }

    /**
     * New tokens for the user, in the token endpoint's answer.
     */
    static Map<String, Object> issue(String username) {
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        accessTokens.put(accessToken, new Session(username, System.currentTimeMillis() + EXPIRES_IN_SECONDS * 1000));
        refreshTokens.put(refreshToken, username);
        return Map.of("access_token", accessToken, "refresh_token", refreshToken, "token_type", "bearer",
                "expires_in", EXPIRES_IN_SECONDS);
    }

    /**
     * The user whose valid bearer token the request carries, or null.
     */
    static String user(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Session session = authorization == null ? null : accessTokens.get(authorization.replaceFirst("^Bearer ", ""));
        return session != null && session.expiresAt() > System.currentTimeMillis() ? session.username() : null;
    }

    /**
     * Whether the access token is one this server issued and that has not expired.
     */
    static boolean valid(String accessToken) {
        Session session = accessTokens.get(accessToken);
        return session != null && session.expiresAt() > System.currentTimeMillis();
    }

    /**
     * Answers 401 when the request carries a bearer token that is unknown or expired; a request
     * with no token passes (as a guest).
     */
    static boolean refuse(HttpExchange exchange) throws IOException {
        if (exchange.getRequestHeaders().getFirst("Authorization") == null || user(exchange) != null) {
            return false;
        }
        StubServer.send(exchange, 401, Map.of("error", "invalid_token"));
        return true;
    }
}
