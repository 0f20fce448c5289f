/*
 * Backs an adapter-based list of payment accounts. setList installs the data, and getView binds
 * each AccountBean into a recycled row. deleteAccount and checkChoose change the shared list and
 * redraw it. The isDefault flag on each bean is the selection state: checkChoose leaves the chosen
 * bean as the only default, then gives the whole list to the OnChooseItemListener. Call setList
 * before deleteAccount, getView or checkChoose, because those read list directly.
 */
package com.jalvitra.welreno.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.mine.bean.AccountBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AccountListAdapter extends BaseAdapter {
    /**
     * Passed to PatchProxy.isSupport at the top of each method; when it reports a match, the
     * patched code runs through accessDispatch and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the caller's list reference as given, so the adapter, getData and the listener all see
     * the same live list and its default flags.
     */
    private List<AccountBean> list;
    private Context context;
    /**
     * Receives the full list after a row is chosen; it may be null, and every call site checks
     * that first.
     */
    private OnChooseItemListener listerner;

    public AccountListAdapter(Context context, OnChooseItemListener listerner) {
        this.context = context;
        this.listerner = listerner;
    }

    public void setList(List<AccountBean> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 360, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 360, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // A null argument becomes an empty list, so getCount and getData return normal values
        // after setList(null).
        this.list = list==null?new ArrayList<AccountBean>():list;
        notifyDataSetChanged();
    }

    public void deleteAccount(AccountBean bean) {
        if (PatchProxy.isSupport(new Object[]{bean}, this, changeQuickRedirect, false, 361, new Class[]{AccountBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{bean}, this, changeQuickRedirect, false, 361, new Class[]{AccountBean.class}, Void.TYPE);
            return;
        }
        // Null and absent beans are ignored without a redraw; remove uses equals and removes the
        // first matching entry.
        if(bean== null ||!list.contains(bean)){
            return;
        }
        list.remove(bean);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 362, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 362, new Class[0], int.class);
        }
        // Reports zero rows until setList has been called.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @SuppressWarnings("unchecked")
    public List<AccountBean> getData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 363, new Class[0], List.class)) {
            return (List<AccountBean>) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 363, new Class[0], List.class);
        }
        // Returns the live list rather than a copy, so changes made through it affect the adapter;
        // before setList it returns a new empty list each time.
        return list != null ? list : new ArrayList<AccountBean>();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 364, new Class[]{int.class, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 364, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        }
        View view;
        ViewHolder holder;
        // position is within 0..getCount()-1, which the list view derives from getCount.
        AccountBean bean = list.get(position);
        // A new row is inflated and its child views are looked up once; recycled rows reuse the
        // holder stored in the tag.
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_account_info, null);
            holder = new ViewHolder();

            holder.accountName = (TextView) view.findViewById(R.id.tv_account);
            holder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            holder.info = (TextView) view.findViewById(R.id.tv_info);
            holder.choose = (ImageView) view.findViewById(R.id.iv_choose);
            holder.icon = (ImageView) view.findViewById(R.id.iv_icon);
            holder.tv_remark = (TextView) view.findViewById(R.id.tv_remark);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        // The check mark shows only for isDefault()==1; GONE also removes it from the row layout.
        holder.choose.setVisibility(bean.isDefault()==1? View.VISIBLE:View.GONE);
        if (!TextUtils.isEmpty(bean.getBankIcon())) {
            // Glide loads the icon URL asynchronously into the row's ImageView.
            Glide.with(context).load(bean.getBankIcon()).into(holder.icon);
        }
        // Types 1 and 2 get fixed text labels, and type 3 shows the bean's bank name.
        if (bean.getType() == 1) {
            holder.accountName.setText("支付宝");
        } else if (bean.getType() == 2) {
            holder.accountName.setText("微信");
        } else if (bean.getType() == 3) {
            holder.accountName.setText(bean.getBankName());
        }


        holder.info.setText(bean.getAccount());
        holder.tv_remark.setText(bean.getRemark());
        return view;
    }

    /**
     * Caches the child views of one inflated row so getView avoids repeated findViewById calls.
     */
    class ViewHolder {
        public TextView accountName;
        public TextView info;
        public ImageView choose;
        public ImageView icon;
        public TextView tv_remark;
        public LinearLayout ll_content;
    }

    /**
     * The argument is the adapter's live list, with exactly one bean flagged default at the time
     * of the call.
     */
    public interface OnChooseItemListener {
        void onChooseItemClick(List<AccountBean> data);
    }

    /**
     * Makes the row at position the only default. If it is already default, the listener fires at
     * once with no redraw. Otherwise every flag is rewritten, the list redraws, and the listener
     * fires 300 ms later on the main thread. Example: flags [1,0,0] with position 2 become
     * [0,0,1].
     */
    public void checkChoose(int position) {
        if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 365, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 365, new Class[]{int.class}, Void.TYPE);
            return;
        }
        if (list.get(position).isDefault()==1) {
            if (listerner != null) {
                listerner.onChooseItemClick(getData());
            }
            return;
        }
        // Rewrites every bean's flag, not only the old default, so any earlier state with several
        // defaults also ends with exactly one.
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(position).setDefault(1);
            } else {
                list.get(i).setDefault(0);
            }
        }
        notifyDataSetChanged();
        // Notify the listener on the main thread after a short delay so the new selection is
        // visible first
        Observable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (listerner != null) {
                    listerner.onChooseItemClick(getData());
                }
            }
        });
    }
}
