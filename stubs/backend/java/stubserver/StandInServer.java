/*
 * Stand-in for the app's REST backend, which can't be had. A small HTTP server on loopback that
 * answers every path the app posts to from a data file (products, banks, categories, banners, ads
 * and the version under review), computing each answer from the request, and serves the images
 * the data names from the "images" folder beside that file. Tests start it in-process on a free
 * port; run alone it listens on the port named by the system property "stub.port" (default 8080)
 * and reads the data file named by "stub.data" (default stubs/backend/data.json).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {
    /**
     * The data file's content; a test may change it before the app asks.
     */
    public final JsonObject data;
    private final File images;
    /**
     * Account id by phone, handed out by login.
     */
    private final Map<String, String> accounts = new HashMap<>();
    private HttpServer server;

    public StandInServer(File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        images = new File(dataFile.getAbsoluteFile().getParentFile(), "images");
    }

    /**
     * Listens on loopback at port (0: a free one) and returns the base address, e.g.
     * "http://127.0.0.1:8080".
     */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/rest/app/", this::rest);
        server.createContext("/images/", this::image);
        server.createContext("/web/", this::webPage);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer stub = new StandInServer(new File(System.getProperty("stub.data", "stubs/backend/data.json")));
        System.out.println("stand-in backend at " + stub.start(Integer.getInteger("stub.port", 8080)));
    }

    private void rest(HttpExchange exchange) throws IOException {
        Map<String, String> params = form(exchange.getRequestBody());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        JsonObject reply = new JsonObject();
        reply.addProperty("rtnCode", "0");
        switch (exchange.getRequestURI().getPath()) {
            case "/rest/app/banner/getAD":
                reply.add("result", absolute(data.get("ad"), base));
                break;
            case "/rest/app/banner/getHomeDialog":
                reply.add("result", absolute(data.get("homeDialog"), base));
                break;
            case "/rest/app/banner/getBanners":
                reply.add("result", absolute(data.get("banners"), base));
                break;
            case "/rest/app/sorts/getSorts":
                reply.add("result", data.get("sorts"));
                break;
            case "/rest/app/bank/getBanks":
                reply.add("result", absolute(data.get("banks"), base));
                break;
            case "/rest/app/product/getProductByOrder":
                reply.add("result", page(params));
                break;
            case "/rest/app/product/getProductDesc": {
                JsonObject product = product(params.get("productId"));
                if (product == null) {
                    reply.addProperty("rtnCode", "1");
                    reply.addProperty("msg", "no such product");
                } else {
                    reply.add("result", product);
                }
                break;
            }
            case "/rest/app/product/applyProduct": {
                JsonObject product = product(params.get("productId"));
                if (!accounts.containsValue(params.get("accountId"))) {
                    reply.addProperty("rtnCode", "2");
                    reply.addProperty("msg", "unknown account");
                } else if (product == null) {
                    reply.addProperty("rtnCode", "1");
                    reply.addProperty("msg", "no such product");
                } else {
                    reply.add("result", absolute(product.get("url"), base));
                }
                break;
            }
            case "/rest/app/update/checkUpdate": {
                // The version under review sees no loan products.
                JsonObject result = new JsonObject();
                result.addProperty("displayXianjin", !String.valueOf(data.get("reviewVersion").getAsInt()).equals(params.get("version")));
                reply.add("result", result);
                break;
            }
            case "/rest/app/account/login": {
                String phone = params.get("phone");
                if (phone == null || phone.isEmpty()) {
                    reply.addProperty("rtnCode", "1");
                    reply.addProperty("msg", "phone required");
                } else {
                    if (!accounts.containsKey(phone)) {
                        accounts.put(phone, String.valueOf(10000 + accounts.size() + 1));
                    }
                    JsonObject result = new JsonObject();
                    result.addProperty("accountId", accounts.get(phone));
                    reply.add("result", result);
                }
                break;
            }
            default:
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Products, only the hot ones when "hot" is "true", one page of "pageSize" at "pageNum"
     * (from 1).
     */
    private JsonArray page(Map<String, String> params) {
        boolean hotOnly = "true".equals(params.get("hot"));
        int size = data.get("pageSize").getAsInt();
        int from = (params.containsKey("pageNum") ? Integer.parseInt(params.get("pageNum")) - 1 : 0) * size;
        JsonArray page = new JsonArray();
        int index = 0;
        for (JsonElement product : data.getAsJsonArray("products")) {
            if (hotOnly && !product.getAsJsonObject().get("hot").getAsBoolean()) {
                continue;
            }
            if (index >= from && index < from + size) {
                page.add(product);
            }
            index++;
        }
        return page;
    }

    private JsonObject product(String id) {
        for (JsonElement product : data.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("id").getAsString().equals(id)) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A copy of element whose "url" values that start with "/" are made addresses on this server.
     * A null entry, such as an "ad" of null, stays null, and the reply then has no result.
     */
    private static JsonElement absolute(JsonElement element, String base) {
        if (element.isJsonNull()) {
            return element;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(absolute(item, base));
            }
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = element.getAsJsonObject().deepCopy();
            if (copy.has("url")) {
                copy.add("url", absolute(copy.get("url"), base));
            }
            return copy;
        }
        String url = element.getAsString();
        return new JsonPrimitive(url.startsWith("/") ? base + url : url);
    }

    private void image(HttpExchange exchange) throws IOException {
        File file = new File(images, exchange.getRequestURI().getPath().substring("/images/".length()));
        if (file.isFile() && file.getParentFile().equals(images)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The page behind a "/web/..." address: its path as text.
     */
    private void webPage(HttpExchange exchange) throws IOException {
        String html = "<html><body><h1>" + exchange.getRequestURI().getPath() + "</h1></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(InputStream body) throws IOException {
        Map<String, String> params = new HashMap<>();
        String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
