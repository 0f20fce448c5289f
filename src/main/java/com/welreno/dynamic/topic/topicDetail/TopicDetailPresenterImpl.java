/*
 * Presents a topic's detail screen: it loads topic details and sends a focus request for a topic
 * through a TopicDetailInteractor, then turns the interactor's results into calls on the attached
 * TopicDetailView. The presenter passes itself to the interactor, so results come back through the
 * four success and failure callbacks here. Each request shows the loading view first. Each success
 * hides the progress and loading views and then shows the data, while each failure shows a toast
 * for an ApiThrowable or hands any other error to RetrofitUtils.handleError. Every method but the
 * constructor first asks PatchProxy whether a patch is installed and, if so, dispatches to it
 * instead of running its own body.
 */
package com.welreno.dynamic.topic.topicDetail;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.common.base.BaseMvpPresenter;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.common.tool.ApiThrowable;
import com.welreno.dynamic.model.Focus;
import com.welreno.dynamic.model.TopicDetailBean;

public class TopicDetailPresenterImpl extends BaseMvpPresenter<TopicDetailView> implements ITopicDetailPresenter, ITopicDetailPresenter.ITopicDetailInteracor {
    /**
     * Robust patch hook shared by all instances; when it holds a patch for a method,
     * PatchProxy.isSupport returns true and that method runs the patched code instead of its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TopicDetailInteractor mInteractor;

    public TopicDetailPresenterImpl() {
        // The interactor gets this presenter as its callback target, so it is created once per
        // presenter and reports back only to it.
        mInteractor = new TopicDetailInteractor(this);
    }

    @Override
    public void getTopicDetail(String topicId) {
        if (PatchProxy.isSupport(new Object[]{topicId}, this, changeQuickRedirect, false, 1471, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{topicId}, this, changeQuickRedirect, false, 1471, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Shown before the request starts and hidden again by the success callbacks; getView() is
        // used unchecked here, so a view must be attached before this is called.
        getView().showLoadingView("");
        // The interactor returns the request's subscription, which is registered with the base
        // presenter through addSubscription.
        addSubscription(mInteractor.getTopicDetail(topicId));
    }

    public void focusTopic(String topicId) {
        if (PatchProxy.isSupport(new Object[]{topicId}, this, changeQuickRedirect, false, 1472, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{topicId}, this, changeQuickRedirect, false, 1472, new Class[]{String.class}, Void.TYPE);
            return;
        }
        getView().showLoadingView("");
        addSubscription(mInteractor.focusTopic(topicId));
    }

    @Override
    public void onTopicDetailDataFetched(TopicDetailBean topicDetailBean) {
        if (PatchProxy.isSupport(new Object[]{topicDetailBean}, this, changeQuickRedirect, false, 1473, new Class[]{TopicDetailBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{topicDetailBean}, this, changeQuickRedirect, false, 1473, new Class[]{TopicDetailBean.class}, Void.TYPE);
        } else if (getView() != null) {
            getView().hideProgressView();
            getView().hideLoadingView();
            getView().showTopicHeadDetail(topicDetailBean);
        }
    }

    @Override
    public void onTopicDetailDataFetchFailed(Throwable e) {
        if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 1474, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 1474, new Class[]{Throwable.class}, Void.TYPE);
        } else if (e instanceof ApiThrowable) {
            getView().showToast(e.getMessage());
        } else {
            // The cast requires the attached view object to be a Context, for example an Activity
            // that implements TopicDetailView.
            Context context = (Context) getView();
            RetrofitUtils.handleError(context, e);
        }
    }

    @Override
    public void onFocusResultFetched(Focus focus) {
        if (PatchProxy.isSupport(new Object[]{focus}, this, changeQuickRedirect, false, 1475, new Class[]{Focus.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{focus}, this, changeQuickRedirect, false, 1475, new Class[]{Focus.class}, Void.TYPE);
        } else if (getView() != null) {
            getView().hideProgressView();
            getView().hideLoadingView();
            getView().showFocusResult(focus);
        }
    }

    @Override
    public void onFocusFailed(Throwable e) {
        if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 1476, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 1476, new Class[]{Throwable.class}, Void.TYPE);
        } else if (e instanceof ApiThrowable) {
            getView().showToast(e.getMessage());
        } else {
            Context context = (Context) getView();
            RetrofitUtils.handleError(context, e);
        }
    }

    @Override
    public void attachView(TopicDetailView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1477, new Class[]{TopicDetailView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1477, new Class[]{TopicDetailView.class}, Void.TYPE);
        } else {
            super.attachView(view);
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits PatchProxy's
        // Object array.
        if (PatchProxy.isSupport(new Object[]{new Byte(retainInstance ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1478, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(retainInstance ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1478, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            super.detachView(retainInstance);
        }
    }
}
