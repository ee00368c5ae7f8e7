/*
 * Stand-in for the app's servers, on one local HTTP port (default 18080):
 * - the API server: POST /api/<path> with a JSON body (the session token travels in the body
 *   field "token"), reply {"code":1,"data":...,"msg":"..."}; any other code is an error;
 * - the object store the Aliyun OSS SDK 2.9.5 uploads to: PUT of the object key, files served at
 *   GET /files/<key>. Accepted forms: /<key> (any Host, e.g. norvidor-oss.*), path style
 *   /norvidor-oss/<key>, and the absolute form http://host:port//<key>. With an IP endpoint (and under Robolectric, with any host name that
 *   resolves) the SDK takes its IP branch: it needs ClientConfiguration.setIpWithHeader(..) (else
 *   it fails with "value for name Host == null") and then sends "PUT //<key>", a request line
 *   com.sun.net.httpserver refuses; setProxyHost/setProxyPort to this server make OkHttp send the
 *   absolute form "PUT http://host:port//<key>", which arrives here; the seed's "files" (the post
 *   video, the update apk, kept next to seed.json) are served the same way, all files with HTTP
 *   Range requests (206 and Content-Range) as ExoPlayer and OkDownload send them;
 * - generated solid images for seed data: GET /img/<w>x<h>/<rrggbb>.png, and the poster's
 *   backgrounds GET /custom/background/background00001.jpeg to 00012.jpeg (a colour each);
 * - the map web service: GET /map/place/text?keywords=&city=&page= and
 *   GET /map/config/district?keywords=&subdistrict= (plain JSON, no code envelope);
 * - the web pages: GET /useragreement and /communitynorms;
 * - the crash report collector (Bugly): POST /crash, taken and dropped.
 * State lives in Store, seeded from stubs/com/norvidor/stub/server/seed.json.
 * Start: java -cp target/classes:<gson jar> com.norvidor.stub.server.StubServer [port] [seed.json]
 */
package com.norvidor.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public static final String DEFAULT_SEED = "stubs/com/norvidor/stub/server/seed.json";
    static final String BUCKET = "norvidor-oss";
    private static final Pattern IMG = Pattern.compile("/img/(\\d+)x(\\d+)/([0-9a-fA-F]{6})\\.png");
    private static final Pattern BACKGROUND = Pattern.compile("/custom/background/background000(0[1-9]|1[0-2])\\.jpeg");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private StubServer(int port, Path seed) throws IOException {
        JsonObject seedJson = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + server.getAddress().getPort(), seedJson);
        for (JsonElement e : Store.arr(seedJson, "files")) {
            JsonObject f = e.getAsJsonObject();
            store.files.put(Store.str(f, "key"), Files.readAllBytes(seed.resolveSibling(Store.str(f, "path"))));
            store.fileTypes.put(Store.str(f, "key"), Store.str(f, "type"));
        }
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        System.out.println("StubServer listening on " + store.base + " (seed " + seed + ")");
    }

    /** Starts the stand-in on 127.0.0.1:port with the seed file at DEFAULT_SEED (from the working directory). */
    public static StubServer start(int port) {
        return start(port, Paths.get(DEFAULT_SEED));
    }

    public static StubServer start(int port, Path seed) {
        try {
            return new StubServer(port, seed);
        } catch (IOException e) {
            throw new IllegalStateException("StubServer could not start on port " + port + " with seed " + seed.toAbsolutePath(), e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The last SMS code sent to this phone that is not used yet, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port, Paths.get(args.length > 1 ? args[1] : DEFAULT_SEED));
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (method.equals("PUT")) {
                // Path style /norvidor-oss/<key>; else the key is the whole path, as the OSS SDK
                // sends it for a custom-domain endpoint (Host localhost:port or norvidor-oss.*)
                // or for an IP endpoint with ipWithHeader (path //<key>).
                putObject(ex, path.startsWith("/" + BUCKET + "/") ? path.substring(BUCKET.length() + 2) : path.replaceFirst("^/+", ""));
            } else if (path.startsWith("/api/")) {
                api(ex, path.substring(5));
            } else if (path.equals("/crash")) {
                // crash reports: taken and dropped, as a collector that keeps none would
                ex.getRequestBody().readAllBytes();
                send(ex, 200, "application/octet-stream", new byte[0]);
            } else if (!method.equals("GET") && !method.equals("HEAD")) {
                send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                image(ex, path);
            } else if (path.startsWith("/custom/background/")) {
                background(ex, path);
            } else if (path.startsWith("/files/")) {
                getObject(ex, path.substring(7));
            } else if (path.equals("/map/place/text")) {
                Map<String, String> q = query(ex);
                int page = q.getOrDefault("page", "1").matches("\\d+") ? Integer.parseInt(q.getOrDefault("page", "1")) : 1;
                JsonObject out;
                synchronized (store) {
                    out = store.searchPlaces(q.getOrDefault("keywords", ""), q.getOrDefault("city", ""), page);
                }
                json(ex, out);
            } else if (path.equals("/map/config/district")) {
                Map<String, String> q = query(ex);
                String sub = q.getOrDefault("subdistrict", "1");
                JsonObject out;
                synchronized (store) {
                    out = store.districtTree(q.getOrDefault("keywords", ""), sub.matches("\\d") ? Integer.parseInt(sub) : 1);
                }
                json(ex, out);
            } else if (path.equals("/useragreement")) {
                page(ex, "用户协议", "<p>欢迎使用本应用。注册或使用即表示你同意本协议。</p>"
                        + "<p>1. 你发布的内容须真实合法，不得侵犯他人权利。</p>"
                        + "<p>2. 我们按照隐私政策收集和使用必要的信息，用于提供和改进服务。</p>"
                        + "<p>3. 违反协议或社区规范的内容将被删除，情节严重的账号将被限制使用。</p>");
            } else if (path.equals("/communitynorms")) {
                page(ex, "社区规范", "<p>友善交流，尊重他人。</p>"
                        + "<p>禁止发布违法、色情、暴力、广告及骚扰内容。</p>"
                        + "<p>发现违规内容可通过举报反馈，我们会尽快处理。</p>");
            } else {
                send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        JsonObject reply = new JsonObject();
        if (!ex.getRequestMethod().equals("POST")) {
            reply.addProperty("code", 405);
            reply.add("data", JsonNull.INSTANCE);
            reply.addProperty("msg", "POST only");
            json(ex, reply);
            return;
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JsonElement in = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            if (!in.isJsonObject()) throw new Store.ApiError(Store.ERR_PARAM, "body must be a JSON object");
            JsonElement data;
            synchronized (store) {
                data = store.call(path, in.getAsJsonObject());
            }
            reply.addProperty("code", 1);
            reply.add("data", data == null ? JsonNull.INSTANCE : data);
            reply.addProperty("msg", "ok");
        } catch (Store.ApiError e) {
            reply.addProperty("code", e.code);
            reply.add("data", JsonNull.INSTANCE);
            reply.addProperty("msg", e.getMessage());
        } catch (com.google.gson.JsonParseException | IllegalStateException e) {
            reply.addProperty("code", Store.ERR_PARAM);
            reply.add("data", JsonNull.INSTANCE);
            reply.addProperty("msg", "bad request body: " + e.getMessage());
        }
        System.out.println("POST /api/" + path + " " + body + " -> " + reply.get("code") + " " + reply.get("msg").getAsString());
        json(ex, reply);
    }

    // ---------------------------------------------------------------- object store and images

    private void putObject(HttpExchange ex, String key) throws IOException {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        String sts = ex.getRequestHeaders().getFirst("x-oss-security-token");
        boolean known;
        synchronized (store) {
            known = sts != null && store.stsTokens.contains(sts);
        }
        if (!auth.startsWith("OSS ") || !known || key.isEmpty()) {
            byte[] err = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>AccessDenied</Code>"
                    + "<Message>unknown or missing STS token</Message><RequestId>stub</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("x-oss-request-id", "stub");
            send(ex, 403, "application/xml", err);
            return;
        }
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        synchronized (store) {
            store.files.put(key, bytes);
            store.fileTypes.put(key, type == null ? "application/octet-stream" : type);
        }
        String md5;
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02X", b));
            md5 = sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("PUT object " + key + " (" + bytes.length + " bytes) -> " + store.base + "/files/" + key);
        ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        ex.sendResponseHeaders(200, -1);
    }

    private void getObject(HttpExchange ex, String key) throws IOException {
        byte[] bytes;
        String type;
        synchronized (store) {
            bytes = store.files.get(key);
            type = store.fileTypes.get(key);
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", ("no such file: " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = RANGE.matcher(range == null ? "" : range.trim());
        if (!m.matches() || m.group(1).isEmpty() && m.group(2).isEmpty()) {
            send(ex, 200, type, bytes);
            return;
        }
        // bytes=from-to, bytes=from- (to the end) or bytes=-n (the last n bytes)
        long last = bytes.length - 1;
        long from = m.group(1).isEmpty() ? Math.max(0, bytes.length - Long.parseLong(m.group(2))) : Long.parseLong(m.group(1));
        long to = m.group(1).isEmpty() || m.group(2).isEmpty() ? last : Math.min(last, Long.parseLong(m.group(2)));
        if (from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
            send(ex, 416, "text/plain", "range not satisfiable".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        send(ex, 206, type, Arrays.copyOfRange(bytes, (int) from, (int) to + 1));
    }

    private void image(HttpExchange ex, String path) throws IOException {
        Matcher m = IMG.matcher(path);
        if (!m.matches()) {
            send(ex, 404, "text/plain", "use /img/<w>x<h>/<rrggbb>.png".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int w = Math.max(1, Math.min(4096, Integer.parseInt(m.group(1))));
        int h = Math.max(1, Math.min(4096, Integer.parseInt(m.group(2))));
        send(ex, 200, "image/png", solid(w, h, Integer.parseInt(m.group(3), 16), "png"));
    }

    private void background(HttpExchange ex, String path) throws IOException {
        Matcher m = BACKGROUND.matcher(path);
        if (!m.matches()) {
            send(ex, 404, "text/plain", "use /custom/background/background00001.jpeg to 00012.jpeg".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // twelve hues around the colour wheel, light enough for the poster's text
        Color color = Color.getHSBColor((Integer.parseInt(m.group(1)) - 1) / 12f, 0.35f, 0.9f);
        send(ex, 200, "image/jpeg", solid(360, 640, color.getRGB() & 0xffffff, "jpg"));
    }

    /** A w x h image of one RGB colour in the given ImageIO format. */
    private static byte[] solid(int w, int h, int rgb, String format) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- plumbing

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private void page(HttpExchange ex, String title, String body) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void json(HttpExchange ex, JsonElement e) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }
}
