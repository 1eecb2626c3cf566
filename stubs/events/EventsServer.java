// Stand-in for the events web service, which can't be had here (see README). It serves
// GetAppEvents from the events file that it is given, read anew on each call, and answers any
// other method with an error status and a message.
// Run: java stubs/events/EventsServer.java stubs/events/events.json 8090
package events;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class EventsServer {

    public static void main(String[] args) throws IOException {
        start(Path.of(args[0]), Integer.parseInt(args[1]));
    }

    public static HttpServer start(Path eventsFile, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String method = exchange.getRequestURI().getPath().substring(1);
            boolean known = method.equals("GetAppEvents");
            byte[] body = known ? Files.readAllBytes(eventsFile)
                    : ("Unknown method: " + method).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(known ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
