/*
 * Shows a grid of home-background choices taken from the global info's user_home_bgs list and
 * saves the one the user taps. initDataAndEvent binds the views, fills the list and calls
 * initView, which builds the adapter and the tap listener. A tap writes the choice into the cached
 * user info, then passes it to updateInfo, which sends it to the server under the key "homeBg" and
 * closes the screen on success. Each method and anonymous callback first asks PatchProxy whether a
 * replacement for its numeric id is active; if so, it delegates and skips its own body.
 */
package com.jalvitra.welreno.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.router.AppIn;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.user.http.UserHttp;
import com.welreno.user.http.UserHttpImpl;
import com.welreno.user.http.request.UserInfoParam;
import com.welreno.ydlcommon.adapter.CommonAdapter;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.router.YdlCommonOut;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChengeFengmianActivity extends BaseActivity {
    /**
     * Read by the PatchProxy checks in this class's own methods; each anonymous class below
     * declares its own field of the same name, which shadows this one inside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    ImageView imageBack;
    TextView tvCenterTitle;
    GridView recyImglist;
    /**
     * Background strings shown in the grid; filled once in initDataAndEvent and handed to the
     * adapter in initView.
     */
    private List<String> list = new ArrayList<>();
    private CommonAdapter<String> adapter;

    @Override
    public int layoutResId() {
        return R.layout.activity_chengefengmian;
    }

    @Override
    public void initDataAndEvent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 373, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 373, new Class[0], Void.TYPE);
            return;
        }
        imageBack = (ImageView) findViewById(R.id.image_back);
        tvCenterTitle = (TextView) findViewById(R.id.tv_center_title);
        recyImglist = (GridView) findViewById(R.id.recy_imglist);
        // The back arrow only closes the screen and saves nothing.
        imageBack.setOnClickListener(v -> finish());
        // Without global info or its info, the list stays empty and initView is never called, so
        // the grid has no adapter or click listener.
        if (YdlCommonOut.INSTANCE.getGlobalInfo() != null && YdlCommonOut.INSTANCE.getGlobalInfo().info != null) {
            list.addAll(YdlCommonOut.INSTANCE.getGlobalInfo().info.user_home_bgs);
            initView();
        }
    }

    public void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 374, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 374, new Class[0], Void.TYPE);
            return;
        }

        // Each grid cell is an Item_fengmian_select view; a recycled cell is reused and only
        // rebound to the string at its new position.
        adapter = new CommonAdapter<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 369, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
                    return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 369, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
                }

                if (convertView == null) {
                    convertView = new Item_fengmian_select(ChengeFengmianActivity.this);
                }
                ((Item_fengmian_select) convertView).setData(mDataList.get(position));
                return convertView;
            }
        };
        recyImglist.setAdapter(adapter);
        adapter.setDataList(list);
        // Calling notifyDataSetChanged after setDataList makes the grid redraw with the filled
        // list.
        adapter.notifyDataSetChanged();
        recyImglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (PatchProxy.isSupport(new Object[]{adapterView, view, new Integer(i), new Long(l)}, this, changeQuickRedirect, false, 370, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{adapterView, view, new Integer(i), new Long(l)}, this, changeQuickRedirect, false, 370, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
                    return;
                }
                // The position i indexes the adapter's data list. The tapped string is stored in
                // the cached user info at tap time, before the server answers and whether or not
                // the save succeeds.
                AppIn.INSTANCE.getUserInfo().setHome_bg(adapter.getDataList().get(i));
                updateInfo("homeBg", adapter.getDataList().get(i));
            }
        });
    }

    private void updateInfo(String key, String value) {
        if (PatchProxy.isSupport(new Object[]{key, value}, this, changeQuickRedirect, false, 375, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{key, value}, this, changeQuickRedirect, false, 375, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        // The success and error handlers both dismiss this dialog, so every finished request
        // closes it.
        showProgressDialog("更改中…");

        UserHttp userHttp = UserHttpImpl.Companion.getInstance();
        // The filter passes results only when key is "homeBg", the only key this class sends. With
        // another key the request still runs, but the success handler never fires.
        userHttp.setUserInfo(new UserInfoParam(key, value))
                .filter(s -> "homeBg".equals(key))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // observeOn(mainThread) above runs this on the UI thread, where dismissing the
                    // dialog, showing the toast and finishing the activity can be done.
                    dismissProgressDialog();
                    ToastHelper.Companion.show("保存成功");
                    finish();
                }, new ThrowableConsumer() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void accept(@NotNull String errorMsg) {
                        if (PatchProxy.isSupport(new Object[]{errorMsg}, this, changeQuickRedirect, false, 372, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{errorMsg}, this, changeQuickRedirect, false, 372, new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        // Errors arrive as a message string, shown as is after the dialog closes.
                        // The screen stays open, so another image can be tapped.
                        dismissProgressDialog();
                        ToastHelper.Companion.show(errorMsg);
                    }
                });
    }
}
