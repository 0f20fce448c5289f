/*
 * Shows a DatePicker in a dialog and returns the chosen date only when the user confirms.
 * setCalendar seeds a Calendar that init copies into the picker when the view is created, so it
 * must be called before then; otherwise the picker opens on the current date. The fragment listens
 * to the picker itself to track year, month and day. The caller's OnDateChangedListener is called
 * only from onBtnClick, with the picker's values, when btn_sure is tapped.
 */
package com.jalvitra.welreno.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseDialogFragment;
import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Calendar;

public class DatePickerDialogFragment extends BaseDialogFragment implements DatePicker.OnDateChangedListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.dp_birthday)
    DatePicker dp_birthday;

    /**
     * Holds the initial date. Calendar.getInstance fills it with the current date and time, which
     * init uses if setCalendar was never called.
     */
    Calendar calendar = Calendar.getInstance();
    int year, month, day;

    DatePicker.OnDateChangedListener dateChangedListener;

    @Override

    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1214, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1214, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        View v = inflater.inflate(R.layout.fragment_dialog_date_picker, container, false);
        ButterKnife.bind(this, v);

        // Must come after ButterKnife.bind, because init uses dp_birthday, which the binding fills
        // in.
        init();
        return v;
    }


    /**
     * month is zero-based, as in Calendar, so setCalendar(1990, 0, 15) opens on 15 January 1990.
     * The default lenient Calendar rolls over out-of-range values: setCalendar(2020, 1, 30)
     * becomes 1 March 2020 in calendar, while the fields keep 1 and 30.
     */
    public void setCalendar(int year, int month, int day) {
        if (PatchProxy.isSupport(new Object[]{year, month, day}, this, changeQuickRedirect, false, 1215, new Class[]{int.class, int.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{year, month, day}, this, changeQuickRedirect, false, 1215, new Class[]{int.class, int.class, int.class}, void.class);
            return;
        }
        this.year = year;
        this.month = month;
        this.day = day;
        calendar.set(year, month, day);
    }

    /**
     * The caller's result callback. It is called only on confirm, not on each change the user
     * makes in the picker.
     */
    public void setDateChangedListener(DatePicker.OnDateChangedListener dateChangedListener) {
        this.dateChangedListener = dateChangedListener;
    }


    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1216, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1216, new Class[0], void.class);
        } else {
            // Passing this registers the fragment as the picker's change listener, so
            // onDateChanged follows every change the user makes.
            dp_birthday.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
        }
    }


    /**
     * Confirm and cancel share this handler. Both dismiss the dialog, but only btn_sure reports a
     * date.
     */
    @OnClick({R.id.btn_sure, R.id.btn_cancel})
    void onBtnClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1217, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1217, new Class[]{View.class}, void.class);
        } else {
            dismiss();

            switch (v.getId()) {
                case R.id.btn_sure:
                    if (dateChangedListener != null) {
                        // Reads the date directly from the picker rather than from the year, month
                        // and day fields; month is zero-based.
                        dateChangedListener.onDateChanged(dp_birthday, dp_birthday.getYear(), dp_birthday.getMonth(), dp_birthday.getDayOfMonth());
                    }
                    break;
            }
        }
    }

    @Override

    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
    }
}
