/*
 * Stand-in for the app's backend, which can't be had. A small HTTP server that loads the seed
 * files in stubs/server/seed, stores what the app posts, and answers in the JSON the client reads
 * (see the README). It also serves stored files (uploads, photos, the update APK) at their paths,
 * whatever the host name.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** Answers one endpoint: returns the reply object, serialised as JSON. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private final Map<String, Handler> handlers = new HashMap<String, Handler>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    public final Store store;
    private HttpServer http;

    public StubServer(File seedDir) throws IOException {
        store = new Store(seedDir);
        BaseApi.register(this);
        AccountApi.register(this);
        HouseApi.register(this);
        AgentApi.register(this);
        OwnerApi.register(this);
        CollectApi.register(this);
        ListingApi.register(this);
        TradeApi.register(this);
        CustomerApi.register(this);
    }

    /** Registers the handler of a path such as "android_login.action". */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Starts on the port (0 picks a free one) and returns this server. */
    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to point the app at, e.g. http://127.0.0.1:8080 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Handler handler = handlers.get(path);
            if (handler != null) {
                Req req = new Req(path, query(ex), body(ex), ex.getRequestHeaders().getFirst("Content-Type"), store);
                Object reply = handler.handle(req);
                if (reply instanceof Map && !((Map) reply).containsKey("action")) {
                    // The client routes replies by the action it sent; upload sends none.
                    Map<String, Object> echoed = new LinkedHashMap<String, Object>();
                    echoed.put("action", req.has("action") ? req.str("action") : path.replace(".action", ""));
                    echoed.putAll((Map<String, Object>) reply);
                    reply = echoed;
                }
                send(ex, 200, "application/json;charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] file = store.file(path);
                if (file == null) {
                    send(ex, 404, "text/plain", ("no " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/octet-stream", file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<String, String>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, params);
        }
        return params;
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parseForm(String form, Map<String, String> into) throws IOException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Runs alone: java stubserver.StubServer [port] [seedDir] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File seed = new File(args.length > 1 ? args[1] : "stubs/server/seed");
        StubServer server = new StubServer(seed).start(port);
        System.out.println("Stand-in server on " + server.url() + " (seed " + seed.getAbsolutePath() + ")");
    }
}
