/*
 * Binds HomePagerHeadView's fields to views found under a source view and wires five views to its
 * click method; unbind undoes both steps. The constructor looks up each id in the source.
 * ButterKnife's findRequiredView and findRequiredViewAsType throw if a view is missing or has the
 * wrong type, and use the quoted description in the message. Each view wired to click is also kept
 * in a field here so unbind can remove its listener. Two of them, ll_phoneCall and ll_find, have
 * no field on target. unbind may run only once, because it clears target and a second call throws.
 */
package com.jalvitra.welreno.home.itemView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.LooperTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomePagerHeadView_ViewBinding implements Unbinder {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Null after unbind; unbind checks this to detect a repeated call.
	 */
	private HomePagerHeadView target;

	/**
	 * Kept apart from target.ll_phone_call so its listener can still be removed after unbind has
	 * cleared target's fields.
	 */
	private View llPhoneCallView;

	private View llAdviseView;

	private View llTellWorryView;

	/**
	 * Holds the ll_phoneCall view, which is wired to click but has no field on target. This is the
	 * only reference kept for detaching its listener.
	 */
	private View llPhoneCallSmallView;

	/**
	 * Holds the ll_find view; like ll_phoneCall, it is bound only for its click.
	 */
	private View llFindView;

	@UiThread
	public HomePagerHeadView_ViewBinding(HomePagerHeadView target){
		// Uses target itself as the search root, so that view must contain every id looked up
		// below.
		this(target, target);
	}

	@UiThread
	public HomePagerHeadView_ViewBinding(final HomePagerHeadView target, View source){
		this.target = target;

		View view;
		target.vp_head_bar = Utils.findRequiredViewAsType(source, R.id.vp_head_bar, "field 'vp_head_bar'", HeadViewPager.class);
		target.rv_ask_category = Utils.findRequiredViewAsType(source, R.id.rv_ask_category, "field 'rv_ask_category'", RecyclerView.class);
		target.ltv = Utils.findRequiredViewAsType(source, R.id.ltv, "field 'ltv'", LooperTextView.class);
		target.ll_looper = Utils.findRequiredViewAsType(source, R.id.ll_looper, "field 'll_looper'", LinearLayout.class);
		// findRequiredView returns a plain View. It is stored on target and in a local field, and
		// then given the listener.
		view = Utils.findRequiredView(source, R.id.ll_phone_call, "field 'll_phone_call' and method 'click'");
		target.ll_phone_call = view;
		llPhoneCallView = view;
		// DebouncingOnClickListener calls doClick instead of onClick and can drop a click that
		// comes right after another.
		view.setOnClickListener(new DebouncingOnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			@Override public void doClick(View p0){
				if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1487,
						new Class[]{View.class}, Void.TYPE)) {
					PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1487,
							new Class[]{View.class}, Void.TYPE);
				} else {
					// Every wired view calls the same target.click, which gets the clicked view to
					// tell them apart.
					target.click(p0);
				}
			}
		});
		target.connect_num = Utils.findRequiredViewAsType(source, R.id.connect_num, "field 'connect_num'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.ll_advise, "field 'll_advise' and method 'click'");
		target.ll_advise = view;
		llAdviseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			@Override public void doClick(View p0){
				if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1488,
						new Class[]{View.class}, Void.TYPE)) {
					PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1488,
							new Class[]{View.class}, Void.TYPE);
				} else {
					target.click(p0);
				}
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_tell_worry, "field 'll_tell_worry' and method 'click'");
		target.ll_tell_worry = view;
		llTellWorryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			@Override public void doClick(View p0){
				if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1489,
						new Class[]{View.class}, Void.TYPE)) {
					PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1489,
							new Class[]{View.class}, Void.TYPE);
				} else {
					target.click(p0);
				}
			}
		});
		target.vs_more_course = Utils.findRequiredViewAsType(source, R.id.vs_more_course, "field 'vs_more_course'", ViewStub.class);
		target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
		target.rv_test = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'rv_test'", RecyclerView.class);
		target.vs_head = Utils.findRequiredViewAsType(source, R.id.vs_head, "field 'vs_head'", ViewStub.class);
		target.vs_hhf = Utils.findRequiredViewAsType(source, R.id.vs_hhf, "field 'vs_hhf'", ViewStub.class);
		target.vs_readmore = Utils.findRequiredViewAsType(source, R.id.vs_readmore, "field 'vs_readmore'", ViewStub.class);
		// ll_phoneCall is a different id from ll_phone_call. It is looked up only to attach the
		// click, and no target field is set.
		view = Utils.findRequiredView(source, R.id.ll_phoneCall, "method 'click'");
		llPhoneCallSmallView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			@Override public void doClick(View p0){
				if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1490,
						new Class[]{View.class}, Void.TYPE)) {
					PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1490,
							new Class[]{View.class}, Void.TYPE);
				} else {
					target.click(p0);
				}
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_find, "method 'click'");
		llFindView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			@Override public void doClick(View p0){
				if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1491,
						new Class[]{View.class}, Void.TYPE)) {
					PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1491,
							new Class[]{View.class}, Void.TYPE);
				} else {
					target.click(p0);
				}
			}
		});
	}

	@Override
	@CallSuper
	public void unbind(){
		// Unless a redirect takes the call, the body below clears the bindings.
		if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 1492,
				new Class[]{}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 1492,
					new Class[]{}, Void.TYPE);
		} else {
			// Copied to a local first because this.target is set to null before target's fields
			// are cleared.
			HomePagerHeadView target = this.target;
			if (target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			}
			// Cleared before anything else, so a later unbind hits the exception above.
			this.target = null;

			target.vp_head_bar = null;
			target.rv_ask_category = null;
			target.ltv = null;
			target.ll_looper = null;
			target.ll_phone_call = null;
			target.connect_num = null;
			target.ll_advise = null;
			target.ll_tell_worry = null;
			target.vs_more_course = null;
			target.rvCourse = null;
			target.rv_test = null;
			target.vs_head = null;
			target.vs_hhf = null;
			target.vs_readmore = null;

			// Removing the listeners drops the anonymous classes, which hold target, from the
			// views.
			llPhoneCallView.setOnClickListener(null);
			llPhoneCallView = null;
			llAdviseView.setOnClickListener(null);
			llAdviseView = null;
			llTellWorryView.setOnClickListener(null);
			llTellWorryView = null;
			llPhoneCallSmallView.setOnClickListener(null);
			llPhoneCallSmallView = null;
			llFindView.setOnClickListener(null);
			llFindView = null;
		}
	}
}
