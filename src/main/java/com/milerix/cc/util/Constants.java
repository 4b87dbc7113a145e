/*
 * Action names for the MQTT and overlay services, request codes for permission prompts, and a key
 * for the account value.
 */
package com.milerix.cc.util;

public class Constants {
    // Services
    public static final String SWITCH_SERVICE_WORK_ON_SYSTEM_WINDOW = "SWITCH_SERVICE_WORK_ON_SYSTEM_WINDOW";
    public static final String MQTT_START_SERVICE = "START_SERVICE";
    public static final String MQTT_STOP_SERVICE = "STOP_SERVICE";
    public static final String MQTT_PUBLISH = "PUBLISH";
    /**
     * The two request codes differ, so a permission result can be matched to its request.
     */
    public static final int PERMISSIONS_MAIN_CODE = 0x1CF;
    /** 申请文件存储权限 */
    public static final int PERMISSIONS_CREATE_FILE = 0x1D0;


    public static final String ACCOUNT = "account";
}
