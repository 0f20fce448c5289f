/*
 * A LinearLayout that inflates ui_select_num and shows a counter starting at 1, with minus and
 * plus images on either side. ButterKnife binds both images to click, which changes currentNum,
 * writes it into tv_num and, when a NumChangeListener is set, reports the new value. Each
 * constructor binds the fields before init runs.
 */
package com.jalvitra.welreno.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SelectNumView extends LinearLayout {

    /**
     * May be null, and a change then only updates the text.
     */
    NumChangeListener listener;

    public void setListener(NumChangeListener listener) {
        this.listener = listener;
    }

    public SelectNumView(Context context) {
        super(context);
        inflate(context, R.layout.ui_select_num, this);
        ButterKnife.bind(this);
        init();
    }

    public SelectNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ui_select_num, this);
        ButterKnife.bind(this);
        init();
    }

    public SelectNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.ui_select_num, this);
        ButterKnife.bind(this);
        init();
    }

    @BindView(R.id.iv_min)
    ImageView iv_min;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_add)
    ImageView iv_add;


    void init() {

    }

    /**
     * The value click changes. Through click it never drops below 1, and plus has no upper cap
     * here.
     */
    int currentNum = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    @OnClick({R.id.iv_min, R.id.iv_add})
    void click(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 3989, new Class[]{View.class},
                void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 3989,
                    new Class[]{View.class}, void.class);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_min:
                // At 1 the minus press does nothing and the listener is not called. For example, 2
                // goes to 1 and 1 is reported, and a further press changes nothing.
                if (currentNum > 1) {
                    currentNum--;
                    tv_num.setText(currentNum + "");

                    if (listener != null) {
                        listener.numChange(currentNum);
                    }
                }
                break;
            case R.id.iv_add:
                // Each plus press always raises the value and reports it, so 1 becomes 2 and 2 is
                // passed to numChange.
                currentNum++;
                tv_num.setText(currentNum + "");

                if (listener != null) {
                    listener.numChange(currentNum);
                }
                break;
        }
    }

    /**
     * Reads the counter field, not the text in tv_num.
     */
    public int getCurrentNum() {
        return currentNum;
    }

    public interface NumChangeListener {

        void numChange(int num);
    }
}
