package app.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackManagerTest {

    @Test
    public void tracksActivitiesAndFinishesByClass() {
        ActivityStackManager manager = ActivityStackManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        Activity second = Robolectric.buildActivity(ListActivity.class).create().get();
        assertSame(second, manager.getTopActivity());

        manager.finishActivity(Activity.class);
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
        assertFalse(manager.activities.contains(first));
    }
}
