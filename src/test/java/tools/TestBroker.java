package tools;

import io.moquette.broker.Server;
import io.moquette.broker.config.IConfig;
import io.moquette.broker.config.MemoryConfig;

import java.net.URI;
import java.util.Properties;

/**
 * Starts, once per JVM, the MQTT broker (Moquette, in-memory) on the host and port of the setting
 * care.mqtt.url (default tcp://127.0.0.1:18830) that the app's MQTT client connects to.
 */
public final class TestBroker {
    private TestBroker() {
    }

    public static synchronized void start() throws Exception {
        // A system property, not a static field, so a second Robolectric sandbox sees it too.
        if (System.getProperty("care.test.broker.started") != null) {
            return;
        }
        URI url = URI.create(System.getProperty("care.mqtt.url", "tcp://127.0.0.1:18830"));
        Properties p = new Properties();
        p.setProperty(IConfig.HOST_PROPERTY_NAME, url.getHost());
        p.setProperty(IConfig.PORT_PROPERTY_NAME, String.valueOf(url.getPort()));
        p.setProperty(IConfig.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
        p.setProperty(IConfig.ALLOW_ANONYMOUS_PROPERTY_NAME, "true");
        p.setProperty(IConfig.ENABLE_TELEMETRY_NAME, "false");
        Server server = new Server();
        server.startServer(new MemoryConfig(p));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stopServer));
        System.setProperty("care.test.broker.started", "true");
    }
}
