// The stub server's chat media (GET /chat/photos/{name}): the photos in stubs/server/data/chat/.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

class ChatRoutes {

    static void register(HttpServer server) {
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
