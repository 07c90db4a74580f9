/*
 * Stand-in for the shop's HTTP API server (the real one cannot be had here), on the JDK's own
 * com.sun.net.httpserver. Business logic and state are in Shop; the seed data is stubs/shop-data.json.
 *
 * Routes (all on http://127.0.0.1:<port>/):
 *   POST <any path>?op=<op>   the app's API (ApiConfig.buildApiUrl); the app's URL is
 *                             http://127.0.0.1:<port>/mobile/wapi/index.php. Form-encoded body
 *                             (multipart for op=upload). Reply {"code":0,"result":...}, or
 *                             {"code":N,"msg":"...","message":"..."} with HTTP 200.
 *                             Code 401 = not logged in / login expired; other refusals use 1 (404: unknown op).
 *   GET  /image/<name>.png    a plain solid-colour PNG per name (goods, banners, categories, QR code).
 *   GET  /files/<key>         a stored upload.
 *   POST /upload              direct photo upload for moments (multipart: token from op=qiniutoken,
 *                             optional key, file) -> {"key":"...","hash":"..."}; the file is then at /files/<key>.
 *
 * Login: every request carries the common params `uid` (the user id) and `token` (the token handed
 * out by login/register and returned by getuserinfo); ops that need a user read exactly these two.
 * Avatar upload: op=upload, multipart with the image in any file part (e.g. "file"), returns
 * {"url":"<absolute url>","path":"files/<key>"}.
 * Address ops (not named by the app's code): region_list (parent_id; 0 = provinces),
 * address_list, address_get (the default address, or none), address_save (address_id (0/absent = new), consignee, tel, mobile, zipcode, email,
 * address, province, city, district (region ids or names), is_default) -> {"address_id"},
 * address_delete (address_id), address_default (address_id, is_default 1/0).
 *
 * Payments: the pay params of payorder and payreward carry notify_url (op=paynotify with out_trade_no, an
 * order_sn or a reward_id), which the Alipay and Allinpay stand-ins call when they answer paid.
 *
 * Start: java -cp <classes + android-all jar> shopserver.ShopServer [port [data file]]
 * (port 0 = a free port; data file default stubs/shop-data.json); tests use start(0) / stop().
 */
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import org.json.JSONObject;

public final class ShopServer {

    private final HttpServer http;
    private final Shop shop;
    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();

    private ShopServer(int port, String dataPath) throws Exception {
        shop = new Shop(dataPath);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        shop.baseUrl = getBaseUrl();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on loopback with the default seed data; port 0 picks a free port. */
    public static ShopServer start(int port) throws Exception {
        return new ShopServer(port, "stubs/shop-data.json");
    }

    public static void main(String[] args) throws Exception {
        ShopServer server = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/shop-data.json");
        System.out.println("Shop server at " + server.getApiUrl());
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The URL to give the app as its API URL. */
    public String getApiUrl() {
        return getBaseUrl() + "mobile/wapi/index.php";
    }

    String store(String key, byte[] data) {
        stored.put(key, data);
        return "files/" + key;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            if (path.startsWith("/image/")) {
                send(exchange, 200, "image/png", png(path.substring(7)));
            } else if (path.startsWith("/files/")) {
                byte[] data = stored.get(path.substring(7));
                send(exchange, data == null ? 404 : 200, "image/jpeg", data == null ? new byte[0] : data);
            } else if (path.equals("/upload")) {
                readBody(exchange, params, files);
                if (!shop.validUploadToken(params.getOrDefault("token", "")) || files.isEmpty()) {
                    send(exchange, 401, "application/json", "{\"error\":\"invalid token or no file\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String key = params.containsKey("key") && !params.get("key").isEmpty() ? params.get("key") : "m" + System.nanoTime() + ".jpg";
                byte[] data = files.values().iterator().next();
                store(key, data);
                send(exchange, 200, "application/json", new JSONObject().put("key", key)
                        .put("hash", Integer.toHexString(java.util.Arrays.hashCode(data))).toString().getBytes(StandardCharsets.UTF_8));
            } else if (params.containsKey("op")) {
                readBody(exchange, params, files);
                JSONObject reply = new JSONObject();
                try {
                    Object result = shop.call(params.get("op"), params, files, this);
                    reply.put("code", 0).put("result", result == null ? JSONObject.NULL : result);
                } catch (Shop.Refusal refusal) {
                    reply.put("code", refusal.code).put("msg", refusal.getMessage()).put("message", refusal.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    reply.put("code", 500).put("msg", "服务器错误: " + e).put("message", "服务器错误: " + e);
                }
                send(exchange, 200, "application/json; charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Reads a form-encoded or multipart body: fields into params, file parts into files. */
    private static void readBody(HttpExchange exchange, Map<String, String> params, Map<String, byte[]> files) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (!type.startsWith("multipart/")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
            return;
        }
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, marker, 0);
        while (start >= 0) {
            int partStart = start + marker.length + 2;
            int end = indexOf(body, marker, partStart);
            if (end < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd < 0 || headerEnd > end) break;
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, end - 2);
            String name = attribute(headers, "name");
            if (attribute(headers, "filename") != null) files.put(name, content);
            else if (name != null) params.put(name, new String(content, StandardCharsets.UTF_8));
            start = end;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) at = headers.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A 200x200 PNG in one colour chosen from the name, so different images look different. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
