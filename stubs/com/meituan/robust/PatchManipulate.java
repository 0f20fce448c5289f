/*
 * Stand-in for Meituan Robust's hot-fix runtime (not served by any registry). No patch server
 * exists here, so no patch is ever loaded: the instrumented methods always run their own body.
 */
package com.meituan.robust;

import android.content.Context;

import java.util.List;

/** The app's side of patching: which patches exist, fetching one, checking one. */
public abstract class PatchManipulate {
    protected abstract List<Patch> fetchPatchList(Context context);

    protected abstract boolean verifyPatch(Context context, Patch patch);

    protected abstract boolean ensurePatchExist(Patch patch);
}
