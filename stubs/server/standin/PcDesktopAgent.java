/*
 * Stand-in for the remote PC's session side: the PcAgent that, on SESSIONSTART, joins the phone's WebRTC signalling
 * with its own org.webrtc stand-in peer. Signalling is JanusSession's JSON ({"type":"offer"|"answer"|"candidate"|
 * "leave","session","from","handle","jsep"|"candidate"}) on webrtc/pc/<uid> (to the phone) and webrtc/android/<deviceId>
 * (from it). The PC offers: it opens the data channels "text" (UTF-8 JSON) and "data" (binary) and a video stream
 * (the stand-in sends the phone one blank frame). On a desktop session (channelType 0) it answers GET_DEVICEINFOS and
 * the toolbar messages from its own screen state and records each REMOTE_CONTROL / SOFTKEYBOARD input; other
 * sessions' messages go to onText / onBinary. SESSIONEND closes the session; leave() makes the PC hang up.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class PcDesktopAgent extends PcAgent {
    /** One session with the phone: its peer connection and data channels by label. */
    public class Session implements PeerConnection.Observer {
        public final long deviceId, uid;
        public final int channelType;
        public final String session, handle;
        final Map<String, DataChannel> channels = new HashMap<>();
        PeerConnection peer;

        Session(long deviceId, JsonObject data) {
            this.deviceId = deviceId;
            uid = data.get("uid").getAsLong();
            channelType = data.get("channelType").getAsInt();
            session = data.get("session").getAsString();
            handle = deviceId + "-" + channelType;
        }

        public boolean sendText(String json) {
            DataChannel c = channels.get("text");
            return c != null && c.send(new DataChannel.Buffer(ByteBuffer.wrap(json.getBytes(StandardCharsets.UTF_8)), false));
        }

        public boolean sendBinary(byte[] bytes) {
            DataChannel c = channels.get("data");
            return c != null && c.send(new DataChannel.Buffer(ByteBuffer.wrap(bytes), true));
        }

        void open(String label) {
            DataChannel c = peer.createDataChannel(label, new DataChannel.Init());
            channels.put(label, c);
            c.registerObserver(new DataChannel.Observer() {
                public void onStateChange() { }
                public void onMessage(DataChannel.Buffer b) {
                    byte[] bytes = new byte[b.data.remaining()];
                    b.data.get(bytes);
                    try {
                        if (b.binary) onBinary(Session.this, bytes);
                        else onText(Session.this, gson.fromJson(new String(bytes, StandardCharsets.UTF_8), JsonObject.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        void signal(String type, String key, JsonObject value) {
            JsonObject m = new JsonObject();
            m.addProperty("type", type);
            m.addProperty("session", session);
            m.addProperty("from", deviceId);
            m.addProperty("handle", handle);
            if (key != null) m.add(key, value);
            try {
                PcDesktopAgent.this.signal(String.valueOf(uid), m.toString());
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onIceCandidate(IceCandidate c) {
            JsonObject o = new JsonObject();
            o.addProperty("sdpMid", c.sdpMid);
            o.addProperty("sdpMLineIndex", c.sdpMLineIndex);
            o.addProperty("candidate", c.sdp);
            signal("candidate", "candidate", o);
        }
    }

    /** Open sessions by their session string. */
    public final Map<String, Session> peers = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Every message a desktop session received on "text", in order (REMOTE_CONTROL, SYSTEM_COMMAND, ...). */
    public final List<JsonObject> desktopMessages = Collections.synchronizedList(new ArrayList<>());
    /** The PC's screens: name and current resolution "x,y,W,H"; the first is shown. */
    public final List<String[]> screens = Collections.synchronizedList(new ArrayList<>(List.of(
            new String[]{"DISPLAY1", "0,0,1920,1080"}, new String[]{"DISPLAY2", "1920,0,1280,720"})));
    public int shownScreen, refreshRate = 60, quality = 1;
    public boolean privacyScreen, hardwarePush;
    private final PeerConnectionFactory factory = PeerConnectionFactory.builder().createPeerConnectionFactory();

    PcDesktopAgent(StandInServer server) throws MqttException {
        super(server);
    }

    @Override
    void clear() {
        super.clear();
        for (Session s : new ArrayList<>(peers.values())) close(s);
        desktopMessages.clear();
    }

    @Override
    protected void onSessionStart(StandInServer.Dev d, JsonObject data) {
        Session s = new Session(d.id, data);
        Session old = peers.put(s.session, s);
        if (old != null) old.peer.close();
        s.peer = factory.createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()), s);
        s.open("text");
        s.open("data");
        MediaStream stream = factory.createLocalMediaStream("desktop-" + d.id);
        stream.addTrack(factory.createVideoTrack("screen-" + d.id, factory.createVideoSource(true)));
        s.peer.addStream(stream);
        s.peer.createOffer(new Sdp() {
            public void onCreateSuccess(SessionDescription offer) {
                JsonObject jsep = new JsonObject();
                jsep.addProperty("type", offer.type.canonicalForm());
                jsep.addProperty("sdp", offer.description);
                s.signal("offer", "jsep", jsep);
                s.peer.setLocalDescription(this, offer);
            }
        }, new MediaConstraints());
    }

    @Override
    protected void onSessionEnd(StandInServer.Dev d, JsonObject data) {
        int type = data.get("channelType").getAsInt();
        for (Session s : new ArrayList<>(peers.values())) {
            if (s.deviceId == d.id && s.channelType == type) close(s);
        }
    }

    @Override
    protected void onSignal(String to, String payload) {
        JsonObject m = gson.fromJson(payload, JsonObject.class);
        Session s = peers.get(m.get("session").getAsString());
        if (s == null || !String.valueOf(s.deviceId).equals(to)) return;
        switch (m.get("type").getAsString()) {
            case "answer": {
                JsonObject jsep = m.getAsJsonObject("jsep");
                s.peer.setRemoteDescription(new Sdp(), new SessionDescription(
                        SessionDescription.Type.fromCanonicalForm(jsep.get("type").getAsString()), jsep.get("sdp").getAsString()));
                break;
            }
            case "candidate": {
                JsonObject c = m.getAsJsonObject("candidate");
                if (c.has("candidate")) s.peer.addIceCandidate(new IceCandidate(c.get("sdpMid").getAsString(),
                        c.get("sdpMLineIndex").getAsInt(), c.get("candidate").getAsString()));
                break;
            }
            case "leave":
                close(s);
                break;
            default:
                break;
        }
    }

    /** The PC hangs up every session with device deviceId: it tells the phone, then closes. */
    public void leave(long deviceId) {
        for (Session s : new ArrayList<>(peers.values())) {
            if (s.deviceId != deviceId) continue;
            s.signal("leave", null, null);
            close(s);
        }
    }

    /** The open session of device deviceId and channel type, or null. */
    public Session session(long deviceId, int channelType) {
        synchronized (peers) {
            for (Session s : peers.values()) if (s.deviceId == deviceId && s.channelType == channelType) return s;
        }
        return null;
    }

    private void close(Session s) {
        peers.remove(s.session);
        s.peer.close();
    }

    /** A JSON message on "text"; a desktop session answers it here, others are left to subclasses. */
    protected void onText(Session s, JsonObject msg) {
        if (s.channelType != 0 || !msg.has("msg_type")) return;
        desktopMessages.add(msg);
        JsonObject data = msg.has("data") && msg.get("data").isJsonObject() ? msg.getAsJsonObject("data") : new JsonObject();
        switch (msg.get("msg_type").getAsString()) {
            case "GET_DEVICEINFOS":
                s.sendText(deviceInfos());
                break;
            case "ENABLE_HARDWRAE_INFO_PUSH":
                hardwarePush = data.get("enable").getAsBoolean();
                if (hardwarePush) s.sendText(hardwareInfo());
                break;
            case "DEVICE_SWITCH":
                shownScreen = data.get("screenId").getAsInt();
                s.sendText(reply("DEVICE_SWITCH_RESPONSE", "已切换到" + screens.get(shownScreen)[0]));
                break;
            case "RESOLUTION_CHANGED": {
                String res = data.get("resolution").getAsString();
                for (String[] sc : screens) if (sc[0].equals(data.get("deviceName").getAsString())) sc[1] = res;
                String[] r = res.split(",");
                s.sendText(reply("RESOLUTION_CHANGED_RESPONSED", "分辨率已切换为" + r[2] + "x" + r[3]));
                s.sendText(reply("DISPLAY_CHANGED", null));
                break;
            }
            case "REFRESH_RATE_CHANGED":
                refreshRate = Integer.parseInt(data.get("refreshRate").getAsString());
                s.sendText(reply("REFRESH_RATE_CHANGED_COMPLETED", "刷新率已切换为" + refreshRate + "Hz"));
                break;
            case "SETPRIVACYSCREENSTATE":
                privacyScreen = data.get("enable").getAsBoolean();
                s.sendText(reply("SETPRIVACYSCREENSTATE_RESPONSE", privacyScreen ? "隐私屏已开启" : "隐私屏已关闭"));
                break;
            case "VIDEOQUALITY_CHANGED":
                quality = data.get("quality").getAsInt();
                break;
            default:
                break;
        }
    }

    /** A binary message on "data"; a desktop session has none. */
    protected void onBinary(Session s, byte[] data) {
    }

    /** GET_DEVICEINFOS_RESPONSE: each screen with its current resolution among the ones it offers. */
    private String deviceInfos() {
        JsonArray infos = new JsonArray();
        synchronized (screens) {
            for (int i = 0; i < screens.size(); i++) {
                String[] sc = screens.get(i);
                String[] r = sc[1].split(",");
                JsonArray all = new JsonArray();
                for (String wh : new String[]{"1920,1080", "1280,720", r[2] + "," + r[3]}) {
                    String res = r[0] + "," + r[1] + "," + wh;
                    if (!all.toString().contains("\"" + res + "\"")) all.add(res);
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", i);
                o.addProperty("deviceName", sc[0]);
                o.addProperty("resolution", sc[1]);
                o.add("resolutions", all);
                infos.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("deviceDetailInfos", infos);
        JsonObject m = new JsonObject();
        m.addProperty("msg_type", "GET_DEVICEINFOS_RESPONSE");
        m.add("data", data);
        return m.toString();
    }

    /** HARDWARE_INFO of the machine the stand-in runs on; it has no temperature sensors, so those read 0. */
    private String hardwareInfo() {
        Runtime rt = Runtime.getRuntime();
        File disk = new File(System.getProperty("java.io.tmpdir"));
        JsonObject data = new JsonObject();
        data.addProperty("cpuTemperature", 0);
        data.addProperty("gpuTemperature", 0);
        data.addProperty("memoryUsage", 100.0 * (rt.totalMemory() - rt.freeMemory()) / rt.maxMemory());
        data.addProperty("diskUsage", 100.0 * (disk.getTotalSpace() - disk.getUsableSpace()) / Math.max(1, disk.getTotalSpace()));
        JsonObject m = new JsonObject();
        m.addProperty("msg_type", "HARDWARE_INFO");
        m.add("data", data);
        return m.toString();
    }

    private static String reply(String type, String message) {
        JsonObject m = new JsonObject();
        m.addProperty("msg_type", type);
        m.addProperty("timestamp", System.currentTimeMillis() / 1000);
        if (message != null) m.addProperty("message", message);
        return m.toString();
    }

    /** An SdpObserver that only reports failures. */
    private static class Sdp implements SdpObserver {
        public void onCreateSuccess(SessionDescription sdp) { }
        public void onSetSuccess() { }
        public void onCreateFailure(String error) { System.err.println("stand-in PC: " + error); }
        public void onSetFailure(String error) { System.err.println("stand-in PC: " + error); }
    }
}
