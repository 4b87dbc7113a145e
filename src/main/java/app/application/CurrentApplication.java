/*
 * Finds the running Android Application without needing a Context, by calling the framework's
 * hidden static accessor through reflection.
 */
package app.application;

import android.app.Application;

import com.dallerio.component.utils.Reflector;

public abstract class CurrentApplication {

    // Calls ActivityThread.currentApplication() by reflection; null if that fails.
    public static Application getCurrentApplication() {
        try {
            return (Application) Reflector.on("android.app.ActivityThread")
                    .method("currentApplication").call();
        } catch (Exception e) {
            return null;
        }
    }
}
