// Replacement of the app's backend (the real one can't be reached from here), on this machine's
// loopback with the JDK's own HTTP server:
//   GET /api/v2/initial-request  with header X-BUNDLE: the catalogue of that bundle, read from
//                                data/<bundle>.json; 400 without the header, 404 for a bundle
//                                it has no catalogue for
//   GET /files/<name>            the file files/<name> (thumbnails, icons, mod files), with its
//                                Content-Length; 404 when there is none
// In the catalogue, {host} stands for this server's own address, as the client reached it.
// Run: java stubs/backend/BackendServer.java PORT [FOLDER]   (FOLDER defaults to stubs/backend)
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class BackendServer {

    private static final String NAME = "[A-Za-z0-9_][A-Za-z0-9._-]*";

    private BackendServer() {
    }

    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/backend");
        HttpServer server = start(Integer.parseInt(args[0]), folder);
        System.out.println("Backend serving " + folder + " on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Starts serving folder on the loopback port (0: any free one) and returns the running server.
     */
    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v2/initial-request", exchange -> catalogue(exchange, folder));
        server.createContext("/files/", exchange -> file(exchange, folder));
        server.start();
        return server;
    }

    private static void catalogue(HttpExchange exchange, Path folder) throws IOException {
        String bundle = exchange.getRequestHeaders().getFirst("X-BUNDLE");
        if (bundle == null || !bundle.matches(NAME)) {
            send(exchange, 400, "text/plain", "X-BUNDLE header missing".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path data = folder.resolve("data").resolve(bundle + ".json");
        if (!Files.isRegularFile(data)) {
            send(exchange, 404, "text/plain", ("no catalogue for " + bundle).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String json = new String(Files.readAllBytes(data), StandardCharsets.UTF_8).replace("{host}", host);
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange exchange, Path folder) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Path file = folder.resolve("files").resolve(name);
        if (!name.matches(NAME) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

}
