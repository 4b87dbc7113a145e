/*
 * Event carrying one CardInfo, set at construction and read back by getCardInfo.
 */
package com.milerix.cc.mqtt.event;

import com.milerix.cc.bean.CardInfo;

public class ConnectCardEvent {

    CardInfo cardInfo;
    public ConnectCardEvent(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }
    public CardInfo getCardInfo() {
        return cardInfo;
    }
}
