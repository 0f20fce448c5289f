/*
 * A Throwable used to reject user type 2; its message is fixed user-facing text.
 */
package com.jalvitra.welreno.user.view

class UserTypeThrowable : Throwable("专家账号，请下载青禾专家版app喔")
