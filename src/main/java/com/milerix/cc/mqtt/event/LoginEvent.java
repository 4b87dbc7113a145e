/*
 * Event carrying a login state that is fixed at construction.
 */
package com.milerix.cc.mqtt.event;

public class LoginEvent {

    boolean login;

    public LoginEvent(boolean login) {
        this.login = login;
    }
    public boolean isLogin() {
        return login;
    }
}
