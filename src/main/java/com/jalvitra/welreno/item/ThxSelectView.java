/*
 * Shows three selectable tiles (left, center, right) and tracks which one is chosen; each tile has
 * an upper star-count label and a lower value label. setData stores a list of star/money entries
 * and labels the tiles from its first three items. A tap on a tile goes through click to select,
 * which restyles every tile via cleanSelect and then highlights the chosen one. getStarNum and
 * getMoney read the entry at the selected index, and return 0 until a selection exists and at
 * least three entries are stored.
 */
package com.jalvitra.welreno.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class ThxSelectView extends LinearLayout {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Index of the highlighted tile: -1 until the first valid select, then only 0, 1 or 2, since
   * select rejects anything else and nothing resets it.
   */
  int selectId = -1;
  /**
   * Despite its name, cleanSelect applies this color to the text of the unhighlighted tiles.
   */
  int selectColor = 0xffeb5835;
  /**
   * Applied by select to the text of the highlighted tile.
   */
  int disSelectColor = 0xffffffff;
  List<ResponseStruct.ThxStarMoney> star_money;
  @BindView(R.id.ll_left)
  LinearLayout ll_left;
  @BindView(R.id.tv_left_up)
  TextView tv_left_up;
  @BindView(R.id.tv_left_down)
  TextView tv_left_down;

  @BindView(R.id.ll_center)
  LinearLayout ll_center;
  @BindView(R.id.tv_center_up)
  TextView tv_center_up;
  @BindView(R.id.tv_center_down)
  TextView tv_center_down;
  @BindView(R.id.ll_right)
  LinearLayout ll_right;
  @BindView(R.id.tv_right_up)
  TextView tv_right_up;
  @BindView(R.id.tv_right_down)
  TextView tv_right_down;

  public ThxSelectView(Context context) {
    super(context);
    // The layout must be inflated into this view before ButterKnife.bind, which looks up the
    // annotated children and throws if any is missing.
    inflate(context, R.layout.ui_thx_select, this);
    ButterKnife.bind(this);
  }

  public ThxSelectView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.ui_thx_select, this);
    ButterKnife.bind(this);
  }

  public void select(int id) {
    if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 2361, new Class[]{int.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 2361, new Class[]{int.class}, void.class);
    } else {
      // Out-of-range ids return before anything changes, so the previous highlight and selectId
      // stay as they were.
      if (id < 0 || id >= 3) return;
      Drawable love_white = getResources().getDrawable(R.drawable.love_white);
      // Resetting all three tiles first leaves only one highlighted. For example, select(1) after
      // select(0) first returns the left tile to shape_red_round with love_red, then gives the
      // center tile shape_red_bg and love_white.
      cleanSelect();
      selectId = id;
      switch (id) {
        case 0: {
          ll_left.setBackgroundResource(R.drawable.shape_red_bg);
          tv_left_down.setTextColor(disSelectColor);
          tv_left_up.setTextColor(disSelectColor);
          tv_left_up.setCompoundDrawablesWithIntrinsicBounds(love_white, null, null, null);
          break;
        }
        case 1: {
          ll_center.setBackgroundResource(R.drawable.shape_red_bg);
          tv_center_down.setTextColor(disSelectColor);
          tv_center_up.setTextColor(disSelectColor);
          tv_center_up.setCompoundDrawablesWithIntrinsicBounds(love_white, null, null, null);
          break;
        }
        case 2: {
          ll_right.setBackgroundResource(R.drawable.shape_red_bg);
          tv_right_down.setTextColor(disSelectColor);
          tv_right_up.setTextColor(disSelectColor);
          tv_right_up.setCompoundDrawablesWithIntrinsicBounds(love_white, null, null, null);
          break;
        }
      }
    }
  }

  public int getSelectId() {
    return selectId;
  }

  public int getStarNum() {
    if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2362, new Class[0], int.class)){
      return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2362, new Class[0], int.class);
    }else{
      // The size check keeps get(selectId) in range, because selectId is at most 2. For example,
      // with the center tile selected and entries whose star_num are 1, 5 and 10, this returns 5.
      if (selectId == -1 || star_money == null || star_money.size() < 3) return 0;
      return star_money.get(selectId).star_num;
    }
  }

  public float getMoney() {
    if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2363, new Class[0], float.class)){
      return (Float) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2363, new Class[0], float.class);
    }else{
      if (selectId == -1 || star_money == null || star_money.size() < 3) return 0;
      return star_money.get(selectId).money;
    }
  }

  /**
   * Puts every tile in the unhighlighted style but leaves selectId untouched, so select sets it
   * itself afterwards.
   */
  void cleanSelect() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2364, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2364, new Class[0], void.class);
    } else {
      Drawable love_red = getResources().getDrawable(R.drawable.love_red);
      ll_left.setBackgroundResource(R.drawable.shape_red_round);
      tv_left_down.setTextColor(selectColor);
      tv_left_up.setTextColor(selectColor);
      tv_left_up.setCompoundDrawablesWithIntrinsicBounds(love_red, null, null, null);

      ll_center.setBackgroundResource(R.drawable.shape_red_round);
      tv_center_down.setTextColor(selectColor);
      tv_center_up.setTextColor(selectColor);
      tv_center_up.setCompoundDrawablesWithIntrinsicBounds(love_red, null, null, null);

      ll_right.setBackgroundResource(R.drawable.shape_red_round);
      tv_right_down.setTextColor(selectColor);
      tv_right_up.setTextColor(selectColor);
      tv_right_up.setCompoundDrawablesWithIntrinsicBounds(love_red, null, null, null);
    }
  }

  @OnClick({
    R.id.ll_left, R.id.ll_center, R.id.ll_right
  })
  void click(View v) {
    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2365, new Class[]{View.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2365, new Class[]{View.class}, void.class);
    } else {
      // Maps each tile's id to its index so that taps share select's logic; any other id is
      // ignored.
      switch (v.getId()) {
        case R.id.ll_left:
          select(0);
          break;
        case R.id.ll_center:
          select(1);
          break;
        case R.id.ll_right:
          select(2);
          break;
      }
    }
  }

  public void setData(List<ResponseStruct.ThxStarMoney> data) {
    if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 2366, new Class[]{List.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 2366, new Class[]{List.class}, void.class);
    } else {
      // The list is stored even when it is too short; getStarNum and getMoney then return 0 while
      // the tile labels keep their old text. The current selection is kept across new data.
      star_money = data;
      if (data == null || data.size() < 3) return;
      // In list order left, center and right, each lower label shows the entry's money between a
      // prefix and a currency suffix, and each upper label shows "×" followed by its star_num.
      tv_left_down.setText("价值" + data.get(0).money + "元");
      tv_left_up.setText("×" + data.get(0).star_num);
      tv_center_down.setText("价值" + data.get(1).money + "元");
      tv_center_up.setText("×" + data.get(1).star_num);
      tv_right_down.setText("价值" + data.get(2).money + "元");
      tv_right_up.setText("×" + data.get(2).star_num);
    }
  }
}
