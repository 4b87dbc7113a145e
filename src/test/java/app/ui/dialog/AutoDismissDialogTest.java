package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.milerix.cc.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AutoDismissDialogTest {

    @Test
    public void showsMessageThenDismissesItself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoDismissDialog dialog = new AutoDismissDialog(activity, "设备不在线");
        dialog.show();
        assertEquals("设备不在线", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertTrue(dialog.isShowing());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
    }
}
