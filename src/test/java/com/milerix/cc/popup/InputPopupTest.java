package com.milerix.cc.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.milerix.cc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputPopupTest {
    @Test
    public void confirmHandsBackTheTrimmedName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] typed = new String[1];
        BasePopupView popup = new XPopup.Builder(activity).asCustom(new InputPopup(activity, "新建文件夹", "请输入文件夹名称",
                new InputPopup.InputResultListener() {
                    @Override
                    public void onInputConfirmed(String text) {
                        typed[0] = text;
                    }

                    @Override
                    public void onCancel() {
                    }
                })).show();

        ((EditText) activity.findViewById(R.id.et_input)).setText(" 新文件夹 ");
        activity.findViewById(R.id.tv_confirm).performClick();

        assertEquals("新文件夹", typed[0]);
        assertFalse(popup.isShow());
    }
}
