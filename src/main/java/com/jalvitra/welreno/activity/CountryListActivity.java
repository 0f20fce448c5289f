/*
 * Shows a list of countries fetched from the server and returns the tapped one to the calling
 * screen. onCreate binds the ListView, and init attaches an adapter that shares this activity's
 * list. getData then requests the country list on an IO thread and appends the result on the main
 * thread before refreshing the adapter. Tapping a row sets a result carrying its code, name and
 * en_name, then finishes the activity.
 */
package com.jalvitra.welreno.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.view.JumpTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CountryListActivity extends BaseActivity {
  public static ChangeQuickRedirect changeQuickRedirect;
  @BindView(R.id.country_lv)
  ListView mListView;


  private CountryAdapter mAdapter;
  /**
   * The same instance is handed to the adapter, so items appended here appear in the list after
   * notifyDataSetChanged.
   */
  private List<ResponseStruct.CountryList.Country> list = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 194, new Class[]{Bundle.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 194, new Class[]{Bundle.class}, void.class);
    } else {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_country_list);
      ButterKnife.bind(this);
      init();
    }
  }

  void init() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 195, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 195, new Class[0], void.class);
    } else {
      mAdapter = new CountryAdapter(list, this);
      mListView.setAdapter(mAdapter);
      // Called after the adapter is set, so the response can be appended and shown without further
      // setup.
      getData();
    }
  }

  public void getData() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 196, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 196, new Class[0], void.class);
    } else {
      Command.CountryList cmd = new Command.CountryList();
      // The request is subscribed on the IO scheduler, errors pass through RxUtils.handlerError,
      // and the subscriber runs on the main thread, where changing the adapter's data is allowed.
      RetrofitUtils.contryList(cmd)
        .subscribeOn(Schedulers.io())
        .compose(RxUtils.INSTANCE.handlerError())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(resp -> {
          ResponseStruct.CountryList c = resp;
          // Appends rather than replaces, so a second getData call would add the countries again;
          // a null countryList would throw here.
          list.addAll(c.countryList);
          mAdapter.notifyDataSetChanged();
        }, throwable -> {
          // Failed requests end here and leave the list untouched.
          RetrofitUtils.handleError(mContext, throwable);
        });
    }
  }


  public class CountryAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<ResponseStruct.CountryList.Country> list;
    private Context context;

    public CountryAdapter(List<ResponseStruct.CountryList.Country> list, Context context) {
      this.list = list;
      this.context = context;
    }

    @Override
    public int getCount() {
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 191, new Class[0], int.class) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 191, new Class[0], int.class)).intValue() : list.size();
    }

    @Override
    public Object getItem(int i) {
      return PatchProxy.isSupport(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 192, new Class[]{int.class},
        Object.class) ? (Object) PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 192, new Class
        []{int.class}, Object.class) : list.get(i);
    }

    @Override
    public long getItemId(int i) {
      // The position doubles as the row id.
      return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
      if (PatchProxy.isSupport(new Object[]{new Integer(i), view, viewGroup}, this, changeQuickRedirect, false, 193, new Class[]{int
        .class, View.class, ViewGroup.class}, View.class)) {
        return (View) PatchProxy.accessDispatch(new Object[]{new Integer(i), view, viewGroup}, this, changeQuickRedirect, false, 193,
          new Class[]{int.class, View.class, ViewGroup.class}, View.class);
      } else {
        // A new row is built on every call and the recycled view argument is ignored, so scrolling
        // creates fresh views.
        JumpTextView j = new JumpTextView(context);
        ResponseStruct.CountryList.Country c = list.get(i);
        j.setLeftText(c.name);
        // For a country whose code is 86, the right text reads +86.
        j.setRightText("+" + c.code);
        j.setArrow(false);
        j.setOnClickListener(new View.OnClickListener() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public void onClick(View view) {
            if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 190, new Class[]{View.class}, void.class)) {
              PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 190, new Class[]{View.class}, void.class);
            } else {
              Intent i = new Intent();
              i.putExtra("code", c.code);
              i.putExtra("name", c.name);
              i.putExtra("en_name", c.en_name);
              // The caller receives result code 45 together with the three extras set above.
              setResult(45, i);
              finish();
            }
          }
        });
        return j;
      }
    }
  }
}
