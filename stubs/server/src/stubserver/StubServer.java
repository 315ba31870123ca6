/*
 * Stand-in for the community's back office (the real server cannot be had). A small working replacement:
 * JDK HttpServer on 127.0.0.1, data in memory seeded from stubs/server/seed.json, and only the endpoints
 * the app calls, each in the Area of the package that calls it (stubserver.areas.*). Answers are computed
 * from the store and the request; an unknown path or m answers a failure status.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    /** The port the app's setting (string resource base_url) names. */
    public static final int DEFAULT_PORT = 18080;
    /** The areas, one a package of the app; a missing one is skipped. */
    static final String[] AREAS = {
            "stubserver.areas.Parameters", "stubserver.areas.Client", "stubserver.areas.Account", "stubserver.areas.Home",
            "stubserver.areas.Volunteer", "stubserver.areas.OrderFood", "stubserver.areas.Market",
            "stubserver.areas.Property", "stubserver.areas.Activities", "stubserver.areas.Health",
            "stubserver.areas.College", "stubserver.areas.Life", "stubserver.areas.Notice",
    };

    private static StubServer running;

    public final Store store = new Store();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer http;

    /** One endpoint: the path under the server root (e.g. /interfaces/clientApp.do) and its m parameter. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** What an Area does: registers its endpoints with on(...). */
    public interface Area {
        void register(StubServer server);
    }

    /** Starts the server once per class loader on the given port, or returns the one running; its data is reseeded. */
    public static synchronized StubServer start(int port) throws IOException {
        if (running == null) {
            StubServer s = new StubServer();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", s::serve);
            s.http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            for (String area : AREAS) {
                try {
                    ((Area) Class.forName(area).getDeclaredConstructor().newInstance()).register(s);
                } catch (ClassNotFoundException absent) {
                    // that area is not written yet
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(area, e);
                }
            }
            s.http.start();
            running = s;
        }
        running.reset();
        return running;
    }

    public static StubServer start() throws IOException {
        return start(Integer.getInteger("stub.port", DEFAULT_PORT));
    }

    /** Back to the seed: every test starts from the same data. */
    public synchronized void reset() {
        store.load(seedFile());
        files.clear();
    }

    /** Registers an endpoint; the first area (in AREAS order) that registers it keeps it. */
    public void on(String path, String m, Handler h) {
        if (handlers.putIfAbsent(path + "?m=" + m, h) != null) {
            System.err.println("stub server: registered twice, first kept: " + path + "?m=" + m);
        }
    }

    /** A stored upload or a seeded picture path: served under the root. */
    public synchronized String saveFile(String name, byte[] data) {
        String path = "/upload/" + store.nextId() + "_" + name;
        files.put(path, data);
        return path;
    }

    static File seedFile() {
        String p = System.getProperty("stub.seed");
        if (p != null) return new File(p);
        File f = new File("stubs/server/seed.json");
        return f.exists() ? f : new File("../stubs/server/seed.json");
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type = "application/json;charset=utf-8";
        int code = 200;
        try {
            Req req = Req.parse(ex, readAll(ex.getRequestBody()));
            Handler h = handlers.get(path + "?m=" + req.m);
            if (h == null && handlers.containsKey(path + "?m=" + null)) h = handlers.get(path + "?m=" + null);
            if (h != null) {
                Object out;
                synchronized (this) {
                    out = h.handle(req);
                }
                body = (out instanceof String ? (String) out : JSON.toJSONString(out)).getBytes(StandardCharsets.UTF_8);
            } else if (ex.getRequestMethod().equals("GET") && path.matches(".*\\.(jpg|jpeg|png|gif)$")) {
                byte[] data;
                synchronized (this) {
                    data = files.get(path);
                }
                body = data != null ? data : Placeholder.png();
                type = "image/png";
            } else {
                body = Json.fail("unknown request " + path + " m=" + req.m).toJSONString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            body = Json.fail(String.valueOf(e)).toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The start command: serves until the process ends. */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", DEFAULT_PORT));
        System.out.println("stub server on http://127.0.0.1:" + s.port());
    }

    /** Helpers for answers. */
    public static final class Json {
        public static JSONObject ok() {
            JSONObject o = new JSONObject(true);
            o.put("status", "100");
            o.put("message", "成功");
            return o;
        }

        public static JSONObject fail(String message) {
            JSONObject o = new JSONObject(true);
            o.put("status", "101");
            o.put("message", message);
            return o;
        }
    }
}
