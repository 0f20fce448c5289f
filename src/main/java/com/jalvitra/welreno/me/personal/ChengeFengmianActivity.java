/*
 * Shows the cover images listed in Constant.globalInfo.info.user_home_bgs in a grid and lets the
 * user pick one as home_bg. onCreate copies that list and calls initView, which fills the grid
 * with Item_fengmian_select cells through a CommonAdapter. Tapping a cell stores the URL on the
 * logged-in user's info and sends it to the server through updateInfo, which closes the screen
 * once the server answers code 0. Each cell sets its own checkmark by comparing its URL with that
 * stored home_bg.
 */
package com.jalvitra.welreno.me.personal;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.base.CommonAdapter;
import com.evbevia.lib.net.BaseResponse;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.manager.LoginHelper;
import com.netease.nim.uikit.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChengeFengmianActivity extends BaseActivity {


    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.recy_imglist)
    GridView recyImglist;

    private CommonAdapter<String> adapter;
    /**
     * Filled once in onCreate and handed to the adapter, which the click listener then reads back
     * through getDataList.
     */
    private List<String> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chengefengmian);
        ButterKnife.bind(this);
        // Without global info there is nothing to list, so initView is skipped: the grid gets no
        // adapter or click listener and only the back button works.
        if(Constant.globalInfo == null)
            return;
        list.addAll(Constant.globalInfo.info.user_home_bgs);
        initView();
    }

    public void initView() {
        adapter = new CommonAdapter<String>() {
            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                Item_fengmian_select itemFengmianSelect;
                // A cell the grid hands back is reused and only otherwise built new; the cast
                // holds because this adapter only ever returns Item_fengmian_select views.
                if(view == null){
                    itemFengmianSelect = new Item_fengmian_select(ChengeFengmianActivity.this.mContext);
                }else {
                    itemFengmianSelect = (Item_fengmian_select) view;
                }
                itemFengmianSelect.setData(mDataList.get(i));
                return itemFengmianSelect;
            }
        };
        recyImglist.setAdapter(adapter);
        adapter.setDataList(list);
        adapter.notifyDataSetChanged();

        recyImglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The choice is written to the local user info before the request is sent, so any
                // cell bound afterward shows it as checked.
                LoginHelper.getInstance().getUserInfo().home_bg = adapter.getDataList().get(position);
                updateInfo("home_bg",adapter.getDataList().get(position));
            }
        });

    }


    @OnClick({R.id.image_back})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
        }
    }

    /**
     * 更新个人信息
     */
    private void updateInfo(String key,String value) {
        showProgressDialog("更改中…");
        Command.SetUserInfo cmd = new Command.SetUserInfo(key,value);
        RetrofitUtils.setUserInfo(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    dismissProgressDialog();
                    BaseResponse resp = (BaseResponse) o;
                    try {
                        // Only code 0 counts as success, and only the home_bg key has an action;
                        // any other code just dismisses the dialog and leaves the screen open with
                        // no message.
                        if(resp.code == 0){
                            switch (key){
                                case "home_bg":
                                    ToastUtil.toastShort(this,"保存成功");
                                    finish();
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.d(e.getMessage());
                    }
                }, throwable -> {
                    RetrofitUtils.handleError(mContext,throwable);
                    dismissProgressDialog();
                });
    }
}
