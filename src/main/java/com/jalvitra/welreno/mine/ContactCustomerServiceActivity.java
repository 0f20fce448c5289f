/*
 * Shows the customer service screen. Tapping the hotline row opens a confirm dialog whose dial
 * button asks for the CALL_PHONE permission and then calls tel. Tapping the WeChat row copies the
 * account to the clipboard and shows a notice. The contact values are read from YdlCommonOut's
 * global info when the fields are initialized, with built-in defaults when that info or its info
 * member is null. initDataAndEvent binds the views and listeners and then calls init, which
 * creates the permission helper and shows tel on the hotline row. initDataAndEvent, init, copy and
 * the anonymous listeners first ask PatchProxy about their own id and dispatch there when it
 * reports support, and each anonymous click listener hands its click to
 * ViewOnClickListenerAspectj.
 */
package com.jalvitra.welreno.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welreno.common.tools.ToastUtil;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.view.JumpTextView;
import com.welreno.ydlcommon.view.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContactCustomerServiceActivity extends BaseActivity {
    /**
     * Passed to every PatchProxy check in this class together with a per-method id, so one static
     * holder covers all of the class's methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    JumpTextView jtv_custom_service;
    JumpTextView jtv_wechat;
    TitleBar tb_title;
    TextView tvServiceTime;
    /**
     * Resolved once when the activity is constructed; if the global info or its info member is
     * null, the built-in hours string is used instead.
     */
    String work_time = YdlCommonOut.INSTANCE.getGlobalInfo() == null || YdlCommonOut.INSTANCE.getGlobalInfo().info == null ? "早8:30-凌晨2:00" : YdlCommonOut.INSTANCE.getGlobalInfo().info.work_time;
    /**
     * The dial action and the right-hand label both use this value. If the global info exists but
     * its info member is null, the default is used, as in the click handler, which checks both.
     */
    final String tel = YdlCommonOut.INSTANCE.getGlobalInfo() == null || YdlCommonOut.INSTANCE.getGlobalInfo().info == null ? "400-000-0000" : YdlCommonOut.INSTANCE.getGlobalInfo().info.tel;
    /**
     * The default starts with a space, and copy trims before writing to the clipboard, so "
     * example_account" ends up on the clipboard as "example_account".
     */
    String wechatAccount = YdlCommonOut.INSTANCE.getGlobalInfo() == null || YdlCommonOut.INSTANCE.getGlobalInfo().info == null ? " example_account" : YdlCommonOut.INSTANCE.getGlobalInfo().info.wechatAccount;
    /**
     * Created in init and dereferenced by the dial listener; it stays null until init runs at the
     * end of initDataAndEvent.
     */
    private RxPermissions rxPermissions;

    @Override
    public int layoutResId() {
        return R.layout.activity_contact_customer_service;
    }

    @Override
    public void initDataAndEvent() {
        // Id 385 identifies this method to PatchProxy; when the call is dispatched, no views are
        // bound here and init is not called from this body.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 385, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 385, new Class[0], Void.TYPE);
        } else {
            // The title bar id is taken from the com.welreno.im R class, while the other view ids
            // come from this app's R.
            this.tb_title = (TitleBar)this.findViewById(com.welreno.im.R.id.tb_title);
            this.jtv_custom_service = (JumpTextView)this.findViewById(R.id.jtv_custom_service);
            this.jtv_wechat = (JumpTextView)this.findViewById(R.id.jtv_wechat);
            // The rows must be found before listeners are attached. This lambda reads global info
            // again at click time, so the dialog can show values other than those the fields
            // captured at construction.
            this.jtv_custom_service.setOnClickListener((v) -> {
                // Used when global info or its info member is null; with info present the message
                // becomes tel, a newline and work_time, without the leading newline or the
                // service-time wording.
                String con = "\n400-000-0000\n(服务时间 早8:30-凌晨2:00)";
                if (YdlCommonOut.INSTANCE.getGlobalInfo() != null && YdlCommonOut.INSTANCE.getGlobalInfo().info != null) {
                    con = YdlCommonOut.INSTANCE.getGlobalInfo().info.tel + "\n" + YdlCommonOut.INSTANCE.getGlobalInfo().info.work_time;
                }

                (new CommonDialog(this)).setTitle("欢迎致电壹点灵客服热线").setMessage(con).setLeftOnclick("取消", new View.OnClickListener() {
                    // Static join point describing this listener's onClick, filled once in the
                    // static block and passed to makeJP on each click.
                    private static JoinPoint.StaticPart ajc$tjp_0 = null;
                    public static ChangeQuickRedirect changeQuickRedirect;

                    static {
                        // The static initializer also goes through PatchProxy, with a null
                        // receiver and the static flag true; when dispatched, ajc$tjp_0 is not set
                        // here.
                        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 382, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 382, new Class[0], Void.TYPE);
                        } else {
                            Factory factory = new Factory("ContactCustomerServiceActivity.java", ContactCustomerServiceActivity.class);
                            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalvitra.welreno.mine.ContactCustomerServiceActivity$2", "android.view.View", "v", "", "void"), 67);
                        }
                    }

                    @Override
                    public void onClick(View view) {
                        try {
                            if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 381, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 381, new Class[]{View.class}, Void.TYPE);
                            } else {
                                // Builds the join point for this click, with this listener as both
                                // this and target and the view as argument, for the analytics
                                // aspect.
                                JoinPoint proceedingJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(proceedingJoinPoint);
                            }
                        } catch (Throwable throwable) {
                            // rethrow$ casts the throwable to an inferred unchecked type, so
                            // checked exceptions propagate unchanged without a throws clause.
                            throw rethrow$(throwable);
                        }
                    }

                    // Rethrows any throwable without declaring it
                    private <T extends Throwable> RuntimeException rethrow$(Throwable cause) throws T {
                        throw (T)cause;
                    }
                }).setRightClick("拨打", new View.OnClickListener() {
                    private static JoinPoint.StaticPart ajc$tjp_0 = null;
                    public static ChangeQuickRedirect changeQuickRedirect;

                    static {
                        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 380, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 380, new Class[0], Void.TYPE);
                        } else {
                            Factory factory = new Factory("ContactCustomerServiceActivity.java", ContactCustomerServiceActivity.class);
                            // Same pattern as the cancel listener, with its own patch ids and the
                            // signature text for the dial listener.
                            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalvitra.welreno.mine.ContactCustomerServiceActivity$1", "android.view.View", "v", "", "void"), 72);
                        }
                    }

                    @Override
                    public void onClick(View view) {
                        try {
                            if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 379, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 379, new Class[]{View.class}, Void.TYPE);
                            } else {
                                JoinPoint proceedingJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);

                                // The finally block reports the click to the aspect even when
                                // request or subscribe throws.
                                try {
                                    // RxPermissions emits whether CALL_PHONE was granted, after
                                    // any system prompt the user has to answer.
                                    ContactCustomerServiceActivity.this.rxPermissions.request(new String[]{"android.permission.CALL_PHONE"}).subscribe((aBoolean) -> {
                                        if (aBoolean.booleanValue()) {
                                            // ACTION_CALL places the call to tel directly rather
                                            // than opening the dialer, which is why the permission
                                            // must be granted first.
                                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ContactCustomerServiceActivity.this.tel));
                                            ContactCustomerServiceActivity.this.startActivity(intent);
                                        } else {
                                            // On denial nothing is dialed and a long toast
                                            // explains why.
                                            ToastUtil.toastLong(ContactCustomerServiceActivity.this, "未授予拨打电话权限，无法拨打电话");
                                        }

                                    });
                                } finally {
                                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(proceedingJoinPoint);
                                }

                            }
                        } catch (Throwable throwable) {
                            throw rethrow$(throwable);
                        }
                    }

                    // Rethrows any throwable without declaring it
                    private <T extends Throwable> RuntimeException rethrow$(Throwable cause) throws T {
                        throw (T)cause;
                    }
                }).show();
            });
            this.jtv_wechat.setOnClickListener((v) -> {
                // The account is copied before the dialog is shown, so it is already on the
                // clipboard however the dialog is closed.
                copy(ContactCustomerServiceActivity.this.wechatAccount, ContactCustomerServiceActivity.this);
                (new CommonDialog(this)).setMessage("壹点灵微信号已复制到粘贴板，请\n打开微信搜索就能关注我们咯～").setRightClick("好的", new View.OnClickListener() {
                    private static JoinPoint.StaticPart ajc$tjp_0 = null;
                    public static ChangeQuickRedirect changeQuickRedirect;

                    static {
                        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 384, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 384, new Class[0], Void.TYPE);
                        } else {
                            Factory factory = new Factory("ContactCustomerServiceActivity.java", ContactCustomerServiceActivity.class);
                            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalvitra.welreno.mine.ContactCustomerServiceActivity$3", "android.view.View", "v", "", "void"), 94);
                        }
                    }

                    @Override
                    public void onClick(View view) {
                        try {
                            if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 383, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 383, new Class[]{View.class}, Void.TYPE);
                            } else {
                                JoinPoint proceedingJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(proceedingJoinPoint);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow$(throwable);
                        }
                    }

                    // Rethrows any throwable without declaring it
                    private <T extends Throwable> RuntimeException rethrow$(Throwable cause) throws T {
                        throw (T)cause;
                    }
                }).show();
            });
            // Must stay after the findViewById calls because init sets the right text on
            // jtv_custom_service, and the dial listener relies on the RxPermissions it creates.
            this.init();
        }
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 386, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 386, new Class[0], Void.TYPE);
        } else {
            // Binds RxPermissions to this activity; the dial listener dereferences it, so it has
            // to exist before any dial click.
            this.rxPermissions = new RxPermissions(this);
            // Shows the same tel value that the dial intent uses.
            this.jtv_custom_service.setRightText(this.tel);
        }
    }

    public void copy(String text, Context context) {
        if (PatchProxy.isSupport(new Object[]{text, context}, this, changeQuickRedirect, false, 387, new Class[]{String.class, Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text, context}, this, changeQuickRedirect, false, 387, new Class[]{String.class, Context.class}, Void.TYPE);
        } else {
            // Gets the system clipboard; the text is trimmed before copying, and a null text
            // throws at trim.
            ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(text.trim());
        }
    }
}
