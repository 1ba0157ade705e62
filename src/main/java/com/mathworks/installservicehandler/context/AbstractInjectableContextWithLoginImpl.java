/*
 * Stores the user's login info in the shared per-context value map; the setter returns the info
 * stored before, or null if none was set.
 */
package com.mathworks.installservicehandler.context;

import com.mathworks.installservicehandler.login.UserLoginInfo;

public abstract class AbstractInjectableContextWithLoginImpl extends AbstractWorkflowContextImpl implements InjectableContextWithLogin {

    @Override
    public UserLoginInfo getLoginInfo() {
        return (UserLoginInfo) getCachedValue(ServiceContextDataKey.LOGIN_INFO);
    }

    @Override
    public UserLoginInfo setLoginInfo(final UserLoginInfo loginInfo) {
        return (UserLoginInfo) setCachedValue(ServiceContextDataKey.LOGIN_INFO, loginInfo);
    }
}
