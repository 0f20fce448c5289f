/*
 * A grey 16dp oval serves as the clear mark in the right compound-drawable slot. The text watcher
 * and the focus listener both call updateClearMark, so the mark shows only while the field has
 * focus and text. onTouchEvent treats a finger lifted over the mark as a clear and consumes that
 * event.
 */
package com.welreno.ydlcommon.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An EditText with a clear mark at its right end while it has focus and text; touching the mark
 * empties the field.
 */
public class DeleteEditTextView extends AppCompatEditText {
    private final GradientDrawable clearMark = new GradientDrawable();

    public DeleteEditTextView(Context context) {
        this(context, null);
    }

    public DeleteEditTextView(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the platform's EditText look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DeleteEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        clearMark.setShape(GradientDrawable.OVAL);
        clearMark.setColor(Color.parseColor("#BBBBBB"));
        clearMark.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearMark();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setOnFocusChangeListener((v, hasFocus) -> updateClearMark());
    }

    private void updateClearMark() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // Only the right slot changes; the other three compound drawables stay as they are.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], show ? clearMark : null, getCompoundDrawables()[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a lift over a visible mark counts, with x within the mark's width left of the right
        // padding. For width 300, padding 20 and a 32px mark, x must be at least 248. Every other
        // event reaches super.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearMark.getBounds().width()) {
            // Clearing fires onTextChanged, which hides the mark again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
