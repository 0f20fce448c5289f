/*
 * Carries the arguments of DatePickerDialogFragment.onCreateView so an around aspect can run the
 * real view creation later through run.
 */
package com.jalvitra.welreno.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DatePickerDialogFragment$AjcClosure1 extends AroundClosure {
    public static ChangeQuickRedirect changeQuickRedirect;

    public DatePickerDialogFragment$AjcClosure1(Object[] vars) {
        super(vars);
    }

    @Override
    public Object run(Object[] args) {
        if (PatchProxy.isSupport(new Object[]{args}, this, changeQuickRedirect, false, 390, new Class[]{Object[].class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{args}, this, changeQuickRedirect, false, 390, new Class[]{Object[].class}, Object.class);
        } else {
            // The state array holds the fragment, inflater, container, saved bundle and join point
            // at indexes 0 to 4, the order in which onCreateView packs them.
            Object[] state = this.state;
            return DatePickerDialogFragment.onCreateView_aroundBody0((DatePickerDialogFragment)state[0], (LayoutInflater)state[1], (ViewGroup)state[2], (Bundle)state[3], (JoinPoint)state[4]);
        }
    }
}
