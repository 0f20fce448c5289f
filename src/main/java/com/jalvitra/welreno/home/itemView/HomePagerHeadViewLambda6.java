/*
 * Item click listener for the course list. It holds a HomePagerHeadView and a list, and passes
 * that list with the clicked view and int index to the owner's
 * _lambda$setCourse$6$HomePagerHeadView method, unless PatchProxy redirects the call.
 */
package com.jalvitra.welreno.home.itemView;

import android.view.View;

import com.jalvitra.welreno.course.HomeCourseAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public final class HomePagerHeadViewLambda6 implements HomeCourseAdapter.OnItemClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	private final HomePagerHeadView owner;
	/**
	 * Raw List stored by reference as passed in, so the owner gets this same object on every click
	 * and sees any later changes to it.
	 */
	private final  List courses;
	HomePagerHeadViewLambda6(HomePagerHeadView owner,  List courses){
		this.owner = owner;
		this.courses = courses;
	}
	@Override public void onItemClick(View p0,int p1){
		// The int is boxed because PatchProxy takes its arguments as an Object array, with
		// int.class in the type array to match.
		if (PatchProxy.isSupport(new Object[]{p0, new Integer(p1)}, this, changeQuickRedirect, false, 1457,
				new Class[]{View.class, int.class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{p0, new Integer(p1)}, this, changeQuickRedirect, false, 1457,
					new Class[]{View.class, int.class}, Void.TYPE);
		} else {
			owner._lambda$setCourse$6$HomePagerHeadView(courses, p0, p1);
		}
	}
}
