/*
 * A list row that inflates item_black_list into itself, binds its avatar and name views, and shows
 * a BlackListBean's name through setData.
 */
package com.jalvitra.welreno.me.setting;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvitra.welreno.R;
import com.welreno.ydlcommon.view.CircleImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class ItemBlackListView extends LinearLayout {
  public static ChangeQuickRedirect changeQuickRedirect;
  private Activity context;

  @BindView(R.id.img_ico)
  CircleImageView imgIco;

  @BindView(com.jalvitra.welreno_atk7.R.id.text_name)
  TextView textName;

  private List<String> selectList = new ArrayList<>();

  public ItemBlackListView(Activity context) {
    super(context);
    this.context = context;
    // Passing this as the root attaches the inflated views as children, so the ButterKnife.bind
    // call that follows can find them.
    LayoutInflater.from(context).inflate(R.layout.item_black_list, this);
    ButterKnife.bind(this);
    selectList.add("\u79fb\u51fa\u9ed1\u540d\u5355");
    selectList.add("\u53d6\u6d88");
  }

  @OnClick({2131820782, 2131821426})
  void onclick(View view) {}

  public void setData(BlackListBean bean) {
    if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, 2561,
        new Class[]{BlackListBean.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, 2561,
          new Class[]{BlackListBean.class}, void.class);
    } else {
      // Each call replaces the name text, so a reused row shows the new bean; a null bean throws
      // NullPointerException.
      this.textName.setText(bean.getName());
    }
  }
}
