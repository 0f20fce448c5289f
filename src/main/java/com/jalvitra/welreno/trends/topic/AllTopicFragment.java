/*
 * Shows two vertical topic lists, one of topics the user follows (mDatasf in adapterf) and one of
 * recommended topics (mDatasr in adapterr), and lets the user follow a recommended topic.
 * onCreateView inflates the layout and initView wires both RecyclerViews with empty lists and
 * click listeners; onResume shows the loading dialog and initDatas fetches the lists, replacing
 * them with the response's my and list arrays. Tapping a row logs an event and opens
 * TopicDetailActivity with the topic id; tapping follow checks login, then TopicFocus sends the
 * request and on success moves that topic from the recommended list to the followed list. Requests
 * run on the io scheduler and their results on the main thread, where the shared dialog is
 * dismissed.
 */
package com.jalvitra.welreno.trends.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.evbevia.lib.net.BaseResponse;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.trends.BaseFragment;
import com.jalvitra.welreno.trends.adapter.AllTopicAdapter;
import com.jalvitra.welreno.trends.model.RecommendTopic;
import com.jalvitra.welreno.trends.topic.topicDetail.TopicDetailActivity;
import com.jalvitra.welreno.trends.view.FullyLinearLayoutManager;
import com.jalvitra.welreno.trends.view.LodingDialog2;
import com.jalvitra.welreno.trends.view.RecyclerViewForScrollView;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AllTopicFragment extends BaseFragment {
    /**
     * adapterf renders mDatasf for the focus section and adapterr renders mDatasr for the
     * recommend section; updateDate is how changed list contents reach them after a fetch or a
     * follow.
     */
    private AllTopicAdapter adapterf, adapterr;
    private RecyclerViewForScrollView all_topic_focus_rcv, all_topic_recommend_rcv;
    private RelativeLayout all_topic_focus_rel, all_topic_recommend_rel;
    /**
     * Root view from onCreateView; initView finds every child through it, so it must be assigned
     * first.
     */
    View view;
    /**
     * Application context taken in onCreateView and handed to both adapters, the detail intents
     * and the toasts.
     */
    Context context;
    private List<RecommendTopic> mDatasf, mDatasr;
    /**
     * Created lazily from the activity in onResume or the follow handler and then reused; every
     * network callback dismisses it, so it must exist before initDatas or TopicFocus runs, which
     * both callers ensure.
     */
    LodingDialog2 lodingDialog;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3164, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3164, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        view = inflater.inflate(R.layout.fragment_all_topic, container, false);
        // Stored before initView, which passes it to both adapters and layout managers.
        context = getActivity().getApplicationContext();
        initView();
        return view;
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3165, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3165, new Class[0], Void.TYPE);
            return;
        }
        all_topic_focus_rcv = (RecyclerViewForScrollView) view.findViewById(R.id.all_topic_focus_rcv);
        all_topic_recommend_rcv = (RecyclerViewForScrollView) view.findViewById(R.id.all_topic_recommend_rcv);
        all_topic_focus_rel = (RelativeLayout) view.findViewById(R.id.all_topic_focus_rel);
        all_topic_recommend_rel = (RelativeLayout) view.findViewById(R.id.all_topic_recommend_rel);
        // Fresh empty lists each time the view is built; they get contents only when initDatas
        // receives a response.
        mDatasf = new ArrayList<>();
        mDatasr = new ArrayList<>();
        // The adapters are fields, so an adapter that already exists is kept and refreshed instead
        // of rebuilt; the lists it shows are replaced later through updateDate.
        if (adapterf == null) {
            adapterf = new AllTopicAdapter(mDatasf, context);
        } else adapterf.notifyDataSetChanged();
        if (adapterr == null) {
            adapterr = new AllTopicAdapter(mDatasr, context);
        } else {
            adapterr.notifyDataSetChanged();
        }
        // Each RecyclerView gets its own layout manager instance, because one layout manager
        // cannot be attached to two RecyclerViews.
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        FullyLinearLayoutManager linearLayoutManager1 = new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        all_topic_focus_rcv.setLayoutManager(linearLayoutManager);
        all_topic_focus_rcv.setAdapter(adapterf);
        all_topic_recommend_rcv.setLayoutManager(linearLayoutManager1);
        all_topic_recommend_rcv.setAdapter(adapterr);
        adapterf.setOnItemClickLister(new AllTopicAdapter.OnItemClickLister() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View view, int position) {
                if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 3161, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 3161, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Ignores a tap whose position is past the followed list, e.g. position 3 when
                // mDatasf holds 3 items returns without opening anything.
                if (position >= mDatasf.size()) return;
                Intent intent = new Intent();
                intent.setClass(context, TopicDetailActivity.class);
                LogUtil.i("get topic id: " + mDatasf.get(position).getTopic_id());
                // TopicDetailActivity receives the id under the key topic_id; the same id and the
                // title go out as theme_ID and theme_name with the Theme_click event.
                intent.putExtra("topic_id", mDatasf.get(position).getTopic_id());
                BuryPointUtils.getInstance().createMap()
                        .put("theme_name", mDatasf.get(position).getTopic_title())
                        .put("theme_ID", mDatasf.get(position).getTopic_id())
                        .burryPoint("Theme_click");
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        adapterr.setOnItemClickLister(new AllTopicAdapter.OnItemClickLister() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View view, int position) {
                if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 3162, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 3162, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // A null or empty recommend list makes the tap do nothing.
                if (mDatasr != null && mDatasr.size() > 0) {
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
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        adapterr.setmOnFocusClickLister(new AllTopicAdapter.OnFocusClickLister() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFocusClick(View view, final int position) {
                if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 3163, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 3163, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // A logged-out user is sent to ChooseLoginWayActivity, and no event, dialog or
                // follow request follows.
                if (!LoginHelper.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                    return;
                }
                // Out-of-range positions stop here, before the event is logged or the dialog
                // shown, so the dialog is not left open without a request to dismiss it.
                if (mDatasr == null || position >= mDatasr.size()) return;
                BuryPointUtils.getInstance().createMap()
                        .put("theme_name", mDatasr.get(position).getTopic_title())
                        .put("theme_ID", mDatasr.get(position).getTopic_id())
                        .burryPoint("Theme_attention");
                // Reuses the dialog if onResume already created it.
                if (lodingDialog == null) {
                    lodingDialog = LodingDialog2.getInstance(getActivity());
                }
                lodingDialog.setMessage("");
                lodingDialog.setSpinnerType(0);
                lodingDialog.show();
                if (mDatasr != null && mDatasr.size() > 0) {
                    // The position is passed along so the success handler moves that same row
                    // between the lists.
                    TopicFocus(mDatasr.get(position).getTopic_id(), position);
                }
            }

            @Override
            public void onFocusLongClick(View view, int position) {

            }
        });
    }

    /**
     * Sends a follow request for topic id; on response code 0 the recommended item at position is
     * moved into the followed list, any other code shows the server's msg, and a thrown error goes
     * to RetrofitUtils.handleError. Each of these paths dismisses the loading dialog that
     * onFocusClick showed.
     */
    private void TopicFocus(String id, final int position) {
        if (PatchProxy.isSupport(new Object[]{id, new Integer(position)}, this, changeQuickRedirect, false, 3166, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{id, new Integer(position)}, this, changeQuickRedirect, false, 3166, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        final Command.FocusCmd cmd = new Command.FocusCmd(id, "2");
        RetrofitUtils.focus(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Object o) {
                        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 3157, new Class[]{Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 3157, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        BaseResponse objectBaseResponse = (BaseResponse) o;
                        if (objectBaseResponse.code == 0) {
                            // initDatas hides the followed section when it is empty, so it is made
                            // visible before the first followed item is added.
                            if (mDatasf.size() <= 0) {
                                all_topic_focus_rel.setVisibility(View.VISIBLE);
                            }
                            // Order matters: the item is marked with focus state 1 and appended to
                            // mDatasf before it is removed from mDatasr, since remove shifts later
                            // items down. Example: recommendations [A, B, C] with position 1 give
                            // B state 1, the followed list gains B, and recommendations become [A,
                            // C].
                            mDatasr.get(position).setFocus_state("1");
                            mDatasf.add(mDatasr.get(position));
                            mDatasr.remove(position);
                            // Both adapters receive the changed lists through updateDate so each
                            // section redraws.
                            adapterr.updateDate(mDatasr);
                            adapterf.updateDate(mDatasf);
                            lodingDialog.dismiss();
                        } else {
                            lodingDialog.dismiss();
                            // On a non-zero code the lists stay unchanged and only the server's
                            // msg is shown.
                            Toast.makeText(context, objectBaseResponse.msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Object o) {
                        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 3158, new Class[]{Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 3158, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        Throwable throwable = (Throwable) o;
                        // The dialog is dismissed before the error is handed on, so it does not
                        // stay up after a failed request.
                        lodingDialog.dismiss();
                        RetrofitUtils.handleError(getActivity(), throwable);
                    }
                });
    }

    /**
     * Empties both lists, then requests the topic list and, on code 0, replaces mDatasf with
     * data.my and mDatasr with data.list. The followed section is shown only when data.my has
     * items, while the recommend section is shown on every successful response. Each result path
     * dismisses lodingDialog, so a caller shows it first, as onResume does.
     */
    private void initDatas() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3167, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3167, new Class[0], Void.TYPE);
            return;
        }
        // The lists are emptied before the request, so a failed request leaves them empty; the
        // adapters hear of new contents only through updateDate on success.
        mDatasf.clear();
        mDatasr.clear();
        Command.AllTopicCmd cmd = new Command.AllTopicCmd("1", "1");
        RetrofitUtils.getTopicList(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Object o) {
                        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 3159, new Class[]{Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 3159, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        BaseResponse<ResponseStruct.TopicListData> resp = (BaseResponse<ResponseStruct.TopicListData>) o;
                        if (resp.code == 0) {
                            // The fields now point at the response's lists rather than the ones
                            // cleared above, and later follow moves act on these.
                            mDatasf = resp.data.my;
                            mDatasr = resp.data.list;
                            // Example: an empty my array hides the followed section, while two
                            // items make it visible.
                            if (mDatasf.size() > 0) {
                                all_topic_focus_rel.setVisibility(View.VISIBLE);
                            } else {
                                all_topic_focus_rel.setVisibility(View.GONE);
                            }
                            all_topic_recommend_rel.setVisibility(View.VISIBLE);
                            adapterf.updateDate(mDatasf);
                            adapterr.updateDate(mDatasr);
                            lodingDialog.dismiss();
                        } else {
                            Toast.makeText(context, resp.msg, Toast.LENGTH_SHORT).show();
                            lodingDialog.dismiss();
                        }

                    }
                }, new Action1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Object o) {
                        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 3160, new Class[]{Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 3160, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        Throwable throwable = (Throwable) o;
                        lodingDialog.dismiss();
                        RetrofitUtils.handleError(getActivity(), throwable);
                    }
                });
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3168, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3168, new Class[0], Void.TYPE);
            return;
        }
        // Fetching on every resume means returning from TopicDetailActivity or the login screen
        // reloads both lists with current follow states.
        super.onResume();
        // The dialog is created once per fragment and reused on later resumes.
        if (lodingDialog == null) {
            lodingDialog = LodingDialog2.getInstance(getActivity());
        }
        lodingDialog.setMessage("");
        lodingDialog.setSpinnerType(0);
        lodingDialog.show();
        initDatas();
    }
}
