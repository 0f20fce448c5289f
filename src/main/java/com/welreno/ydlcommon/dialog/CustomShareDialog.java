/*
 * Shows a full-width share sheet with four fixed targets and an optional grid of extra actions.
 * Callers store the share strings with setShareBody and the extra entries with addActions.
 * onCreate, which the platform runs when the dialog is first shown, binds the views and builds the
 * grid from the list held at that moment. Each fixed target passes the stored strings and its own
 * SHARE_MEDIA value to ShareUtils.INSTANCE.shareTo and then dismisses the dialog. A grid item runs
 * its ShareMoreAction, if it has one, and then dismisses.
 */
package com.welreno.ydlcommon.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welreno.ydlcommon.R;
import com.welreno.ydlcommon.adapter.CommonAdapter;
import com.welreno.ydlcommon.share.ShareMoreAction;
import com.welreno.ydlcommon.share.ShareMoreBean;
import com.welreno.ydlcommon.share.ShareUtils;
import com.welreno.ydlcommon.view.BaseViewHolder;
import com.jalvitra.welreno.view.BaseGridView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class CustomShareDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held as an Activity because onCreate needs its WindowManager, and the share calls receive
     * it.
     */
    private Activity context;
    private String share_title;
    private String share_url;
    private String share_context;
    private String share_head;

    public CustomShareDialog(@NonNull Activity context) {
        super(context, R.style.transparentFrameWindowStyle);
        this.context = context;
    }

    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null until the dialog has been
     * created.
     */
    @BindView(R.id.share_weichat)
    LinearLayout shareWeichat;
    @BindView(R.id.share_pyq)
    LinearLayout sharePyq;
    @BindView(R.id.share_qq)
    LinearLayout shareQq;
    @BindView(R.id.share_qqzone)
    LinearLayout shareQqzone;
    @BindView(R.id.grid_view)
    BaseGridView gridView;

    /**
     * Set only by addActions and read only in initView.
     */
    private List<ShareMoreBean> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 660, new Class[]{Bundle.class}, void.class)){
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 660, new Class[]{Bundle.class}, void.class);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_custom_ui);
        // bind has to follow setContentView so that the ids resolve inside the new content. It
        // also has to come before initView, which uses gridView.
        ButterKnife.bind(this);
        initView();

        Window win = this.getWindow();
        win.setWindowAnimations(R.style.main_menu_animstyle);

        WindowManager.LayoutParams lp = win.getAttributes();

        lp.x = 0;
        // The window is offset vertically by the display height from Display.getHeight(). The
        // width fills the screen and the height wraps the content.
        lp.y = context.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(lp);
        //点击阴影消失
        this.setCanceledOnTouchOutside(true);
    }

    private CommonAdapter<ShareMoreBean> adapter ;

    private void initView() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 661, new Class[0], void.class)){
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 661, new Class[0], void.class);
            return;
        }
       // A null or empty list hides the grid and creates no adapter or item listener, which leaves
       // only the four fixed targets.
       if(list == null  || list.size() == 0) {
           gridView.setVisibility(View.GONE);
       } else {
           gridView.setVisibility(View.VISIBLE);
           adapter = new CommonAdapter<ShareMoreBean>() {
               @Override
               public View getView(int position, View convertView, ViewGroup parent) {
                   if(PatchProxy.isSupport(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 658, new Class[]{int.class, View.class, ViewGroup.class}, View.class)){
                       return (View)PatchProxy.accessDispatch(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 658, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
                   }
                   View view = null;
                   BaseViewHolder holder = null;
                   // A new row inflates item_custom_share_ui and stores a BaseViewHolder as its
                   // tag. A recycled row reads that tag back, so every row's tag must be a
                   // BaseViewHolder.
                   if (convertView == null) {
                       view =  CustomShareDialog.this.getLayoutInflater().inflate(R.layout.item_custom_share_ui, null);
                       holder = new BaseViewHolder(view);
                       view.setTag(holder);
                   } else {
                       view = convertView;
                       holder = (BaseViewHolder) view.getTag();
                   }
                   ImageView img = (ImageView) holder.getView(R.id.share_img);
                   // Every bind reloads the icon through Glide by resource id, tied to the owning
                   // Activity.
                   Glide.with(CustomShareDialog.this.context).load(mDataList.get(position).getImageResId()) .into(img);
                   holder.setText(com.jalvitra.welreno_atk7.R.id.text_title, mDataList.get(position).getActionName());

                   return view;
               }
           };
           gridView.setAdapter(adapter);
           gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
               @Override
               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                   if(PatchProxy.isSupport(new Object[]{parent, view, position, id}, this, changeQuickRedirect, false, 659, new Class[]{AdapterView.class, View.class, int.class, long.class}, void.class)){
                       PatchProxy.accessDispatch(new Object[]{parent, view, position, id}, this, changeQuickRedirect, false, 659, new Class[]{AdapterView.class, View.class, int.class, long.class}, void.class);
                       return;
                   }
                   // position indexes the adapter's data, which adapter.update fills from list. An
                   // entry with no ShareMoreAction still closes the dialog.
                   ShareMoreAction action = adapter.getDataList().get(position).getShareMoreAction();
                   if(action != null) {
                       action.onClick();
                   }
                   dismiss();
               }
           });

           // The list is handed to the adapter only after the adapter and the item listener are in
           // place.
           adapter.update(list);

       }


    }

    /**
     * This only stores the strings, and onClick reads them at click time. Calling it any time
     * before a target is tapped therefore takes effect.
     */
    public void setShareBody(String share_title, String share_url, String share_context, String share_head) {
        this.share_title = share_title;
        this.share_url = share_url;
        this.share_context = share_context;
        this.share_head = share_head;
    }

    /**
     * Unlike setShareBody, this has to be called before the first show, because initView reads
     * list only during onCreate.
     */
    public void addActions(List<ShareMoreBean> list) {
        this.list = list;
    }

    @OnClick({R.id.share_weichat, R.id.share_qq, R.id.share_qqzone, R.id.share_pyq})
    void onClick(View view) {
        if(PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 662, new Class[]{View.class}, void.class)){
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 662, new Class[]{View.class}, void.class);
            return;
        }
        // Each case sends the stored title, url, content and head to a different SHARE_MEDIA
        // target and then dismisses. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.share_weichat:
                ShareUtils.INSTANCE.shareTo(SHARE_MEDIA.WEIXIN, this.context, this.share_title, this.share_url, this.share_context, this.share_head);
                this.dismiss();
                break;
            case R.id.share_pyq:
                ShareUtils.INSTANCE.shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, this.context, this.share_title, this.share_url, this.share_context, this.share_head);
                this.dismiss();
                break;
            case R.id.share_qq:
                ShareUtils.INSTANCE.shareTo(SHARE_MEDIA.QQ, this.context, this.share_title, this.share_url, this.share_context, this.share_head);
                this.dismiss();
                break;
            case R.id.share_qqzone:
                ShareUtils.INSTANCE.shareTo(SHARE_MEDIA.QZONE, this.context, this.share_title, this.share_url, this.share_context, this.share_head);
                this.dismiss();
                break;
        }
    }
}
