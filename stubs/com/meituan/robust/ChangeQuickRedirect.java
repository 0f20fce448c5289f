/*
 * Stand-in for Meituan Robust's hot-fix runtime (not served by any registry). No patch server
 * exists here, so no patch is ever loaded: the instrumented methods always run their own body.
 */
package com.meituan.robust;

/** The per-class hook that a loaded patch would fill; it stays null without a patch. */
public interface ChangeQuickRedirect {
    boolean isSupport(String methodName, Object[] paramArrayOfObject);

    Object accessDispatch(String methodName, Object[] paramArrayOfObject);
}
