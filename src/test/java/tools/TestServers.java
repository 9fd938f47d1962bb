package tools;

/** Starts, once per JVM, the stand-ins that the app talks to on this machine. */
public final class TestServers {
    private static boolean started;

    private TestServers() {
    }

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        vendorserver.CareServer.shared();
        TestBroker.start();
    }
}
