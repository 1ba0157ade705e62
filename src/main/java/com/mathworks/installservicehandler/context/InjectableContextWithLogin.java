/*
 * Declares a workflow context that also stores and returns the user's login info.
 */
package com.mathworks.installservicehandler.context;

import com.mathworks.installservicehandler.login.UserLoginInfo;

public interface InjectableContextWithLogin extends WorkflowContext {
    UserLoginInfo getLoginInfo();
    UserLoginInfo setLoginInfo(UserLoginInfo loginInfo);
}
