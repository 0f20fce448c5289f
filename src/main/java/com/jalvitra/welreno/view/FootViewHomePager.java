/*
 * Home-page footer that shows either one rounded "more" button or a row of text links, and routes
 * each tap to a screen or an event. Which views appear is chosen in init by the prefix of C.FFROM.
 * The constructor inflates the layout, binds the four views, then runs init; click dispatches by
 * view id to more, topic, tends or expert search. The same prefixes pick the button label in init
 * and its target in more, so the two chains must change together.
 */
package com.jalvitra.welreno.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvitra.welreno.C;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.ArticleActivity;
import com.jalvitra.welreno.activity.FMActivity;
import com.jalvitra.welreno.common.event.SelectTabCallPhoneEvent;
import com.jalvitra.welreno.home.search.ExpertSearchActivity;
import com.jalvitra.welreno.test.list.view.TestListActivity;
import com.jalvitra.welreno.trends.topic.AllTopicActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import de.greenrobot.event.EventBus;

public class FootViewHomePager extends LinearLayout {
    /**
     * Hot-patch hook read by every PatchProxy check in this class; while no patch is set, each
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.rcb_next)
    RoundCornerButton cornerButton;

    @BindView(R.id.text_more_topic)
    TextView text_more_topic;

    @BindView(R.id.text_more_trends)
    TextView text_more_trends;

    @BindView(R.id.text_more_experts)
    TextView text_more_experts;

    public FootViewHomePager(Context context) {
        super(context);
        // Inflate, bind, then init: init dereferences the bound fields, which are null until
        // ButterKnife.bind has run.
        inflate(context, R.layout.item_foot_homepage, this);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3851, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3851, new Class[0], void.class);
            return;
        }
        // Prefixes are tested in order, so a value starting with "ATK_4" stops at the "more tests"
        // label. A value starting with "ATK_6" or "android" hides the button, the topic link and
        // the trends link, and shows only the experts link on white. Any other value hides the
        // button and shows topic and trends, leaving the experts link as the layout inflated it.
        if (C.FFROM.startsWith("ATK_4")) {
            cornerButton.setText("更多测试");
        } else if (C.FFROM.startsWith("ATK_5")) {
            cornerButton.setText("更多电台");
        } else if (C.FFROM.startsWith("android") || C.FFROM.startsWith("ATK_6") || C.FFROM.startsWith("ATK_7")) {
            cornerButton.setVisibility(GONE);
            text_more_topic.setVisibility(GONE);
            text_more_trends.setVisibility(GONE);
            text_more_experts.setVisibility(VISIBLE);
            setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            cornerButton.setVisibility(GONE);
            text_more_topic.setVisibility(VISIBLE);
            text_more_trends.setVisibility(VISIBLE);
        }
    }

    @OnClick({R.id.rcb_next, R.id.text_more_topic, R.id.text_more_trends, R.id.text_more_experts})
    void click(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 3852, new Class[]{View.class},
                void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 3852,
                    new Class[]{View.class}, void.class);
            return;
        }
        // One handler serves all four bound views, so a new clickable view needs its id both in
        // the @OnClick list and as a case here; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.rcb_next:
                more();
                break;
            case R.id.text_more_topic:
                topic();
                break;
            case R.id.text_more_trends:
                tends();
                break;
            case R.id.text_more_experts:
                ExpertSearchActivity.Companion.start(getContext(), 0, 0);
                break;
        }
    }

    void more() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3853, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3853, new Class[0], void.class);
            return;
        }
        // Follows the prefix order of init: for example "ATK_5..." labels the button with the
        // radio text there and opens FMActivity here.
        if (C.FFROM.startsWith("ATK_4")) {
            TestListActivity.Companion.start(getContext());
        } else if (C.FFROM.startsWith("ATK_5")) {
            Intent intent = new Intent(getContext(), FMActivity.class);
            // The new-task flag lets startActivity succeed even when getContext() is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), ArticleActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }

    void topic() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3854, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3854, new Class[0], void.class);
            return;
        }
        Intent intent = new Intent(getContext(), AllTopicActivity.class);
        getContext().startActivity(intent);
    }

    void tends() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3855, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3855, new Class[0], void.class);
            return;
        }
        // No screen is started here; SelectTabCallPhoneEvent(1) goes to whatever subscribers are
        // registered on the default EventBus, and with none the tap has no effect.
        EventBus.getDefault().post(new SelectTabCallPhoneEvent(1));
    }
}
