package helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the writers put comes back through the readers, by type. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    @Test
    public void valuesKeepTheirType() {
        PreferenceStore store = PreferenceStore.getInstance();
        store.put("is_login", true);
        store.put("UID", 123456789012L);
        store.put("user_json", "{\"nickname\":\"neo\"}");
        store.putString("token", "t");

        assertTrue(store.getBoolean("is_login"));
        assertEquals(123456789012L, store.getLong("UID"));
        assertEquals("{\"nickname\":\"neo\"}", store.getString("user_json"));
        assertEquals("", store.getString("absent"));

        store.remove("token");
        assertEquals("", store.getString("token"));
        store.put("is_login", false);
        assertFalse(store.getBoolean("is_login"));
    }
}
