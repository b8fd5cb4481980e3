package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the app's backend, which can't be had: one small HTTP server on 127.0.0.1 that
 * serves both of the app's APIs, the old "*.htm" backend under /api/ and the v4 REST backend under
 * /v4/, from an in-memory {@link Store} seeded from stubserver/seed.json. It does the real work
 * (log in, list with filters and pages, read one, create, update, delete, toggle) and answers
 * with the envelope the app's beans parse: {code, msg, errCode, errMsg, data}, always HTTP 200.
 * Outside services (SMS, payment signing, upload credentials, push) are plain stand-ins: an SMS
 * code is only logged and kept ({@link Store#smsCode}), so is the picture code a device must type
 * before one is sent ({@link Store#pictureCode}), and a payment is never confirmed paid.
 * Tests start it in process with {@link #start(int)}; the README runs {@link #main}.
 */
public final class StubServer {

    private static HttpServer server;

    private StubServer() {
    }

    /** Starts the one server of this JVM (port 0 = a free port) and returns its port; later calls return the same port. */
    public static synchronized int start(int port) {
        if (server == null) {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
                Router router = new Router();
                StartEndpoints.register(router);
                HomeEndpoints.register(router);
                AccountEndpoints.register(router);
                DestinationEndpoints.register(router);
                CardsEndpoints.register(router);
                CommerceEndpoints.register(router);
                ScenicEndpoints.register(router);
                TravelEndpoints.register(router);
                CommunityEndpoints.register(router);
                MineV4Endpoints.register(router);
                s.createContext("/", router);
                s.start();
                server = s;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server.getAddress().getPort();
    }

    /** Usage: StubServer [port] (default 8080). Runs until the process is stopped. */
    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] listening on http://127.0.0.1:" + port + "/ (old backend /api/, v4 /v4/)");
    }
}
