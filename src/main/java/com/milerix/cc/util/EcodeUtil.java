/*
 * Declares an empty class with no fields or methods.
 */
package com.milerix.cc.util;

public class EcodeUtil {
}
