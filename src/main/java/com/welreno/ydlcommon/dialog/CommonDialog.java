/*
 * Builds a reusable confirm dialog from one inflated layout. The layout holds a title, an optional
 * image, a message, a left (cancel) button, a right (confirm) button and a divider between the
 * buttons. The constructor inflates the layout and caches each child view, so the chained setters
 * can change text, colours, visibility and animation and return this. Clicking either button first
 * dismisses the dialog and then runs the caller's listener. The divider is recomputed only inside
 * the two button setters, so the order of calls decides its final state.
 */
package com.welreno.ydlcommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.R;

public class CommonDialog extends Dialog {
    /**
     * Static patch hook read by every PatchProxy.isSupport check in this class, including those
     * inside the anonymous listeners; while it is null, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // 取消按钮
    private Button left_btn;
    // 标题
    private TextView title_tv;
    // 消息栏
    private TextView message_tv;
    // 确定按钮
    private Button right_btn;
    // 竖线
    private View view_vertical_line;

    /**
     * Starts with whatever visibility the layout gives it; only setImageCenter makes it visible.
     */
    private ImageView imageCenter;

    /**
     * This factory only works through the one-argument constructor, which inflates the layout. The
     * two-argument one delegates to it.
     */
    public static CommonDialog create(Context context) {
        // This method is static, so the patch check passes null as the target and true as its
        // static flag.
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 7900, new Class[]{Context.class}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 7900, new Class[]{Context.class}, CommonDialog.class);
        }
        return new CommonDialog(context);
    }

    /**
     * Every view lookup happens here, and the setters use these fields without checks, so the
     * layout must contain each of these ids.
     */
    public CommonDialog(Context context) {
        // @formatter:off
        super(context, R.style.normaldialog_style);
        // @formatter:on

        this.context = context;

        // Inflating with a null parent drops the root's own layout attributes, which is why
        // explicit MATCH_PARENT width and WRAP_CONTENT height params go to setContentView below.
        View diaog_view = LayoutInflater.from(context).inflate(R.layout.dialog_common_layout, null);
        title_tv = (TextView) diaog_view.findViewById(R.id.title);
        imageCenter = (ImageView) diaog_view.findViewById(R.id.img_tip);

        message_tv = (TextView) diaog_view.findViewById(R.id.message);
        // 由于取消按钮在左边，所以这里先设为取消按钮
        left_btn = (Button) diaog_view.findViewById(R.id.cancel_btn);
        // 竖线
        view_vertical_line = diaog_view.findViewById(R.id.view_vertical_line);
        // 确定按钮在右边
        right_btn = (Button) diaog_view.findViewById(R.id.confirm_btn);

        // 表示布局的宽度是充满父亲的；而高度是包裹内容
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(diaog_view, params);

    }


    /**
     * Cleared to null by the wrapper that setOnDismiss installs; the setters load resources
     * through Dialog.getContext(), not this field.
     */
    private Context context;

    /**
     * 是否有取消按钮
     *
     * @param visibility
     * @return
     */
    public CommonDialog setCancleIsVisibility(int visibility) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 7901, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 7901, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        // This is the only setter with a null check. If left_btn were null, this one call would
        // become a no-op.
        if (left_btn != null) {
            // visibility takes View.VISIBLE, INVISIBLE or GONE. The divider is not recomputed
            // here: hiding the left button after setRightClick leaves the divider showing until a
            // button setter runs again.
            left_btn.setVisibility(visibility);
        }
        return this;
    }

    /**
     * 构造方法
     *
     * @param context
     */
    public CommonDialog(Context context, int theme) {
        // @formatter:off
        this(context);
        // @formatter:on

        this.context = context;
    }

    /**
     * 设置消息内容
     *
     * @return
     * @param
     */
    public CommonDialog setMessage(String message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 7902, new Class[]{String.class}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 7902, new Class[]{String.class}, CommonDialog.class);
        }
        // A null message keeps the text already shown, while an empty string clears it.
        if (null != message) {
            message_tv.setText(message);
        }
        return this;
    }

    /**
     * 设置文字是否晃动
     *
     * @param shake 是否使用晃动的动画
     * @return
     */
    public CommonDialog setMessageShake(boolean shake) {
        if (PatchProxy.isSupport(new Object[]{new Byte(shake ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7903, new Class[]{Boolean.TYPE}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{new Byte(shake ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7903, new Class[]{Boolean.TYPE}, CommonDialog.class);
        }
        // Passing false only skips starting the animation; it does not stop one already running on
        // the message.
        if (shake)
            message_tv.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_smail));
        return this;
    }


    public CommonDialog setMessageColor(int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7904, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7904, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        // color is a colour resource id, not an ARGB value; it is resolved through
        // Resources.getColor, which throws Resources.NotFoundException for an unknown id.
        message_tv.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    /**
     * 设置标题
     *
     * @return
     * @param
     */
    public CommonDialog setTitle(String title) {
        if (PatchProxy.isSupport(new Object[]{title}, this, changeQuickRedirect, false, 7905, new Class[]{String.class}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{title}, this, changeQuickRedirect, false, 7905, new Class[]{String.class}, CommonDialog.class);
        }
        // Both null and "" hide the title with GONE, so it takes no space; any other text shows it
        // and sets fake bold.
        if (!("".equals(title)) && null != title) {
            title_tv.setVisibility(View.VISIBLE);
            title_tv.setText(title);
            TextPaint tp = title_tv.getPaint();
            // Fake bold thickens the stroke of the current typeface instead of switching to a bold
            // font, and the setting stays on the view's paint.
            tp.setFakeBoldText(true);
        } else {
            title_tv.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置title颜色
     *
     * @param color
     * @return
     */
    public CommonDialog setTitle_color(int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7906, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7906, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        // Same resource-id rule as setMessageColor.
        title_tv.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    /**
     * 设置Contant的字体颜色
     *
     * @param color
     * @return
     */
    public CommonDialog setContent_color(int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7907, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7907, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        // Has the same effect as setMessageColor, so whichever of the two runs last sets the
        // message colour.
        message_tv.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    /**
     * 更改取消按钮字体颜色
     *
     * @param color
     * @return
     */
    public CommonDialog setLeftButton_color(int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7908, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7908, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        // Colours only the text; the click behaviour comes from setLeftOnclick.
        left_btn.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    /**
     * 更改确定按钮字体颜色
     *
     * @param color
     * @return
     */
    public CommonDialog setRightButton_color(int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7909, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7909, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        // Colours only the text; the click behaviour comes from setRightClick.
        right_btn.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    /**
     * 设置是否可以取消
     *
     * @param cancelable
     * @return
     */
    public CommonDialog setCancelAble(boolean cancelable) {
        if (PatchProxy.isSupport(new Object[]{new Byte(cancelable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7910, new Class[]{Boolean.TYPE}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{new Byte(cancelable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7910, new Class[]{Boolean.TYPE}, CommonDialog.class);
        }
        // One flag drives both the back key and a tap outside the window, so this method cannot
        // set them apart.
        this.setCancelable(cancelable);
        this.setCanceledOnTouchOutside(cancelable);
        return this;

    }

    /**
     * 设置图片
     *
     * @param image
     * @return
     */
    public CommonDialog setImageCenter(int image) {
        if (PatchProxy.isSupport(new Object[]{new Integer(image)}, this, changeQuickRedirect, false, 7911, new Class[]{Integer.TYPE}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{new Integer(image)}, this, changeQuickRedirect, false, 7911, new Class[]{Integer.TYPE}, CommonDialog.class);
        }
        // Each call makes the image visible; no method here hides it again.
        imageCenter.setImageResource(image);
        imageCenter.setVisibility(View.VISIBLE);

        return this;

    }

    /**
     * 确定按钮的事件加载
     *
     * @param text
     * @param listener
     * @return
     */
    public CommonDialog setRightClick(String text,
                                      final View.OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{text, listener}, this, changeQuickRedirect, false, 7912, new Class[]{String.class, View.OnClickListener.class}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{text, listener}, this, changeQuickRedirect, false, 7912, new Class[]{String.class, View.OnClickListener.class}, CommonDialog.class);
        }
        // Replaces any earlier text and listener; Button keeps one click listener, so a second
        // call overrides the first.
        right_btn.setText(text);
        right_btn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 7897, new Class[]{View.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 7897, new Class[]{View.class}, Void.TYPE);
                            return;
                        }
                        // The dialog closes before the caller's listener runs, and it closes even
                        // when listener is null.
                        dismiss();// 让dialog消失
                        if (null != listener) {
                            listener.onClick(v);
                        }
                    }
                }
        );

        // Divider follows the left button's current state: left GONE gives divider GONE, while
        // left VISIBLE or INVISIBLE gives divider VISIBLE. Calling setLeftOnclick after this
        // updates the divider again.
        right_btn.setVisibility(View.VISIBLE);
        if (left_btn.getVisibility() == View.GONE) {
            view_vertical_line.setVisibility(View.GONE);
        } else {
            view_vertical_line.setVisibility(View.VISIBLE);
        }
        return this;

    }

    /**
     * 取消按钮的事件监听
     *
     * @param text
     * @param leftOnclicklistener
     * @return
     */
    public CommonDialog setLeftOnclick(String text,
                                       final View.OnClickListener leftOnclicklistener) {
        if (PatchProxy.isSupport(new Object[]{text, leftOnclicklistener}, this, changeQuickRedirect, false, 7913, new Class[]{String.class, View.OnClickListener.class}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{text, leftOnclicklistener}, this, changeQuickRedirect, false, 7913, new Class[]{String.class, View.OnClickListener.class}, CommonDialog.class);
        }
        left_btn.setText(text);
        // Replaces any earlier click listener on the left button, as the right-button setter does.
        left_btn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 7898, new Class[]{View.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 7898, new Class[]{View.class}, Void.TYPE);
                            return;
                        }
                        // Dismisses before the caller's listener, so a null leftOnclicklistener
                        // still closes the dialog.
                        dismiss();
                        if (null != leftOnclicklistener) {
                            leftOnclicklistener.onClick(v);
                        }
                    }

                }
        );
        // Makes the left button visible even if setCancleIsVisibility hid it earlier.
        left_btn.setVisibility(View.VISIBLE);
        // Mirror of the divider check in setRightClick, keyed on the right button's current state.
        if (right_btn.getVisibility() == View.GONE) {
            view_vertical_line.setVisibility(View.GONE);
        } else {
            view_vertical_line.setVisibility(View.VISIBLE);

        }
        return this;
    }

    /**
     * 设置弹出框消失的监听事件
     *
     * @param listener
     * @return
     */
    public CommonDialog setOnDismiss(final DialogInterface.OnDismissListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 7914, new Class[]{OnDismissListener.class}, CommonDialog.class)) {
            return (CommonDialog) PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 7914, new Class[]{OnDismissListener.class}, CommonDialog.class);
        }
        // Dialog keeps one dismiss listener, so calling setOnDismiss twice keeps only the second
        // wrapper.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (PatchProxy.isSupport(new Object[]{dialog}, this, changeQuickRedirect, false, 7899, new Class[]{DialogInterface.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{dialog}, this, changeQuickRedirect, false, 7899, new Class[]{DialogInterface.class}, Void.TYPE);
                    return;
                }
                // 释放对 context 的引用
                context = null;
                // The context field is already cleared when the caller's listener runs; the
                // dialog's own getContext() is not affected.
                listener.onDismiss(dialog);
            }
        });
        return this;
    }
}
