/*
 * Declares no members, so a subclass gains only the type.
 */
package com.milerix.cc.bean;

public abstract class BaseBean {
}
