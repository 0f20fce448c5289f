/*
 * Shows the customer service phone number and service hours and handles two taps. The WeChat row
 * copies an account name to the clipboard and shows a confirmation dialog. The phone row shows a
 * dialog that, on confirm, asks for the CALL_PHONE permission and places the call. Contact details
 * come from Constant.globalInfo when it and its info are set, otherwise from fixed defaults.
 * onCreate must bind the views and run init before any click arrives, because init creates the
 * permission helper that the call button uses.
 */
package com.jalvitra.welreno.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.view.JumpTextView;
import com.jalvitra.welreno.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

public class ContactCustomerServiceActivity extends BaseActivity{
  public static ChangeQuickRedirect changeQuickRedirect;
  @BindView(com.jalvitra.welreno_atk7.R.id.tb_title)
  TitleBar tb_title;
  @BindView(R.id.jtv_custom_service)
  JumpTextView jtv_custom_service;
  @BindView(R.id.jtv_wechat)
  JumpTextView jtv_wechat;
  @BindView(R.id.tv_service_time)
  TextView tvServiceTime;

  /**
   * These defaults are read once, when the activity is constructed; globalInfo set later is not
   * picked up, and a non-null globalInfo with a null info also falls back to the defaults.
   */
  String work_time = Constant.globalInfo == null || Constant.globalInfo.info == null ? "早8:30-凌晨2:00" : Constant.globalInfo.info.work_time;
  /**
   * Read when the call permission is granted to build the tel: URI; the text shown in the dialog
   * is built separately, at click time.
   */
  final String tel = Constant.globalInfo == null || Constant.globalInfo.info == null ? "400-000-0000" : Constant.globalInfo.info.tel;
  String wechatAccount = Constant.globalInfo == null || Constant.globalInfo.info == null ? " demo_service_account" : Constant.globalInfo.info.wechatAccount;


  /**
   * Null until init runs, and the dial button's listener dereferences it.
   */
  private RxPermissions rxPermissions;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 181, new Class[]{Bundle.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 181, new Class[]{Bundle.class}, void.class);
    } else {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_contact_customer_service);

      // Must run after setContentView so the annotated fields resolve against this layout, since
      // init reads them next.
      ButterKnife.bind(this);

      init();
    }
  }

  void init() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 182, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 182, new Class[0], void.class);
    } else {
      rxPermissions = new RxPermissions(mContext);

      jtv_custom_service.setRightText(tel);
      tvServiceTime.setText("客服服务时间：" + work_time);
    }

  }

  @OnClick({R.id.jtv_custom_service, R.id.jtv_wechat})
  void click(View v) {
    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 183, new Class[]{View.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 183, new Class[]{View.class}, void.class);
    } else {
      // Only the two annotated ids are routed here; any other id falls through the switch with no
      // effect.
      switch (v.getId()) {
        case R.id.jtv_wechat:
          // Copies first, then shows a dialog whose single button has an empty listener.
          copy(wechatAccount, this);
          new CommonDialog(mContext).setMessage("壹点灵微信号已复制到粘贴板，请\n打开微信搜索就能关注我们咯～")
            .setRightClick("好的", new View.OnClickListener() {
              public static ChangeQuickRedirect changeQuickRedirect;

              @Override
              public void onClick(View view) {
              }
            })
            .show();
          break;

        case R.id.jtv_custom_service:
          try {
            // Fallback message used when globalInfo or its info is null; this check matches
            // the field initialisers above.
            String con = "\n400-000-0000\n(服务时间 早8:30-凌晨2:00)";
            // Read at click time, unlike tel and work_time, which were fixed when the activity was
            // constructed.
            if (Constant.globalInfo != null && Constant.globalInfo.info != null) {
              con = Constant.globalInfo.info.tel + "\n" + Constant.globalInfo.info.work_time;
            }
            new CommonDialog(mContext)
              .setTitle("欢迎致电壹点灵客服热线")
              .setMessage(con)
              .setLeftOnclick("取消", new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {

                }
              })
              .setRightClick("拨打", new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                  if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 180, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 180, new Class[]{View.class}, void.class);
                  } else {
                    // The subscriber receives true when the permission is granted and false
                    // otherwise; only true starts the call.
                    rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
                      if (aBoolean) {
                        // ACTION_CALL dials immediately, without the dialer's confirmation step,
                        // which is why CALL_PHONE is requested first. For example, tel
                        // 400-000-0000 gives the URI tel:400-000-0000.
                        Intent phoneIntent = new Intent("android.intent.action.CALL",
                          Uri.parse("tel:" + tel));
                        //启动
                        startActivity(phoneIntent);
                      } else {
                        ToastUtil.toastLong(mContext, "未授予拨打电话权限，无法拨打电话");
                      }
                    });
                  }
                }
              }).show();
          } catch (Exception e) {
            // Exceptions thrown while building or showing the dialog are printed and dropped, so
            // the tap then does nothing visible.
            e.printStackTrace();
          }
          break;
      }
    }
  }

  /**
   * 实现文本复制功能
   */
  public void copy(String content, Context context) {
    if (PatchProxy.isSupport(new Object[]{content, context}, this, changeQuickRedirect, false, 184, new Class[]{String.class, Context.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{content, context}, this, changeQuickRedirect, false, 184, new Class[]{String.class, Context
        .class}, void.class);
    } else {
// 得到剪贴板管理器
      ClipboardManager cmb = (ClipboardManager) context
        .getSystemService(Context.CLIPBOARD_SERVICE);
      // trim removes surrounding spaces, so the default " demo_service_account" is copied without
      // its leading space; a null content would throw here.
      cmb.setText(content.trim());
    }
  }
}
