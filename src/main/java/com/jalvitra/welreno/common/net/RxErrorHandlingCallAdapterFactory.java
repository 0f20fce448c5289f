/*
 * Plugs into Retrofit as a call adapter factory that yields the same RxJava Observables as the
 * stock RxJava adapter, but turns each error they emit into a RetrofitException. get asks the
 * stock factory for an adapter and, when one exists, wraps it in RxCallAdapterWrapper. Its adapt
 * attaches onErrorResumeNext, so every failure goes through asRetrofitException before subscribers
 * see it, while values and completion pass through untouched. Each method first asks PatchProxy
 * whether changeQuickRedirect handles it and, if so, returns that result instead of running its
 * own body.
 */
package com.jalvitra.welreno.common.net;

import com.evbevia.lib.util.LogUtil;
import com.google.gson.JsonParseException;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.functions.Func1;

/**
 * 同时支持RxJava以及对错误进行包装{@link RetrofitException}
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory  {
    /**
     * Patch hook passed to every PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stock RxJava factory that does the real adapting; this class only decorates the adapters it
     * returns.
     */
    private final RxJavaCallAdapterFactory original;

    /**
     * Private, so instances come only from create().
     */
    private RxErrorHandlingCallAdapterFactory() {
        original = RxJavaCallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 881, new Class[0], CallAdapter.Factory.class)) {
            return (CallAdapter.Factory) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 881, new Class[0], CallAdapter.Factory.class);
        }
        return new RxErrorHandlingCallAdapterFactory();
    }

    /**
     * Returns null when the stock factory declines the return type, for example a method declared
     * to return Call, which lets Retrofit try its next adapter factory; otherwise the stock
     * adapter is wrapped so its errors get mapped.
     */
    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (PatchProxy.isSupport(new Object[]{type, annotations, retrofit}, this, changeQuickRedirect, false, 882, new Class[]{Type.class, Annotation[].class, Retrofit.class}, CallAdapter.class)) {
            return (CallAdapter) PatchProxy.accessDispatch(new Object[]{type, annotations, retrofit}, this, changeQuickRedirect, false, 882, new Class[]{Type.class, Annotation[].class, Retrofit.class}, CallAdapter.class);
        }
        CallAdapter<?, ?> adapter = original.get(type, annotations, retrofit);
        if (adapter == null) {
            return null;
        }
        return new RxCallAdapterWrapper(retrofit, adapter);
    }

    /**
     * Decorates one stock adapter; retrofit is kept only to hand to RetrofitException.httpError.
     */
    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Observable<R>> {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final Retrofit retrofit;
        private final CallAdapter<R, ?> wrapped;

        public RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<R, ?> wrapped) {
            this.retrofit = retrofit;
            this.wrapped = wrapped;
        }

        /**
         * Delegates so Retrofit picks the body converter for the same type the stock adapter
         * would, e.g. User for a method returning Observable<User>.
         */
        @Override
        public Type responseType() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 878, new Class[0], Type.class)) {
                return (Type) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 878, new Class[0], Type.class);
            }
            return wrapped.responseType();
        }

        /**
         * The stock adapter's result is treated as an Observable and given an error fallback;
         * nothing else about the stream changes.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Observable<R> adapt(Call<R> call) {
            if (PatchProxy.isSupport(new Object[]{call}, this, changeQuickRedirect, false, 879, new Class[]{Call.class}, Observable.class)) {
                return (Observable) PatchProxy.accessDispatch(new Object[]{call}, this, changeQuickRedirect, false, 879, new Class[]{Call.class}, Observable.class);
            }
            return ((Observable) wrapped.adapt(call)).onErrorResumeNext(new Func1<Throwable, Observable>() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public Observable call(Throwable throwable) {
                    if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 877, new Class[]{Throwable.class}, Observable.class)) {
                        return (Observable) PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 877, new Class[]{Throwable.class}, Observable.class);
                    } else {
                        // The mapped error is re-emitted, so onError receives a RetrofitException
                        // instead of the raw throwable.
                        RetrofitException retrofitException = RxCallAdapterWrapper.this.asRetrofitException(throwable);
                        return Observable.error(retrofitException);
                    }
                }
            });
        }

        /**
         * Classifies by the first matching instanceof branch, top to bottom, so a throwable of
         * several listed types takes the earliest; e.g. a SocketTimeoutException is an IOException
         * and becomes networkError.
         */
        private RetrofitException asRetrofitException(Throwable throwable) {
            RetrofitException retrofitException;
            if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 880, new Class[]{Throwable.class}, RetrofitException.class)) {
                retrofitException = (RetrofitException) PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 880, new Class[]{Throwable.class}, RetrofitException.class);
            } else {
                // Logs every error before it is classified, whichever branch then handles it.
                LogUtil.d("throwable: " + throwable);
                if (throwable instanceof HttpException) {
                    // We had non-200 http error
                    HttpException httpException = (HttpException) throwable;
                    Response response = httpException.response();
                    // The HttpException carries the Retrofit Response; the URL stored with the
                    // error comes from its raw OkHttp request.
                    retrofitException = RetrofitException.httpError(response.raw().request().url().toString(), response, retrofit);
                } else if (throwable instanceof IOException) {
                    // A network error happened
                    retrofitException = RetrofitException.networkError((IOException) throwable);
                } else if (throwable instanceof ApiThrowable) {
                    retrofitException = RetrofitException.apiError((ApiThrowable) throwable);
                } else if (throwable instanceof JsonParseException) {
                    retrofitException = RetrofitException.jsonError((JsonParseException) throwable);
                } else if (throwable instanceof RetrofitException) {
                    // Reached only when no earlier type matched; an already-wrapped error is
                    // returned as is instead of being nested in another RetrofitException.
                    retrofitException = (RetrofitException) throwable;
                }else {
                    // We don't know what happened. We need to simply convert to an unknown error
                    retrofitException = RetrofitException.unexpectedError(throwable);
                }
            }
            return retrofitException;
        }
    }
}
