/*
 * Lets the user edit a profile description and save it under the key home_desc. init prefills the
 * text box from the logged-in user's description, the save button hands the text to updateInfo,
 * and only after the request succeeds is the local description replaced and the screen closed. The
 * back button closes without sending anything.
 */
package com.jalvitra.welreno.me.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno_atk7.R;
import com.netease.nim.uikit.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalDesActivity extends BaseActivity {


    @BindView(com.jalvitra.welreno.R.id.image_back)
    ImageView imageBack;
    @BindView(com.jalvitra.welreno.R.id.text_save)
    TextView textSave;
    @BindView(com.jalvitra.welreno.R.id.rela_toolBar)
    RelativeLayout relaToolBar;
    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(com.jalvitra.welreno.R.id.tv_center_title)
    TextView tvCenterTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalvitra.welreno.R.layout.activity_personal_des);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // A null description shows as empty text instead of passing null to the EditText.
        editDes.setText(LoginHelper.getInstance().getUserInfo().description==null ? "" :LoginHelper.getInstance().getUserInfo().description);
    }

    @OnClick({com.jalvitra.welreno.R.id.image_back, com.jalvitra.welreno.R.id.text_save})
    void onclick(View view) {
        switch (view.getId()) {
            case com.jalvitra.welreno.R.id.image_back:
                finish();
                break;
            case com.jalvitra.welreno.R.id.text_save:
                // The text is sent as typed, with no trimming or length check; an empty box sends
                // an empty string.
                updateInfo("home_desc", editDes.getText().toString());
                break;
        }
    }

    /**
     * 更新个人信息
     */
    private void updateInfo(String key, String value) {
        showProgressDialog("保存中");
        Command.SetUserInfo cmd = new Command.SetUserInfo(key, value);
        RetrofitUtils.setUserInfo(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    dismissProgressDialog();
                    switch (key) {
                        case "home_desc":
                            // The local copy changes only after the request succeeds, so init
                            // shows the saved text the next time this screen opens.
                            LoginHelper.getInstance().getUserInfo().description = value;
                            ToastUtil.toastShort(this, "保存成功");
                            finish();
                            break;
                    }

                }, throwable -> {
                    RetrofitUtils.handleError(mContext, throwable);
                    dismissProgressDialog();
                });
    }
}
