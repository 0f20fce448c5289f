/*
 * Keeps the items behind an Android list widget in mDataList and gives subclasses mutators that
 * change the list and then call notifyDataSetChanged, so attached views redraw; getCount and
 * getItem read the same list. Every guarded method first asks PatchProxy whether a hot patch takes
 * over the call, and if it does the call is dispatched there and the local body is skipped.
 * Subclasses still supply getView, which BaseAdapter leaves abstract.
 */
package com.evbevia.lib.base;

import android.widget.BaseAdapter;

import com.evbevia.lib.util.LogUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    /**
     * Shared by all instances; PatchProxy consults it in every guarded method to decide whether
     * the call is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts empty and is public, and getDataList hands out this same list, so edits made directly
     * on it skip notification and the caller must call notifyDataSetChanged.
     */
    public List<T> mDataList = new ArrayList<>();

    public void setDataList(List<T> dataList) {
        // When a patch is installed for this method it runs instead and the body below is skipped;
        // the same guard opens the other guarded methods.
        if (PatchProxy.isSupport(new Object[]{dataList}, this, changeQuickRedirect, false, 64, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dataList}, this, changeQuickRedirect, false, 64, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Must be read before clear(), since afterwards the size is always 0; e.g. 3 old items and
        // an empty new list give hadData true, so the view is told to drop its rows.
        boolean hadData = mDataList.size() > 0;
        mDataList.clear();
        // addAll copies the elements, so later changes to the caller's list do not show here; a
        // null list throws NullPointerException.
        mDataList.addAll(dataList);
        // Unlike update(), nothing is notified when the list was empty and stays empty.
        if (hadData || mDataList.size() > 0) {
            notifyDataSetChanged();
        }
    }

    public void addDataList(int position, List<T> dataList) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), dataList}, this, changeQuickRedirect, false, 65, new Class[]{int.class, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position), dataList}, this, changeQuickRedirect, false, 65, new Class[]{int.class, List.class}, Void.TYPE);
            return;
        }
        // Position must be from 0 to size, otherwise IndexOutOfBoundsException; e.g. [a, b] with
        // position 1 and [x, y] becomes [a, x, y, b].
        mDataList.addAll(position, dataList);
        notifyDataSetChanged();
    }

    public void addDataList(List<T> dataList) {
        if (PatchProxy.isSupport(new Object[]{dataList}, this, changeQuickRedirect, false, 66, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dataList}, this, changeQuickRedirect, false, 66, new Class[]{List.class}, Void.TYPE);
            return;
        }
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void addData(T data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 67, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 67, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        mDataList.add(data);
        notifyDataSetChanged();
    }

    public void update(List<T> dataList) {
        if (PatchProxy.isSupport(new Object[]{dataList}, this, changeQuickRedirect, false, 68, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dataList}, this, changeQuickRedirect, false, 68, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Always notifies, even when an empty list is replaced by another empty one.
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void addData(int position, T data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 69, new Class[]{int.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 69, new Class[]{int.class, Object.class}, Void.TYPE);
            return;
        }
        // Same range as the list insert above: 0 to size inclusive, where size appends.
        mDataList.add(position, data);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 70, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 70, new Class[0], Void.TYPE);
            return;
        }
        // Guards against the public field having been set to null elsewhere.
        if (mDataList != null) {
            mDataList.clear();
            notifyDataSetChanged();
        }
    }

    public void removeData(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 71, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 71, new Class[]{int.class}, Void.TYPE);
            return;
        }
        // Positions at or past the end are logged and ignored, and no notification is sent.
        if (position >= mDataList.size()) {
            LogUtil.e("越界访问");
            return;
        }
        mDataList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * For CommonAdapter<Integer>, removeData(5) picks the int overload and removes index 5, while
     * removeData(Integer.valueOf(5)) comes here and removes the value 5.
     */
    public void removeData(T data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 72, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 72, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Removes only the first element equal by equals(); notifies even when nothing matched.
        mDataList.remove(data);
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 73, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 73, new Class[0], Integer.TYPE);
        }
        // Reports 0 rather than failing if the field was set to null.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 74, new Class[]{int.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 74, new Class[]{int.class}, Object.class);
        }
        // Returns the element typed as Object, so callers cast back to T; a bad position throws
        // IndexOutOfBoundsException.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so an item's id changes when items before it are inserted
        // or removed.
        return position;
    }
}
