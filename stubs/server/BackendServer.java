/*
 * Stand-in for the app's own backend server, which is not reachable: a small JDK HTTP server on
 * 127.0.0.1. It serves remote config and the quiz index from the data files beside this source
 * (remote_config.json, quiz_index.json), gives upload credentials, stores uploads and serves them
 * back, records orders and answers them not paid, and answers every customer as not VIP (only test
 * code, placed in this package, can set the order check to paid). Its face
 * endpoints are plain stand-ins: the image result is the uploaded image, the hand analysis is 21
 * points laid out from the image's size. App code never starts it; tests and the start command do.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public final class BackendServer {

    /** Port setting: system property backend.port, else environment BACKEND_PORT, else 8765. */
    public static int configuredPort() {
        String port = System.getProperty("backend.port", System.getenv("BACKEND_PORT"));
        return port == null ? 8765 : Integer.parseInt(port);
    }

    /** Folder of the data files: system property backend.data, else stubs/server. */
    static Path dataDir() {
        return Paths.get(System.getProperty("backend.data", "stubs/server"));
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(configuredPort());
        System.out.println("backend server on " + server.baseUrl());
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /**
     * For tests only: package-private, so only test code placed in this package can set it, and no
     * app code can. When true an order is answered paid, and the device that sent it is a VIP customer
     * from then on.
     */
    static boolean paid;
    static final List<String> paidDevices = new CopyOnWriteArrayList<>();

    private final HttpServer http;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Bodies of the orders received, in order. */
    public final List<String> orders = new CopyOnWriteArrayList<>();
    /** Bodies of the face requests received, by path, in order. */
    public final Map<String, List<String>> faceRequests = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        try {
            if (path.startsWith("/uploads/")) {
                storage(exchange, path, body);
                return;
            }
            switch (path) {
                case "/v1/zhipei/juquan":
                    ok(exchange, new String(Files.readAllBytes(dataDir().resolve("remote_config.json")), StandardCharsets.UTF_8));
                    break;
                case "/v1/quiz/index":
                    ok(exchange, new String(Files.readAllBytes(dataDir().resolve("quiz_index.json")), StandardCharsets.UTF_8));
                    break;
                case "/v1/user/credential":
                    Map<String, String> credential = new LinkedHashMap<>();
                    credential.put("key", "local");
                    credential.put("token", UUID.randomUUID().toString());
                    credential.put("secret", "local");
                    credential.put("pathPrefix", baseUrl() + "/uploads/");
                    credential.put("expireTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
                    ok(exchange, new Gson().toJson(credential));
                    break;
                case "/v1/android-orders":
                    orders.add(new String(body, StandardCharsets.UTF_8));
                    if (!paid) {
                        reply(exchange, 200, envelope(402, "not paid", "null"));
                        break;
                    }
                    JsonObject order = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                    paidDevices.add(order.has("device_id") ? order.get("device_id").getAsString() : "");
                    Map<String, String> paidOrder = new LinkedHashMap<>();
                    paidOrder.put("product_id", order.get("product_id").getAsString());
                    paidOrder.put("transaction_id", order.get("token").getAsString());
                    paidOrder.put("order_id", order.has("order_id") ? order.get("order_id").getAsString() : "");
                    ok(exchange, new Gson().toJson(paidOrder));
                    break;
                case "/v1/users/0":
                    Map<String, Object> customer = new LinkedHashMap<>();
                    customer.put("device_id", query(exchange, "device_id"));
                    customer.put("is_vip", paid && paidDevices.contains(query(exchange, "device_id")));
                    ok(exchange, new Gson().toJson(customer));
                    break;
                case "/v1/face/painting":
                case "/v1/face/swap-gender":
                case "/v1/face/change-age":
                case "/v1/face/baby":
                    faceRequests.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>()).add(new String(body, StandardCharsets.UTF_8));
                    ok(exchange, new Gson().toJson(imageUrl(body)));
                    break;
                case "/v1/face/hand-analysis":
                    ok(exchange, new Gson().toJson(handPoints(imageUrl(body))));
                    break;
                default:
                    reply(exchange, 404, envelope(404, "not found", "null"));
            }
        } catch (Exception e) {
            reply(exchange, 200, envelope(500, String.valueOf(e), "null"));
        }
    }

    private void storage(HttpExchange exchange, String path, byte[] body) throws IOException {
        String name = path.substring("/uploads/".length());
        if ("PUT".equals(exchange.getRequestMethod())) {
            uploads.put(name, body);
            reply(exchange, 200, new byte[0]);
        } else if (uploads.containsKey(name)) {
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            reply(exchange, 200, uploads.get(name));
        } else {
            reply(exchange, 404, new byte[0]);
        }
    }

    /** The image field of a face request: image_url, or url (baby). */
    private static String imageUrl(byte[] body) {
        JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement url = json.has("image_url") ? json.get("image_url") : json.get("url");
        return url.getAsString();
    }

    /** Wrist, then thumb, index, middle, ring and little finger from base to tip, in image pixels. */
    private List<List<Integer>> handPoints(String url) throws IOException {
        String prefix = baseUrl() + "/uploads/";
        byte[] bytes = url.startsWith(prefix) ? uploads.get(url.substring(prefix.length())) : readAll(new URL(url).openStream());
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
        int w = image.getWidth();
        int h = image.getHeight();
        List<List<Integer>> points = new ArrayList<>();
        points.add(List.of(w / 2, h * 9 / 10));
        for (int finger = 0; finger < 5; finger++) {
            int baseX = w * (2 + 3 * finger) / 16;
            int baseY = finger == 0 ? h * 7 / 10 : h * 11 / 20;
            for (int joint = 0; joint < 4; joint++) {
                points.add(List.of(baseX + (finger == 0 ? -w * joint / 40 : 0), baseY - h * joint * (finger == 0 ? 6 : 9) / 100));
            }
        }
        return points;
    }

    private static String query(HttpExchange exchange, String key) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals(key)) {
                    return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static String envelope(int code, String message, String dataJson) {
        return "{\"code\":" + code + ",\"message\":" + new Gson().toJson(message) + ",\"data\":" + dataJson + "}";
    }

    private static void ok(HttpExchange exchange, String dataJson) throws IOException {
        reply(exchange, 200, envelope(0, "ok", dataJson));
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply(exchange, status, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
