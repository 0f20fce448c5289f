/*
 * Stand-in for Meituan Robust's hot-fix runtime (not served by any registry). No patch server
 * exists here, so no patch is ever loaded: the instrumented methods always run their own body.
 */
package com.meituan.robust;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class RobustApkHashUtils {
    private static final String HASH_ASSET = "robust.apkhash";

    private RobustApkHashUtils() {
    }

    /** The hash the build wrote into the apk's assets; empty when the build wrote none. */
    public static String readRobustApkHash(Context context) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(HASH_ASSET), "UTF-8"))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (IOException e) {
            return "";
        }
    }
}
