/*
 * Stand-in for Meituan Robust's hot-fix runtime (not served by any registry). No patch server
 * exists here, so no patch is ever loaded: the instrumented methods always run their own body.
 */
package com.meituan.robust;

public final class PatchProxy {
    private PatchProxy() {
    }

    /** Whether a loaded patch replaces the method: only when the class's redirect is set and takes it. */
    public static boolean isSupport(Object[] paramsArray, Object current, ChangeQuickRedirect changeQuickRedirect,
                                    boolean isStatic, int methodNumber, Class[] paramsClassTypes, Class returnType) {
        return changeQuickRedirect != null
                && changeQuickRedirect.isSupport(methodName(current, isStatic, methodNumber), paramsArray);
    }

    /** Runs the patched method through the class's redirect. */
    public static Object accessDispatch(Object[] paramsArray, Object current, ChangeQuickRedirect changeQuickRedirect,
                                        boolean isStatic, int methodNumber, Class[] paramsClassTypes, Class returnType) {
        return changeQuickRedirect.accessDispatch(methodName(current, isStatic, methodNumber), paramsArray);
    }

    private static String methodName(Object current, boolean isStatic, int methodNumber) {
        String owner = current == null ? "" : current.getClass().getName();
        return owner + ":" + isStatic + ":" + methodNumber;
    }
}
