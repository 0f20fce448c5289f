/*
 * Row view for an article list. The constructor inflates ui_home_pager_list_item_view into this
 * LinearLayout and binds the five annotated views. setData then fills them from one
 * ResponseStruct.Article.
 */
package com.jalvitra.welreno.home.itemView;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.tool.ImageLoaderUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.view.CircleImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

//列表中每个item的view
public class HomePagerListItemView extends LinearLayout {
	public static ChangeQuickRedirect changeQuickRedirect;
	@BindView(R.id.sdv_head)
	ImageView sdv_head;
	@BindView(R.id.civ_head)
	CircleImageView civ_head;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_author)
	TextView tv_author;
	@BindView(R.id.tv_time)
	TextView tv_time;

	public HomePagerListItemView(Context context){
		super(context);
		inflate(context, R.layout.ui_home_pager_list_item_view, this);
		// Must come after inflate, because binding looks up the ids among the children inflate has
		// just added.
		ButterKnife.bind(this);
	}

	/**
	 * Can be called again on the same view; each call overwrites all five views, so no value from
	 * an earlier article is left.
	 */
	public void setData(ResponseStruct.Article itemData){
		if (PatchProxy.isSupport(new Object[]{itemData}, this, changeQuickRedirect, false, 1493,
				new Class[]{ResponseStruct.Article.class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{itemData}, this, changeQuickRedirect, false, 1493,
					new Class[]{ResponseStruct.Article.class}, Void.TYPE);
		} else {
			// itemData must not be null because its fields are read directly. img_url goes to the
			// plain image and avatar to the circular one, both through ImageLoaderUtils.
			ImageLoaderUtils.loadImage(itemData.img_url, sdv_head);
			tv_title.setText(itemData.title);
			tv_author.setText(itemData.author);
			tv_time.setText(itemData.post_time);
			ImageLoaderUtils.loadImage(itemData.avatar, civ_head);
		}
	}
}
