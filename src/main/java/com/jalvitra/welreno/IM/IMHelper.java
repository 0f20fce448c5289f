/*
 * Tells whether the code runs in the app's main process by comparing the package name with the
 * current process name. It finds the process name by scanning the ActivityManager's
 * running-process list for this process's pid, and it repeats the scan until a non-empty name
 * turns up.
 */
package com.jalvitra.welreno.IM;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Iterator;

public class IMHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean inMainProcess(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 2010, new Class[]{Context.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 2010, new Class[]{Context.class}, Boolean.TYPE);
        }
        String packageName = context.getPackageName();
        String processName = getProcessName(context);
        // Any process whose name differs from the package name, such as one declared with a
        // suffix, yields false.
        return packageName.equals(processName);
    }

    // Polls every 100 ms until the current process shows up in the running process list.
    public static final String getProcessName(Context paramContext) {
        if (PatchProxy.isSupport(new Object[]{paramContext}, null, changeQuickRedirect, true, 2011, new Class[]{Context.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{paramContext}, null, changeQuickRedirect, true, 2011, new Class[]{Context.class}, String.class);
        }
        String pName = null;
        ActivityManager appManager = (ActivityManager) paramContext.getSystemService(Context.ACTIVITY_SERVICE);
        while (true) {
            // The list is fetched fresh on each pass, so a process that was not listed yet can
            // appear on a later pass.
            Iterator<ActivityManager.RunningAppProcessInfo> processes = appManager.getRunningAppProcesses().iterator();
            while (processes.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = processes.next();
                if (info.pid == Process.myPid()) {
                    pName = info.processName;
                    break;
                }
            }
            // Returns only once a name was found; otherwise the calling thread sleeps and scans
            // again.
            if (!TextUtils.isEmpty(pName)) {
                return pName;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
