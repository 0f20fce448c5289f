/*
 * Creates and shows popup windows for the "more" menu and for a home menu. Each window is returned
 * to the caller, who can dismiss it later.
 */
package com.welreno.ydlcommon.tool;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welreno.ydlcommon.view.MoreClickView;

public class PopUtils {
    /**
     * 顶部弹出更多按钮
     *
     * @param context    上下文
     * @param parent     弹窗位置的参照物
     */
    public static PopupWindow showMoreItem(Context context, View parent, int x, int y) {

        // The view gets a reference to its own window, so it can close the window itself.
        MoreClickView mMoreClickView = new MoreClickView(context);
        //玻璃遮罩弹出框
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 这里注意，所设置的height是全局高，这样才能达到全屏情况
        final PopupWindow  mPopupWindow = new PopupWindow(
                mMoreClickView,
                windowManager.getDefaultDisplay().getWidth(),
                windowManager.getDefaultDisplay().getHeight());
        mMoreClickView.setPopupWindow(mPopupWindow);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);
        // Outside touches close the window only when it has a background drawable, so an empty one
        // is set here.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        return mPopupWindow;
    }

    public static PopupWindow showHomePop(Context context, View mMoreClickView, View view){
        PopupWindow mPopupWindow = new PopupWindow(
                mMoreClickView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The caller's view fills the window, which is placed just below the anchor view.
        mPopupWindow.showAsDropDown(view,0,0);
        return   mPopupWindow;
    }
}
