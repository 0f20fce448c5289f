/*
 * A picker with three options. setData fills the left, center and right tiles from the first three
 * ThxStarMoney entries. A tap on a tile goes through click to select, and getStarNum and getMoney
 * read the entry at the selected index. State shared across these calls is selectId, which is -1
 * until a valid selection, and star_money. select resets every tile through cleanSelect before
 * styling the chosen one, so after any valid selection exactly one tile carries the highlighted
 * look.
 */
package com.welreno.dynamic.thank.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;
import com.welreno.dynamic.R2;
import com.welreno.dynamic.thank.ThxStarMoney;

import java.util.List;

public class ThxSelectView extends LinearLayout {
    /**
     * Static redirect consulted at the top of most methods: when it supports a method, the call is
     * dispatched to it and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R2.id.ll_left)
    LinearLayout ll_left;
    @BindView(R2.id.tv_left_up)
    TextView tv_left_up;
    @BindView(R2.id.tv_left_down)
    TextView tv_left_down;
    @BindView(R2.id.ll_center)
    LinearLayout ll_center;
    @BindView(R2.id.tv_center_up)
    TextView tv_center_up;
    @BindView(R2.id.tv_center_down)
    TextView tv_center_down;
    @BindView(R2.id.ll_right)
    LinearLayout ll_right;
    @BindView(R2.id.tv_right_up)
    TextView tv_right_up;
    @BindView(R2.id.tv_right_down)
    TextView tv_right_down;
    /**
     * -1 means nothing selected; select only ever stores 0, 1 or 2, which index star_money as
     * left, center and right.
     */
    int selectId = -1;
    /**
     * Applied by cleanSelect to the texts of all three tiles, so it marks the resting, unselected
     * look.
     */
    int selectColor = 0xFFEB5835;
    /**
     * Applied by select to the chosen tile's texts, on top of its shape_red_bg background.
     */
    int disSelectColor = 0xFFFFFFFF;
    /**
     * Assigned by setData even when null or shorter than three, so every reader rechecks the size
     * before indexing.
     */
    List<ThxStarMoney> star_money;
    /**
     * Inflates ui_thx_select into this layout and then binds; binding must come second because the
     * bound children exist only after inflation.
     */
    public ThxSelectView(Context context) {
        super(context);
        inflate(context, R.layout.ui_thx_select,this);
        ButterKnife.bind(this);
    }
    /**
     * XML constructor, with the same inflate-then-bind order.
     */
    public ThxSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ui_thx_select,this);
        ButterKnife.bind(this);
    }
    public void select(int id){
        if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 1408, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 1408, new Class[]{int.class}, Void.TYPE);
            return;
        }
        // Ids outside 0..2 are ignored, leaving the current selection and tile styling untouched.
        if (id<0||id>=3){
            return;
        }
        // White heart for the selected tile's upper label; cleanSelect gives the other tiles the
        // red one.
        Drawable drawable = getResources().getDrawable(R.mipmap.love_white);
        // Resetting all tiles first removes the previous highlight, e.g. select(2) after select(0)
        // leaves only the right tile on shape_red_bg.
        cleanSelect();
        selectId = id;
        switch (selectId){
            case 0:
                ll_left.setBackgroundResource(R.drawable.shape_red_bg);
                tv_left_down.setTextColor(disSelectColor);
                tv_left_up.setTextColor(disSelectColor);
                tv_left_up.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case 1:
                ll_center.setBackgroundResource(R.drawable.shape_red_bg);
                tv_center_down.setTextColor(disSelectColor);
                tv_center_up.setTextColor(disSelectColor);
                tv_center_up.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case 2:
                ll_right.setBackgroundResource(R.drawable.shape_red_bg);
                tv_right_down.setTextColor(disSelectColor);
                tv_right_up.setTextColor(disSelectColor);
                tv_right_up.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
        }
    }
    public int getSelectId() {
        return selectId;
    }
    /**
     * Returns the selected entry's star_num, or 0 when nothing is selected, the list is null, or
     * it has fewer than three entries. Since selectId is at most 2, the size check keeps
     * get(selectId) in range.
     */
    public int getStarNum(){
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 1409, new Class[]{}, Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 1409, new Class[]{}, Integer.TYPE);
        }
        if (selectId==-1||star_money==null||star_money.size()<3){
            return 0;
        }
        return star_money.get(selectId).star_num;
    }
    /**
     * Uses the same guards as getStarNum and returns the selected entry's money, or 0 when a guard
     * trips.
     */
    public float getMoney(){
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 1410, new Class[]{}, Float.TYPE)) {
            return (float) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 1410, new Class[]{}, Float.TYPE);
        }

        if (selectId==-1||star_money==null||star_money.size()<3){
            return 0;
        }
        return star_money.get(selectId).money;
    }
    /**
     * Puts every tile into the resting look: shape_red_round background, selectColor texts and a
     * red heart on the upper label. It leaves selectId alone; select assigns that right
     * afterwards.
     */
    void cleanSelect(){
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 1411, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 1411, new Class[]{}, Void.TYPE);
            return;
        }

        Drawable drawable = getResources().getDrawable(R.mipmap.love_red);
        ll_left.setBackgroundResource(R.drawable.shape_red_round);
        tv_left_down.setTextColor(selectColor);
        tv_left_up.setTextColor(selectColor);
        tv_left_up.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        ll_center.setBackgroundResource(R.drawable.shape_red_round);
        tv_center_down.setTextColor(selectColor);
        tv_center_up.setTextColor(selectColor);
        tv_center_up.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        ll_right.setBackgroundResource(R.drawable.shape_red_round);
        tv_right_down.setTextColor(selectColor);
        tv_right_up.setTextColor(selectColor);
        tv_right_up.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
    /**
     * Registered for the three tile containers. It maps the tapped view's id to index 0, 1 or 2
     * and calls select, so a tap goes through the same range check and reset.
     */
    @OnClick({R2.id.ll_left,R2.id.ll_center,R2.id.ll_right})
    void click(View v){
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1412, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1412, new Class[]{View.class}, Void.TYPE);
            return;
        }

        if (v.getId()==R.id.ll_left){
            select(0);
        }else if (v.getId()==R.id.ll_center){
            select(1);
        }else if (v.getId()==R.id.ll_right){
            select(2);
        }
    }
    public  void setData(List<ThxStarMoney> datas){
        if (PatchProxy.isSupport(new Object[]{datas}, this, changeQuickRedirect, false, 1413, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{datas}, this, changeQuickRedirect, false, 1413, new Class[]{List.class}, Void.TYPE);
            return;
        }

        // Stored before the size check, so a null or short list still replaces star_money and
        // makes the getters return 0, while the tiles keep their earlier labels.
        star_money = datas;
        if(datas==null||datas.size()<3){
            return;
        }
        // Only entries 0 to 2 are shown and any further entries are ignored. Each lower label
        // wraps money in fixed text, and each upper label puts × before star_num, e.g. star_num 3
        // shows ×3.
        tv_left_down.setText("价值" + datas.get(0).money + "元");
        tv_left_up.setText("×" + datas.get(0).star_num);
        tv_center_down.setText("价值" + datas.get(1).money + "元");
        tv_center_up.setText("×" + datas.get(1).star_num);
        tv_right_down.setText("价值" + datas.get(2).money + "元");
        tv_right_up.setText("×" + datas.get(2).star_num);
    }
}
