/*
 * Click listener that holds a HomePagerHeadView and forwards each click to its
 * _lambda$initHeadView$0$HomePagerHeadView method, unless PatchProxy reports that
 * changeQuickRedirect takes the call.
 */
package com.jalvitra.welreno.home.itemView;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomePagerHeadViewLambda0 implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Set once in the constructor, so every click reaches this same view.
	 */
	private final HomePagerHeadView owner;
	HomePagerHeadViewLambda0(HomePagerHeadView owner){
		this.owner = owner;
	}
	@Override public void onClick(View p0){
		if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1451,
				new Class[]{View.class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1451,
					new Class[]{View.class}, Void.TYPE);
		} else {
			owner._lambda$initHeadView$0$HomePagerHeadView(p0);
		}
	}
}
