/*
 * Home-page list row for one HomePagerFM entry. The constructor inflates the row layout and wires
 * its views in init. setData then fills in the cover image, the name and a host and listen-count
 * line. A tap opens FMDetailActivity for the bound entry's id. The data field links these paths,
 * because the click handler reads whatever setData stored last, so a recycled row opens the item
 * it currently shows.
 */
package com.jalvitra.welreno.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.bean.HomePagerFM;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.fm.FMDetailActivity;
import com.welreno.ydlcommon.GlideApp;

public class ATK_5FMItemView extends RelativeLayout {
  public static ChangeQuickRedirect changeQuickRedirect;
  private TextView atk_5_fm_content;
  private TextView atk_5_fm_title;
  private HomePagerFM data;
  private ImageView sdv_fm;

  public ATK_5FMItemView(Context context) {
    super(context);
    inflate(context, R.layout.ui_atk_5_fm_item, this);
    this.init();
  }

  void init() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, '}', new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, '}', new Class[0], Void.TYPE);
    } else {
      this.sdv_fm = (ImageView)this.findViewById(R.id.sdv_fm);
      this.atk_5_fm_title = (TextView)this.findViewById(R.id.atk_5_fm_title);
      this.atk_5_fm_content = (TextView)this.findViewById(R.id.atk_5_fm_content);
      // Until setData has run, data is null and taps are ignored. Only the id is sent, nested in a
      // Bundle under "bundle" rather than passed as a direct extra.
      this.findViewById(R.id.click).setOnClickListener(v -> {
        if (this.data != null) {
          Intent intent = new Intent(this.getContext(), FMDetailActivity.class);
          Bundle bundle = new Bundle();
          bundle.putInt("id", this.data.id);
          intent.putExtra("bundle", bundle);
          // NEW_TASK lets startActivity succeed even when the view's Context is not an Activity.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          this.getContext().startActivity(intent);
        }
      });
    }
  }

  public void setData(HomePagerFM data) {
    if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, '~', new Class[]{HomePagerFM.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, '~', new Class[]{HomePagerFM.class}, Void.TYPE);
    } else {
      this.data = data;
      // data must be non-null, because it is dereferenced here without a check. Glide shows
      // default_img while the image loads and centre-crops the result into sdv_fm.
      GlideApp.with(this.getContext()).load(data.image_url).placeholder(R.mipmap.default_img).centerCrop().into(this.sdv_fm);
      this.atk_5_fm_title.setText(data.name);
      // For example, author "A" with hits 120 gives the text "主播：A    收听：120".
      this.atk_5_fm_content.setText("主播：" + data.author + "    收听：" + data.hits);
    }
  }
}
