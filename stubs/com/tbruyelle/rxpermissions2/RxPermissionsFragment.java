/*
 * Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served by any registry): asks
 * for runtime permissions through the platform and emits the answer.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.os.Bundle;
import android.util.SparseArray;

/** Headless fragment that makes the platform's permission request and receives its result. */
public class RxPermissionsFragment extends Fragment {
    private final SparseArray<Runnable> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    void request(String[] permissions, Runnable onAnswer) {
        int requestCode = nextRequestCode++;
        pending.put(requestCode, onAnswer);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Runnable onAnswer = pending.get(requestCode);
        if (onAnswer != null) {
            pending.remove(requestCode);
            onAnswer.run();
        }
    }
}
