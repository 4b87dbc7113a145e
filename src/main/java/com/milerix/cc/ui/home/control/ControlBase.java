/*
 * Empty abstract base class with no members, so subclasses inherit nothing.
 */
package com.milerix.cc.ui.home.control;

public abstract class ControlBase {
}
