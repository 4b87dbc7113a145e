/*
 * Has no fields or methods; only its type tells it apart.
 */
package com.milerix.cc.bean.event;

public class RecordStateEvent {
}
