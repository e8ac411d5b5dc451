/*
 * Stand-in for the consultancy's server (and the web hosts the app fetches), not part of the app.
 * One HTTPS server on port 443 for every host of stubs/hosts: the API under /api/ (Api), admin calls
 * under /admin/ for what the consultancy's staff do, the Play store page, uploaded chat files,
 * static files from stubs/www/<host>/<path> (index.html for a directory), and for a file under /files/
 * that the data names and stubs/www lacks, a placeholder image or PDF.
 * The real-time chat stand-in (Pusher, wss port 6001) starts and stops with it.
 * Start: java standin.StandInServer <data file> (see README), or start(File)/stop() in-process.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

    /** A request as the handlers see it: query, form fields and multipart parts are parsed. */
    public static class Req {
        public String method, host, path, bearer;
        public final Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public byte[] body;

        public String param(String name) {
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }
    }

    /** A handler's failure: the status and JSON body the server answers with. */
    public static class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
            body = new JsonObject();
            body.addProperty("success", false);
            body.addProperty("message", message);
        }
    }

    /** Answers a matched route: a JSON reply with status 200, or a Fail; a String is sent as HTML. */
    public interface Handler {
        Object handle(Req req, Matcher m) throws IOException;
    }

    private static class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static StandInServer running;

    private final Store store;
    private final File www = new File(System.getProperty("standin.www", "stubs/www"));
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private HttpsServer server;
    private ExecutorService executor;
    private final Pusher pusher;

    public StandInServer(File dataFile) throws IOException {
        store = new Store(dataFile);
        new Api(store, this).register();
        pusher = new Pusher(store, this);
        new Admin(store).register(this);
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: standin.StandInServer <data file>");
            System.exit(2);
        }
        start(new File(args[0]));
        System.out.println("stand-in serving " + args[0] + " on https port " + running.server.getAddress().getPort() + " and wss port " + running.pusher.getPort());
    }

    /** Starts a stand-in on a fresh store loaded from the data file (stopping one already running). */
    public static synchronized StandInServer start(File dataFile) throws IOException {
        stop();
        StandInServer s = new StandInServer(dataFile);
        s.listen(Integer.getInteger("standin.port", 443));
        running = s;
        return s;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running.pusher.close();
            running = null;
        }
    }

    public static synchronized StandInServer running() {
        return running;
    }

    public Store store() {
        return store;
    }

    /** Adds a route; the path is a regular expression over the whole request path. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void listen(int port) throws IOException {
        SSLContext ssl;
        try {
            char[] pass = System.getProperty("standin.keystore.password", "changeit").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            // TLS uses the certificate in this local keystore rather than the real hosts'
            // certificates, so a client connects only if it trusts that certificate.
            try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/standin/keystore.p12"))) {
                ks.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, pass);
            // Under Robolectric, Conscrypt is the first security provider and the JDK's own TLS fails
            // to initialise in that JVM: use Conscrypt's where it is installed.
            Provider conscrypt = Security.getProvider("Conscrypt");
            ssl = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS", "SunJSSE");
            ssl.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        try {
            pusher.listen(ssl);
        } catch (IOException e) {
            server.stop(0);
            executor.shutdownNow();
            throw e;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out = null;
        String type = "application/json";
        Req req = null;
        try {
            req = read(ex);
            for (Route r : routes) {
                Matcher m = r.path.matcher(req.path);
                if (!r.method.equals(req.method) || !m.matches()) continue;
                synchronized (store) {
                    Object reply = r.handler.handle(req, m);
                    if (reply instanceof String) type = "text/html; charset=utf-8";
                    out = (reply instanceof String ? (String) reply : GSON.toJson((JsonElement) reply)).getBytes(StandardCharsets.UTF_8);
                }
                break;
            }
            if (out == null) {
                File f = staticFile(req);
                out = f != null ? Files.readAllBytes(f.toPath()) : uploads.get(req.path);
                if (out == null && req.method.equals("GET") && req.path.startsWith("/files/")) out = placeholder(req.path);
                if (out == null) throw new Fail(404, "Not found: " + req.host + req.path);
                type = contentType(f != null ? f.getName() : req.path);
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(f.body).getBytes(StandardCharsets.UTF_8);
            if (req != null && !req.path.matches("/(api|admin)/.*")) {
                type = "text/html; charset=utf-8";
                out = ("<html><body><h1>" + status + "</h1><p>" + f.getMessage() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(new Fail(500, String.valueOf(e)).body).getBytes(StandardCharsets.UTF_8);
        }
        send(ex, status, type, out);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private File staticFile(Req req) {
        if (!req.method.equals("GET") || req.path.contains("..")) return null;
        File f = new File(new File(www, req.host), req.path);
        if (f.isDirectory()) f = new File(f, "index.html");
        return f.isFile() ? f : null;
    }

    /** A file the data names but stubs/www lacks: a solid image (colour from its name) or a one-line PDF. */
    private static byte[] placeholder(String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1), ext = name.replaceFirst(".*\\.", "").toLowerCase();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (ext.matches("png|jpe?g|gif")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f)));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ImageIO.write(img, ext.startsWith("jp") ? "jpg" : ext, out);
            return out.toByteArray();
        }
        if (!ext.equals("pdf")) return null;
        String text = "BT /F1 12 Tf 10 40 Td (" + name.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 100] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder();
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n").append(xref)
                .append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".html")) return "text/html; charset=utf-8";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".pdf")) return "application/pdf";
        if (p.endsWith(".css")) return "text/css";
        return "application/octet-stream";
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        req.host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) req.bearer = auth.substring(7).trim();
        parseForm(ex.getRequestURI().getRawQuery(), req.query);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        req.body = buf.toByteArray();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null) return req;
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(req.body, StandardCharsets.UTF_8), req.form);
        } else if (ct.startsWith("multipart/")) {
            parseMultipart(req, ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        }
        return req;
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body: a part with a filename goes to files/fileNames, any other to form. */
    private static void parseMultipart(Req req, String boundary) {
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            String value = part.substring(end + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                req.fileNames.put(name.group(1), new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                req.files.put(name.group(1), bytes);
            } else {
                req.form.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** Parses a request body as a JSON object (admin calls). */
    static JsonObject json(Req req) {
        String s = new String(req.body, StandardCharsets.UTF_8).trim();
        try {
            return s.isEmpty() ? new JsonObject() : new JsonParser().parse(s).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "Body is not a JSON object");
        }
    }
}
