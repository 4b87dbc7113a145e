/*
 * An abstract base type with no members, which event classes can extend.
 */
package com.milerix.cc;

public abstract class BaseEvent {

}
