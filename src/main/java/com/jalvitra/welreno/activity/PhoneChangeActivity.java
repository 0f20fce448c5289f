/*
 * Lets the user replace the phone number on their account. They may pick a country code, request a
 * verification code for the new number, and then submit that code together with the number. Clicks
 * on the three bound views all go through click, which starts the country picker, the throttled
 * code request or the change request. The code request and the countdown Handler share
 * lastGetCodeTime, in epoch seconds, which blocks new requests for 60 seconds and drives the label
 * countdown. defauleCode starts at "0086" and is replaced by the picker result in
 * onActivityResult; both network commands send whatever value it holds at click time.
 */
package com.jalvitra.welreno.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.net.BaseResponse;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.event.UpdateBindStatusEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.view.JumpTextView;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.netease.nim.uikit.ToastUtil;

import de.greenrobot.event.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneChangeActivity extends BaseActivity {

    @BindView(R.id.jtv_country)
    JumpTextView jtv_country;
    @BindView(R.id.new_phone)
    EditText new_phone;
    @BindView(R.id.change_get_code)
    TextView change_get_code;
    @BindView(R.id.change_code)
    EditText change_code;
    @BindView(R.id.change_submit)
    RoundCornerButton change_submit;

    private String defauleName = "中国";
    private String defauleCode = "0086";
    /**
     * Epoch seconds of the last successful code request. It stays 0 until then, so the first
     * request is never held back by the 60 second wait.
     */
    private int lastGetCodeTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phonechange);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.jtv_country, R.id.change_get_code, R.id.change_submit})
    void click(View v){
        switch (v.getId()){
            case R.id.jtv_country:
                Intent countryActivity = new Intent(mContext, CountryListActivity.class);
                // Request code 44 is matched in onActivityResult, where only result code 45 from
                // the picker is applied.
                startActivityForResult(countryActivity, 44);
                break;
            case R.id.change_get_code:
                // The wait is checked first, so checkPhone and its toasts run only once more than
                // 60 seconds have passed. For example, with a last request at 1000 and a click at
                // 1050, the difference is 50 and the click is ignored without any message.
                if ((int) (System.currentTimeMillis() / 1000) - lastGetCodeTime > 60 && checkPhone()) {
                    Command.GetCode cmd = new Command.GetCode(defauleCode, new_phone.getText().toString().trim(), "forget");
                    RetrofitUtils.getCode(cmd).subscribeOn(Schedulers.io()).compose(RxUtils.INSTANCE.handlerError()).observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> {
                        ToastUtil.toastShort(this, "验证码发送成功");
                        // The time is stamped only on success, so a failed send leaves the label
                        // usable at once; the message then starts the countdown loop.
                        lastGetCodeTime = (int) (System.currentTimeMillis() / 1000);
                        isDisable = false;
                        handler.sendEmptyMessage(1);
                    }, error -> {
                        RetrofitUtils.handleError(mContext, error);
                    });
                }
                break;
            case R.id.change_submit:
                if(checkVcode()) {
                    showProgressDialog("");
                    Command.ChangePhone cmd = new Command.ChangePhone(defauleCode, change_code.getText().toString().trim(), new_phone.getText().toString().trim());
                    RetrofitUtils.changePhone(cmd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> {
                        dismissProgressDialog();
                        // Code 0 means the change was accepted: the cached user info gets the new
                        // phone, and listeners of the event are told to refresh before the screens
                        // close.
                        if (resp.code == 0) {
                            LoginHelper.getInstance().getUserInfo().phone = new_phone.getText().toString().trim();
                            EventBus.getDefault().post(new UpdateBindStatusEvent());
                            ToastUtil.toastShort(this, "更换成功");
                            finishTopActivitys(2);
                        } else {
                            ToastUtil.toastShort(this, resp.msg);
                        }
                    }, error -> {
                        // The dialog is dismissed on both paths, so a failed request does not
                        // leave it showing.
                        RetrofitUtils.handleError(mContext, error);
                        dismissProgressDialog();
                    });
                }
                break;
        }
    }


    /**
     * True while the label shows the gray countdown, which lets the handler restore the normal
     * label only once when the wait ends.
     */
    boolean isDisable = true;

    // Counts down the 60 second wait before a new verification code may be requested
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // This field is null after the binding is cleared, and then nothing is reposted, which
            // ends the loop.
            if (change_get_code != null) {
                int currentTime = (int) (System.currentTimeMillis() / 1000);
                int delTime = currentTime - lastGetCodeTime;
                if (delTime > 60) {
                    if (isDisable) {
                        change_get_code.setTextColor(0xff49d281);
                        change_get_code.setText("重新获取");
                        isDisable = false;
                    }
                } else {
                    change_get_code.setTextColor(0xffadadad);
                    isDisable = true;
                    // For example, with the code sent at 1000 and the time now 1015, delTime is 15
                    // and the label shows 45. The message reposts every second until delTime
                    // passes 60, and after that no further message is sent.
                    change_get_code.setText(String.format("重发(%d)", (60 - delTime)));
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
            return true;
        }
    });


    private boolean checkVcode() {
        String vcode = change_code.getText().toString().trim();
        if(TextUtils.isEmpty(vcode)){
            ToastUtil.toastShort(this, "请输入验证码");
            return false;
        }
        return true;
    }

    private boolean checkPhone(){
        String newPhone = new_phone.getText().toString().trim();
        if(TextUtils.isEmpty(newPhone)){
            ToastUtil.toastShort(this, "手机号不能为空");
            return false;
        }
        // Only emptiness and an exact length of 11 characters after trimming are checked, so
        // "+8613800000000" (14 characters) is rejected.
        if(newPhone.length()!=11){
            ToastUtil.toastShort(this, "请输入11位手机号");
            return false;
        }

        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 44:
                switch (resultCode) {
                    case 45:
                        // The picked code replaces defauleCode, which later requests send, and the
                        // row label shows the name and code.
                        defauleCode = data.getStringExtra("code");
                        defauleName = data.getStringExtra("name");
                        data.getStringExtra("en_name");
                        jtv_country.setLeftText(String.format("%s   +%s", defauleName, defauleCode));
                        break;
                }
                break;
        }
    }
}
