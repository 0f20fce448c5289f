/*
 * Base for list adapters. It holds the items in mDataList and leaves getView to subclasses. Each
 * mutator changes the list and then calls notifyDataSetChanged, so the attached view redraws.
 * Incoming lists are copied into mDataList with addAll, so later changes to the caller's list do
 * not reach the adapter. Each method first checks PatchProxy for an installed redirect.
 */
package com.welreno.ydlcommon.adapter;

import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter{

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public and live, like getDataList's result. Edits made directly through it skip the notify
     * that the mutators perform, so the caller must notify.
     */
    public List<T> mDataList;

    public CommonAdapter(){
        // Starting with an empty list means getCount and the mutators see no null unless a
        // subclass reassigns this public field.
        mDataList = new ArrayList<>();
    }

    public void setDataList(List<T> dataList){
        if(PatchProxy.isSupport(new Object[]{dataList}, this, changeQuickRedirect, false, 7871, new Class[]{List.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{dataList}, this, changeQuickRedirect, false, 7871, new Class[]{List.class}, Void.TYPE);
        }else{
            // Read before clear, since afterwards the size is always 0. Replacing 3 items with an
            // empty list gives hadData true, so the view is told to empty.
            boolean hadData = mDataList.size() > 0;
            mDataList.clear();
            // A null dataList throws here, after the clear has already emptied the list.
            mDataList.addAll(dataList);
            // Unlike update, nothing is notified when the list was empty and stays empty.
            if(hadData || mDataList.size() > 0){
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Index must be 0 to size inclusive, or ArrayList throws. With 2 items, index 2 appends.
     */
    public void addDataList(int index, List<T> dataList){
        if(PatchProxy.isSupport(new Object[]{index, dataList}, this, changeQuickRedirect, false, 7872, new Class[]{int.class,List.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{index, dataList}, this, changeQuickRedirect, false, 7872, new Class[]{int.class,List.class}, Void.TYPE);
        }else {
            mDataList.addAll(index, dataList);
            notifyDataSetChanged();
        }
    }

    public void addDataList(List<T> dataList){
        if(PatchProxy.isSupport(new Object[]{dataList}, this, changeQuickRedirect, false, 7873, new Class[]{List.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{dataList}, this, changeQuickRedirect, false, 7873, new Class[]{List.class}, Void.TYPE);
        }else {
            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void addData(T t){
        if(PatchProxy.isSupport(new Object[]{t}, this, changeQuickRedirect, false, 7874, new Class[]{Object.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{t}, this, changeQuickRedirect, false, 7874, new Class[]{Object.class}, Void.TYPE);
        }else {
            mDataList.add(t);
            notifyDataSetChanged();
        }
    }

    /**
     * Always notifies, even when an empty list is replaced by an empty one.
     */
    public void update(List<T> dataList) {
        if(PatchProxy.isSupport(new Object[]{dataList}, this, changeQuickRedirect, false, 7875, new Class[]{List.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{dataList}, this, changeQuickRedirect, false, 7875, new Class[]{List.class}, Void.TYPE);
        }else {
            mDataList.clear(); //先清空数据
            mDataList.addAll(dataList); //再将所有数据加载到集合中
            notifyDataSetChanged(); //最后告诉适配器数据集合已改变
        }
    }

    public void addData(int index, T t){
        if(PatchProxy.isSupport(new Object[]{index, t}, this, changeQuickRedirect, false, 7876, new Class[]{int.class,Object.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{index, t}, this, changeQuickRedirect, false, 7876, new Class[]{int.class,Object.class}, Void.TYPE);
        }else {
            // Index must lie in 0..size, as in addDataList(int, List).
            mDataList.add(index, t);
            notifyDataSetChanged();
        }
    }

    public void clearData(){
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7877, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7877, new Class[0], Void.TYPE);
        }else if(mDataList != null){
            mDataList.clear();
            notifyDataSetChanged();
        }
    }

    public void removeData(int index){
        if(PatchProxy.isSupport(new Object[]{index}, this, changeQuickRedirect, false, 7878, new Class[]{int.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{index}, this, changeQuickRedirect, false, 7878, new Class[]{int.class}, Void.TYPE);
        }else if(index < 0 || index >= mDataList.size()){
            LogUtil.e("越界访问");
        }else {
            mDataList.remove(index);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the first element that equals t and notifies even when nothing matched. For an
     * adapter of Integer, an int argument binds to removeData(int) and removes by position.
     */
    public void removeData(T t){
        if(PatchProxy.isSupport(new Object[]{t}, this, changeQuickRedirect, false, 7879, new Class[]{Object.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{t}, this, changeQuickRedirect, false, 7879, new Class[]{Object.class}, Void.TYPE);
        }else {
            mDataList.remove(t);
            notifyDataSetChanged();
        }
    }

    public List<T> getDataList(){
        return mDataList;
    }

    @Override
    public int getCount() {
        // Returns 0 when the list is null instead of failing.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7880, new Class[0], Integer.TYPE)?((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7880, new Class[0], Integer.TYPE)).intValue():mDataList != null?mDataList.size():0;
    }

    @Override
    public Object getItem(int position) {
        // No range check here; ArrayList throws for a position outside 0..size-1.
        return PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 7881, new Class[]{Integer.TYPE}, Object.class)?PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 7881, new Class[]{Integer.TYPE}, Object.class):mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id shifts when items are inserted or removed before
        // it.
        return (long)position;
    }

}
