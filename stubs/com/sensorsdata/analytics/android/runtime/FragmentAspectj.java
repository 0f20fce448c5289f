/*
 * Stand-in for the SensorsData runtime's fragment aspect (not served by any registry), called by
 * woven code. There is no analytics server here: it runs the advised method and records nothing.
 */
package com.sensorsdata.analytics.android.runtime;

import org.aspectj.lang.ProceedingJoinPoint;

public class FragmentAspectj {
    private static final FragmentAspectj INSTANCE = new FragmentAspectj();

    public static FragmentAspectj aspectOf() {
        return INSTANCE;
    }

    /** Around a fragment's onCreateView: runs it and answers its view. */
    public Object fragmentOnCreateViewMethod2(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }
}
