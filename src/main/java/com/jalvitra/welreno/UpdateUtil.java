/*
 * Checks whether a newer app version exists and compares version strings. Callers take the shared
 * instance and call setUpdateListener, which stores the listener and sends the version request at
 * once. The result is handed to the listener on the main thread; on error, onFailed runs and the
 * error text is shown as a toast. needUpdate compares a server version string with the installed
 * versionName, one component at a time. Each method with a body, except compareVersions, first
 * lets PatchProxy run a hot patch in place of that body.
 */
package com.jalvitra.welreno;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalvitra.welreno.data.AppDataManager;
import com.jalvitra.welreno.mine.APPWillUpParam;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.ydlcommon.app.YdlCommonApp;
import com.welreno.ydlcommon.data.MustUP;
import com.welreno.ydlcommon.data.VersionData;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigInteger;
import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

public class UpdateUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static UpdateUtil updateUtil;
    /**
     * The request callbacks read this field when they fire, not when they are created, so a later
     * setUpdateListener call also receives the results of an earlier pending request.
     */
    private VersionUpdateListener updateListener;

    /**
     * 获取单例
     */
    public static UpdateUtil getInstance() {
        // When PatchProxy supports this method, its result is returned and the body below is
        // skipped; the other patchable methods start the same way.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 583, new Class[0], UpdateUtil.class)) {
            return (UpdateUtil) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 583, new Class[0], UpdateUtil.class);
        }
        // The lock is taken only while no instance exists; the second null check stops two threads
        // that both passed the first check from each creating an instance.
        if (updateUtil == null) {
            synchronized (UpdateUtil.class) {
                if (updateUtil == null) {
                    updateUtil = new UpdateUtil();
                }
            }
        }
        return updateUtil;
    }

    /**
     * 设置版本更新监听&开始检查更新
     */
    public void setUpdateListener(Context context, VersionUpdateListener updateListener) {
        if (PatchProxy.isSupport(new Object[]{context, updateListener}, this, changeQuickRedirect, false, 584, new Class[]{Context.class, VersionUpdateListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, updateListener}, this, changeQuickRedirect, false, 584, new Class[]{Context.class, VersionUpdateListener.class}, Void.TYPE);
            return;
        }
        // The listener is stored before the request starts because both callbacks read this field;
        // it is never cleared afterwards.
        this.updateListener = updateListener;
        checkVersion(context);
    }

    /**
     * 检查更新
     */
    private void checkVersion(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, this, changeQuickRedirect, false, 585, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity}, this, changeQuickRedirect, false, 585, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // The request passes through RxUtils.resultData and is moved to the main thread before
        // either callback, so the listener and the toast run on the UI thread.
        AppDataManager.INSTANCE.getHttp()
                .appWillUp(new APPWillUpParam(2))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MustUP>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void accept(MustUP it) {
                        if (PatchProxy.isSupport(new Object[]{it}, this, changeQuickRedirect, false, 581, new Class[]{MustUP.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{it}, this, changeQuickRedirect, false, 581, new Class[]{MustUP.class}, Void.TYPE);
                            return;
                        }
                        updateListener.setUpdateData(it.version);
                    }
                }, new ThrowableConsumer() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void accept(@NotNull String s) {
                        if (PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, 582, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{s}, this, changeQuickRedirect, false, 582, new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        // The listener is told first, then the error text appears as a toast.
                        updateListener.onFailed();
                        ToastHelper.Companion.show(s);
                    }
                });

    }

    /**
     * 判断是否需要更新
     *
     * @param vServer 最新版本
     */
    public boolean needUpdate(Context context, String vServer) {
        if (PatchProxy.isSupport(new Object[]{context, vServer}, this, changeQuickRedirect, false, 586, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{context, vServer}, this, changeQuickRedirect, false, 586, new Class[]{Context.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        // Dot-separated components are compared numerically when both are digits, so "1.10.0" is
        // newer than "1.9.0"; other components fall back to string comparison.
        String vCurrent = getAppVersionName(context);
        // Only a strictly newer server version returns true; "2.0" against an installed "2.0.0"
        // compares equal and gives false.
        return compareVersions(vServer, vCurrent) > 0;
    }

    /**
     * Returns a negative, zero or positive value like a Comparator, decided by the first component
     * that differs; a and b must be non-null because split is called on both.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // The shorter string is padded with "0" components, so "1.2.1" against "1.2" compares 1
        // with 0 at the third step and returns a positive value.
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            // BigInteger keeps long digit runs from overflowing; a component such as "3b" uses
            // String.compareTo instead, so "3b" against "10" is positive because '3' sorts after
            // '1'.
            if (x.matches("\\d+") && y.matches("\\d+")) {
                c = new BigInteger(x).compareTo(new BigInteger(y));
            } else {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * 获得当前版本名称
     */
    public String getAppVersionName(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 587, new Class[]{Context.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 587, new Class[]{Context.class}, String.class);
        }
        String verName = "";
        //拿到当前版本信息
        PackageInfo packageInfo = getPackageInfo(YdlCommonApp.INSTANCE.getApp());
        if (packageInfo != null) {
            verName = packageInfo.versionName;
            //判断是否为空，空的话直接返回空串
            if (verName == null || verName.length() <= 0) {
                verName = "";
            }
        }
        return verName;
    }

    /**
     * 获取包信息
     */
    private PackageInfo getPackageInfo(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 588, new Class[]{Context.class}, PackageInfo.class)) {
            return (PackageInfo) PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 588, new Class[]{Context.class}, PackageInfo.class);
        }
        // Stays null when the lookup throws NameNotFoundException; the message is only passed to
        // LogUtil.d.
        PackageInfo packageInfo = null;
        try {
            //获取PackageManager的实例
            PackageManager packageManager = context.getPackageManager();
            //通过getPackageInfo得到PackageInfo
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.d(e.getMessage());
        }
        return packageInfo;
    }


    /**
     * setUpdateData receives the VersionData on success; onFailed runs on a request error, before
     * the toast. Both are called on the main thread.
     */
    public interface VersionUpdateListener {

        void setUpdateData(VersionData data);

        void onFailed();
    }
}
