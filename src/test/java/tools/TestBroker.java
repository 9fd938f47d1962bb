package tools;

import io.moquette.broker.Server;
import io.moquette.broker.config.IConfig;
import io.moquette.broker.config.MemoryConfig;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import push.MqttManager;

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

    /** Publishes a message on an account's topic, as the vendor's server does. */
    public static void publish(String topic, String json) throws Exception {
        MqttClient server = new MqttClient(MqttManager.brokerUrl(), "server", new MemoryPersistence());
        server.connect();
        server.publish(topic, json.getBytes(StandardCharsets.UTF_8), 1, false);
        server.disconnect();
    }
}
