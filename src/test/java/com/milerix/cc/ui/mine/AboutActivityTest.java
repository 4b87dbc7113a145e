package com.milerix.cc.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.milerix.cc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** About opens through XBaseActivity, shows version and year, and its links open the web viewer. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsVersionAndOpensLinks() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0.1", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.tv_copyright_annotation)).getText().toString()
                .contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));

        View[] links = {about.findViewById(R.id.bt_official_website), about.findViewById(R.id.bt_privacyPolicy),
                about.findViewById(R.id.bt_service_agreement)};
        String[] urls = {"https://www.vendor.example", "https://www.vendor.example/#/pages/privacyPolicy/privacyPolicy",
                "https://www.vendor.example/#/pages/userAgreement/userAgreement"};
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            Intent next = shadowOf(about).getNextStartedActivity();
            assertEquals(AgreementWebActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(urls[i], next.getStringExtra("url"));
            assertEquals(1, next.getIntExtra("type", 0));
        }
    }
}
