/*
 * Lets the user edit a personal description and save it. initDataAndEvent binds the views, wires
 * the back and save buttons and fills the edit box from the current user info. Save sends the text
 * under the home_desc key, and on success the local user info is updated before the screen closes.
 * A progress dialog covers the request and is dismissed on either outcome.
 */
package com.jalvitra.welreno.mine;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.router.AppIn;
import com.welreno.common.tools.ToastUtil;
import com.welreno.im.router.ImIn;
import com.welreno.user.http.UserHttp;
import com.welreno.user.http.UserHttpImpl;
import com.welreno.user.http.request.UserInfoParam;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

public class PersonalDesActivity extends BaseActivity {
    ImageView imageBack;
    RelativeLayout relaToolBar;
    TextView tvCenterTitle;
    EditText editDes;
    TextView textSave;



    @Override
    public int layoutResId() {
        return R.layout.activity_personal_des;
    }

    @Override
    public void initDataAndEvent() {
        imageBack = (ImageView) findViewById(R.id.image_back);
        tvCenterTitle = (TextView) findViewById(R.id.tv_center_title);
        editDes = (EditText) findViewById(R.id.edit_des);
        textSave = (TextView) findViewById(R.id.text_save);


        imageBack.setOnClickListener(v->{
                finish();
        });
        textSave.setOnClickListener(v ->{
                 updateInfo("home_desc",editDes.getText().toString());
        });
        init();
    }

    private void init() {
        // This runs after the findViewById calls so editDes is bound; a null description is
        // replaced by an empty string.
        editDes.setText(ImIn.INSTANCE.getUserInfo().getDescription()==null?"":ImIn.INSTANCE.getUserInfo().getDescription());
    }

    /**
     * 目前只有home_desc能传过来。
     */
    private void updateInfo(String key, String value) {
        showProgressDialog("保存中");
        final UserHttp userHttp = UserHttpImpl.Companion.getInstance();
        // Results pass the filter only when key is home_desc, the only key the save button sends,
        // and are observed on the main thread because both handlers touch dialogs, toasts and the
        // activity.
        userHttp.setUserInfo(new UserInfoParam(key, value))
                .filter(it-> "home_desc".equals(key))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    dismissProgressDialog();
                    // The cached description changes only after the request succeeds, so a failed
                    // save leaves it as it was.
                    AppIn.INSTANCE.getUserInfo().setDescription(value);
                    ToastUtil.toastShort(this, "保存成功");
                    finish();
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String msg) {
                        dismissProgressDialog();
                        ToastHelper.Companion.show(msg);
                    }
                });


    }

}
