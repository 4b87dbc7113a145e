package com.dordabex.mvvmhabit.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.activity.ActivityStackManager;

/** AppManager works on the screens that ActivityStackManager tracks. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    public static class OtherActivity extends Activity {
    }

    @Test
    public void removeActivityFinishesThatScreenOnly() {
        ActivityStackManager.INSTANCE = null;
        ActivityStackManager.getInstance().init(RuntimeEnvironment.getApplication());
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        Activity other = Robolectric.buildActivity(OtherActivity.class).setup().get();
        assertSame(other, AppManager.getInstance().getLastActivity());

        AppManager.getInstance().removeActivity(Activity.class);

        assertTrue(login.isFinishing());
        assertFalse(other.isFinishing());
        assertTrue(AppManager.getInstance().isActiveActivity(OtherActivity.class));
    }
}
