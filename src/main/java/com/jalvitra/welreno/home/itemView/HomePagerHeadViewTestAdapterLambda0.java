/*
 * Click listener for one test entry. It holds the TestAdapter, a position and a TestData. On a
 * click it passes all three, with the clicked view, to the adapter's
 * _lambda$onBindViewHolder$0$HomePagerHeadView$TestAdapter method.
 */
package com.jalvitra.welreno.home.itemView;

import android.view.View;

import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomePagerHeadViewTestAdapterLambda0 implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	private final HomePagerHeadView .TestAdapter adapter;
	private final int position;
	private final ResponseStruct .TestData data;
	HomePagerHeadViewTestAdapterLambda0(HomePagerHeadView .TestAdapter adapter,int position, ResponseStruct .TestData data){
		this.adapter = adapter;
		this.position = position;
		this.data = data;
	}
	/**
	 * If PatchProxy finds a redirect for this call, accessDispatch runs it and the adapter is
	 * skipped. Otherwise the stored position and data go to the adapter unchanged.
	 */
	@Override public void onClick(View p0){
		if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1464,
				new Class[]{View.class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1464,
					new Class[]{View.class}, Void.TYPE);
		} else {
			adapter._lambda$onBindViewHolder$0$HomePagerHeadView$TestAdapter(position, data, p0);
		}
	}
}
