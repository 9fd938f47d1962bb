// Stands in for the vendor server's push side: publishes the events that the stand-in's own state
// changes imply on the MQTT broker of the setting care.mqtt.url (Paho is the client), each to the
// topic of the account it is for (its openid, which the app subscribes to), in the payloads that
// push.MqttEventDispatcher reads. Events are sent in order on one thread; without a broker they are
// logged and dropped.
package vendorserver;

import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

final class EventPublisher {
    private static final Logger LOG = Logger.getLogger("CareServer");
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "care-server-events");
        t.setDaemon(true);
        return t;
    });
    private MqttClient client;

    /** Sends the payload to the account's topic; nothing without an account. */
    void publish(String openid, JsonObject payload) {
        if (openid != null) {
            String text = payload.toString();
            sender.execute(() -> send(openid, text));
        }
    }

    private void send(String topic, String text) {
        try {
            if (client == null || !client.isConnected()) {
                client = new MqttClient(System.getProperty("care.mqtt.url", "tcp://127.0.0.1:18830"),
                        "care-server-" + UUID.randomUUID(), new MemoryPersistence());
                MqttConnectOptions options = new MqttConnectOptions();
                options.setConnectionTimeout(5);
                client.connect(options);
            }
            client.publish(topic, text.getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException e) {
            LOG.warning("event to " + topic + " not sent: " + e.getMessage());
        }
    }

    void close() {
        sender.execute(() -> {
            try {
                if (client != null && client.isConnected()) {
                    client.disconnect();
                }
            } catch (MqttException e) {
                LOG.fine("disconnect: " + e.getMessage());
            }
        });
        sender.shutdown();
    }

    private static JsonObject event(String type, CareServer.Watch w) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("imei", w.imei);
        return o;
    }

    /** An account message (MsgEvent) of this type about the watch, named after it. */
    private void account(String openid, String type, CareServer.Watch w, String... pairs) {
        JsonObject message = event(type, w);
        message.add("name", w.info.get("name"));
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            message.addProperty(pairs[i], pairs[i + 1]);
        }
        JsonObject o = event("accountMessage", w);
        o.add("message", message);
        publish(openid, o);
    }

    /** To the admin: an account applies to follow the watch (familyMember, topic 1), named by the relation it gave. */
    void applied(CareServer.Watch w, JsonObject application) {
        JsonObject o = event("familyMember", w);
        o.addProperty("topic", 1);
        o.addProperty("messageId", UUID.randomUUID().toString());
        o.add("name", application.get("relationship"));
        o.add("phone", application.get("phone"));
        o.add("relationship", application.get("relationship"));
        o.add("relationship_image_id", application.get("relationship_image_id"));
        o.add("apply_openid", application.get("openid"));
        o.add("attention_id", application.get("id"));
        publish(w.adminOpenid, o);
    }

    /** To the applicant: the admin agreed or refused. */
    void checked(CareServer.Watch w, JsonObject application, boolean agreed) {
        account(application.get("openid").getAsString(), "checkedResults", w, "action", agreed ? "agree" : "refuse");
    }

    /** To the account that no longer follows the watch. */
    void unbound(CareServer.Watch w, String openid) {
        account(openid, "unbind", w, "bindNo", w.imei);
    }

    /** To the new admin. */
    void adminHandedOver(CareServer.Watch w, String openid) {
        account(openid, "identityTransfered", w);
    }

    /**
     * To every member, a second later (a watch takes that long to locate itself): the watch's new fix
     * (lastLocation: lat, lon, timestamp in seconds, loc_type, address), and members as they are now.
     */
    void located(CareServer.Watch w, JsonObject last) {
        JsonObject o = event("deviceNowLocation", w);
        for (String k : new String[] {"lat", "lon", "timestamp", "loc_type", "address"}) {
            o.add(k, last.get(k));
        }
        List<String> members = new ArrayList<>(w.members.keySet());
        CompletableFuture.delayedExecutor(1, TimeUnit.SECONDS).execute(() -> members.forEach(openid -> publish(openid, o)));
    }

    /** To every member: the watch reported its battery (MsgEvent "battery"; the app fetches the watch again). */
    void batteryReported(CareServer.Watch w, int percent) {
        w.members.keySet().forEach(openid -> account(openid, "battery", w, "battery", String.valueOf(percent)));
    }

    /** To every member but the sender: a message of the watch's group or session chat, in the envelope of its type (chatGroupMessage, api_messageVoice). */
    void chatted(CareServer.Watch w, String type, JsonObject message, String sender) {
        JsonObject o = chat(w, type, message);
        w.members.keySet().stream().filter(openid -> !openid.equals(sender)).forEach(openid -> publish(openid, o));
    }

    /** To the parent of the watch's single chat alone: the watch's message to that parent (singleGroupMessage). */
    void chattedTo(CareServer.Watch w, JsonObject message, String openid) {
        publish(openid, chat(w, "singleGroupMessage", message));
    }

    private static JsonObject chat(CareServer.Watch w, String type, JsonObject message) {
        JsonObject o = event(type, w);
        o.add("groupid", w.info.get("groupid"));
        o.add("message", message);
        return o;
    }

    /** To every member: the watch's eSIM is activated (watchSetting, scene 7). */
    void esimActivated(CareServer.Watch w) {
        JsonObject o = event("watchSetting", w);
        o.addProperty("scene", 7);
        o.addProperty("topic", 1);
        w.members.keySet().forEach(openid -> publish(openid, o));
    }

    /** To the called account: the watch calls (an Agora video call, MsgEvent "video"), with the call's fields. */
    void called(CareServer.Watch w, JsonObject call) {
        JsonObject message = event("video", w);
        call.entrySet().forEach(e -> message.add(e.getKey(), e.getValue()));
        message.add("device_username", w.info.get("name"));
        JsonObject o = event("accountMessage", w);
        o.add("message", message);
        publish(call.get("openid").getAsString(), o);
    }

    /** To the caller: the watch rejected or hung up the call. */
    void callEnded(CareServer.Watch w, JsonObject call) {
        account(call.get("openid").getAsString(), "reject", w, "video_id", call.get("video_id").getAsString());
    }

    /** To every member: the watch uploaded a picture to its cloud album (watchUploadPicture; the My tab asks which albums hold unseen ones). */
    void pictureUploaded(CareServer.Watch w) {
        JsonObject o = event("watchUploadPicture", w);
        o.addProperty("deviceId", w.imei);
        o.addProperty("messageId", UUID.randomUUID().toString());
        w.members.keySet().forEach(openid -> publish(openid, o));
    }
}
