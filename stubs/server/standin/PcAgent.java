/*
 * Stand-in for the agent on the remote PCs (and their control cards), speaking MQTT on the stand-in broker.
 * It answers the phone's password REQUEST on wrc/pc/<uid>/<deviceId> (reply on wrc/android/<uid>), card commands on
 * device/<authCode>/get (reply on device/<authCode>/post), and keeps what SYSTEM_COMMAND / COMMONAPPSTART /
 * SESSIONSTART / SESSIONEND ask for. WebRTC signalling (webrtc/android/<to> in, webrtc/pc/<to> out) and the
 * session's data channels are left to onSessionStart / onSignal, to be extended with the org.webrtc stand-in.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.milerix.cc.util.EncryptUtil;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PcAgent {
    /** The topic the phone receives replies to its requests on (MqttService.getTopics subscribes it). */
    public static String phoneTopic(long uid) {
        return "wrc/android/" + uid;
    }

    protected final StandInServer server;
    protected final MqttClient client;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "standin-pc");
        t.setDaemon(true);
        return t;
    });
    protected final Gson gson = new Gson();

    /** What the PCs were told: "<deviceId>:<type>" of each SYSTEM_COMMAND, "<deviceId>:<executePath>" of each app start. */
    public final List<String> commands = Collections.synchronizedList(new ArrayList<>());
    public final List<String> startedApps = Collections.synchronizedList(new ArrayList<>());
    /** Open sessions: "<deviceId>:<channelType>" → the SESSIONSTART data. */
    public final Map<String, JsonObject> sessions = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Every password check answered: "<deviceId>:<code>". */
    public final List<String> passwordChecks = Collections.synchronizedList(new ArrayList<>());

    PcAgent(StandInServer server) throws MqttException {
        this.server = server;
        client = new MqttClient(server.mqttUrl, "standin-pc", new MemoryPersistence());
        MqttConnectOptions o = new MqttConnectOptions();
        o.setUserName(server.mqttUser);
        o.setPassword(server.mqttPassword.toCharArray());
        o.setCleanSession(true);
        client.setCallback(new org.eclipse.paho.client.mqttv3.MqttCallback() {
            public void connectionLost(Throwable cause) { }
            public void messageArrived(String topic, org.eclipse.paho.client.mqttv3.MqttMessage m) {
                byte[] payload = m.getPayload();
                worker.execute(() -> dispatch(topic, new String(payload, StandardCharsets.UTF_8)));
            }
            public void deliveryComplete(org.eclipse.paho.client.mqttv3.IMqttDeliveryToken t) { }
        });
        client.connect(o);
        client.subscribe(new String[]{"wrc/pc/#", "device/+/get", "webrtc/android/#"}, new int[]{1, 1, 1});
    }

    void clear() {
        commands.clear();
        startedApps.clear();
        sessions.clear();
        passwordChecks.clear();
    }

    void close() {
        worker.shutdownNow();
        try {
            client.disconnect();
            client.close();
        } catch (MqttException ignored) {
        }
    }

    private void dispatch(String topic, String payload) {
        try {
            String[] t = topic.split("/");
            if (topic.startsWith("device/")) {
                card(t[1], payload);
            } else if (topic.startsWith("webrtc/")) {
                onSignal(t[2], payload);
            } else if (t.length == 4) {
                StandInServer.Dev d;
                synchronized (server) {
                    d = server.devices.get(Long.valueOf(t[3]));
                }
                if (d == null || !d.online) return; // nobody listens on an unknown or powered-off PC
                JsonObject msg = gson.fromJson(payload, JsonObject.class);
                JsonObject data = msg.has("data") && msg.get("data").isJsonObject() ? msg.getAsJsonObject("data") : new JsonObject();
                onPcMessage(d, msg.get("msg_type").getAsString(), data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** One JSON message for the PC of d; override to add msg types (keep calling super). */
    protected void onPcMessage(StandInServer.Dev d, String type, JsonObject data) throws MqttException {
        switch (type) {
            case "REQUEST": {
                String service = data.get("service").getAsString();
                String expected = "device.assist.password".equals(service) ? d.assistPass : d.tempPass;
                String pass = server.decrypt(data.get("password").getAsString());
                boolean ok = d.authCode.equals(server.decrypt(data.get("authCode").getAsString())) && expected.equals(pass);
                String seq = data.get("seq").getAsString(), topic = phoneTopic(data.get("uid").getAsLong());
                passwordChecks.add(d.id + ":" + (ok ? 200 : 400));
                // REQOK already completes the phone's request as a success, so it is sent only when the password holds
                if (ok) publish(topic, reply("REQOK", seq, "200", "请求已受理"));
                publish(topic, reply("RESPONSE", seq, ok ? "200" : "400", ok ? "验证成功" : "密码错误"));
                break;
            }
            case "SYSTEM_COMMAND": {
                String cmd = data.get("type").getAsString();
                commands.add(d.id + ":" + cmd);
                if ("Shutdown".equals(cmd)) {
                    synchronized (server) {
                        d.online = false;
                        d.powered = false;
                    }
                }
                break;
            }
            case "COMMONAPPSTART":
                startedApps.add(d.id + ":" + data.get("executePath").getAsString());
                break;
            case "SESSIONSTART":
                sessions.put(d.id + ":" + data.get("channelType").getAsInt(), data);
                onSessionStart(d, data);
                break;
            case "SESSIONEND":
                sessions.remove(d.id + ":" + data.get("channelType").getAsInt());
                onSessionEnd(d, data);
                break;
            default:
                break;
        }
    }

    /** SESSIONSTART {iceServers, uid, roomId, session, channelType 0 desktop / 1 files, authCode}: hook for the peer side. */
    protected void onSessionStart(StandInServer.Dev d, JsonObject data) throws MqttException {
    }

    protected void onSessionEnd(StandInServer.Dev d, JsonObject data) throws MqttException {
    }

    /** A signalling message the phone sent to webrtc/android/<to>; answer with signal(phoneId, json). */
    protected void onSignal(String to, String payload) throws MqttException {
    }

    /** Sends a signalling message to the phone's WebRTC channel (it subscribes webrtc/pc/<its id>). */
    public void signal(String phoneId, String payload) throws MqttException {
        publish("webrtc/pc/" + phoneId, payload);
    }

    /** The control card: MQTT+ACT=<tempPass>,<1 shutdown|2 power on|3 restart> → MQTT+STA=<power 0/1>,<touch>. */
    private void card(String authCode, String payload) throws MqttException {
        StandInServer.Dev d;
        synchronized (server) {
            d = server.device(authCode);
        }
        if (d == null || !d.card) return;
        String cmd = EncryptUtil.getInstance().decode(payload);
        if (!cmd.startsWith("MQTT+ACT=")) return;
        String[] args = cmd.substring(9).split(",");
        String answer;
        if (args.length != 2 || !d.tempPass.equals(args[0])) {
            answer = "MQTT+SSN=400";
        } else {
            synchronized (server) {
                d.powered = d.online = !"1".equals(args[1]);
            }
            commands.add(d.id + ":card" + args[1]);
            answer = "MQTT+STA=" + (d.powered ? 1 : 0) + "," + d.touch;
        }
        publish("device/" + authCode + "/post", EncryptUtil.getInstance().encode(answer));
    }

    private String reply(String type, String seq, String code, String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("seq", seq);
        data.addProperty("code", code);
        data.addProperty("msg", msg);
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", System.currentTimeMillis());
        o.addProperty("msg_type", type);
        o.add("data", data);
        return o.toString();
    }

    public void publish(String topic, String payload) throws MqttException {
        client.publish(topic, payload.getBytes(StandardCharsets.UTF_8), 1, false);
    }
}
