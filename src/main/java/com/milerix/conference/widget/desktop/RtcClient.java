/*
 * Connects a signaling session to a WebRTC peer engine and reports the results to a
 * VideoCallListener. Signaling events such as join, remote descriptions and candidates drive the
 * engine. Engine events such as local descriptions and local ICE candidates are sent back through
 * signaling. The ID and media setters only store values until startConnection applies them and
 * connects on a background task. channelIds maps data-channel labels to IDs for the text and
 * binary send methods. Session-ready and peer join/leave notices are posted to the main thread.
 */
package com.milerix.conference.widget.desktop;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.milerix.cc.ControlApplication;
import com.milerix.cc.bean.MqttInfo;
import com.milerix.cc.util.Utils;

import logging.ChannelLogger;
import rtc.MessageChannel;
import rtc.PeerEventListener;

import task.TaskRunner;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import org.quarira.sdk.PeerConnectionConfiguration;

/**
 * This object is both the engine's observer and the signaling session's listener, so every
 * callback below comes from one of those two.
 */
public class RtcClient implements PeerEventListener, org.quarira.sdk.coturn.SessionEventListener {
    public VideoCallListener videoCallListener;
    
    public Application application;
    public WebRtcPeerClient engine;
    public JanusSession signalingClient;
    public Handler mainHandler;
    
    public long roomId;
    public long userId;
    public long channelId;
    public boolean sendAudio = false;
    public boolean sendVideo = false;
    public boolean publishEnabled = true;
    public boolean recvAudio = false;
    public boolean recvVideo = false;

    public boolean reconnectEnabled = true;
    
    public PeerConnectionConfiguration config;
    /**
     * Maps a data-channel label to its integer ID. Entries are added on creation and removed on
     * close. Send methods look up by label, and state and message callbacks look up the label by
     * ID.
     */
    public Map channelIds;

    /**
     * config is still null here, so the first engine gets no configuration until setConfiguration
     * is called.
     */
    public RtcClient(Application application, String sign) {
        this.application = application;
        ensureEngine();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.signalingClient = new JanusSession(sign);
        this.signalingClient.setCoturnListener(this);
        this.engine.setObserver(this);
        this.channelIds = new HashMap();
    }

    public WebRtcPeerClient getEngine() {
        return engine;
    }

    /**
     * Connects on a TaskRunner task and does nothing once the engine has been released.
     */
    public void connectAsync(){
        if(signalingClient!=null && engine!=null){
            TaskRunner.run(()->{
                this.connectSignaling();
            });
        }
    }

    /**
     * Rebuilds the engine after releaseEngine nulled it and reapplies the stored configuration, so
     * settings survive a restart.
     */
    public final void ensureEngine(){
        if(engine==null){
            engine = new WebRtcPeerClient(application);
            engine.setObserver(this);
            if(config!=null){
                engine.setConfiguration(config);
            }
        }
    }

    public final void connectSignaling(){
        signalingClient.connect();
    }

    /**
     * Sends a hangup before destroying the signaling session. It then nulls the engine, which
     * turns later sends into no-ops and makes startConnection build a new engine.
     */
    public final void releaseEngine(){
        engine.releaseLocalStream();
        signalingClient.sendHangup();
        signalingClient.destroy();
        engine = null;
    }

    /**
     * Reports status 1000 once the signaling session is ready; peer-connection state uses 2000 for
     * FAILED and 2001 for CONNECTED.
     */
    public final void onSessionCreated(){
        if(videoCallListener!=null){
            videoCallListener.onConnectionStatus(1000);
        }
    }
    public final void notifyStreamsChanged(){
        videoCallListener.onSessionReady();
    }
    public final void notifyUserJoined(long id){
        videoCallListener.onUserLeft(id,"");
    }
    public final void notifyUserLeft(long id){
        videoCallListener.onFeedLeft(id);
    }

    public void startConnection(){
        ensureEngine();
        if(signalingClient.getWebSocket()==null){
            // Falls back to an MQTT channel on the app's broker only when no message channel was
            // supplied.
            org.quarira.sdk.coturn.MqttMessageChannel channel = new org.quarira.sdk.coturn.MqttMessageChannel();
            MqttInfo mqttInfo = ControlApplication.getInstance().getMqttInfo();
            channel.setUrl(mqttInfo.getUrl());
            channel.setUserName(mqttInfo.getUsername());
            channel.setPassword(mqttInfo.getPassword());
            signalingClient.setWebSocket(channel);
        }
        // IDs and media flags are pushed here on every start, so setChannelId and the media
        // setters take effect only at the next startConnection.
        signalingClient.setSenderId(roomId);
        signalingClient.setUserId(userId);
        signalingClient.setRemoteDeviceId(channelId);
        engine.setAudioEnabled(sendAudio);
        engine.setMeshEnabled(sendVideo);
        engine.setVideoEnabled(recvAudio);
        engine.setRemoteVideoEnabled(recvVideo);
        TaskRunner.run(new Runnable() {
            @Override
            public void run() {
                RtcClient.this.signalingClient.connect();
            }
        });
    }

    public void disconnectAsync(){
        if(signalingClient!=null && engine!=null){
            TaskRunner.run(()->{
                this.releaseEngine();
            });
        }
    }

    /**
     * Needs an engine, a handle ID and a "data" channel. Without a handle ID it logs; without the
     * channel the bytes are dropped silently.
     */
    public void sendBinary(byte[] data){
        if(engine!=null){
            if(signalingClient!=null && signalingClient.getHandleId()!=null)
            {
                String id = signalingClient.getHandleId();
                if(channelIds.containsKey("data")){
                    Integer channelId = (Integer) channelIds.get("data");
                    engine.sendBinaryMessage(id,channelId, data);
                }
            }
            else
            {
                ChannelLogger.log("Invalid message channel");
            }
        }
    }

    /**
     * Same conditions as sendBinary but for the "text" channel; the log line includes the unsent
     * text.
     */
    public void sendText(String text){
        if(engine!=null){
            if(signalingClient!=null && signalingClient.getHandleId()!=null)
            {
                String id = signalingClient.getHandleId();
                if(channelIds.containsKey("text")){
                    Integer channelId = (Integer) channelIds.get("text");
                    engine.sendTextMessage(id,channelId,text);
                }
            }
            else
            {
                ChannelLogger.log("Invalid message channel :"+text);
            }
        }
    }

    public void setRecvAudio(boolean recvAudio) {
        this.recvAudio = recvAudio;
    }
    public void setSendAudio(boolean sendAudio) {
        this.sendAudio = sendAudio;
    }
    public void setRecvVideo(boolean recvVideo) {
        this.recvVideo = recvVideo;
    }
    public void setSendVideo(boolean sendVideo) {
        this.sendVideo = sendVideo;
    }
    public void setSignalingListener(MessageChannel messageChannel) {
        signalingClient.setWebSocket(messageChannel);
    }

    /**
     * Calls into the engine directly, so it requires a live engine. The stored copy is reapplied
     * whenever ensureEngine builds a new one.
     */
    public void setConfiguration(PeerConnectionConfiguration configuration) {
        this.config = configuration;
        this.engine.setConfiguration(configuration);
    }

    public void setChannelId(long deviceId){
        this.channelId = deviceId;
    }

    /**
     * Sent to signaling immediately and again by startConnection.
     */
    public void setRoomId(long roomId){
        this.roomId = roomId;
        this.signalingClient.setSenderId(roomId);
    }

    public void setUserId(long userId){
        this.userId = userId;
        this.signalingClient.setUserId(userId);
    }

    @Override
    public void onSignalingStateChanged(String handleId, PeerConnection.SignalingState state) {

    }

    /**
     * Creating the offer makes the engine call onLocalDescription, which sends it through
     * signaling.
     */
    @Override
    public void onJoined(String handleId) {
        ChannelLogger.log("onCreateHandle handleId:"+handleId);
        engine.createOffer(handleId);
    }

    @Override
    public void onClosed() {
        ChannelLogger.log("onServerAckTimeout...");
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onRemoteDescription(String handleId, SessionDescription description) {
        ChannelLogger.log("PeerConnection onRemoteDescription id:"+handleId);
        signalingClient.sendAnswer(handleId,description);
    }

    @Override
    public void onLocalDescription(String handleId, SessionDescription description) {
        signalingClient.sendOffer(handleId,description);
    }

    /**
     * Hops to the main looper so the listener receives status 1000 on the UI thread.
     */
    @Override
    public void onReady() {
        ChannelLogger.log("onCreateSession");
        mainHandler.post(()->onSessionCreated());
    }

    @Override
    public void onOffer(String handleId, JSONObject jsep) {
        ChannelLogger.log("onRemoteJsep handleId:"+handleId+" jsep:"+jsep);
        String typeLabel = jsep.optString("type");
        // The jsep "type" string becomes a description type, for example "offer" becomes OFFER.
        SessionDescription.Type type =  SessionDescription.Type.fromCanonicalForm(typeLabel);
        String sdp = jsep.optString("sdp");
        SessionDescription sdpData = new SessionDescription(type,sdp);
        String publisherId = handleId;
        engine.handleOffer(publisherId,sdpData);
    }

    @Override
    public void onAnswer(String handleId, JSONObject candidate) {
        ChannelLogger.log("onRemoteIceCandidate handleId:"+handleId+" candidate:"+candidate);
        String sdpMid = candidate.optString("sdpMid");
        // optInt yields 0 when sdpMLineIndex is absent.
        int sdpMLineIndex = candidate.optInt("sdpMLineIndex");
        String sdp = candidate.optString("candidate");
        IceCandidate iceCandidate = new IceCandidate(sdpMid,sdpMLineIndex,sdp);
        engine.addIceCandidate(handleId,iceCandidate);
    }

    @Override
    public void onCandidate(String handleId, JSONObject jsep) {
        ChannelLogger.log("onPublisherRemoteJsep handleId:"+handleId+" jsep:"+jsep);
        // The new remote description is applied to the existing connection for this handle.
        String typeLabel = jsep.optString("type");
        SessionDescription.Type type =  SessionDescription.Type.fromCanonicalForm(typeLabel);
        String sdp = jsep.optString("sdp");
        SessionDescription sdpData = new SessionDescription(type,sdp);
        String publisherId = handleId;
        engine.setRemoteDescription(publisherId,sdpData);
    }

    @Override
    public void onIceGatheringStateChanged(String handleId, PeerConnection.IceGatheringState state) {

    }

    @Override
    public void onIceConnectionStateChanged(String handleId, PeerConnection.IceConnectionState state) {

    }

    /**
     * Only FAILED and CONNECTED reach the listener; every other state is ignored.
     */
    @Override
    public void onPeerConnectionStateChanged(String handleId, PeerConnection.PeerConnectionState state) {
        if(videoCallListener!=null){
            if(state==PeerConnection.PeerConnectionState.FAILED){
                if(videoCallListener!=null){
                    videoCallListener.onConnectionStatus(2000);
                }
            }
            else if(state==PeerConnection.PeerConnectionState.CONNECTED){
                if(videoCallListener!=null){
                    videoCallListener.onConnectionStatus(2001);
                }
            }
        }
    }

    @Override
    public void onLocalIceCandidate(String handleId, IceCandidate candidate) {
        ChannelLogger.log("PeerConnection onLocalIceCandidate id:"+handleId);
        // A null candidate is passed on as end-of-candidates rather than as a candidate.
        if (candidate != null) {
            signalingClient.sendCandidate(handleId,candidate);
        } else {
            signalingClient.sendEndOfCandidates(handleId);
        }
    }

    @Override
    public void onDataChannelCreated(String handleId, int channelId, String label) {
        // A second channel with the same label replaces the earlier ID.
        channelIds.put(label,channelId);
    }

    @Override
    public void onDataChannelStateChanged(String handleId, int channelId, DataChannel.State state) {
        // Reverse lookup by ID. The listener is told the state even if no label is found, but the
        // entry is removed only on CLOSED with a non-empty label.
        String label = (String) Utils.getKeyByValue(channelIds,channelId);
        if(videoCallListener!=null){
            videoCallListener.onDataChannelState(label,state);
        }
        if(state==DataChannel.State.CLOSED && !TextUtils.isEmpty(label)){
            channelIds.remove(label);
        }
    }

    @Override
    public void onDataChannelMessage(String handleId, int channelId, String label, String message) {
        if(videoCallListener!=null){
            // The label passed to the listener comes from the ID map, not from the label argument.
            String data = (String) Utils.getKeyByValue(channelIds,channelId);
            videoCallListener.onStreamTag(data ,message);
        }
    }

    @Override
    public void onRemoteRender(String handleId, String streamId, String streamTag) {
        ChannelLogger.log("PeerConnection onRemoteRender id:"+handleId+" streamId:"+streamId+" streamTag:"+streamTag);
            if(videoCallListener!=null){
                // The feed ID reported is the signaling session's user ID, not anything taken from
                // the handle or stream.
                long feedId = signalingClient.getUserId();
                videoCallListener.onUserStream(feedId,streamTag);
            }
    }

    @Override
    public void onLocalRender(String handleId, JSONArray media) {
        ChannelLogger.log("PeerConnection onLocalRender streamId:"+handleId);
        if(videoCallListener!=null){
            videoCallListener.onLocalStream(handleId);
        }
    }

    /**
     * This and the two peer callbacks below post to the main looper, so the listener runs on the
     * UI thread after the callback returns.
     */
    @Override
    public void onPeerLeft(String handleId) {
        if(videoCallListener!=null){
            mainHandler.post(()-> notifyStreamsChanged());
        }
    }

    @Override
    public void onPeerJoined(String handleId,long feedId) {
        ChannelLogger.log("onLeaving feedId:"+feedId);
        if(videoCallListener!=null){
            mainHandler.post(()->this.notifyUserLeft(feedId));
        }
    }

    @Override
    public void onPeerConnected(String handleId,long feedId) {
        ChannelLogger.log("onUserJoined feedId:"+feedId);
        if(videoCallListener!=null){
            mainHandler.post(()->this.notifyUserJoined(feedId));
        }
    }

    public void setOnVideoCallListener(VideoCallListener receiver){
        videoCallListener = receiver;
    }

    public void setOnEventCallListener(EventCallListener receiver){

    }

    public interface VideoCallListener{
        void onUserStream(long feedId, String streamTag);
        void onUserLeft(long feedId,String reason);
        void onStreamTag(String key,String tag);
        void onConnectionStatus(int code);
        void onLocalStream(String streamId);
        boolean isCallActive();
        void onFeedLeft(long feedId);
        void onSessionReady();
        void onDataChannelState(String key, DataChannel.State state);
    }

    public interface EventCallListener{

    }

}
