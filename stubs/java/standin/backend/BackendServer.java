/*
 * Stand-in for the servers the app calls (the company's corporate back end, its ASMX mobile
 * service, the licence host and the outside web APIs): one small HTTP server on 127.0.0.1 built on
 * the JDK's com.sun.net.httpserver. Each area adds its answers in its own *Routes class; every
 * answer is computed from the request, the data set in stubs/data and what earlier requests stored.
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The port the stand-ins listen on; the app's URL settings point here. */
    public static final int PORT = Integer.getInteger("travog.stub.port", 18480);
    public static final String HOST = "127.0.0.1:" + PORT;

    public interface Handler {
        Reply answer(Request request) throws Exception;
    }

    public static final class Request {
        public String method;
        public String path;
        public String body = "";
        /** The body's bytes as sent (a multipart body's files). */
        public byte[] bytes = new byte[0];
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();

        /** A value from the query string, else from a form body. */
        public String param(String name) {
            String value = query.get(name);
            return value != null ? value : form.get(name);
        }
    }

    public static final class Reply {
        public final int status;
        public final String contentType;
        public final String body;

        public Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(String json) {
            return new Reply(200, "application/json", json);
        }

        /** JSON sent as a JSON string literal, as the WCF services answer. */
        public static Reply quotedJson(String json) {
            return json(quote(json));
        }

        /** JSON inside an ASMX <string> element. */
        public static Reply asmx(String json) {
            return new Reply(200, "text/xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                    + "<string xmlns=\"http://tempuri.org/\">" + escapeXml(json) + "</string>");
        }

        public static Reply status(int status, String text) {
            return new Reply(status, "text/plain", text);
        }

        /** A stored image's bytes, or 404 when none is stored at the path. */
        public static Reply image(byte[] bytes, String path) {
            return bytes == null ? status(404, "no image " + path) : new Reply(200, "image/jpeg", new String(bytes, StandardCharsets.ISO_8859_1));
        }
    }

    private static BackendServer running;

    private final HttpServer server;
    private final List<String> names = new ArrayList<>();
    private final Map<String, Handler> handlers = new HashMap<>();

    /** Starts the stand-ins once for this process and returns them. */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            running = new BackendServer();
            Routes.installAll(running);
        }
        return running;
    }

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in back end");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        Executor threads = server.getExecutor();
        ServerSocket front = new ServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
        threads.execute(() -> {
            while (true) {
                try {
                    Socket client = front.accept();
                    Socket inner = new Socket("127.0.0.1", server.getAddress().getPort());
                    threads.execute(() -> pipe(client, inner, true));
                    threads.execute(() -> pipe(inner, client, false));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    /**
     * Carries a connection on PORT to the JDK server, a path that begins with "//" (the app's back
     * office image URLs) with one "/", as the JDK server refuses it. Every answer closes its
     * connection, so the request line is the connection's first.
     */
    private static void pipe(Socket from, Socket to, boolean request) {
        try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
            if (request) {
                ByteArrayOutputStream line = new ByteArrayOutputStream();
                for (int c; (c = in.read()) > 0 && c != '\n'; ) {
                    line.write(c);
                }
                out.write((line.toString("ISO-8859-1").replaceFirst(" //+", " /") + "\n").getBytes(StandardCharsets.ISO_8859_1));
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException ignored) {
        }
    }

    /** Answers every request whose path ends with "/" + name, or holds it if it ends with "/" (the longest name wins). */
    public void on(String name, Handler handler) {
        names.add(name);
        handlers.put(name, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = read(exchange);
            Handler handler = find(request.path);
            reply = handler == null ? Reply.status(404, "no stand-in for " + request.path)
                    : handler.answer(request);
        } catch (Exception e) {
            reply = Reply.status(500, String.valueOf(e));
        }
        byte[] bytes = reply.body.getBytes(reply.contentType.startsWith("image/") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType + "; charset=utf-8");
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Handler find(String path) {
        String best = null;
        for (String name : names) {
            if ((path.endsWith("/" + name) || name.endsWith("/") && path.contains("/" + name)) && (best == null || name.length() > best.length())) {
                best = name;
            }
        }
        return best == null ? null : handlers.get(best);
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getRawPath();
        parse(exchange.getRequestURI().getRawQuery(), request.query);
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            request.headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        request.body = body.toString("UTF-8");
        request.bytes = body.toByteArray();
        String type = request.headers.get("content-type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(request.body, request.form);
        }
        return request;
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                into.put(key, value);
            }
        }
    }

    public static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\');
            }
            out.append(c);
        }
        return out.append('"').toString();
    }

    public static String escapeXml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
