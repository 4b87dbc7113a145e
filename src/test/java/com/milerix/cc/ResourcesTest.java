package com.milerix.cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.milerix.cc.databinding.ActivityAboutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The compiled resources hold the values of the project's R classes, and a binding finds its views by them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void bindingInflatesItsLayoutWithTheIdsOfR() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("com.milerix.cc:id/toolbar", res.getResourceName(R.id.toolbar));
        assertEquals("com.milerix.cc:layout/activity_about", res.getResourceName(R.layout.activity_about));
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        assertSame(binding.tvVersion, binding.getRoot().findViewById(R.id.tv_version));
        assertSame(binding.btPrivacyPolicy, binding.getRoot().findViewById(R.id.bt_privacyPolicy));
    }
}
