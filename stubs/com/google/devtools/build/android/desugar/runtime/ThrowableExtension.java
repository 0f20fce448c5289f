/*
 * Stand-in for desugar's runtime ThrowableExtension (injected by the Android build tools, not a
 * published artifact): hands on to Throwable's own methods.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
