package com.qmuiteam.qmui.arch;

import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;

import annotations.StatusBar;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import com.qmuiteam.qmui.QMUIConfig;

import java.lang.annotation.Annotation;
import java.util.concurrent.atomic.AtomicInteger;

import statusbar.StatusBarUtils;

import activityevent.ActivityEvent;

/**
 * Base activity that applies a per-instance id, status bar handling, skin inflation and
 * orientation locking.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Id of the instance that most recently ran applyStatusBar, or -1 before any has.
     */
    public static int currentInstanceId = -1;

    /**
     * Starts at 1, so no instance id ever equals the initial -1 of currentInstanceId.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger(1);

    public final int instanceId;

    public boolean orientationLocked = false;
    // marks that no orientation request is pending
    public static int defaultOrientation = -100;
    /**
     * Holds the deferred request; equal to defaultOrientation means none is pending.
     */
    public int pendingOrientation = defaultOrientation; // 如果是锁定状态下想请求屏幕方向，我们会将这个方向缓存起来，直到真正切换方向的时候，再取出进行切换

    public QMUISkinManager skinManager;

    public BaseActivity() {
        // Atomic increment keeps ids unique even if activities are constructed on different
        // threads.
        instanceId = instanceCounter.getAndIncrement();
    }

    /**
     * Records this instance as the current one and applies or resets the status bar
     * according to the {@link StatusBar} annotation on the activity class.
     */
    public final void applyStatusBar() {
        Class clazz = getClass();
        currentInstanceId = instanceId;
        if (isStatusBarEnabled()) {
            Annotation annotation = clazz.getAnnotation(StatusBar.class);
            // Resets when the class has no StatusBar annotation, or when it is marked debug-only
            // and this is not a debug build.
            if (annotation == null || ((StatusBar) annotation).onlyForDebug() && !QMUIConfig.DEBUG) {
                StatusBarUtils.of(this).reset();
            } else {
                StatusBarUtils.of(this).apply(this);
            }
        } else {
            StatusBarUtils.of(this).reset();
        }
    }

    public void onEvent(ActivityEvent e) {

    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Locks the screen orientation until the next configuration change.
     */
    public void lockOrientation() {
        OrientationLocker.lock(this);
        // Set after locking so onConfigurationChanged knows to unlock on the next change.
        orientationLocked = true;
    }

    /**
     * Unlocks the orientation after a configuration change and applies an orientation
     * that was requested while it was locked.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (orientationLocked) {
            orientationLocked = false;
            OrientationLocker.unlock(this);
            // Applies the deferred request through super, bypassing the override that would defer
            // it again.
            if (pendingOrientation != defaultOrientation) {
                super.setRequestedOrientation(pendingOrientation);
                // Clears the pending value so it is applied only once.
                pendingOrientation = defaultOrientation;
            }
        }
    }

    public boolean isSkinEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The factory must be installed before super.onCreate, because a LayoutInflater accepts
        // only one factory and AppCompat installs its own otherwise.
        if (isSkinEnabled()) {
            LayoutInflater inflater = LayoutInflater.from(this);
            LayoutInflaterCompat.setFactory2(inflater, new QMUISkinLayoutInflaterFactory(this, inflater));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Runs on every resume so the status bar matches whichever activity came to the front.
        applyStatusBar();
        super.onResume();
    }

    /**
     * On API 26 and 27 a request made while the orientation is locked is deferred
     * until the next configuration change.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Only API 26 and 27 defer; on other versions, or when unlocked, the request goes through
        // immediately.
        if (orientationLocked && (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)) {
            pendingOrientation = requestedOrientation;
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (skinManager != null) {
            skinManager.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }
}
