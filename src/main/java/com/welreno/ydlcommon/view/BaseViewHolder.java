/*
 * Wraps one RecyclerView item view and gives chained setters that find a child by id and change
 * its text, image, color, visibility, tags, listeners or nested RecyclerView. Every setter goes
 * through getView, which looks the id up in a SparseArray cache and falls back to findViewById on
 * the item view, storing what it finds so later binds of the same id skip the search. Each setter
 * returns this, so one bind can be written as a single chain. Each setter and getView first ask
 * PatchProxy whether the call is redirected, and if so return the dispatched result instead of
 * running their body.
 */
package com.welreno.ydlcommon.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.GlideApp;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared by all holders; each guarded method passes it to PatchProxy together with that
     * method's own numeric id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Same object as the itemView given to the constructor; every id lookup searches below it.
     */
    private View convertView;
    /**
     * Used only as the Glide context for the three URL image loaders.
     */
    private Context mContext;
    /**
     * Maps a view id to the child found for it; filled lazily by getView and never cleared, so it
     * holds as long as the item layout keeps the same children for the holder's life.
     */
    private SparseArray<View> mViews;
    private int position;
    /**
     * Caller-chosen type tag, 0 when built with the one-argument constructor; only returned by
     * getViewtype.
     */
    private int viewtype;

    /**
     * Takes the context from the item view itself and sets the view type to 0.
     */
    public BaseViewHolder(View itemView) {
        this(itemView, itemView.getContext(), 0);
    }

    /**
     * The context is kept apart from the item view, so images loaded through Glide are tied to the
     * given context rather than to the view's own.
     */
    public BaseViewHolder(View itemView, Context context, int viewtype) {
        super(itemView);
        this.mContext = context;
        this.convertView = itemView;
        this.mViews = new SparseArray<>();
        this.viewtype = viewtype;
    }

    public int getViewtype() {
        return this.viewtype;
    }

    public void updatePosition(int position) {
        this.position = position;
    }

    public View getItemView() {
        return this.convertView;
    }

    /**
     * Returns the child with the given id, cast to whatever type the caller assigns it to; the
     * cast is unchecked, so a wrong target type fails with ClassCastException at the call site,
     * not here.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // When PatchProxy reports a redirect, the dispatched value is returned and the cache below
        // is bypassed.
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId)}, this, changeQuickRedirect, false, 502, new Class[]{Integer.TYPE}, View.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{new Integer(viewId)}, this, changeQuickRedirect, false, 502, new Class[]{Integer.TYPE}, View.class);
        }
        // A stored null looks the same as a missing entry, so an id absent from the layout is
        // searched again on every call and keeps returning null.
        View view = this.mViews.get(viewId);
        if (view == null) {
            view = this.convertView.findViewById(viewId);
            this.mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * TextView.setWidth fixes an exact width in pixels; the found view must be a TextView and must
     * exist, or the cast or the call throws.
     */
    public BaseViewHolder setWidth(int viewId, int width) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), new Integer(width)}, this, changeQuickRedirect, false, 503, new Class[]{Integer.TYPE, Integer.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), new Integer(width)}, this, changeQuickRedirect, false, 503, new Class[]{Integer.TYPE, Integer.TYPE}, BaseViewHolder.class);
        }
        ((TextView) getView(viewId)).setWidth(width);
        return this;
    }

    /**
     * The int is read as a string resource id; unlike the String, SpannableStringBuilder and
     * CharSequence overloads, this one has no null check on the found view.
     */
    public BaseViewHolder setText(int viewId, int resId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), new Integer(resId)}, this, changeQuickRedirect, false, 504, new Class[]{Integer.TYPE, Integer.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), new Integer(resId)}, this, changeQuickRedirect, false, 504, new Class[]{Integer.TYPE, Integer.TYPE}, BaseViewHolder.class);
        }
        ((TextView) getView(viewId)).setText(resId);
        return this;
    }

    /**
     * Does nothing when the id is not found, so the same bind code can run against layouts that
     * lack the view.
     */
    public BaseViewHolder setText(int viewId, String text) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), text}, this, changeQuickRedirect, false, 505, new Class[]{Integer.TYPE, String.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), text}, this, changeQuickRedirect, false, 505, new Class[]{Integer.TYPE, String.class}, BaseViewHolder.class);
        }
        TextView view = (TextView) getView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    /**
     * A SpannableStringBuilder argument binds to this overload rather than the CharSequence one
     * because it is the more specific type; the text still reaches TextView as a CharSequence, so
     * its spans are kept.
     */
    public BaseViewHolder setText(int viewId, SpannableStringBuilder text) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), text}, this, changeQuickRedirect, false, 506, new Class[]{Integer.TYPE, SpannableStringBuilder.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), text}, this, changeQuickRedirect, false, 506, new Class[]{Integer.TYPE, SpannableStringBuilder.class}, BaseViewHolder.class);
        }
        TextView view = (TextView) getView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    /**
     * Takes any other CharSequence, such as a SpannableString; a plain String argument still picks
     * the String overload, being more specific.
     */
    public BaseViewHolder setText(int viewId, CharSequence text) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), text}, this, changeQuickRedirect, false, 507, new Class[]{Integer.TYPE, CharSequence.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), text}, this, changeQuickRedirect, false, 507, new Class[]{Integer.TYPE, CharSequence.class}, BaseViewHolder.class);
        }
        TextView tv = (TextView) getView(viewId);
        if (tv != null) {
            tv.setText(text);
        }
        return this;
    }

    /**
     * The three direct image setters cast to ImageView with no null check, so a missing id or a
     * view of another kind throws.
     */
    public BaseViewHolder setImageResource(int viewId, int resId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), new Integer(resId)}, this, changeQuickRedirect, false, 508, new Class[]{Integer.TYPE, Integer.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), new Integer(resId)}, this, changeQuickRedirect, false, 508, new Class[]{Integer.TYPE, Integer.TYPE}, BaseViewHolder.class);
        }
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    public BaseViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), bitmap}, this, changeQuickRedirect, false, 509, new Class[]{Integer.TYPE, Bitmap.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), bitmap}, this, changeQuickRedirect, false, 509, new Class[]{Integer.TYPE, Bitmap.class}, BaseViewHolder.class);
        }
        ((ImageView) getView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), drawable}, this, changeQuickRedirect, false, 510, new Class[]{Integer.TYPE, Drawable.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), drawable}, this, changeQuickRedirect, false, 510, new Class[]{Integer.TYPE, Drawable.class}, BaseViewHolder.class);
        }
        ((ImageView) getView(viewId)).setImageDrawable(drawable);
        return this;
    }

    /**
     * Starts an asynchronous Glide load into the view, scaled with fitCenter so the whole picture
     * fits inside the bounds; on failure the default_img mipmap is shown, and a missing view skips
     * the load.
     */
    public BaseViewHolder setImageWithUrl(int viewId, String url) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), url}, this, changeQuickRedirect, false, 511, new Class[]{Integer.TYPE, String.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), url}, this, changeQuickRedirect, false, 511, new Class[]{Integer.TYPE, String.class}, BaseViewHolder.class);
        }
        ImageView iv = (ImageView) getView(viewId);
        if (iv != null) {
            GlideApp.with(this.mContext).load(url).error(R.mipmap.default_img).fitCenter().into(iv);
        }
        return this;
    }

    /**
     * Same load path as setImageWithUrl but circle-cropped, with head_place_hold_pic shown while
     * the request runs and again if it fails.
     */
    public BaseViewHolder setHeadImageWithUrl(int viewId, String url) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), url}, this, changeQuickRedirect, false, 512, new Class[]{Integer.TYPE, String.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), url}, this, changeQuickRedirect, false, 512, new Class[]{Integer.TYPE, String.class}, BaseViewHolder.class);
        }
        ImageView iv = (ImageView) getView(viewId);
        if (iv != null) {
            GlideApp.with(this.mContext).load(url).placeholder(R.drawable.head_place_hold_pic).error(R.drawable.head_place_hold_pic).circleCrop().into(iv);
        }
        return this;
    }

    /**
     * Unlike the other two URL loaders, assigns getView straight to ImageView and relies on its
     * generic return type for the cast.
     */
    public BaseViewHolder setRecommendTopicImageWithUrl(int viewId, String url) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), url}, this, changeQuickRedirect, false, 513, new Class[]{Integer.TYPE, String.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), url}, this, changeQuickRedirect, false, 513, new Class[]{Integer.TYPE, String.class}, BaseViewHolder.class);
        }
        // It is center-cropped rather than fitted as in setImageWithUrl.
        ImageView iv = getView(viewId);
        if (iv != null) {
            GlideApp.with(this.mContext).load(url).error(R.mipmap.default_img).centerCrop().into(iv);
        }
        return this;
    }

    /**
     * Takes a packed ARGB color value, while setBackgroundResource below takes a drawable or color
     * resource id; passing one where the other is expected compiles but shows the wrong
     * background.
     */
    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), new Integer(color)}, this, changeQuickRedirect, false, 514, new Class[]{Integer.TYPE, Integer.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), new Integer(color)}, this, changeQuickRedirect, false, 514, new Class[]{Integer.TYPE, Integer.TYPE}, BaseViewHolder.class);
        }
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), new Integer(backgroundRes)}, this, changeQuickRedirect, false, 515, new Class[]{Integer.TYPE, Integer.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), new Integer(backgroundRes)}, this, changeQuickRedirect, false, 515, new Class[]{Integer.TYPE, Integer.TYPE}, BaseViewHolder.class);
        }
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * Expects a color value, not a color resource id; a resource id here would be read as a raw
     * ARGB number.
     */
    public BaseViewHolder setTextColor(int viewId, int textColor) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), new Integer(textColor)}, this, changeQuickRedirect, false, 516, new Class[]{Integer.TYPE, Integer.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), new Integer(textColor)}, this, changeQuickRedirect, false, 516, new Class[]{Integer.TYPE, Integer.TYPE}, BaseViewHolder.class);
        }
        ((TextView) getView(viewId)).setTextColor(textColor);
        return this;
    }

    /**
     * The NewApi warning is silenced because the direct View.setAlpha call only runs on API level
     * 11 and above, behind the version check below.
     */
    @SuppressLint("NewApi")
    public BaseViewHolder setAlpha(int viewId, float value) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), new Float(value)}, this, changeQuickRedirect, false, 517, new Class[]{Integer.TYPE, Float.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), new Float(value)}, this, changeQuickRedirect, false, 517, new Class[]{Integer.TYPE, Float.TYPE}, BaseViewHolder.class);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getView(viewId).setAlpha(value);
        } else {
            // Below that level, a zero-length animation from value to value with fillAfter keeps
            // the view drawn at that alpha, e.g. 0.5f gives half opacity; without fillAfter the
            // view would snap back to its untransformed look when the animation ends.
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0);
            alpha.setFillAfter(true);
            getView(viewId).startAnimation(alpha);
        }
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        // The flag reaches PatchProxy packed as a Byte, 1 for true and 0 for false.
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), new Byte(visible ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 518, new Class[]{Integer.TYPE, Boolean.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), new Byte(visible ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 518, new Class[]{Integer.TYPE, Boolean.TYPE}, BaseViewHolder.class);
        }
        // Hiding with GONE frees the view's layout space instead of leaving a gap.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Sets the view's single unkeyed tag; the keyed overload below stores beside it without
     * replacing it.
     */
    public BaseViewHolder setTag(int viewId, Object tag) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), tag}, this, changeQuickRedirect, false, 519, new Class[]{Integer.TYPE, Object.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), tag}, this, changeQuickRedirect, false, 519, new Class[]{Integer.TYPE, Object.class}, BaseViewHolder.class);
        }
        getView(viewId).setTag(tag);
        return this;
    }

    /**
     * View.setTag with a key requires the key to be an application resource id and throws
     * IllegalArgumentException otherwise.
     */
    public BaseViewHolder setTag(int viewId, int key, Object tag) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), new Integer(key), tag}, this, changeQuickRedirect, false, 520, new Class[]{Integer.TYPE, Integer.TYPE, Object.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), new Integer(key), tag}, this, changeQuickRedirect, false, 520, new Class[]{Integer.TYPE, Integer.TYPE, Object.class}, BaseViewHolder.class);
        }
        getView(viewId).setTag(key, tag);
        return this;
    }

    /**
     * The found view must implement Checkable, such as a CheckBox; any other view throws
     * ClassCastException.
     */
    public BaseViewHolder setChecked(int viewId, boolean checked) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), new Byte(checked ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 521, new Class[]{Integer.TYPE, Boolean.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), new Byte(checked ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 521, new Class[]{Integer.TYPE, Boolean.TYPE}, BaseViewHolder.class);
        }
        ((Checkable) getView(viewId)).setChecked(checked);
        return this;
    }

    /**
     * The listener goes on the child, not on the item view; passing null removes the child's
     * current listener.
     */
    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), listener}, this, changeQuickRedirect, false, 522, new Class[]{Integer.TYPE, View.OnClickListener.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), listener}, this, changeQuickRedirect, false, 522, new Class[]{Integer.TYPE, View.OnClickListener.class}, BaseViewHolder.class);
        }
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * A listener that returns true consumes the touch, which can keep click and long-click
     * listeners on the same child from firing.
     */
    public BaseViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), listener}, this, changeQuickRedirect, false, 523, new Class[]{Integer.TYPE, View.OnTouchListener.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), listener}, this, changeQuickRedirect, false, 523, new Class[]{Integer.TYPE, View.OnTouchListener.class}, BaseViewHolder.class);
        }
        getView(viewId).setOnTouchListener(listener);
        return this;
    }

    /**
     * The listener's return value decides whether the long press is consumed; returning true stops
     * a click from following it.
     */
    public BaseViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), listener}, this, changeQuickRedirect, false, 524, new Class[]{Integer.TYPE, View.OnLongClickListener.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), listener}, this, changeQuickRedirect, false, 524, new Class[]{Integer.TYPE, View.OnLongClickListener.class}, BaseViewHolder.class);
        }
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    /**
     * Calling setOnClickListener makes a view clickable again, so a setClickable(false) call only
     * sticks when it comes after the listener is set; a missing id is skipped.
     */
    public BaseViewHolder setClickable(int viewId, boolean clickable) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), new Byte(clickable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 525, new Class[]{Integer.TYPE, Boolean.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), new Byte(clickable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 525, new Class[]{Integer.TYPE, Boolean.TYPE}, BaseViewHolder.class);
        }
        View view = getView(viewId);
        if (view != null) {
            view.setClickable(clickable);
        }
        return this;
    }

    /**
     * Meant for a RecyclerView nested inside the item; it lays out no children until a layout
     * manager is set here, whether before or after setRcvAdapter.
     */
    public BaseViewHolder setLayoutManager(int viewId, RecyclerView.LayoutManager layoutManager) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), layoutManager}, this, changeQuickRedirect, false, 526, new Class[]{Integer.TYPE, RecyclerView.LayoutManager.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), layoutManager}, this, changeQuickRedirect, false, 526, new Class[]{Integer.TYPE, RecyclerView.LayoutManager.class}, BaseViewHolder.class);
        }
        RecyclerView view = (RecyclerView) getView(viewId);
        if (view != null) {
            view.setLayoutManager(layoutManager);
        }
        return this;
    }

    /**
     * A missing id is skipped; passing null detaches the nested list's current adapter.
     */
    public BaseViewHolder setRcvAdapter(int viewId, RecyclerView.Adapter adapter) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), adapter}, this, changeQuickRedirect, false, 527, new Class[]{Integer.TYPE, RecyclerView.Adapter.class}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), adapter}, this, changeQuickRedirect, false, 527, new Class[]{Integer.TYPE, RecyclerView.Adapter.class}, BaseViewHolder.class);
        }
        RecyclerView view = (RecyclerView) getView(viewId);
        if (view != null) {
            view.setAdapter(adapter);
        }
        return this;
    }

    /**
     * Takes a raw View visibility constant, so unlike setVisible it can hide a view with INVISIBLE
     * while keeping its layout space; a missing id is skipped.
     */
    public BaseViewHolder setVisibility(int viewId, int visibility) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewId), new Integer(visibility)}, this, changeQuickRedirect, false, 528, new Class[]{Integer.TYPE, Integer.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{new Integer(viewId), new Integer(visibility)}, this, changeQuickRedirect, false, 528, new Class[]{Integer.TYPE, Integer.TYPE}, BaseViewHolder.class);
        }
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }
}
