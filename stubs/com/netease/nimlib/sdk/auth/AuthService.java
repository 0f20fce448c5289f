/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); see standin/LocalServer.java.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

/** Signs the client in and out of the IM server. */
public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
