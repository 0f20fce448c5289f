/*
 * Shows a list of countries fetched from the user HTTP service and hands the tapped one back to
 * the calling screen. initDataAndEvent finds the ListView and calls init, which binds a
 * CountryAdapter to the activity's list and then starts getData. The request runs on an IO thread,
 * and its rows are appended to that same list on the main thread before the adapter is told to
 * redraw. Tapping a row puts the country's code, name and English name into an Intent, sets result
 * code 45 and finishes the activity.
 */
package com.welreno.user.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.welreno.user.R;
import com.welreno.user.http.UserHttp;
import com.welreno.user.http.UserHttpImpl;
import com.welreno.user.http.response.CountryResponse;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.view.JumpTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 国家列表，Activity
 */
public class CountryListActivity extends BaseActivity {
    ListView mListView;

    @Override
    public int layoutResId() {
        return R.layout.activity_country_list;
    }

    /**
     * Shared with mAdapter by reference: getData fills this object and the adapter reads it, so it
     * has to be changed in place, never reassigned.
     */
    private List<CountryResponse.Country> list = new ArrayList<>();
    private CountryAdapter mAdapter;

    @Override
    public void initDataAndEvent() {
        // The view must be found before init runs, since init sets the adapter on it straight
        // away.
        mListView = findViewById(R.id.country_lv);
        init();
    }

    /**
     * The adapter is attached before the request starts, so the list shows empty until the
     * response arrives.
     */
    void init() {
        mAdapter = new CountryAdapter(list, this);
        mListView.setAdapter(mAdapter);

        getData();
    }


    /**
     * 获取国家列表
     */
    public void getData(){
        UserHttp userHttp = UserHttpImpl.Companion.getInstance();
        // subscribeOn moves the request to an IO thread, and observeOn brings the result back to
        // the main thread, where the list and adapter may be touched.
        userHttp.countryList().subscribeOn(Schedulers.io())
        .compose(RxUtils.resultData())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((countryResponse) -> {
            // Rows are appended, not replaced, so a second getData call would show every country
            // twice.
            list.addAll(countryResponse.getCountryList());
            mAdapter.notifyDataSetChanged();
        }, new ThrowableConsumer(){

            @Override
            public void accept(@NotNull String s) {
                // On failure the message string is shown as a toast and the list keeps whatever it
                // already held.
                ToastHelper.Companion.show(s);
            }
        });
    }

    public class CountryAdapter extends BaseAdapter{

        private List<CountryResponse.Country> list;
        private Context context;

        public CountryAdapter(List<CountryResponse.Country> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is built on every call and convertView is not reused.
            JumpTextView jumpTextView = new JumpTextView(context);
            final CountryResponse.Country country = list.get(position);
            jumpTextView.setLeftText(country.getName());
            // The dialing code gets a leading plus, so a code of 86 is shown as "+86".
            jumpTextView.setRightText("+" + country.getCode());
            jumpTextView.setArrow(false);
            jumpTextView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("code", country.getCode());
                intent.putExtra("name", country.getName());
                intent.putExtra("en_name", country.getEn_name());
                // The caller receives resultCode 45 with the extras code, name and en_name.
                setResult(45, intent);
                finish();
            });
            return jumpTextView;
        }
    }
}
