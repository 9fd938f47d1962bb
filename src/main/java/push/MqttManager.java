package push;

import app.data.DataCache;

import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.dao.UserInfo;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

/**
 * The app's one MQTT connection, opened by MyApplication while a user is logged in and an activity
 * is started, and closed when the last one stops. The broker address is the setting care.mqtt.url.
 * The server addresses every event to the user: the client subscribes to the logged-in user's
 * openid and hands each message to MqttEventDispatcher.
 */
public class MqttManager {
    private static final MqttManager INSTANCE = new MqttManager();
    private MqttClient client;

    public static MqttManager getInstance() {
        return INSTANCE;
    }

    public static String brokerUrl() {
        return System.getProperty("care.mqtt.url", "tcp://127.0.0.1:18830");
    }

    public synchronized boolean isConnected() {
        return client != null && client.isConnected();
    }

    /**
     * Does nothing while connected or when no user is logged in. Failures are logged; the next
     * activity start tries again.
     */
    public synchronized void connect(DataCache cache) {
        UserInfo user = cache.getUserInfo2();
        if (user == null || isConnected()) {
            return;
        }
        disconnect();
        try {
            client = new MqttClient(brokerUrl(), "care-" + user.getOpenid(), new MemoryPersistence());
            MqttEventDispatcher dispatcher = new MqttEventDispatcher(cache);
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    Logs.warnWithTag("MqttManager", "connection lost:" + cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    dispatcher.onMessageArrived(new String(message.getPayload(), StandardCharsets.UTF_8));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            options.setConnectionTimeout(10);
            client.connect(options);
            client.subscribe(user.getOpenid(), 1);
            Logs.infoWithTag("MqttManager", "connected to " + brokerUrl());
        } catch (MqttException e) {
            Logs.warnWithTag("MqttManager", "connect failed:" + e.getMessage());
        }
    }

    public synchronized void disconnect() {
        if (client == null) {
            return;
        }
        try {
            if (client.isConnected()) {
                client.disconnect();
            }
            client.close();
        } catch (MqttException e) {
            Logs.warnWithTag("MqttManager", "disconnect failed:" + e.getMessage());
        }
        client = null;
    }
}
