/*
 * Stand-in for RxPermissions 1 (com.tbruyelle.rxpermissions, RxJava 1; not served by any
 * registry): asks through the platform, as the RxJava 2 stand-in beside it does, and emits the
 * answer as an RxJava 1 Observable.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.support.annotation.NonNull;

import rx.Observable;

public class RxPermissions {
    private final com.tbruyelle.rxpermissions2.RxPermissions asker;

    public RxPermissions(@NonNull Activity activity) {
        asker = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
    }

    /** Emits once: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.unsafeCreate(subscriber -> asker.request(permissions).subscribe(
                granted -> {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(granted);
                    }
                },
                subscriber::onError,
                subscriber::onCompleted));
    }
}
