/*
 * Topic picker that returns its choice to the caller through setResult. onCreate binds views and
 * puts two vertical lists on two SelectTopicAdapters, one for the user's own topics (mDatasF,
 * filled from data.my) and one for recommended topics (mDatasR, filled from data.list). It then
 * shows a loading dialog and requests the topic list on the io scheduler, handling the reply on
 * the main thread. On success both lists are filled, each section header is shown only if its list
 * is non-empty, and both adapters are refreshed. Tapping a topic finishes with type "topic_select"
 * and a "bd" bundle holding topic_id and topic_title; cancel finishes with type "back".
 */
package com.jalvitra.welreno.trends.publishTrend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.net.BaseResponse;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.trends.adapter.SelectTopicAdapter;
import com.jalvitra.welreno.trends.model.RecommendTopic;
import com.jalvitra.welreno.trends.view.FullyLinearLayoutManager;
import com.jalvitra.welreno.trends.view.LodingDialog2;
import com.jalvitra.welreno.trends.view.RecyclerViewForScrollView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelecTopicActivity extends BaseActivity {

    /**
     * Static, so one patch registration applies to every instance; while it is null, each method
     * runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView Cancletv;
    LodingDialog2 lodingDialog;
    SelectTopicAdapter adapterF;
    SelectTopicAdapter adapterR;
    private RecyclerViewForScrollView focus_rcv;
    private RecyclerViewForScrollView recommend_rcv;
    /**
     * The adapters keep these same list objects, so onTopicsLoaded appends to them in place and
     * then notifies. Assigning a new list here would leave the adapters showing the old one.
     */
    private List<RecommendTopic> mDatasF;
    private List<RecommendTopic> mDatasR;
    RelativeLayout select_topic_focus_hint_rel,select_topic_recommend_hint_rel;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3131, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3131, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_selec_topic);
            Cancletv = (TextView) findViewById(R.id.select_topic_cancel_tv);
            focus_rcv = (RecyclerViewForScrollView) findViewById(R.id.select_topic_focus_rcv);
            recommend_rcv = (RecyclerViewForScrollView) findViewById(R.id.select_topic_recommend_rcv);
            select_topic_focus_hint_rel =  (RelativeLayout) findViewById(R.id.select_topic_focus_hint_rel);
            select_topic_recommend_hint_rel =(RelativeLayout) findViewById(R.id.select_topic_recommend_hint_rel);
            // The lists must exist before the adapters are built over them below.
            mDatasR = new ArrayList<>();
            mDatasF = new ArrayList<>();
            Cancletv.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3128, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3128, new Class[]{View.class}, Void.TYPE);
                    } else {
                        // Cancel also reports RESULT_OK, so the caller has to tell the two
                        // outcomes apart by the "type" extra. The component set on the intent
                        // plays no part in delivering a result.
                        Intent intent = new Intent();
                        intent.setClass(SelecTopicActivity.this, PublishTrendActivity.class);

                        intent.putExtra("type", "back");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
            // On a fresh instance both fields are null, so each adapter is created here over its
            // empty list.
            if (adapterR == null){
                adapterR = new SelectTopicAdapter(mDatasR, this);
            }else {
                adapterR.notifyDataSetChanged();
            }
            if (adapterF == null){
                adapterF = new SelectTopicAdapter(mDatasF, this);
            }else {
                adapterF.notifyDataSetChanged();
            }


            // Each RecyclerView gets its own layout manager, because a LayoutManager can be
            // attached to only one RecyclerView at a time.
            FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            FullyLinearLayoutManager linearLayoutManager1 = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            focus_rcv.setLayoutManager(linearLayoutManager);
            focus_rcv.setAdapter(adapterF);

            recommend_rcv.setLayoutManager(linearLayoutManager1);
            recommend_rcv.setAdapter(adapterR);

            // The position indexes mDatasR, the recommended list. For example, tapping row 1
            // returns the id and title of mDatasR.get(1).
            adapterR.setOnItemClickLister(new SelectTopicAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int postion) {
                    if (PatchProxy.isSupport(new Object[]{view, postion}, this, changeQuickRedirect, false, 3129, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, postion}, this, changeQuickRedirect, false, 3129, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(SelecTopicActivity.this, PublishTrendActivity.class);
                        intent.putExtra("type", "topic_select");
                        Bundle bd = new Bundle();
                        // The id and title are nested in a Bundle under "bd" rather than set as
                        // top-level extras, so the caller must unpack that bundle.
                        bd.putString("topic_id", mDatasR.get(postion).getTopic_id());
                        bd.putString("topic_title", mDatasR.get(postion).getTopic_title());
                        intent.putExtra("bd", bd);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                }

                @Override
                public void onItemLongClick(View view, int postion) {

                }
            });
            // The same result is built here, but the position indexes mDatasF, so a row in this
            // list maps to the user's own topics.
            adapterF.setOnItemClickLister(new SelectTopicAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int postion) {
                    if (PatchProxy.isSupport(new Object[]{view, postion}, this, changeQuickRedirect, false, 3130, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, postion}, this, changeQuickRedirect, false, 3130, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(SelecTopicActivity.this, PublishTrendActivity.class);
                        intent.putExtra("type", "topic_select");
                        Bundle bd = new Bundle();
                        bd.putString("topic_id", mDatasF.get(postion).getTopic_id());
                        bd.putString("topic_title", mDatasF.get(postion).getTopic_title());
                        intent.putExtra("bd", bd);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

                @Override
                public void onItemLongClick(View view, int postion) {

                }
            });
            // The dialog stays up until onTopicsLoaded or onTopicsLoadFailed dismisses it. Every
            // outcome of the request reaches one of them.
            lodingDialog = LodingDialog2.getInstance(this);
            lodingDialog.setMessage("");
            lodingDialog.setSpinnerType(0);
            lodingDialog.show();
            initDatas();
        }
    }

    private void initDatas() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3132, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3132, new Class[0], Void.TYPE);
        } else {
            Command.AllTopicCmd cmd = new Command.AllTopicCmd("1", "1");
            // The request runs on the io scheduler and both callbacks run on the main thread, so
            // they can touch views and adapters directly.
            RetrofitUtils.getTopicList(cmd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onTopicsLoaded(response), error -> onTopicsLoadFailed(error));
        }
    }

    /**
     * A response code of 0 counts as success; any other code is shown as a toast of response.msg.
     */
    final void onTopicsLoaded(BaseResponse<ResponseStruct.TopicListData> response) {
        if (response.code == 0) {
            // addAll appends rather than replaces, so a second successful load would list every
            // topic twice.
            mDatasF.addAll(response.data.my);
            mDatasR.addAll(response.data.list);
            // A header is visible only when its list has entries. For example, if data.my has 2
            // topics and data.list is empty, the focus header shows and the recommend header is
            // GONE.
            if (mDatasF.size() > 0){
                select_topic_focus_hint_rel.setVisibility(View.VISIBLE);
            }else {
                select_topic_focus_hint_rel.setVisibility(View.GONE);
            }
            if (mDatasR.size() > 0){
                select_topic_recommend_hint_rel.setVisibility(View.VISIBLE);
            }else {
                select_topic_recommend_hint_rel.setVisibility(View.GONE);
            }
            // Both adapters are notified because both backing lists were changed above.
            adapterR.notifyDataSetChanged();
            adapterF.notifyDataSetChanged();
            lodingDialog.dismiss();
        } else {
            lodingDialog.dismiss();
            Toast.makeText(this, response.msg,Toast.LENGTH_SHORT).show();

        }
    }

    final void onTopicsLoadFailed(Throwable error) {
        // The dialog is dismissed before the error is handed off, so it never stays on screen
        // after a failure. mContext comes from BaseActivity.
        lodingDialog.dismiss();
        RetrofitUtils.handleError(mContext, error);
    }

}
