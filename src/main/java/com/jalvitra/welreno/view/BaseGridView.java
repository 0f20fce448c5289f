/*
 * A GridView that measures itself tall enough to show every row rather than only the height its
 * parent offers. Only the height spec is replaced; width is measured as GridView normally does.
 */
package com.jalvitra.welreno.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BaseGridView extends GridView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean haveScrollbar = true;

    public BaseGridView(Context context){
        super(context);
    }

    public BaseGridView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public BaseGridView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 3816, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 3816, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            // Let the grid take its full content height so all rows are shown
            int expandSpec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        }
    }
}
