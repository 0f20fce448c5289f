/*
 * Screen that asks the user to re-enter the password and checks it with the server before opening
 * PhoneChangeActivity. onCreate sets the layout and binds the views. A click on change_next then
 * reads the field, rejects empty input locally and otherwise sends a CheckPwd command. The request
 * runs on the io scheduler and its result is handled on the main thread, where code 0 opens the
 * next screen and any other code shows the server's msg.
 */
package com.jalvitra.welreno.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.PhoneChangeActivity;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PwdCheckActivity extends BaseActivity {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Filled by ButterKnife.bind in onCreate; it is null before that and after the binding is
   * unbound.
   */
  @BindView(R.id.check_password)
  EditText check_password;
  @BindView(R.id.change_next)
  RoundCornerButton change_next;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3804, new Class[]{Bundle.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3804, new Class[]{Bundle.class}, void.class);
      return;
    }
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pwdcheck);
    // Binding must come after setContentView, because the views are looked up in the layout that
    // was just set.
    ButterKnife.bind(this);
  }

  @OnClick(R.id.change_next) void click() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3805, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3805, new Class[0], void.class);
      return;
    }
    // Only a zero-length string is rejected here, so whitespace counts as input: for example "  "
    // is still sent to the server.
    String pwd = check_password.getText().toString();
    if (TextUtils.isEmpty(pwd)) {
      ToastUtil.toastShort(PwdCheckActivity.this,"密码不能为空");
    } else {
      Command.CheckPwd cmd = new Command.CheckPwd(pwd);
      RetrofitUtils.checkPwd(cmd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
          (loginInfoBaseResponse) ->{
            // Code 0 opens PhoneChangeActivity without finishing this screen; for example code 1
            // shows msg as a toast and stays here.
            if(loginInfoBaseResponse.code == 0){
              startActivity(new Intent(mContext, PhoneChangeActivity.class));
            }else{
              ToastUtil.toastShort(PwdCheckActivity.this,loginInfoBaseResponse.msg);
            }
          },
          (throwable -> {
            // Network and parsing failures go to RetrofitUtils.handleError instead of reaching the
            // success branch.
            RetrofitUtils.handleError(mContext, throwable);
          }));
    }
  }
}
