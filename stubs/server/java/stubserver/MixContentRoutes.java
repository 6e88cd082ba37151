// The stub server's mixed feed (MixContentApiRepo, under /api/{tenantId}/): the category tree and
// items of data/mixcontent.json, by category (with its sub-categories) filtered by tag and premium,
// by feed in pages, and each user's reaction to an item. A bad bearer token gets 401; reactions
// need a signed-in user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class MixContentRoutes {

    /**
     * Reaction texts by item id and username.
     */
    private static final Map<String, Map<String, String>> reactions = new ConcurrentHashMap<>();

    static void register(HttpServer server) throws IOException {
        JsonObject data = StubServer.data("mixcontent");
        JsonObject root = data.getAsJsonObject("category");
        Map<String, JsonObject> items = new LinkedHashMap<>();
        data.getAsJsonArray("items").forEach(item -> items.put(item.getAsJsonObject().get("id").getAsString(), item.getAsJsonObject()));
        StubServer.route(server, "/api/", exchange -> {
            if (TokenRoutes.refuse(exchange)) {
                return;
            }
            // "", "api", tenantId, then the resource
            String[] path = exchange.getRequestURI().getPath().split("/");
            Map<String, String> query = StubServer.query(exchange);
            String user = TokenRoutes.user(exchange);
            String kind = path.length > 4 ? path[3] : "";
            if (kind.equals("mixedFeedCategories") && find(root, path[4]) != null
                    && (path.length == 5 || path.length == 6 && path[5].equals("items"))) {
                JsonObject category = find(root, path[4]);
                if (path.length == 5) {
                    StubServer.send(exchange, 200, category);
                    return;
                }
                List<String> ids = new ArrayList<>();
                collectIds(category, !"false".equals(query.get("includeSubCategories")), ids);
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject item : items.values()) {
                    if (ids.contains(item.get("categoryId").getAsString())) {
                        found.add(item);
                    }
                }
                JsonObject result = result(found, query, user, 1, found.size());
                result.add("category", category);
                StubServer.send(exchange, 200, result);
            } else if (kind.equals("mixedFeeds") && path.length == 6 && data.getAsJsonObject("feeds").has(path[5])) {
                List<JsonObject> found = new ArrayList<>();
                data.getAsJsonObject("feeds").getAsJsonArray(path[5]).forEach(id -> found.add(items.get(id.getAsString())));
                JsonObject result = result(found, query, user, Integer.parseInt(query.getOrDefault("page", "1")),
                        Integer.parseInt(query.getOrDefault("limit", "10")));
                JsonObject feed = new JsonObject();
                feed.addProperty("id", path[5]);
                result.add("feed", feed);
                StubServer.send(exchange, 200, result);
            } else if (kind.equals("mixedFeedItems") && path.length == 6 && items.containsKey(path[4])) {
                react(exchange, path[4], user);
            } else {
                StubServer.send(exchange, 404, Map.of("error", "not found"));
            }
        });
    }

    /**
     * Sets (POST) or deletes (DELETE) the user's reaction to the item; answers with its text.
     */
    private static void react(HttpExchange exchange, String itemId, String user) throws IOException {
        if (user == null) {
            StubServer.send(exchange, 401, Map.of("error", "sign in to react"));
            return;
        }
        Map<String, String> byUser = reactions.computeIfAbsent(itemId, id -> new ConcurrentHashMap<>());
        String text;
        if (exchange.getRequestMethod().equals("POST")) {
            JsonElement reactionText = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject().get("reactionText");
            text = reactionText == null || reactionText.isJsonNull() ? "like" : reactionText.getAsString();
            byUser.put(user, text);
        } else if (exchange.getRequestMethod().equals("DELETE")) {
            text = byUser.remove(user);
            if (text == null) {
                StubServer.send(exchange, 404, Map.of("error", "no reaction"));
                return;
            }
        } else {
            StubServer.send(exchange, 405, Map.of("error", "method not allowed"));
            return;
        }
        StubServer.send(exchange, 200, Map.of("reactionText", text));
    }

    /**
     * A page of the items that pass the tag and premium filters, with all their tags, the
     * featured ones as trending, and the user's likes.
     */
    private static JsonObject result(List<JsonObject> items, Map<String, String> query, String user, int page, int limit) {
        JsonArray tags = new JsonArray();
        JsonArray passed = new JsonArray();
        JsonArray trending = new JsonArray();
        for (JsonObject item : items) {
            JsonArray itemTags = item.getAsJsonObject("meta").getAsJsonArray("tags");
            itemTags.forEach(tag -> {
                if (!tags.contains(tag)) {
                    tags.add(tag);
                }
            });
            boolean premiumRefused = item.get("premium").getAsBoolean() && "false".equals(query.get("allowPremium"));
            if (premiumRefused || (query.containsKey("tag") && !itemTags.contains(new JsonPrimitive(query.get("tag"))))) {
                continue;
            }
            JsonObject shown = item.deepCopy();
            Map<String, String> byUser = reactions.getOrDefault(item.get("id").getAsString(), Map.of());
            shown.addProperty("liked", user != null && byUser.containsKey(user));
            shown.addProperty("likecount", byUser.size());
            passed.add(shown);
            if (item.get("featured").getAsBoolean()) {
                trending.add(shown);
            }
        }
        JsonObject result = new JsonObject();
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < Math.min(page * limit, passed.size()); i++) {
            pageItems.add(passed.get(i));
        }
        result.addProperty("nextPage", page * limit < passed.size() ? String.valueOf(page + 1) : null);
        result.addProperty("previousPage", page > 1 ? String.valueOf(page - 1) : null);
        result.add("tags", tags);
        result.add("result", pageItems);
        result.add("trending", trending);
        return result;
    }

    private static JsonObject find(JsonObject category, String id) {
        if (category.get("id").getAsString().equals(id)) {
            return category;
        }
        for (JsonElement child : category.getAsJsonArray("children")) {
            JsonObject found = find(child.getAsJsonObject(), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collectIds(JsonObject category, boolean withChildren, List<String> ids) {
        ids.add(category.get("id").getAsString());
        if (withChildren) {
            category.getAsJsonArray("children").forEach(child -> collectIds(child.getAsJsonObject(), true, ids));
        }
    }
}
