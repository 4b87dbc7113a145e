/*
 * String constants: the platform tag sent in the MQTT connect payload, app id and link values, the
 * generic error text, and prompts and results for the disconnect, unbind, logout, restart and
 * file-transfer dialogs.
 */
package com.milerix.cc.util;

public class Constant {
    /**
     * Placed as the third field of the connect command built in CardUtil.
     */
    public static final String PLATFORM = "android";
    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    //微信公众号订阅连接
    public static final String subscribe = "http://weixin.qq.com/r/mp/ACCOUNT_ID_PLACEHOLDER";
    public static final String frequentlyAskedQuestions = "https://www.product-site.example/#/pages/explore/hotQuestions";//常见问题
    public static final String instructions = "https://www.product-site.example/#/pages/explore/operatingManual";//使用说明
    public static final String officialWebsite = "https://www.product-site.example";//官网
    public static final String privacyPolicy = "https://www.product-site.example/#/pages/privacyPolicy/privacyPolicy";//隐私政策
    public static final String userServiceAgreement = "https://www.product-site.example/#/pages/userAgreement/userAgreement";//用户服务协议
    /**
     * Texts from here on are shown to the user as prompts or results.
     */
    public static final String ERR_MAG = "发生错误，请重试";
    public static final String DEVICE_ONLINE_MSG = "设备不在线";
    public static final String DEVICE_PASS_MSG = "请输入设备密码？";
    public static final String DEVICE_DISCONNECT = "确定要断开连接？";
    public static final String UNBIND_DEVICE_MSG = "是否解绑该设备？";
    public static final String UNBIND_DEVICE_OK = "解绑成功";
    public static final String DEVICE_LOGOUT_MESSAGE = "确定要登出该设备？";
    public static final String DEVICE_LOGOUT_OK = "登出成功";
    public static final String DEVICE_RESTART = "确定要重启电脑？";

    public static final String Type_Shutdown = "Shutdown";

    public static final String FILE_DISCONNECT = "确定要断开文件传输？";
}
