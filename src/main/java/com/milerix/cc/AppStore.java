/*
 * Caches an Account and forwards uid requests to the ControlApplication passed in. getAccount
 * tries the stored "account" entry only while the field is null, so after a failed read it returns
 * null and the next call tries again.
 */
package com.milerix.cc;

import com.google.gson.reflect.TypeToken;
import com.milerix.cc.bean.Account;
import com.milerix.cc.util.Store;

import logging.AppLog;

public class AppStore {
    public ControlApplication application;
    public Account account;


    public AppStore(ControlApplication application) {
        this.application = application;
    }

    public Account getAccount() {
        if (account == null)
            try {
                // The anonymous TypeToken subclass supplies the Account type for deserialising; on
                // any exception the field stays null.
                account = Store.getObject("account", new TypeToken<Account>() {
                }.getType());
            } catch (Exception e) {
                AppLog.error(e, "error: getAccount");
            }
        return account;
    }

    /** The signed-in user's uid, as login stores it (0 when nobody is signed in). */
    public long getUid() {
        return application.getUid();
    }

}
