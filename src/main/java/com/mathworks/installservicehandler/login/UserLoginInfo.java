package com.mathworks.installservicehandler.login;

/**
 * The login of the session's user, kept by InjectableContextWithLogin.
 */
public class UserLoginInfo {
}
