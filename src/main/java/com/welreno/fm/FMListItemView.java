/*
 * Row view for one FM item. The constructor inflates ui_fm_list_item into this layout and caches
 * its image view and three text views. setData then copies an FM's image, name, author and listen
 * count into those cached views, so it needs no further lookups.
 */
package com.welreno.fm;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.fm.response.FM;
import com.welreno.ydlcommon.GlideApp;

public class FMListItemView extends LinearLayout {
  public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView sdv_head;
    private TextView tv_title;
    private TextView tv_anchor;
    private TextView tv_listen_num;

    public FMListItemView(Context context) {
        super(context);
        inflate(context, R.layout.ui_fm_list_item, this);
        sdv_head = (ImageView) findViewById(R.id.sdv_head);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_anchor = (TextView) findViewById(R.id.tv_anchor);
        tv_listen_num = (TextView) findViewById(R.id.tv_listen_num);
    }

    public void setData(FM fm) {
      if (PatchProxy.isSupport(new Object[]{fm}, this, changeQuickRedirect, false, 3039, new Class[]{FM.class}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{fm}, this, changeQuickRedirect, false, 3039, new Class[]{FM.class}, Void.TYPE);
      } else {
        // TextUtils.isEmpty covers both null and "", so an item without an image URL skips Glide
        // and leaves the image view unchanged. The placeholder shows only while a load is pending.
        if (!TextUtils.isEmpty(fm.getImage_url())) {
          GlideApp.with(getContext()).load(fm.getImage_url()).placeholder(R.mipmap.default_img).into(sdv_head);
        }
        tv_title.setText(fm.getName());
        // Each value follows a fixed label, for example hits 120 renders as "收听：120".
        tv_anchor.setText("主播：" + fm.getAuthor());
        tv_listen_num.setText("收听：" + fm.getHits());
      }
    }
}
