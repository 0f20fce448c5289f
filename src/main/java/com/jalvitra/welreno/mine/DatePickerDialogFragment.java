/*
 * Shows a date picker in a dialog and reports the chosen date when the confirm button is pressed.
 * A caller sets the starting date with setCalendar and a listener with setDateChangedListener
 * before the view is created. onCreateView passes through FragmentAspectj with a
 * DatePickerDialogFragment$AjcClosure1, whose run calls onCreateView_aroundBody0 to inflate the
 * layout, wire both buttons and seed the picker through init. While the picker is open,
 * onDateChanged keeps year, month and day in step with it.
 */
package com.jalvitra.welreno.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.welreno.ydlcommon.BaseDialogFragment;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DatePickerDialogFragment extends BaseDialogFragment implements DatePicker.OnDateChangedListener {
    /**
     * Static join point for onCreateView, built once in the static block and passed to makeJP each
     * time the view is created.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static ChangeQuickRedirect changeQuickRedirect;
    int day;
    /**
     * Starts at the current date; only init reads it, so setCalendar affects the picker only when
     * called before onCreateView.
     */
    Calendar calendar = Calendar.getInstance();
    DatePicker dp_birthday;
    DatePicker.OnDateChangedListener dateChangedListener;
    int month;
    int year;

    static {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 394, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 394, new Class[0], Void.TYPE);
        } else {
            Factory factory = new Factory("DatePickerDialogFragment.java", DatePickerDialogFragment.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.jalvitra.welreno.mine.DatePickerDialogFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 32);
        }
    }

    /**
     * Holds the real body of onCreateView; it is static and takes the fragment explicitly because
     * the closure's run calls it.
     */
    static final View onCreateView_aroundBody0(DatePickerDialogFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint) {
        View view = inflater.inflate(R.layout.fragment_dialog_date_picker, container, false);
        fragment.dp_birthday = (DatePicker)view.findViewById(R.id.dp_birthday);
        view.findViewById(R.id.btn_cancel).setOnClickListener((v) -> {
            fragment.dismiss();
        });
        view.findViewById(R.id.btn_sure).setOnClickListener((v) -> {
            // Confirm forwards the picker's current values, not the year, month and day fields;
            // with no listener set it only dismisses.
            if (fragment.dateChangedListener != null) {
                fragment.dateChangedListener.onDateChanged(fragment.dp_birthday, fragment.dp_birthday.getYear(), fragment.dp_birthday.getMonth(), fragment.dp_birthday.getDayOfMonth());
            }

            fragment.dismiss();
        });
        // init reads dp_birthday, so it must follow the findViewById above.
        fragment.init();
        return view;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The argument array order (fragment, inflater, container, bundle, join point) must
            // match the indexes DatePickerDialogFragment$AjcClosure1.run casts.
            return PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 391, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class) ? (View)PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 391, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class) : (View)FragmentAspectj.aspectOf().fragmentOnCreateViewMethod2(new DatePickerDialogFragment$AjcClosure1(new Object[]{this, inflater, container, savedInstanceState, Factory.makeJP(ajc$tjp_0, this, this, new Object[]{inflater, container, savedInstanceState})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Month is zero-based as in Calendar. Calendar is lenient by default, so setCalendar(2021, 1,
     * 30) puts March 2, 2021 in calendar while the fields keep 1 and 30.
     */
    public void setCalendar(int year, int month, int day) {
        if (PatchProxy.isSupport(new Object[]{new Integer(year), new Integer(month), new Integer(day)}, this, changeQuickRedirect, false, 392, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(year), new Integer(month), new Integer(day)}, this, changeQuickRedirect, false, 392, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            this.year = year;
            this.month = month;
            this.day = day;
            this.calendar.set(year, month, day);
        }
    }

    public void setDateChangedListener(DatePicker.OnDateChangedListener dateChangedListener) {
        this.dateChangedListener = dateChangedListener;
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 393, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 393, new Class[0], Void.TYPE);
        } else {
            // Passing this registers the fragment as the picker's change listener, so
            // onDateChanged runs on each change the user makes.
            this.dp_birthday.init(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH), this);
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Stores the picker's values; monthOfYear is zero-based like Calendar.MONTH.
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable cause) throws T {
        throw (T)cause;
    }
}
