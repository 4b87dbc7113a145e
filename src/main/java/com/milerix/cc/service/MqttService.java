package com.milerix.cc.service;

import com.milerix.cc.ControlApplication;
import com.milerix.cc.bean.CardInfo;
import com.milerix.cc.bean.event.MqttMessageEvent;
import com.milerix.cc.mqtt.event.ConnectCardEvent;
import com.milerix.cc.mqtt.service.BaseMqttService;
import com.milerix.cc.repository.UserModel;
import com.milerix.cc.util.CardParseUtil;
import com.dordabex.mvvmhabit.net.ResultCallback2;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The phone's MQTT connection: the broker and credentials of the stored MqttInfo, the uid as client
 * id, the phone's reply topic wrc/android/&lt;uid&gt;; routes what arrives to the card screen, the
 * request wrapper or EventBus.
 */
public class MqttService extends BaseMqttService {

    private ControlApplication app() {
        return ControlApplication.getInstance();
    }

    @Override
    public String getServerURI() {
        return app().getMqttInfo().getUrl();
    }

    @Override
    public String getUserName() {
        return app().getMqttInfo().getUsername();
    }

    @Override
    public String getPassword() {
        return app().getMqttInfo().getPassword();
    }

    @Override
    public String getClientID() {
        return String.valueOf(app().getUid());
    }

    @Override
    public String[] getTopics() {
        return new String[]{"wrc/android/" + app().getUid()};
    }

    @Override
    public boolean isLogin() {
        return app().getIsLogin() && app().getMqttInfo() != null;
    }

    /**
     * A failed connect may come from an expired login: a 401 on the user info logs out.
     */
    @Override
    public void checkToken() {
        new UserModel().getUserInfo(new ResultCallback2<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(String msg, String code) {
            }
        });
    }

    @Override
    public void doMqttStringMessage(String topic, String message) {
        String[] parts = topic.split("/");
        if (parts.length == 3 && "device".equals(parts[0]) && "post".equals(parts[2])) {
            CardInfo cardInfo = CardParseUtil.getInstance().parseCardInfo(message);
            cardInfo.setAuthCode(parts[1]);
            EventBus.getDefault().post(new ConnectCardEvent(cardInfo));
            return;
        }
        try {
            JSONObject json = new JSONObject(message);
            switch (json.optString("msg_type")) {
                case "REQOK":
                case "REQERROR":
                case "RESPONSE":
                case "KEEPALIVE":
                    app().getRequestWrapper().onMessage(json);
                    return;
            }
        } catch (Exception ignored) {
            // not JSON: handed on as it is
        }
        EventBus.getDefault().post(new MqttMessageEvent(topic, message));
    }

    @Override
    public void doMqttBytesMessage(String topic, byte[] message) {
        doMqttStringMessage(topic, new String(message, StandardCharsets.UTF_8));
    }
}
