// The stub API server: stands in for the tenant's API and OAuth token servers on this machine, at
// the port of the app's api_url setting (src/main/res/values/config.xml). Plain JVM code
// (com.sun.net.httpserver and Gson), run from the project's root; its data is in
// stubs/server/data/, one file per area.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    static final Gson GSON = new Gson();

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stub server listening on 127.0.0.1:" + port());
    }

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        // One routes class per area, each registering its own paths: add each area's here.
        TokenRoutes.register(server);
        BillboardRoutes.register(server);
        PodcastRoutes.register(server);
        ChatRoutes.register(server);
        LoginRoutes.register(server);
        VideoRoutes.register(server);
        MixContentRoutes.register(server);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    /**
     * The port of the app's api_url setting.
     */
    static int port() throws IOException {
        Matcher matcher = Pattern.compile("name=\"api_url\"[^>]*>[^<]*:(\\d+)")
                .matcher(Files.readString(Path.of("src/main/res/values/config.xml")));
        if (!matcher.find()) {
            throw new IOException("No port in the api_url setting");
        }
        return Integer.parseInt(matcher.group(1));
    }

    /**
     * The area's data file, stubs/server/data/{area}.json.
     */
    static JsonObject data(String area) throws IOException {
        return JsonParser.parseString(Files.readString(Path.of("stubs/server/data", area + ".json"))).getAsJsonObject();
    }

    interface Route {
        void handle(HttpExchange exchange) throws Exception;
    }

    /**
     * Serves the path (and the paths below it) with the route; a route that fails answers 500.
     */
    static void route(HttpServer server, String path, Route route) {
        server.createContext(path, exchange -> {
            try {
                route.handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, Map.of("error", String.valueOf(e)));
            } finally {
                exchange.close();
            }
        });
    }

    /**
     * Answers with the body as JSON.
     */
    static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The request's query parameters.
     */
    static Map<String, String> query(HttpExchange exchange) {
        return decode(exchange.getRequestURI().getRawQuery());
    }

    /**
     * The request's form fields (application/x-www-form-urlencoded body).
     */
    static Map<String, String> form(HttpExchange exchange) throws IOException {
        return decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] nameValue = pair.split("=", 2);
                fields.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }
}
