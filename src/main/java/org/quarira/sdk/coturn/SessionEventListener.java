/*
 * Declares callbacks an implementer receives for session signalling: join and ready, offers,
 * answers and candidates, peers joining, connecting and leaving, errors, and closure.
 */
package org.quarira.sdk.coturn;

import org.json.JSONObject;

public interface SessionEventListener {

    void onJoined(String peerId);

    void onReady();

    void onOffer(String offer, JSONObject sdp);

    void onClosed();

    void onPeerConnected(String peerId, long timestamp);

    void onError(String errorMessage);

    void onAnswer(String offer, JSONObject sdp);

    void onCandidate(String offer, JSONObject sdp);

    void onPeerLeft(String peerId);

    void onPeerJoined(String peerId, long timestamp);

}
