/*
 * A LinearLayout that inflates ui_recharge_gv, gets six RoundCornerButton fields bound by
 * ButterKnife, and gathers them in a fixed order in mList, so index i always names the same
 * button. Each constructor runs inflate, then bind, then init. The order matters because init
 * reads the bound fields, which are still null before bind. init removes the button strokes and
 * wires click handlers that report a button's index to an ItemClickListener. setTexts fills the
 * labels by that same index, and setFirstBg restyles only the first button.
 */
package com.jalvitra.welreno.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class RechargeGridView extends LinearLayout {
    /**
     * Static hook read by PatchProxy in each guarded method. When PatchProxy reports a redirect,
     * the call is dispatched there and the method body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The order of this list fixes the position passed to clickItem and the list index setTexts
     * reads. getChildList hands out this same list, so a caller that reorders it changes what
     * later setTexts calls write.
     */
    List<RoundCornerButton> mList = new ArrayList<>();
    /**
     * May be null, and clicks are then ignored. Handlers read this field at click time, so it can
     * be set after init.
     */
    private ItemClickListener itemClickListener;

    public RechargeGridView(Context context) {
        super(context);
        // The layout must be attached under this view before bind, because bind looks up the rcb
        // ids among its children.
        inflate(context, R.layout.ui_recharge_gv, this);
        ButterKnife.bind(this);
        init();
    }

    public RechargeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ui_recharge_gv, this);
        ButterKnife.bind(this);
        init();
    }

    public RechargeGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.ui_recharge_gv, this);
        ButterKnife.bind(this);
        init();
    }

    @BindView(R.id.rcb_01)
    RoundCornerButton rcb_01;
    @BindView(R.id.rcb_02)
    RoundCornerButton rcb_02;
    @BindView(R.id.rcb_03)
    RoundCornerButton rcb_03;
    @BindView(R.id.rcb_04)
    RoundCornerButton rcb_04;
    @BindView(R.id.rcb_05)
    RoundCornerButton rcb_05;
    @BindView(R.id.rcb_06)
    RoundCornerButton rcb_06;

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3971, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3971, new Class[0], void.class);
            return;
        }
        // Clearing first means a repeated init rebuilds six entries instead of growing to twelve.
        mList.clear();
        mList.add(rcb_01);
        mList.add(rcb_02);
        mList.add(rcb_03);
        mList.add(rcb_04);
        mList.add(rcb_05);
        mList.add(rcb_06);
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setStroke(0, 0);
        }
        // Must run after the list is filled, since only buttons already in mList get a handler.
        setListener();
    }

    public void setFirstBg(int bg) {
        if (PatchProxy.isSupport(new Object[]{new Integer(bg)}, this, changeQuickRedirect, false, 3972,
                new Class[]{int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(bg)}, this, changeQuickRedirect, false, 3972,
                    new Class[]{int.class}, void.class);
            return;
        }
        // Only the first button, index 0, is restyled; the other five keep their look.
        rcb_01.setBg(bg);
    }

    public void setListener() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3973, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3973, new Class[0], void.class);
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            // A per-iteration copy captured by the listener, so the third button always reports 2
            // rather than the loop's final value.
            final int finalI = i;
            mList.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 3970,
                            new Class[]{View.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 3970,
                                new Class[]{View.class}, void.class);
                        return;
                    }
                    if (itemClickListener != null) {
                        itemClickListener.clickItem(view, finalI);
                    }
                }
            });
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * list needs at least six entries, because index i feeds button i and a shorter list throws at
     * list.get. Extra entries are ignored. For example, [10, 20, 30, 50, 100, 200] gives the first
     * button the label "10".
     */
    public void setTexts(List<Integer> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 3974, new Class[]{List.class},
                void.class)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 3974,
                    new Class[]{List.class}, void.class);
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setText(String.valueOf(list.get(i)));
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<RoundCornerButton> getChildList() {
        return mList;
    }

    public interface ItemClickListener {
        /**
         * position is the button's index in mList, from 0 to 5.
         */
        void clickItem(View view, int position);
    }
}
