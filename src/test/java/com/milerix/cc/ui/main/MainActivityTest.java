package com.milerix.cc.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.milerix.cc.AppHarness;
import com.milerix.cc.R;
import com.milerix.cc.ControlApplication;
import com.milerix.cc.bean.event.MqttMessageEvent;
import com.milerix.cc.mqtt.service.CustomMqttClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AppHarness h;
    private final List<MqttMessageEvent> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        h = new AppHarness();
    }

    @After
    public void tearDown() {
        h.close();
    }

    @Subscribe
    public void onMessage(MqttMessageEvent event) {
        received.add(event);
    }

    /** The three tabs switch the pager. */
    @Test
    public void tabsSwitchPages() {
        MainActivity main = h.launch(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.xViewPager);
        main.findViewById(R.id.rb_control).performClick();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.rb_mine).performClick();
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.rb_home).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    /** After login the client is on the broker, and a message to the phone's topic reaches EventBus. */
    @Test
    public void mqttConnectsAndDeliversMessages() throws Exception {
        h.launch(MainActivity.class, null);
        AppHarness.waitFor(() -> ControlApplication.getInstance().getMqttClient().isConnected());
        EventBus.getDefault().register(this);
        try {
            // sent until it arrives: the client subscribes just after it connects
            AppHarness.waitFor(() -> {
                try {
                    h.server.pc.publish("wrc/android/" + h.user.uid, "{\"msg_type\":\"NOTICE\",\"data\":{}}");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return !received.isEmpty();
            });
            assertEquals("wrc/android/" + h.user.uid, received.get(0).getTopic());
            assertTrue(received.get(0).getMessage().contains("NOTICE"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /** A subscribe made while the service is still being bound is reported as failed, not thrown. */
    @Test
    public void subscribeBeforeTheServiceIsBoundReportsFailure() {
        List<Boolean> results = new ArrayList<>();
        CustomMqttClient client = new CustomMqttClient(ControlApplication.getInstance());
        client.subscribe("device/1/post", results::add);
        client.unsubscribe("device/1/post");
        assertEquals(List.of(false), results);
    }
}
