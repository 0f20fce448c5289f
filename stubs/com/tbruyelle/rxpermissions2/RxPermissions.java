/*
 * Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served by any registry): asks
 * for runtime permissions through the platform and emits the answer.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    /** The action of the system screen that asks the user. */
    private static final String ACTION_REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    private final Activity activity;

    public RxPermissions(@NonNull Activity activity) {
        this.activity = activity;
    }

    /** Emits once: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }

    /** Emits one Permission per requested name, in order, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> ask(permissions, () -> {
            for (String name : permissions) {
                emitter.onNext(answer(name));
            }
            emitter.onComplete();
        }));
    }

    /**
     * Asks the platform for the permissions not yet granted and runs onAnswer once the user has
     * answered. When there is nothing to ask, or the system has no screen that asks (before
     * Android 6, or a host without the permission controller), the current state is the answer.
     */
    private void ask(String[] permissions, Runnable onAnswer) {
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (!isGranted(name)) {
                missing.add(name);
            }
        }
        // The library asks on Android 6 and later without looking for the permission screen; this
        // stub answers with the current state instead.
        if (missing.isEmpty() || !canAsk()) {
            onAnswer.run();
            return;
        }
        fragment().request(missing.toArray(new String[0]), onAnswer);
    }

    private boolean canAsk() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.getPackageManager().resolveActivity(new Intent(ACTION_REQUEST_PERMISSIONS), 0) != null;
    }

    private boolean isGranted(String name) {
        return ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
    }

    private Permission answer(String name) {
        boolean granted = isGranted(name);
        return new Permission(name, granted,
                !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name));
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fm = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
    }
}
