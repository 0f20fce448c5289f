/*
 * Click listener for one category entry. It holds the CategoryAdapter, a position and an
 * AskCategory. On a click it passes all three, with the clicked view, to the adapter's
 * _lambda$onBindViewHolder$0$HomePagerHeadView$CategoryAdapter method.
 */
package com.jalvitra.welreno.home.itemView;

import android.view.View;

import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomePagerHeadViewCategoryAdapterLambda0 implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	private final HomePagerHeadView .CategoryAdapter adapter;
	private final int position;
	private final ResponseStruct .AskCategory category;
	HomePagerHeadViewCategoryAdapterLambda0(HomePagerHeadView .CategoryAdapter adapter,int position, ResponseStruct .AskCategory category){
		this.adapter = adapter;
		this.position = position;
		this.category = category;
	}
	@Override public void onClick(View p0){
		// PatchProxy checks changeQuickRedirect and the arguments to decide whether a redirect
		// handles this call. If it does, accessDispatch runs it and the adapter is not called at
		// all.
		if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1460,
				new Class[]{View.class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1460,
					new Class[]{View.class}, Void.TYPE);
		} else {
			adapter._lambda$onBindViewHolder$0$HomePagerHeadView$CategoryAdapter(position, category, p0);
		}
	}
}
