/*
 * Shows the user's followed topics and recommended topics in two vertical lists and lets the user
 * open or follow a topic. initView binds one AllTopicAdapter to each list and sets their click
 * handlers. Each onResume shows a progress dialog, and initDatas then reloads both lists from
 * RetrofitUtils.fetchTopicList. Tapping an item opens TopicDetailActivity with the topic id. The
 * follow button on a recommended item calls TopicFocus, which moves that item into the followed
 * list on success. All handlers and both network callbacks share mDatasf and mDatasr on the main
 * thread.
 */
package com.welreno.dynamic.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.welreno.common.tools.LogUtil;
import com.welreno.dynamic.BaseFragment;
import com.welreno.dynamic.R;
import com.welreno.dynamic.adapter.AllTopicAdapter;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.model.Command;
import com.welreno.dynamic.model.RecommendTopic;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.dynamic.topic.topicDetail.TopicDetailActivity;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.view.FullyLinearLayoutManager;
import com.welreno.ydlcommon.view.widgets.RecyclerViewForScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AllTopicFragment extends BaseFragment {
    private RecyclerViewForScrollView all_topic_focus_rcv, all_topic_recommend_rcv;
    private AllTopicAdapter adapterf, adapterr;
    /**
     * mDatasf backs the followed list and mDatasr the recommended list. initDatas replaces both
     * wholesale, and the click handlers read the fields at click time, so they see the latest
     * lists.
     */
    private List<RecommendTopic> mDatasf, mDatasr;
    View view;
    Context context;
    private RelativeLayout all_topic_focus_rel, all_topic_recommend_rel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_topic, container, false);
        context = getActivity().getApplicationContext();
        initView();
        return view;
    }

    private void initView() {
        all_topic_focus_rcv = (RecyclerViewForScrollView) view.findViewById(R.id.all_topic_focus_rcv);
        all_topic_recommend_rcv = (RecyclerViewForScrollView) view.findViewById(R.id.all_topic_recommend_rcv);
        all_topic_focus_rel = (RelativeLayout) view.findViewById(R.id.all_topic_focus_rel);
        all_topic_recommend_rel = (RelativeLayout) view.findViewById(R.id.all_topic_recommend_rel);
        mDatasf = new ArrayList<>();
        mDatasr = new ArrayList<>();
        // The adapters are created once per fragment instance. If the view is rebuilt, the
        // existing adapters are reused and only notified, while the list fields get new empty
        // lists until initDatas fills them.
        if (adapterf == null) {
            adapterf = new AllTopicAdapter(mDatasf, context);
        } else {
            adapterf.notifyDataSetChanged();
        }
        if (adapterr == null) {
            adapterr = new AllTopicAdapter(mDatasr, context);
        } else {
            adapterr.notifyDataSetChanged();
        }
        // Each RecyclerView gets its own layout manager, because one LayoutManager cannot be
        // attached to two RecyclerViews at once.
        FullyLinearLayoutManager fullyLinearLayoutManagef = new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
                fullyLinearLayoutManagerr = new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        all_topic_focus_rcv.setLayoutManager(fullyLinearLayoutManagef);
        all_topic_focus_rcv.setAdapter(adapterf);
        all_topic_recommend_rcv.setLayoutManager(fullyLinearLayoutManagerr);
        all_topic_recommend_rcv.setAdapter(adapterr);
        adapterf.setOnItemClickLister(new AllTopicAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                // Ignores a tap that arrives while the followed list is empty, for example after
                // initDatas has cleared it and before the response arrives.
                if (mDatasf == null || mDatasf.size() <= 0) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(context, TopicDetailActivity.class);
                LogUtil.i("get topic id: " + mDatasf.get(position).getTopic_id());
                intent.putExtra("topic_id", mDatasf.get(position).getTopic_id());
                // Records a "Theme_click" event with the topic title and id. A null title or id is
                // replaced by an empty string before it goes into the map.
                BuryPointUtils.getInstance().createMap()
                        .put("theme_name", mDatasf.get(position).getTopic_title() == null ? "" : mDatasf.get(position).getTopic_title())
                        .put("theme_ID", mDatasf.get(position).getTopic_id() == null ? "" : mDatasf.get(position).getTopic_id())
                        .burryPoint("Theme_click");

                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
        adapterr.setOnItemClickLister(new AllTopicAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View v, int position) {
                if (mDatasr == null || mDatasr.size() <= 0) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(context, TopicDetailActivity.class);
                intent.putExtra("topic_id", mDatasr.get(position).getTopic_id());
                BuryPointUtils.getInstance().createMap()
                        .put("theme_name", mDatasr.get(position).getTopic_title())
                        .put("theme_ID", mDatasr.get(position).getTopic_id())
                        .burryPoint("Theme_click");
                LogUtil.i("get topic id: " + mDatasr.get(position).getTopic_id());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
        adapterr.setmOnFocusClickLister(new AllTopicAdapter.OnFocusClickLister() {
            @Override
            public void onFocusClick(View v, int position) {
                // Following needs a logged-in user. Without one, the login screen from DynamicIn
                // is started and no follow request is sent.
                if (!DynamicIn.INSTANCE.isLogin()) {
                    startActivity(DynamicIn.INSTANCE.loginWayIntent(getActivity()));
                    return;
                }
                BuryPointUtils.getInstance().createMap()
                        .put("theme_name", mDatasr.get(position).getTopic_title())
                        .put("theme_ID", mDatasr.get(position).getTopic_id())
                        .burryPoint("Theme_attention");
                showProgressDialog("");
                if (mDatasr == null || mDatasr.size() <= 0) {
                    return;
                }
               TopicFocus(mDatasr.get(position).getTopic_id(),position);
            }

            @Override
            public void onFocusLongClick(View v, int position) {

            }
        });
    }

    // Follows the topic and moves it from the recommended list to the followed list
    private void TopicFocus(String topicId,int position) {
        // Builds the follow request from the topic id and the fixed argument "2". The request runs
        // on the io scheduler, and its result is handled on the main thread, where the lists and
        // views can be changed.
        Command.FocusCmd focusCmd = new Command.FocusCmd(topicId, "2");
        RetrofitUtils.focus(focusCmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.code == 0) {
                        // The emptiness check runs before the item is added, so the followed
                        // section becomes visible exactly when the first topic is followed.
                        if (mDatasf.size() <= 0) {
                            all_topic_focus_rel.setVisibility(View.VISIBLE);
                        }
                        // Worked example: following position 2 of five recommended topics sets
                        // that item's focus state to "1" and appends it to the followed list.
                        // Removing it leaves four recommended topics, with the former items 3 and
                        // 4 shifted up to 2 and 3.
                        mDatasr.get(position).setFocus_state("1");
                        mDatasf.add(mDatasr.get(position));
                        mDatasr.remove(position);
                        adapterr.updateDate(mDatasr);
                        adapterf.updateDate(mDatasf);
                    } else {
                        // A non-zero code leaves both lists untouched and shows the server message
                        // in a toast.
                        Toast.makeText(context, baseResponse.msg, Toast.LENGTH_SHORT).show();
                    }
                    dismissProgressDialog();
                }, throwable -> {
                    dismissProgressDialog();
                    RetrofitUtils.handleError(getActivity(), throwable);
                });
    }

    private void initDatas() {
        // The lists are emptied before the request is sent, so until the response arrives the
        // click guards see empty lists and return.
        mDatasf.clear();
        mDatasr.clear();
        Command.AllTopicCmd baseCmd = new Command.AllTopicCmd("1", "1");
        RetrofitUtils.fetchTopicList(baseCmd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicListBaseResponse -> {
                    if (topicListBaseResponse.code == 0) {
                        // On success the fields point at the response's my and list lists rather
                        // than copies of them, and each adapter is given its new list through
                        // updateDate.
                        mDatasf = topicListBaseResponse.data.my;
                        mDatasr = topicListBaseResponse.data.list;
                        // The followed section is shown only when the user follows at least one
                        // topic. The recommended section is shown on every successful load.
                        if (mDatasf.size() > 0) {
                            all_topic_focus_rel.setVisibility(View.VISIBLE);
                        } else {
                            all_topic_focus_rel.setVisibility(View.GONE);
                        }
                        all_topic_recommend_rel.setVisibility(View.VISIBLE);
                        adapterf.updateDate(mDatasf);
                        adapterr.updateDate(mDatasr);
                    } else {
                        Toast.makeText(context, topicListBaseResponse.msg, Toast.LENGTH_SHORT).show();
                    }
                    // The progress dialog opened in onResume is dismissed on both paths. On the
                    // error path the failure is then passed to RetrofitUtils.handleError.
                    dismissProgressDialog();
                }, throwable -> {
                    dismissProgressDialog();
                    RetrofitUtils.handleError(getActivity(), throwable);

                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, both lists are fetched again whenever the user comes
        // back from TopicDetailActivity or the login screen.
        showProgressDialog("");
        initDatas();
    }

}
