// The stub server's chat area: the photos in stubs/server/data/chat/ (GET /chat/photos/{name}),
// and the live socket (SocketRelay, at the port of the app's web_socket_url setting), whose
// frames are pushed with POST /chat/socket/push (the body is the frame).
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ChatRoutes {

    static void register(HttpServer server) throws IOException {
        Matcher port = Pattern.compile("name=\"web_socket_url\"[^>]*>[^<]*:(\\d+)")
                .matcher(Files.readString(Path.of("src/main/res/values/config.xml")));
        if (!port.find()) {
            throw new IOException("No port in the web_socket_url setting");
        }
        SocketRelay relay = new SocketRelay(Integer.parseInt(port.group(1)), TokenRoutes::valid);
        relay.start();
        StubServer.route(server, "/chat/socket/push", exchange -> StubServer.send(exchange, 200,
                Map.of("delivered", relay.push(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)))));
        StubServer.route(server, "/chat/photos/", exchange -> {
            String name = Path.of(exchange.getRequestURI().getPath()).getFileName().toString();
            Path photo = Path.of("stubs/server/data/chat", name);
            if (!Files.isRegularFile(photo)) {
                StubServer.send(exchange, 404, Map.of("error", "no such photo"));
                return;
            }
            byte[] bytes = Files.readAllBytes(photo);
            exchange.getResponseHeaders().set("Content-Type", "image/" + name.substring(name.lastIndexOf('.') + 1));
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }
}
