/*
 * Shows a topic's detail and handles following that topic. Each request method shows the view's
 * loading indicator and hands the interactor's subscription to addSubscription. The interactor
 * then calls back into this presenter with either a result or a throwable. Success callbacks hide
 * the progress and loading views and pass the data to the view, but only while a view is attached.
 * Failure callbacks hide the same views, then toast the message of an ApiThrowable or pass any
 * other error to RetrofitUtils.handleError with the view cast to Context. Every method first lets
 * a Robust patch registered for its id run in place of its body.
 */
package com.jalvitra.welreno.trends.topic.topicDetail;

import android.content.Context;

import com.evbevia.lib.base.BaseMvpPresenter;
import com.jalvitra.welreno.common.net.ApiThrowable;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TopicDetailPresenterImpl extends BaseMvpPresenter<TopicDetailView> implements ITopicDetailPresenter, ITopicDetailPresenter.ITopicDetailInteracor {
    /**
     * Hook that PatchProxy checks for a patch, using the id each method passes, such as 3216 for
     * getTopicDetail.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The interactor is built with this presenter as its callback target, so its outcomes arrive
     * in the on... methods below.
     */
    private TopicDetailInteractor mInteractor;

    public TopicDetailPresenterImpl() {
        mInteractor = new TopicDetailInteractor(this);
    }

    @Override
    public void getTopicDetail(String topicId) {
        if (PatchProxy.isSupport(new Object[]{topicId}, this, changeQuickRedirect, false, 3216, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{topicId}, this, changeQuickRedirect, false, 3216, new Class[]{String.class}, Void.TYPE);
        } else {
            // getView() is not null-checked here, so this method must run only while a view is
            // attached.
            getView().showLoadingView("");
            addSubscription(mInteractor.getTopicDetail(topicId));
        }
    }

    /**
     * Uses the same flow as getTopicDetail; its outcome arrives in onFocusResultFetched or
     * onFocusFailed.
     */
    public void focusTopic(String topicId) {
        if (PatchProxy.isSupport(new Object[]{topicId}, this, changeQuickRedirect, false, 3217, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{topicId}, this, changeQuickRedirect, false, 3217, new Class[]{String.class}, Void.TYPE);
        } else {
            getView().showLoadingView("");
            addSubscription(mInteractor.focusTopic(topicId));
        }
    }

    @Override
    public void onTopicDetailDataFetched(ResponseStruct.TopicDetail data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 3218, new Class[]{ResponseStruct.TopicDetail.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 3218, new Class[]{ResponseStruct.TopicDetail.class}, Void.TYPE);
        } else if (getView() != null) {
            getView().hideProgressView();
            getView().hideLoadingView();
            getView().showTopicHeadDetail(data);
        }
    }

    @Override
    public void onTopicDetailDataFetchFailed(Throwable e) {
        if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 3219, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 3219, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            // The failure path does not check getView() for null, so an error that arrives after
            // detachView would reach a null view here.
            getView().hideProgressView();
            getView().hideLoadingView();
            // ApiThrowable messages are shown to the user as they are; every other throwable goes
            // to the shared Retrofit error handling.
            if (e instanceof ApiThrowable) {
                getView().showToast(e.getMessage());
            } else {
                // This cast works only when the attached TopicDetailView is itself a Context, such
                // as an Activity.
                RetrofitUtils.handleError(((Context) getView()), e);
            }
        }
    }

    @Override
    public void onFocusResultFetched(ResponseStruct.Focus response) {
        if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 3220, new Class[]{ResponseStruct.Focus.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 3220, new Class[]{ResponseStruct.Focus.class}, Void.TYPE);
        } else if (getView() != null) {
            getView().hideProgressView();
            getView().hideLoadingView();
            getView().showFocusResult(response);
        }
    }

    @Override
    public void onFocusFailed(Throwable e) {
        if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 3221, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 3221, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            getView().hideProgressView();
            getView().hideLoadingView();
            if (e instanceof ApiThrowable) {
                getView().showToast(e.getMessage());
            } else {
                RetrofitUtils.handleError(((Context) getView()), e);
            }
        }
    }

    @Override
    public void attachView(TopicDetailView view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 3222, new Class[]{TopicDetailView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 3222, new Class[]{TopicDetailView.class}, Void.TYPE);
        } else {
            super.attachView(view);
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The boolean is passed to the patch dispatch as a Byte of 1 or 0, while the declared
        // parameter type stays Boolean.TYPE.
        if (PatchProxy.isSupport(new Object[]{new Byte(retainInstance ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3223, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(retainInstance ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3223, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            super.detachView(retainInstance);
        }
    }
}
