/*
 * Event carrying a single boolean, isConnectFragment. Unlike the card and login events, its flag
 * can still be changed after construction.
 */
package com.milerix.cc.mqtt.event;

public class FragmentEvent {
    private boolean isConnectFragment;


    public FragmentEvent(boolean isConnectFragment) {
        this.isConnectFragment = isConnectFragment;
    }
    public boolean isConnectFragment() {
        return isConnectFragment;
    }
    public void setConnectFragment(boolean connectFragment) {
        isConnectFragment = connectFragment;
    }
}
