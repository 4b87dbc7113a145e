package com.milerix.cc;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The compiled resource table holds the values of the project's R classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void pinnedIdsMatchR() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("com.milerix.cc:string/app_name", res.getResourceName(R.string.app_name));
        assertEquals("com.milerix.cc:xml/file_paths", res.getResourceName(R.xml.file_paths));
    }
}
