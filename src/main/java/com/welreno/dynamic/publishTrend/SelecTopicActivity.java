/*
 * Screen that shows topics in two lists, focus and recommend, and returns the picked topic to
 * PublishTrendActivity as its activity result. onCreate wires the views, builds one
 * SelectTopicAdapter per list over mDatasF and mDatasR, shows a progress dialog and then calls
 * initDatas. initDatas fetches both lists on an IO thread, fills the two data lists on the main
 * thread and refreshes the adapters and hint headers. Picking a topic finishes with RESULT_OK and
 * a topic_id and topic_title bundle; cancel also finishes with RESULT_OK, with a bundle whose type
 * is back.
 */
package com.welreno.dynamic.publishTrend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;
import com.welreno.dynamic.adapter.SelectTopicAdapter;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.ydlcommon.view.FullyLinearLayoutManager;
import com.welreno.dynamic.model.Command;
import com.welreno.dynamic.model.RecommendTopic;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.view.widgets.RecyclerViewForScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelecTopicActivity extends BaseActivity {
    private TextView Cancletv;
    private RecyclerViewForScrollView focus_rcv;
    private RecyclerViewForScrollView recommend_rcv;
    private List<RecommendTopic> mDatasF;
    private List<RecommendTopic> mDatasR;
    SelectTopicAdapter adapterR;
    SelectTopicAdapter adapterF;
    RelativeLayout select_topic_focus_hint_rel;
    RelativeLayout select_topic_recommend_hint_rel;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns 0; this class sets its layout itself in onCreate through setContentView, and
     * initDataAndEvent below is empty.
     */
    public int layoutResId() {
        return 0;
    }

    public void initDataAndEvent() {
    }

    public void onCreate(Bundle savedInstanceState) {
        // When the proxy supports onCreate it runs instead, and none of the setup below happens.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1369, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1369, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selec_topic);
        this.Cancletv = (TextView) findViewById(R.id.select_topic_cancel_tv);
        this.focus_rcv = (RecyclerViewForScrollView) findViewById(R.id.select_topic_focus_rcv);
        this.recommend_rcv = (RecyclerViewForScrollView) findViewById(R.id.select_topic_recommend_rcv);
        this.select_topic_focus_hint_rel = (RelativeLayout) findViewById(R.id.select_topic_focus_hint_rel);
        this.select_topic_recommend_hint_rel = (RelativeLayout) findViewById(R.id.select_topic_recommend_hint_rel);
        // Both lists are created before the adapters so each adapter is given the list that
        // initDatas later fills in place with addAll.
        this.mDatasR = new ArrayList();
        this.mDatasF = new ArrayList();
        this.Cancletv.setOnClickListener(new View.OnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1366, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1366, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Cancel puts type inside the bundle, while a pick puts type directly on the
                // intent and topic fields in the bundle; no topic fields are set here.
                Intent intent = new Intent();
                intent.setClass(SelecTopicActivity.this, PublishTrendActivity.class);
                Bundle bd = new Bundle();
                bd.putString("type", "back");
                intent.putExtra("bundle", bd);
                SelecTopicActivity.this.setResult(RESULT_OK, intent);
                SelecTopicActivity.this.finish();
            }
        });
        if (this.adapterR == null) {
            this.adapterR = new SelectTopicAdapter(this.mDatasR, this);
        } else {
            this.adapterR.notifyDataSetChanged();
        }
        if (this.adapterF == null) {
            this.adapterF = new SelectTopicAdapter(this.mDatasF, this);
        } else {
            this.adapterF.notifyDataSetChanged();
        }
        // Each RecyclerView gets its own layout manager, since one manager cannot be attached to
        // two RecyclerViews at once.
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        FullyLinearLayoutManager layoutManager2 = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.focus_rcv.setLayoutManager(layoutManager);
        this.focus_rcv.setAdapter(this.adapterF);
        this.recommend_rcv.setLayoutManager(layoutManager2);
        this.recommend_rcv.setAdapter(this.adapterR);
        this.adapterR.setOnItemClickLister(new SelectTopicAdapter.OnItemClickLister() {
            public ChangeQuickRedirect changeQuickRedirect;

            public void onItemClick(View view, int position) {
                if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 1367, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 1367, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // The position indexes mDatasR, so it relies on the adapter rows following that
                // list's order; for example, tapping the third row sends the id and title of
                // mDatasR.get(2).
                Intent intent = new Intent();
                intent.setClass(SelecTopicActivity.this, PublishTrendActivity.class);
                intent.putExtra("type", "topic_select");
                Bundle bd = new Bundle();
                bd.putString("topic_id", SelecTopicActivity.this.mDatasR.get(position).getTopic_id());
                bd.putString("topic_title", SelecTopicActivity.this.mDatasR.get(position).getTopic_title());
                intent.putExtra("bundle", bd);
                SelecTopicActivity.this.setResult(RESULT_OK, intent);
                SelecTopicActivity.this.finish();
            }

            public void onItemLongClick(View view, int position) {
            }
        });
        this.adapterF.setOnItemClickLister(new SelectTopicAdapter.OnItemClickLister() {
            public ChangeQuickRedirect changeQuickRedirect;

            public void onItemClick(View view, int position) {
                if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 1368, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 1368, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(SelecTopicActivity.this, PublishTrendActivity.class);
                intent.putExtra("type", "topic_select");
                Bundle bd = new Bundle();
                // Same result shape as the recommend list, but read from mDatasF.
                bd.putString("topic_id", SelecTopicActivity.this.mDatasF.get(position).getTopic_id());
                bd.putString("topic_title", SelecTopicActivity.this.mDatasF.get(position).getTopic_title());
                intent.putExtra("bundle", bd);
                SelecTopicActivity.this.setResult(RESULT_OK, intent);
                SelecTopicActivity.this.finish();
            }

            public void onItemLongClick(View view, int position) {
            }
        });
        // The dialog is dismissed in both the success and the error callback of initDatas.
        showProgressDialog("");
        initDatas();
    }

    private void initDatas() {
        // When the proxy supports this method it runs instead of the fetch below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1370, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1370, new Class[0], Void.TYPE);
        } else {
            // The request is subscribed on the IO scheduler and observed on the main thread, so
            // the view and adapter updates in these callbacks run on the UI thread.
            RetrofitUtils.fetchTopicList(new Command.AllTopicCmd("1", "1")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                if (response.code == 0) {
                    // addAll appends, so the lists grow with each successful call; a null my or
                    // list makes addAll throw, and RxJava then routes that throwable to the error
                    // callback below.
                    this.mDatasF.addAll(response.data.my);
                    this.mDatasR.addAll(response.data.list);
                    // A hint header shows only when its list has at least one topic; for example,
                    // an empty my hides the focus hint while the recommend hint can still show.
                    if (this.mDatasF.size() > 0) {
                        this.select_topic_focus_hint_rel.setVisibility(View.VISIBLE);
                    } else {
                        this.select_topic_focus_hint_rel.setVisibility(View.GONE);
                    }
                    if (this.mDatasR.size() > 0) {
                        this.select_topic_recommend_hint_rel.setVisibility(View.VISIBLE);
                    } else {
                        this.select_topic_recommend_hint_rel.setVisibility(View.GONE);
                    }
                    this.adapterR.notifyDataSetChanged();
                    this.adapterF.notifyDataSetChanged();
                } else {
                    // A nonzero code shows msg as a short toast and leaves both lists unchanged.
                    Toast.makeText(this, response.msg, Toast.LENGTH_SHORT).show();
                }
                dismissProgressDialog();
            }, throwable -> {
                // Request failures and exceptions from the success callback land here; the dialog
                // closes before RetrofitUtils.handleError gets the throwable.
                dismissProgressDialog();
                RetrofitUtils.handleError(this, throwable);
            });
        }
    }
}
