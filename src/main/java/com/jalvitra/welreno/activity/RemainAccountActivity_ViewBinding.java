/*
 * Links RemainAccountActivity's two JumpTextView fields to their views and routes their clicks.
 * The constructor finds each required view under the source view, casts it, and stores it on the
 * activity. It also keeps its own reference to the view and installs a debouncing listener that
 * forwards the click to target.click. unbind reverses all of this in one call.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.welreno.ydlcommon.view.JumpTextView;

public class RemainAccountActivity_ViewBinding implements Unbinder {
    private RemainAccountActivity target;
    private View view2131821018;
    private View view2131821019;

    @UiThread
    public RemainAccountActivity_ViewBinding(RemainAccountActivity target) {
        // The window's decor view is used as the search root, so this constructor only works once
        // the activity's content view has been set.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public RemainAccountActivity_ViewBinding(final RemainAccountActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView( source, R.id.jtv_remainder, "field 'jtv_remainder' and method 'click'" );
        target.jtv_remainder = Utils.castView( view, R.id.jtv_remainder, "field 'jtv_remainder'", JumpTextView.class );
        // The view is kept here so that unbind can detach its listener later.
        this.view2131821018 = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            public void doClick( View p0 ) {
                target.click( p0 );
            }
        } );
        view = Utils.findRequiredView( source, R.id.jtv_recharge, "field 'jtv_recharge' and method 'click'" );
        target.jtv_recharge = Utils.castView( view, R.id.jtv_recharge, "field 'jtv_recharge'", JumpTextView.class );
        this.view2131821019 = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            public void doClick( View p0 ) {
                target.click( p0 );
            }
        } );
    }

    @CallSuper
    @Override
    public void unbind() {
        RemainAccountActivity target = this.target;
        // A second call to unbind finds target already null and throws.
        if( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        } else {
            this.target = null;
            target.jtv_remainder = null;
            target.jtv_recharge = null;
            // Clearing the listeners drops the anonymous callbacks, which hold a reference to the
            // activity.
            this.view2131821018.setOnClickListener( null );
            this.view2131821018 = null;
            this.view2131821019.setOnClickListener( null );
            this.view2131821019 = null;
        }
    }
}
