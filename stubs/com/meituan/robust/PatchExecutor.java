/*
 * Stand-in for Meituan Robust's hot-fix runtime (not served by any registry). No patch server
 * exists here, so no patch is ever loaded: the instrumented methods always run their own body.
 */
package com.meituan.robust;

import android.content.Context;

import java.util.List;

/**
 * Runs the manipulate's fetch and verify on its own thread and reports each step. Loading patch
 * code is what this stand-in can't do, so every patch is reported as not applied.
 */
public class PatchExecutor extends Thread {
    protected final Context context;
    protected final PatchManipulate patchManipulate;
    protected final RobustCallBack robustCallBack;

    public PatchExecutor(Context context, PatchManipulate patchManipulate, RobustCallBack robustCallBack) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.patchManipulate = patchManipulate;
        this.robustCallBack = robustCallBack;
    }

    @Override
    public void run() {
        try {
            List<Patch> patches = patchManipulate.fetchPatchList(context);
            robustCallBack.onPatchListFetched(patches != null, true, patches);
            if (patches == null) {
                return;
            }
            for (Patch patch : patches) {
                boolean fetched = patchManipulate.ensurePatchExist(patch);
                robustCallBack.onPatchFetched(fetched, true, patch);
                if (!fetched) {
                    continue;
                }
                boolean verified;
                try {
                    verified = patchManipulate.verifyPatch(context, patch);
                } catch (Throwable t) {
                    robustCallBack.exceptionNotify(t, "class:PatchExecutor method:run");
                    verified = false;
                }
                if (verified) {
                    robustCallBack.logNotify("patch " + patch.getName() + " verified; patch code can't be loaded here",
                            "class:PatchExecutor method:run");
                }
                // Always false here; Robust's executor loads the verified patch's code and reports
                // whether applying it succeeded.
                robustCallBack.onPatchApplied(false, patch);
            }
        } catch (Throwable t) {
            robustCallBack.exceptionNotify(t, "class:PatchExecutor method:run");
        }
    }
}
