/*
 * Wraps one UserBean and returns it as given from getUser.
 */
package com.milerix.cc.bean.event;

import com.milerix.cc.bean.UserBean;

public class UserEvent {

    UserBean user;

    public UserEvent(UserBean user){
        this.user = user;
    }

    public UserBean getUser(){
        return user;
    }
}
