/*
 * Holds settings for a WebRTC-style peer connection, preset to defaults, and turns them into a
 * JSON string. Callers adjust the public fields or setters and add ICE servers, then call toJson,
 * which writes each field under its own name, plus an iceServers array when any server was added.
 * Fields left null are left out of the output, because putOpt skips null values.
 */
package org.quarira.sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeerConnectionConfiguration {
    /**
     * One ICE server entry; toJson writes its three fields as url, username and credential.
     */
    public static class IceServer2 {
        public String url;
        public String username;
        public String credential;
    }

    /**
     * Raw list: toJson casts each element to IceServer2, so any other element type fails there
     * with ClassCastException.
     */
    public List iceServers;
    public IceServerType iceServerType;
    public String iceTransportPolicy;
    public String bundlePolicy;
    public String rtcpMuxPolicy;
    public String dtlsPolicy;
    public String candidateNetworkPolicy;
    public Integer audioJitterBufferMaxPackets;
    public Boolean audioJitterBufferFastAccelerate;
    public Integer iceConnectionReceivingTimeout;
    public Integer iceBackupCandidatePairPingInterval;
    public String keyType;
    public String continualGatheringPolicy;
    public Integer iceCandidatePoolSize;
    public Boolean pruneTurnPorts;
    public Boolean presumeWritableWhenFullyRelayed;

    /**
     * In these defaults, the -1 values and the pool size of 0 are passed through to the JSON
     * unchanged.
     */
    public PeerConnectionConfiguration() {
        this.iceServers = new ArrayList<>();
        this.iceServerType = PeerConnectionConfiguration.IceServerType.SFU;
        this.iceTransportPolicy = "all";
        this.bundlePolicy = "balanced";
        this.rtcpMuxPolicy = "require";
        this.dtlsPolicy = "enabled";
        this.candidateNetworkPolicy = "all";
        this.audioJitterBufferMaxPackets = 50;
        this.audioJitterBufferFastAccelerate = false;
        this.iceBackupCandidatePairPingInterval = -1;
        this.iceConnectionReceivingTimeout = -1;
        this.keyType = "ECDSA";
        this.continualGatheringPolicy = "gather_once";
        this.iceCandidatePoolSize = 0;
        this.pruneTurnPorts = false;
        this.presumeWritableWhenFullyRelayed = false;
    }

    /**
     * Appends without checking for duplicates; the password is stored as the credential.
     */
    public void addIceServer(String url, String username, String password) {
        IceServer2 server = new IceServer2();
        server.url = url;
        server.username = username;
        server.credential = password;
        this.iceServers.add(server);
    }

    public enum IceServerType {
        MESH, SFU;

        /**
         * Looks up by declaration order: 0 gives MESH, 1 gives SFU, and any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        public static IceServerType fromIndex(int index) {
            return IceServerType.values()[index];
        }
    }

    public IceServerType getIceServerType() {
        return this.iceServerType;
    }

    /**
     * Keys follow the field names, and booleans and integers are written as JSON values, not as
     * strings.
     */
    public String toJson() {
        JSONObject configNode = new JSONObject();

        try {
            configNode.putOpt("iceTransportPolicy", this.iceTransportPolicy);
            configNode.putOpt("bundlePolicy", this.bundlePolicy);
            configNode.putOpt("rtcpMuxPolicy", this.rtcpMuxPolicy);
            configNode.putOpt("iceCandidatePoolSize", this.iceCandidatePoolSize);
            configNode.putOpt("candidateNetworkPolicy", this.candidateNetworkPolicy);
            configNode.putOpt("keyType", this.keyType);
            configNode.putOpt("continualGatheringPolicy", this.continualGatheringPolicy);
            configNode.putOpt("audioJitterBufferMaxPackets", this.audioJitterBufferMaxPackets);
            configNode.putOpt("iceConnectionReceivingTimeout", this.iceConnectionReceivingTimeout);
            configNode.putOpt(
                    "iceBackupCandidatePairPingInterval", this.iceBackupCandidatePairPingInterval);
            configNode.putOpt(
                    "audioJitterBufferFastAccelerate", this.audioJitterBufferFastAccelerate);
            configNode.putOpt(
                    "pruneTurnPorts", this.pruneTurnPorts);
            configNode.putOpt(
                    "presumeWritableWhenFullyRelayed", this.presumeWritableWhenFullyRelayed);

            // The iceServers key is written only when at least one server was added.
            if (this.iceServers.size() > 0) {
                JSONArray iceServersList = new JSONArray();

                for (Object s : this.iceServers) {
                    IceServer2 server = (IceServer2) s;
                    JSONObject node = new JSONObject();
                    node.putOpt("url", server.url);
                    node.putOpt("username", server.username);
                    node.putOpt("credential", server.credential);
                    iceServersList.put(node);
                }
                configNode.putOpt("iceServers", iceServersList);
            }
        } catch (JSONException exception) {
        }

        // If a put throws JSONException, the keys added before it are still returned.
        return configNode.toString();
    }

    public void setIceTransportPolicy(String policy) {
        this.iceTransportPolicy = policy;
    }

    public void setIceServerType(PeerConnectionConfiguration.IceServerType type) {
        this.iceServerType = type;
    }
}
