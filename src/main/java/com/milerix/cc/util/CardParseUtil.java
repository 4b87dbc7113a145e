/*
 * Singleton that turns device response codes into messages and parses encoded card status strings
 * into CardInfo objects. The constructor fills the code table before getInstance hands out the
 * instance.
 */
package com.milerix.cc.util;

import android.util.ArrayMap;

import com.milerix.cc.bean.CardInfo;

import logging.AppLog;

public class CardParseUtil {
    public CardParseUtil() {
        initArrayMap();
    }

    private static CardParseUtil sInstance;

    public static CardParseUtil getInstance() {
        if (sInstance == null) {
            try {
                sInstance = new CardParseUtil();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sInstance;
    }

    private ArrayMap<Integer, String> responseMap = new ArrayMap<>();

    private void initArrayMap() {
        // Replaces the map made by the field initializer, which runs before this constructor step.
        responseMap = new ArrayMap<>();
        responseMap.put(403, "设备关闭远程连接功能");
        responseMap.put(400, "识别码和密码错误");
        responseMap.put(401, "uid不是当前正在连接的uid");
    }


    public String getErrorMsg(int code) {
        // Returns null for any code other than 400, 401 and 403.
        return responseMap.get(code);
    }

    public CardInfo parseCardInfo(String str) {
        CardInfo cardInfo = new CardInfo();
        try {
            String cardStr = EncryptUtil.getInstance().decode(str);
            AppLog.debug("cardStr====:" + cardStr);
            // Example: a decoded "MQTT+STA=2,1" sets type MQTT+STA, code and status 2 and touch 1,
            // while "MQTT+SSN=5" sets code 5. Other types set only the type. Any failure,
            // including blank input that decode rejects, is swallowed, and the partly filled
            // object is returned, never null.
            String[] parts = cardStr.split("=");
            cardInfo.setMqttType(parts[0]);
            String[] infos = parts[1].split(",");
            switch (parts[0]) {
                case CardUtil.MQTT_SSN:
                    cardInfo.setCode(Integer.parseInt(infos[0]));
                    break;
                case CardUtil.MQTT_STA:
                    cardInfo.setCode(Integer.parseInt(infos[0]));
                    cardInfo.setStatus(Integer.parseInt(infos[0]));
                    cardInfo.setTouch(Integer.parseInt(infos[1]));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cardInfo;
    }
}
