/*
 * Gives callers a RequestManager whose loads return GlideRequest builders instead of plain
 * RequestBuilders. In Glide the superclass's as-, load- and download-methods all go through as(),
 * which is overridden here to build the GlideRequest against owner; the other overrides only
 * narrow the return type. wrap() creates a detached instance on the application context and points
 * owner at an existing manager, so that manager's lifecycle tracks, pauses and clears every
 * request built here.
 */
package com.welreno.ydlcommon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.Set;

/**
 * The generated-style RequestManager of GlideApp: every load returns a GlideRequest. It follows the
 * lifecycle of the RequestManager it wraps.
 */
public class GlideRequests extends RequestManager {
    /** The manager that tracks the requests built here: the wrapped one, else this one. */
    private RequestManager owner = this;

    /**
     * Leaves owner pointing at this instance, so an instance made here tracks its own requests
     * through the lifecycle it is given.
     */
    GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                  @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    static GlideRequests wrap(final RequestManager manager, Context context) {
        // Uses the application context so the detached instance holds no reference to a
        // short-lived context such as an Activity.
        Context appContext = context.getApplicationContext();
        // Drops every listener, so this instance never receives start, stop or destroy calls from
        // a page; only the wrapped manager reacts to them.
        Lifecycle lifecycle = new Lifecycle() {
            @Override
            public void addListener(@NonNull LifecycleListener listener) {
            }

            @Override
            public void removeListener(@NonNull LifecycleListener listener) {
            }
        };
        // Reports no child managers, so a pause that walks this node reaches nothing beyond this
        // instance.
        RequestManagerTreeNode node = new RequestManagerTreeNode() {
            @NonNull
            @Override
            public Set<RequestManager> getDescendants() {
                return Collections.emptySet();
            }
        };
        GlideRequests requests = new GlideRequests(Glide.get(appContext), lifecycle, node, appContext);
        // The page's manager runs, pauses and clears the requests; this one leaves Glide's managers.
        requests.owner = manager;
        // Nothing has been loaded through this instance yet, so destroying it clears no request.
        // It stays usable as a builder factory because as() never hands out its own tracker.
        requests.onDestroy();
        return requests;
    }

    @Override
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The superclass's other builders end up here, so this line alone decides which manager
        // tracks and clears a request once it is put into a target.
        return new GlideRequest<>(glide, owner, resourceClass, context);
    }

    @Override
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        // The cast holds because the superclass builds this from as(Bitmap.class), which returns a
        // GlideRequest; the same applies to asGif, asDrawable and asFile.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // super.load starts from asDrawable(), so the result is the GlideRequest from as(); every
        // load overload below relies on the same path.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Integer id) {
        return (GlideRequest<Drawable>) super.load(id);
    }

    @Override
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object o) {
        return (GlideRequest<Drawable>) super.load(o);
    }

    @Override
    @NonNull
    public GlideRequest<File> downloadOnly() {
        // downloadOnly() goes through as(File.class), and download(o) goes through downloadOnly(),
        // so both casts hold.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    @NonNull
    public GlideRequest<File> download(@Nullable Object o) {
        return (GlideRequest<File>) super.download(o);
    }
}
