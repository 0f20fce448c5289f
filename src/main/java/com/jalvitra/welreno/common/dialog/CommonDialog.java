/*
 * Builds and configures a confirm dialog with a title, a message, an image and two buttons, all
 * from one inflated layout. create() or a constructor inflates dialog_common_layout and caches its
 * views, and then chained setters change text, colors, visibility and click handlers on those
 * cached views. The divider between the buttons is shown only when both buttons are visible. Each
 * setRightClick or setLeftOnclick call decides the divider from the other button's visibility at
 * that moment, and setCancleIsVisibility does not touch it, so the order of calls decides the
 * final state. Button clicks dismiss the dialog before they reach the caller's listener. Every
 * method other than the two constructors first asks PatchProxy about changeQuickRedirect, and when
 * that is supported it returns the dispatched result instead of running its own body.
 */
package com.jalvitra.welreno.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Chainable confirm dialog. Every setter returns this, so calls can be strung after create().
 * Setters other than setCancleIsVisibility reach the inflated views with no null check; both
 * constructors inflate the layout before those setters run.
 */
public class CommonDialog extends Dialog{
    /**
     * One static hook is shared by all instances. The anonymous listeners below have no field of
     * this name, so their PatchProxy checks also read this one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView title_tv;
    private TextView message_tv;
    private Button left_btn;
    private Button right_btn;
    private View view_vertical_line;
    /**
     * Written only here and in setOnDismiss's listener, which sets it to null. The setters load
     * colors and animations through getContext() instead.
     */
    private Context context;
    /**
     * Stays in the layout's initial visibility until setImageCenter gives it a drawable.
     */
    private ImageView imageCenter;
    public static CommonDialog create(Context context){
        // When patch support is reported for id 643, the dispatched dialog is returned and no
        // dialog is built below. Each other method repeats this pattern with its own id: 644 to
        // 657 for the setters, and 640 to 642 for the listeners.
        if(PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 643, new Class[]{Context.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 643, new Class[]{Context.class}, CommonDialog.class);
        }
        // Takes the normaldialog_style theme through the one-argument constructor.
        return new CommonDialog(context);
    }

    public CommonDialog(Context context) {
        this(context, R.style.normaldialog_style);
    }

    /**
     * This constructor applies themeResId and inflates the layout; the one-argument constructor
     * delegates here, so every setter can reach its views.
     */
    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // The layout is inflated with a null parent, so the root's own layout params are dropped.
        // setContentView below supplies MATCH_PARENT width and WRAP_CONTENT height in their place.
        View view_content = LayoutInflater.from(context).inflate(R.layout.dialog_common_layout,null);
        title_tv  = (TextView) view_content.findViewById(R.id.title);
        imageCenter = (ImageView) view_content.findViewById(R.id.img_tip);
        message_tv = (TextView) view_content.findViewById(R.id.message);
        left_btn  = (Button) view_content.findViewById(R.id.cancel_btn);
        view_vertical_line =  (View) view_content.findViewById(R.id.view_vertical_line);
        right_btn = (Button) view_content.findViewById(R.id.confirm_btn);
        this.setContentView(view_content,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * visibility takes View.VISIBLE, INVISIBLE or GONE. Hiding the cancel button with GONE only
     * clears the divider if setRightClick runs afterwards.
     */
    public CommonDialog  setCancleIsVisibility( int visibility ){
        if(PatchProxy.isSupport(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 644, new Class[]{int.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 644, new Class[]{int.class}, CommonDialog.class);
        }
        if( this.left_btn!=null){
            left_btn.setVisibility( visibility);
        }
        return this;
    }

    public CommonDialog setMessage(String message){
        if(PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 645, new Class[]{String.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 645, new Class[]{String.class}, CommonDialog.class);
        }
        // A null message keeps whatever text the layout already holds, while an empty string
        // clears it.
        if(message!=null){
            message_tv.setText(message);
        }
        return this;
    }
    public CommonDialog setMessageShake (boolean isShake){
        if(PatchProxy.isSupport(new Object[]{new Byte(isShake ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 646, new Class[]{boolean.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{new Byte(isShake ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 646, new Class[]{boolean.class}, CommonDialog.class);
        }
        if(isShake){
            // The shake animation is loaded fresh on each call and only when isShake is true.
            // Passing false does not stop a shake that is already running.
            message_tv.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_smail));
        }
        return this;
    }

    public CommonDialog setMessageColor(int color){
        if(PatchProxy.isSupport(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 647, new Class[]{int.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 647, new Class[]{int.class}, CommonDialog.class);
        }
        // color is a color resource id, not an ARGB value. Resources.getColor throws
        // Resources.NotFoundException if the id does not resolve.
        message_tv.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    public CommonDialog setTitle(String title){
        if(PatchProxy.isSupport(new Object[]{title}, this, changeQuickRedirect, false, 648, new Class[]{String.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{title}, this, changeQuickRedirect, false, 648, new Class[]{String.class}, CommonDialog.class);
        }
        //设置标题内容及是否隐藏标题栏
        if("".equals(title) || title == null){
            // The literal comes first, so a null title reaches the second test without calling a
            // method on null. Empty and null both remove the title row entirely.
            title_tv.setVisibility(View.GONE);
        }else{
            title_tv.setVisibility(View.VISIBLE);
            title_tv.setText(title);
            // Fake bold is set on the view's paint and nothing here turns it off again.
            title_tv.getPaint().setFakeBoldText(true);
        }
        return this;
    }
    public CommonDialog setTitle_color(int color){
        if(PatchProxy.isSupport(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 649, new Class[]{int.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 649, new Class[]{int.class}, CommonDialog.class);
        }
        // Takes a resource id, as setMessageColor does, and resolves it through getContext().
        title_tv.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    public CommonDialog setContent_color(int color){
        if(PatchProxy.isSupport(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 650, new Class[]{int.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 650, new Class[]{int.class}, CommonDialog.class);
        }
        message_tv.setTextColor(getContext().getResources().getColor(color));
        return this;
    }
    public CommonDialog setLeftButton_color(int color){
        if(PatchProxy.isSupport(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 651, new Class[]{int.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 651, new Class[]{int.class}, CommonDialog.class);
        }
        // Changes only the text color. The button's text and listener come from setLeftOnclick.
        left_btn.setTextColor(getContext().getResources().getColor(color));
        return this;
    }
    public CommonDialog setRightButton_color(int color){
        if(PatchProxy.isSupport(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 652, new Class[]{int.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 652, new Class[]{int.class}, CommonDialog.class);
        }
        right_btn.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    public CommonDialog setCancelAble(boolean flag){
        if(PatchProxy.isSupport(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 653, new Class[]{boolean.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 653, new Class[]{boolean.class}, CommonDialog.class);
        }
        // One flag drives both back-key cancellation and cancellation by touching outside the
        // dialog, so this method cannot set them apart.
        this.setCancelable(flag);
        this.setCanceledOnTouchOutside(flag);
        return this;
    }

    public CommonDialog setImageCenter(int imageResId){
        if(PatchProxy.isSupport(new Object[]{new Integer(imageResId)}, this, changeQuickRedirect, false, 654, new Class[]{int.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{new Integer(imageResId)}, this, changeQuickRedirect, false, 654, new Class[]{int.class}, CommonDialog.class);
        }
        // Any call makes the image visible, and no method in this class hides it again.
        imageCenter.setImageResource(imageResId);
        imageCenter.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setRightClick(String rightText , final View.OnClickListener listener ){
        if(PatchProxy.isSupport(new Object[]{rightText, listener}, this, changeQuickRedirect, false, 655, new Class[]{String.class, View.OnClickListener.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{rightText, listener}, this, changeQuickRedirect, false, 655, new Class[]{String.class, View.OnClickListener.class}, CommonDialog.class);
        }
        //设置右侧按钮内容及事件
        right_btn.setText(rightText);
        // Each call replaces the button's earlier listener. Because dismiss runs first, the
        // caller's callback runs on a dialog that is already dismissed. A null listener just
        // closes the dialog.
        right_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 640, new Class[]{View.class}, void.class)){
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 640, new Class[]{View.class}, void.class);
                }else {
                    dismiss();    //点击按钮之后销毁对话框
                    if(listener!=null) {
                        listener.onClick(v);
                    }
                }
            }
        });
        right_btn.setVisibility(View.VISIBLE);
        // The divider needs both buttons shown. For example, a left button that is GONE gives a
        // GONE divider, and one that is VISIBLE or INVISIBLE gives a VISIBLE divider.
        if(left_btn.getVisibility() == View.GONE){
            view_vertical_line.setVisibility(View.GONE);
        }else{
            view_vertical_line.setVisibility(View.VISIBLE);
        }
        return  this ;
    }


/*** 左侧点击事件*/
    public CommonDialog setLeftOnclick(String leftText,final View.OnClickListener listener ){
        if(PatchProxy.isSupport(new Object[]{leftText, listener}, this, changeQuickRedirect, false, 656, new Class[]{String.class, View.OnClickListener.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{leftText, listener}, this, changeQuickRedirect, false, 656, new Class[]{String.class, View.OnClickListener.class}, CommonDialog.class);
        }
        left_btn.setText(leftText);
        // This works like the right button: it replaces the earlier listener, dismisses first, and
        // then calls listener if it is not null.
        left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 641, new Class[]{View.class}, void.class)){
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 641, new Class[]{View.class}, void.class);
                }else {
                    dismiss();    //点击按钮之后销毁对话框
                    if(listener!=null) {
                        listener.onClick(v);
                    }
                }
            }
        });
        left_btn.setVisibility(View.VISIBLE);
        // This mirrors setRightClick: the right button's current visibility decides whether the
        // divider is shown.
        if(right_btn.getVisibility() == View.GONE){
            view_vertical_line.setVisibility(View.GONE);
        }else{
            view_vertical_line.setVisibility(View.VISIBLE);
        }
        return this;
    }

    //销毁传入的context对象防止内存泄露
    public CommonDialog setOnDismiss(final DialogInterface.OnDismissListener listener ){
        if(PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 657, new Class[]{DialogInterface.OnDismissListener.class}, CommonDialog.class)){
            return (CommonDialog)PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 657, new Class[]{DialogInterface.OnDismissListener.class}, CommonDialog.class);
        }
        // Replaces any dismiss listener that was set earlier on this dialog. listener is called
        // without a null check, so it must not be null by the time the dialog is dismissed.
        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(PatchProxy.isSupport(new Object[]{dialog}, this, changeQuickRedirect, false, 642, new Class[]{DialogInterface.class}, void.class)){
                    PatchProxy.accessDispatch(new Object[]{dialog}, this, changeQuickRedirect, false, 642, new Class[]{DialogInterface.class}, void.class);
                }else {
                    // Only the cached field is cleared. getContext(), which the color and shake
                    // setters use, still works after this runs.
                    context = null;
                    listener.onDismiss(dialog);
                }
            }
        });
        return  this;


    }

}
