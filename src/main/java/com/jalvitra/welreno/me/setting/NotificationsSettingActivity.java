/*
 * Shows whether the system lets the app post notifications and lets the user switch notification
 * sound and vibration on or off. On create and on every resume, refreshNotificationStatus reads
 * the notification permission through AppOpsManager. It then either enables the two toggles with
 * the choices stored in AppIn, or unchecks and locks them. The toggle listeners save each change
 * to AppIn, copy it into the shared StatusBarNotificationConfig, push that config to NIMClient and
 * ask JPushManager to update. Tapping the status text opens the system's app details screen, and
 * most methods first let Robust's PatchProxy take over the call when it reports support.
 */
package com.jalvitra.welreno.me.setting;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvitra.welreno.JPushManager;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.router.AppIn;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.welreno.im.ImApplication;
import com.welreno.ydlcommon.base.BaseActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationsSettingActivity extends BaseActivity {
    /**
     * Checked by PatchProxy.isSupport at the top of this class's methods; when it reports support,
     * accessDispatch runs in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These three views are filled in by ButterKnife.bind in onCreate through
     * NotificationsSettingActivity_ViewBinding, and are null before that call.
     */
    @BindView(R.id.tv_isopen)
    TextView tv_isopen;
    @BindView(R.id.tb_voice)
    ToggleButton tb_voice;
    @BindView(R.id.tb_shake)
    ToggleButton tb_shake;

    /**
     * Set in init from ImApplication.getConfig(); the listeners check it for null before writing
     * ring or vibrate.
     */
    private StatusBarNotificationConfig config = null;

    /** The layout is set in onCreate, before the views are bound. */
    @Override
    public int layoutResId() {
        return 0;
    }

    @Override
    public void initDataAndEvent() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy supports this call, the whole body is skipped, super.onCreate included.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2568, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2568, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            // Order matters: the layout must be set before ButterKnife.bind looks up the views,
            // and init must follow bind because it uses tv_isopen and both toggles.
            setContentView(R.layout.activity_notifications_setting);
            ButterKnife.bind(this);
            init();
        }
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2569, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2569, new Class[0], Void.TYPE);
        } else {
            // Runs before the listeners are attached, so the setChecked calls it makes at this
            // point change the toggles without invoking the listeners.
            refreshNotificationStatus();
            // The IM SDK's status bar config; each listener updates its ring and vibrate flags and
            // passes it to NIMClient.
            config = ImApplication.getConfig();
            //声音/震动按钮设置
            tb_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (PatchProxy.isSupport(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2565, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2565, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE);
                    } else if (isNotificationEnabled(getMContext())) {
                        // The value saved in AppIn is what refreshNotificationStatus restores on
                        // later visits and resumes.
                        if (isChecked) {
                            AppIn.INSTANCE.putVoice(true);
                            if (null != config) {
                                config.ring = true;
                            }
                        } else {
                            AppIn.INSTANCE.putVoice(false);
                            if (null != config) {
                                config.ring = false;
                            }
                        }

                        // 更新配置
                        NIMClient.updateStatusBarNotificationConfig(config);

                        // Runs after the NIM update and receives the application context rather
                        // than this activity.
                        JPushManager.INSTANCE.updateConfig(getApplicationContext());
                    }
                }
            });
            // Same flow as the voice listener, but it stores through putShake and sets
            // config.vibrate.
            tb_shake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (PatchProxy.isSupport(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2566, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2566, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE);
                    } else if (isNotificationEnabled(getMContext())) {
                        if (isChecked) {
                            AppIn.INSTANCE.putShake(true);
                            if (null != config) {
                                config.vibrate = true;
                            }
                        } else {
                            AppIn.INSTANCE.putShake(false);
                            if (null != config) {
                                config.vibrate = false;
                            }
                        }

                        // 更新配置
                        NIMClient.updateStatusBarNotificationConfig(config);

                        JPushManager.INSTANCE.updateConfig(getApplicationContext());
                    }
                }
            });
            //跳转到应用详情设置页面
            tv_isopen.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 2567, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 2567, new Class[]{View.class}, Void.TYPE);
                    } else {
                        // Only opens the settings screen; onResume reads the permission again when
                        // the user comes back.
                        getAppDetailSettingIntent(getMContext());
                    }
                }
            });
        }
    }

    /**
     * 刷新推送状态
     */
    private void refreshNotificationStatus() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2570, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2570, new Class[0], Void.TYPE);
        } else {
            // Example: with notifications blocked, isEnabled is false, the off label is shown and
            // both toggles end unchecked and unclickable whatever AppIn holds. Once they are
            // allowed again, the next onResume restores the stored voice and shake choices.
            boolean isEnabled = isNotificationEnabled(this);
            if (isEnabled) {
                tv_isopen.setText("已开启");
                // Clickable has to be set back to true here because the disabled branch turns it
                // off.
                tb_voice.setClickable(true);
                tb_shake.setClickable(true);
                if (AppIn.INSTANCE.isVoice()) {
                    tb_voice.setChecked(true);
                } else {
                    tb_voice.setChecked(false);
                }
                if (AppIn.INSTANCE.isShake()) {
                    tb_shake.setChecked(true);
                } else {
                    tb_shake.setChecked(false);
                }
            } else {
                tv_isopen.setText("未开启");
                // setChecked still fires the listeners attached in init; while notifications are
                // off they save nothing, so the stored choices and both configs stay.
                tb_voice.setChecked(false);
                tb_voice.setClickable(false);
                tb_shake.setChecked(false);
                tb_shake.setClickable(false);
            }
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2571, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2571, new Class[0], Void.TYPE);
        } else {
            super.onResume();
            // Reading the status on every resume picks up changes made in system settings, such as
            // after returning from the app details screen opened through tv_isopen.
            refreshNotificationStatus();
        }
    }

    /**
     * Reports whether the app op for posting notifications is allowed for this app's uid and
     * package. It finds checkOpNoThrow and the OP_POST_NOTIFICATION constant on AppOpsManager by
     * reflection, reads that constant, and calls checkOpNoThrow(op, uid, pkg). Only MODE_ALLOWED
     * counts as enabled. Each of the five caught reflection exceptions is printed and gives false,
     * so the screen then treats notifications as off.
     */
    private boolean isNotificationEnabled(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 2572, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 2572, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null; /* Context.getSystemService(Context.APP_OPS_SERVICE) 返回的类*/
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // OP_POST_NOTIFICATION is a static field, so Field.get ignores its argument and reads
            // the value from the class.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Any mode other than MODE_ALLOWED, such as MODE_IGNORED, gives false.
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Reached only after one of the caught exceptions.
        return false;
    }

    /**
     * 跳转到应用详情页面
     */
    private void getAppDetailSettingIntent(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 2573, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 2573, new Class[]{Context.class}, Void.TYPE);
        } else {
            Intent intent = new Intent();
            // The settings screen is launched into its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Both branches use this activity's getPackageName(), not the context argument. Since
            // FROYO is API 8 and GINGERBREAD is API 9, the two branches cover every SDK level.
            // From API 9 the public app details action is used with a package URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                // For API 8 and below, the settings app's InstalledAppDetails component is started
                // by class name, with the package passed as an extra.
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
            }
            startActivity(intent);
        }
    }

    /**
     * Names looked up by reflection in isNotificationEnabled; they must match AppOpsManager's
     * declared names exactly, or the lookup throws and the check returns false.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
}
