package com.milerix.cc.util;

/**
 * Asks the home screen to show itself; refresh also reloads its devices.
 */
public class NavigateToHomeEvent {
    public boolean refresh;
}
