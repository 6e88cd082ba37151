// The stub server's sign-in and registration area: whether a user exists, sign-in codes (made
// here and logged, in place of an SMS), registration, the current user, the tenant's profile
// fields and push device registration. Users live in memory, starting from data/login.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

class LoginRoutes {

    private static final SecureRandom random = new SecureRandom();
    private static final List<JsonObject> users = new CopyOnWriteArrayList<>();

    static void register(HttpServer server) throws IOException {
        JsonObject data = StubServer.data("login");
        data.getAsJsonArray("users").forEach(user -> users.add(user.getAsJsonObject()));
        JsonArray profileFields = data.getAsJsonArray("profileFields");

        StubServer.route(server, "/users/exists", exchange -> {
            Map<String, String> form = StubServer.form(exchange);
            StubServer.send(exchange, 200, Map.of("userExists", find(form.get("phoneNumber"), form.get("username")) != null));
        });
        StubServer.route(server, "/users/otp", exchange -> {
            sendCode(StubServer.form(exchange).get("phoneNumber"));
            StubServer.send(exchange, 200, Map.of());
        });
        StubServer.route(server, "/profile-fields", exchange -> StubServer.send(exchange, 200, profileFields));
        StubServer.route(server, "/devices", exchange -> {
            if (TokenRoutes.user(exchange) == null) {
                StubServer.send(exchange, 401, Map.of("error", "invalid_token"));
                return;
            }
            StubServer.send(exchange, 200, Map.of("registrationId", UUID.randomUUID().toString()));
        });
        StubServer.route(server, "/users", exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                registerUser(exchange);
                return;
            }
            // GET /users/me or /users/{id}: the signed-in user's profile.
            String id = exchange.getRequestURI().getPath().replaceFirst("^/users/", "");
            JsonObject user = find(TokenRoutes.user(exchange), TokenRoutes.user(exchange));
            if (user == null || !(id.equals("me") || id.equals(user.get("id").getAsString()))) {
                StubServer.send(exchange, 401, Map.of("error", "invalid_token"));
                return;
            }
            StubServer.send(exchange, 200, user);
        });
    }

    /**
     * POST /users: a new user from the registration body; one who signs in by phone is sent a
     * code at once.
     */
    private static void registerUser(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String phoneNumber = string(request, "phoneNumber");
        String username = string(request, "username");
        if (find(phoneNumber, username) != null) {
            StubServer.send(exchange, 409, Map.of("error", "user_exists"));
            return;
        }
        JsonObject user = new JsonObject();
        for (String field : new String[]{"fullName", "email", "phoneNumber", "username", "loginProvider"}) {
            user.addProperty(field, string(request, field));
        }
        user.addProperty("id", String.valueOf(users.size() + 1));
        user.addProperty("userState", "active");
        user.add("profile", request.get("profileFields"));
        users.add(user);
        if ("Phone".equals(string(request, "loginProvider"))) {
            sendCode(phoneNumber);
        }
        StubServer.send(exchange, 200, Map.of("user", user));
    }

    /**
     * Makes a six-digit code for the number, logs it, and lets the token endpoint take it as the
     * number's password.
     */
    private static void sendCode(String phoneNumber) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        TokenRoutes.passwords.put(phoneNumber, code);
        System.out.println("Stub server: sign-in code " + code + " sent to " + phoneNumber);
    }

    /**
     * The user with this phone number or username (either may be empty), or null.
     */
    private static JsonObject find(String phoneNumber, String username) {
        for (JsonObject user : users) {
            if (matches(phoneNumber, user.get("phoneNumber")) || matches(username, user.get("username"))) {
                return user;
            }
        }
        return null;
    }

    private static boolean matches(String value, JsonElement field) {
        return value != null && !value.isEmpty() && field != null && !field.isJsonNull() && value.equals(field.getAsString());
    }

    private static String string(JsonObject object, String field) {
        return object.get(field) == null || object.get(field).isJsonNull() ? null : object.get(field).getAsString();
    }
}
