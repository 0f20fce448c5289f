package com.welreno.consultant;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow: the served Umeng analytics jar fails the JVM's bytecode verifier once Robolectric
 * has instrumented it (UMConfigure, reached from MobclickAgent.onResume), so the page statistics
 * calls of BaseActivity do nothing in these tests; there is no analytics server to report to.
 */
@Implements(MobclickAgent.class)
public class ConsultantShadowMobclickAgent {
    @Implementation
    protected static void onResume(Context context) {
    }

    @Implementation
    protected static void onPause(Context context) {
    }
}
