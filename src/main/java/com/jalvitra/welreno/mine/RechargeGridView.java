/*
 * Inflates a fixed layout holding six RoundCornerButton children, collects them in order into a
 * list, and reports each tap to one registered callback with the button's position 0 to 5. Each
 * constructor inflates before looking the buttons up, because the lookups need the inflated
 * children; init then fills the list, zeroes each stroke and attaches the click handlers. Callers
 * can relabel the buttons from a list of strings or tint the first one.
 */
package com.jalvitra.welreno.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvitra.welreno.R;
import com.welreno.ydlcommon.view.RoundCornerButton;

import java.util.ArrayList;
import java.util.List;

public class RechargeGridView extends LinearLayout {
    RoundCornerButton rcb_01, rcb_02, rcb_03, rcb_04, rcb_05, rcb_06;
    /**
     * The order matches rcb_01 to rcb_06, so an index here is both the position passed to
     * clickItem and the text index used by setTexts.
     */
    List<RoundCornerButton> mList = new ArrayList<>();

    private ItemClickListener itemClickListener;

    public RechargeGridView(Context context) {
        super(context);
        inflate(context, R.layout.ui_recharge_gv, this);
        initView();
        init();
    }

    public RechargeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ui_recharge_gv, this);
        initView();
        init();
    }

    public RechargeGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.ui_recharge_gv, this);
        initView();
        init();
    }

    private void initView() {
        rcb_01 = (RoundCornerButton) findViewById(R.id.rcb_01);
        rcb_02 = (RoundCornerButton) findViewById(R.id.rcb_02);
        rcb_03 = (RoundCornerButton) findViewById(R.id.rcb_03);
        rcb_04 = (RoundCornerButton) findViewById(R.id.rcb_04);
        rcb_05 = (RoundCornerButton) findViewById(R.id.rcb_05);
        rcb_06 = (RoundCornerButton) findViewById(R.id.rcb_06);
    }

    void init() {
        // The list is cleared first so that calling init again leaves six entries rather than
        // twelve.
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
        setListener();
    }

    public void setFirstBg(int color) {
        rcb_01.setBg(color);
    }

    //监听点击事件
    public void setListener() {
        for (int i = 0; i < mList.size(); i++) {
            //必须要是常量,所以设置了一个final变量
            final int finalI = i;
            mList.get(i).setOnClickListener(v -> {
                    // The listener is read at tap time, so it may be set after construction; while
                    // none is set, taps do nothing.
                    if (itemClickListener != null)
                        itemClickListener.clickItem(v, finalI);
                }
            );
        }
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The list must hold at least six entries or get throws; any entries past the sixth are
     * ignored.
     */
    public void setTexts(List<String> list) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setText(list.get(i));
        }
    }

    public List<RoundCornerButton> getChildList() {
        return mList;
    }

    public interface ItemClickListener {
        void clickItem(View v, int position);
    }
}
