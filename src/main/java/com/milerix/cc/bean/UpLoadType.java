/*
 * Defines six distinct int constants, valued 1 to 6, with no other state or behaviour.
 */
package com.milerix.cc.bean;

public class UpLoadType {
    public static final int audioType = 3;
    public static final int unknownType = 6;
    public static final int docType = 5;
    public static final int videoType = 4;
    public static final int picType = 1;
    public static final int packType = 2;
}
