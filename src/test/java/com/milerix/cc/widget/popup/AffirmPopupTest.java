package com.milerix.cc.widget.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.milerix.cc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AffirmPopupTest {
    @Test
    public void okCallsBackAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder answers = new StringBuilder();
        BasePopupView popup = new XPopup.Builder(activity).asCustom(new AffirmPopup(activity, "连接已断开", 0, new PopupCallback() {
            @Override
            public void onOK() {
                answers.append("ok");
            }

            @Override
            public void onCancel() {
                answers.append("cancel");
            }
        }, false)).show();

        assertTrue(popup.isShow());
        assertEquals("连接已断开", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        activity.findViewById(R.id.tv_ok).performClick();

        assertEquals("ok", answers.toString());
        assertFalse(popup.isShow());
        assertEquals(null, activity.findViewById(R.id.tv_ok));
    }
}
