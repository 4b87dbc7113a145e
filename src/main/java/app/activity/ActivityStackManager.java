/*
 * Keeps an ordered list of the app's live activities by registering itself as lifecycle callbacks,
 * so callers can get the top activity, finish one activity by class, or finish all of them.
 * Creating, starting or resuming an activity moves it to the end of the list, and only destroying
 * it removes it. getInstance reuses a manager already registered through ActivityCallbacks before
 * building a new one. init(Application) must run before any lifecycle events arrive. addActivity,
 * removeActivity and findTopActivity read and write the list under LOCK.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.application.ActivityCallbacks;
import logging.AppLog;
import app.util.ListenerUtils;

import com.milerix.cc.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile so that the unsynchronized null check in getInstance sees an instance published
     * inside the synchronized block.
     */
    public static volatile ActivityStackManager INSTANCE = null;

    public static final Object LOCK = new Object();
    public Application application;

    /**
     * Ordered from oldest to newest, and the last element counts as the top activity.
     */
    public List<Activity> activities = new ArrayList<>();

    public List resumeListeners = new ArrayList<>();
    public List pauseListeners = new ArrayList<>();
    public List destroyListeners = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ActivityStackManager.class) {
                try {
                    // Prefers a manager that is already registered, so the callbacks that fill the
                    // list and the instance callers read are the same object; any exception from
                    // this lookup is swallowed and falls through to creating a new one.
                    for (Object item : ActivityCallbacks.getActivityLifecycleCallbacks()) {
                        Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) item;
                        if (callbacks instanceof ActivityStackManager) {
                            INSTANCE = (ActivityStackManager) callbacks;
                            break;
                        }
                    }
                } catch (Exception e) {
                }
                if (INSTANCE == null) {
                    INSTANCE = new ActivityStackManager();
                }
            }
        }
        return INSTANCE;
    }

    public void finishAll() {
        // finish() leaves the list unchanged; each entry is removed later, when
        // onActivityDestroyed fires for it.
        for (Activity activity : this.activities) {
            activity.finish();
        }
    }

    public Application getApplication() {
        return this.application;
    }

    public Activity getTopActivity() {
        return findTopActivity();
    }

    /**
     * Returns null when no activity is tracked.
     */
    public final Activity findTopActivity() {
        Activity topActivity = null;
        synchronized (LOCK) {
            if (this.activities.size() > 0) {
                topActivity = this.activities.get(this.activities.size() - 1);
            }
        }
        return topActivity;
    }

    public boolean isTopActivityAlive() {
        return !ActivityUtils.isDestroyed(getInstance().getTopActivity());
    }

    /**
     * Unregistering from the previous application first means calling init again does not deliver
     * each lifecycle event twice.
     */
    public void init(Application application) {
        AppLog.debug("init");
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
    }

    public final void removeActivity(Activity activity) {
        synchronized (LOCK) {
            this.activities.remove(activity);
        }
    }

    /**
     * Matches the exact runtime class, not subclasses, and finishes only the first (oldest) match;
     * returning right after the removal keeps the for-each from advancing over a changed list,
     * which would throw ConcurrentModificationException.
     */
    public void finishActivity(Class<?> cls) {
        try {
            for (Activity activity : this.activities) {
                if (activity.getClass().equals(cls)) {
                    this.activities.remove(activity);
                    activity.finish();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a new activity or moves an existing one to the end. For example, with [A, B, C],
     * adding A finds index 0 < 2 and gives [B, C, A]; adding C leaves the list unchanged; adding D
     * appends it.
     */
    public final void addActivity(Activity activity) {
        synchronized (LOCK) {
            int index = this.activities.indexOf(activity);
            if (index == -1) {
                this.activities.add(activity);
            } else if (index < this.activities.size() - 1) {
                this.activities.remove(activity);
                this.activities.add(activity);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppLog.debug("onCreated:%s", ActivityInfo.nameOf(activity));
        addActivity(activity);
        ActivityUtils.setCustomDensity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppLog.debug("onDestroyed:%s", ActivityInfo.nameOf(activity));
        removeActivity(activity);
        // Listeners are not dispatched; a non-empty list ends in a NullPointerException.
        Iterator iterator = new ArrayList<>(this.destroyListeners).iterator();
        if (iterator.hasNext()) {
            ListenerUtils.check(iterator.next());
            findTopActivity();
            throw null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppLog.debug("onPaused:%s", ActivityInfo.nameOf(activity));
        Iterator iterator = new ArrayList<>(this.pauseListeners).iterator();
        if (iterator.hasNext()) {
            ListenerUtils.check(iterator.next());
            throw null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppLog.debug("onResumed:%s", ActivityInfo.nameOf(activity));
        // Re-adding on resume makes an activity the top again when it comes back to the
        // foreground.
        addActivity(activity);
        Iterator iterator = new ArrayList<>(this.resumeListeners).iterator();
        if (iterator.hasNext()) {
            ListenerUtils.check(iterator.next());
            throw null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppLog.debug("onStarted:%s", ActivityInfo.nameOf(activity));
        addActivity(activity);
    }

    /**
     * A stopped activity stays listed and can still be the top until it is destroyed.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        AppLog.debug("onStopped:%s", ActivityInfo.nameOf(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
