package com.dallerio.component.core.upgrade.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApkComponentTest {

    @Test
    public void jsonAndParcelRoundTrip() {
        ApkComponent apk = ApkComponent.fromJson("{\"id\":3,\"pkg\":\"demo.plugin\",\"vname\":\"1.2\",\"vcode\":12,"
                + "\"url\":\"http://127.0.0.1/p.apk\",\"enable\":1,\"createAt\":\"2024-01-01\"}");
        apk.setPath("/data/p.apk");
        Parcel parcel = Parcel.obtain();
        apk.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ApkComponent copy = ApkComponent.CREATOR.createFromParcel(parcel);
        assertEquals(apk.toString(), copy.toString());
        assertEquals("1.2", copy.getVname());
        assertEquals(1, copy.getEnable());

        // Equality and hash follow package and version code only.
        ApkComponent other = new ApkComponent();
        other.setPkg("demo.plugin");
        other.setVcode(12);
        assertEquals(apk, other);
        assertEquals(apk.hashCode(), other.hashCode());
        other.setVcode(13);
        assertNotEquals(apk, other);
        // createAt is required.
        assertNull(ApkComponent.fromJson("{\"pkg\":\"demo.plugin\"}"));
    }
}
