/*
 * Supplies a Glide request-options type whose setters and static factories return GlideOptions, so
 * a chain of calls keeps this type instead of dropping back to RequestOptions. Every method first
 * asks PatchProxy.isSupport, using the shared static changeQuickRedirect, whether to reroute the
 * call; if it says yes, PatchProxy.accessDispatch supplies the result, otherwise the method runs
 * its own body. Instance methods forward to the RequestOptions method of the same name and cast
 * the result back. Static factories start from a new GlideOptions and call one instance setter.
 * Six no-argument factories build a preset once, make it auto-cloning, keep it in a static field
 * and return that same object on every later call.
 */
package com.welreno.ydlcommon;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Declared final, and every instance override is final too, so the covariant GlideOptions return
 * types cannot be changed again by a subclass.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {//Glide 图片请求选项类

    /**
     * One redirect object shared by every method, instance and static alike, and passed to each
     * isSupport and accessDispatch call. It is public and static, so it can be assigned from
     * outside this class. While isSupport answers no for a method, that method takes its else
     * branch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The four preset caches declared here start as null, and each is filled by the first call to
     * its matching factory. From then on each holds a single auto-cloning instance that every
     * caller of that factory shares.
     */
    private static GlideOptions fitCenterTransform0;
    private static GlideOptions centerInsideTransform1;
    private static GlideOptions centerCropTransform2;
    private static GlideOptions circleCropTransform3;

    /**
     * Scales the requested load size by a factor that the annotation limits to 0.0 through 1.0.
     * For example, a 200x100 target with 0.5 is loaded at 100x50.
     */
    @Override
    @CheckResult
    public final GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The float is boxed into a Float for the argument array, while the class array still
        // names float.class. Both PatchProxy calls in this method get the same arguments, the same
        // constant and the false flag that every instance method passes with this as the target.
        if (PatchProxy.isSupport(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, 7742, new Class[]{float.class}, GlideOptions.class)) {
            // accessDispatch returns Object, so its result is cast. A rerouted result that is not
            // a GlideOptions would throw ClassCastException here instead of reaching the caller.
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, 7742, new Class[]{float.class}, GlideOptions.class);
        } else {
            // The superclass does the real work and returns a RequestOptions. The cast holds only
            // while that result is this object or a clone of it, which keeps the runtime class
            // GlideOptions.
            return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
        }
    }

    /**
     * Chooses whether source loads may use an unbounded thread pool. The flag travels to the
     * superclass unchanged.
     */
    @Override
    @CheckResult
    public final GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // A boolean cannot sit in the Object array as a primitive, so it is boxed as a Byte: true
        // becomes 1 and false becomes 0. The class array still declares boolean.class.
        if (PatchProxy.isSupport(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7743, new Class[]{boolean.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7743, new Class[]{boolean.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
        }
    }

    /**
     * Chooses whether loads use Glide's animation executor pool. The result is cast in the same
     * way as the other setters.
     */
    @Override
    @CheckResult
    public final GlideOptions useAnimationPool(boolean flag) {
        if (PatchProxy.isSupport(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7744, new Class[]{boolean.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7744, new Class[]{boolean.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.useAnimationPool(flag);
        }
    }

    /**
     * When true, a load that finds nothing in a cache fails instead of fetching from the source.
     */
    @Override
    @CheckResult
    public final GlideOptions onlyRetrieveFromCache(boolean flag) {
        if (PatchProxy.isSupport(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7745, new Class[]{boolean.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7745, new Class[]{boolean.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.onlyRetrieveFromCache(flag);
        }
    }

    /**
     * Sets which data and resources Glide writes to disk and reads back. The annotation requires a
     * non-null strategy.
     */
    @Override
    @CheckResult
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        if (PatchProxy.isSupport(new Object[]{strategy}, this, changeQuickRedirect, false, 7746, new Class[]{DiskCacheStrategy.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{strategy}, this, changeQuickRedirect, false, 7746, new Class[]{DiskCacheStrategy.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.diskCacheStrategy(strategy);
        }
    }

    /**
     * Sets the scheduling priority that this load carries into Glide's queue.
     */
    @Override
    @CheckResult
    public final GlideOptions priority(@NonNull Priority priority) {
        if (PatchProxy.isSupport(new Object[]{priority}, this, changeQuickRedirect, false, 7747, new Class[]{Priority.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{priority}, this, changeQuickRedirect, false, 7747, new Class[]{Priority.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.priority(priority);
        }
    }

    /**
     * Drawable overload of the placeholder shown while the load runs. Java picks this overload
     * when the argument's static type is Drawable, and the annotation allows null.
     */
    @Override
    @CheckResult
    public final GlideOptions placeholder(@Nullable Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 7748, new Class[]{Drawable.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 7748, new Class[]{Drawable.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.placeholder(drawable);
        }
    }

    /**
     * Resource-id overload. The int is boxed as an Integer for the PatchProxy calls, and int.class
     * keeps it apart from the Drawable overload in the class array.
     */
    @Override
    @CheckResult
    public final GlideOptions placeholder(@DrawableRes int resourceId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 7749, new Class[]{int.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 7749, new Class[]{int.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.placeholder(resourceId);
        }
    }

    /**
     * Fallback drawable, which Glide shows when the model being loaded is null rather than when
     * the load fails.
     */
    @Override
    @CheckResult
    public final GlideOptions fallback(@Nullable Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 7750, new Class[]{Drawable.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 7750, new Class[]{Drawable.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.fallback(drawable);
        }
    }

    /**
     * Resource-id form of the fallback. It has its own constant, separate from the Drawable form,
     * so each overload can be rerouted on its own.
     */
    @Override
    @CheckResult
    public final GlideOptions fallback(@DrawableRes int resourceId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 7751, new Class[]{int.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 7751, new Class[]{int.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.fallback(resourceId);
        }
    }

    /**
     * Drawable shown when the load fails. It may be null, as the annotation allows.
     */
    @Override
    @CheckResult
    public final GlideOptions error(@Nullable Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 7752, new Class[]{Drawable.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 7752, new Class[]{Drawable.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.error(drawable);
        }
    }

    /**
     * Failure image given as a drawable resource id, boxed as an Integer for the PatchProxy calls.
     */
    @Override
    @CheckResult
    public final GlideOptions error(@DrawableRes int resourceId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 7753, new Class[]{int.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 7753, new Class[]{int.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.error(resourceId);
        }
    }

    /**
     * Theme used when drawable resources for this request are resolved. A null value is allowed.
     */
    @Override
    @CheckResult
    public final GlideOptions theme(@Nullable Resources.Theme theme) {
        if (PatchProxy.isSupport(new Object[]{theme}, this, changeQuickRedirect, false, 7754, new Class[]{Resources.Theme.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{theme}, this, changeQuickRedirect, false, 7754, new Class[]{Resources.Theme.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.theme(theme);
        }
    }

    /**
     * When true, the load neither reads from nor writes to the in-memory cache. The disk cache is
     * configured separately through diskCacheStrategy.
     */
    @Override
    @CheckResult
    public final GlideOptions skipMemoryCache(boolean flag) {
        if (PatchProxy.isSupport(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7755, new Class[]{boolean.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7755, new Class[]{boolean.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.skipMemoryCache(flag);
        }
    }

    /**
     * Fixes the decode size in pixels instead of using the target's measured size. Both ints are
     * boxed in argument order, width first.
     */
    @Override
    @CheckResult
    public final GlideOptions override(int width, int height) {
        if (PatchProxy.isSupport(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 7756, new Class[]{int.class, int.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 7756, new Class[]{int.class, int.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.override(width, height);
        }
    }

    /**
     * Single-size form. In Glide, override(100) means the same as override(100, 100).
     */
    @Override
    @CheckResult
    public final GlideOptions override(int size) {
        if (PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 7757, new Class[]{int.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 7757, new Class[]{int.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.override(size);
        }
    }

    /**
     * Adds a key to the cache key, so the same model with a different signature is treated as a
     * different entry. The annotation requires a non-null key.
     */
    @Override
    @CheckResult
    public final GlideOptions signature(@NonNull Key signature) {
        if (PatchProxy.isSupport(new Object[]{signature}, this, changeQuickRedirect, false, 7758, new Class[]{Key.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{signature}, this, changeQuickRedirect, false, 7758, new Class[]{Key.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.signature(signature);
        }
    }

    /**
     * Returns a separate options object, so later edits to the copy leave the receiver unchanged.
     * The cast holds because cloning keeps the runtime class GlideOptions.
     */
    @Override
    @CheckResult
    public final GlideOptions clone() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7759, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7759, new Class[0], GlideOptions.class);
        } else {
            return (GlideOptions) super.clone();
        }
    }

    /**
     * Generic setter for any Glide Option. Because T is erased, the class array records
     * Object.class for the value.
     */
    @Override
    @CheckResult
    public final <T> GlideOptions set(@NonNull Option<T> option, @NonNull T value) {
        if (PatchProxy.isSupport(new Object[]{option, value}, this, changeQuickRedirect, false, 7760, new Class[]{Option.class, Object.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{option, value}, this, changeQuickRedirect, false, 7760, new Class[]{Option.class, Object.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.set(option, value);
        }
    }

    /**
     * Sets the resource class that the load must decode to. For example, a Bitmap class asks for a
     * bitmap even when the source could animate.
     */
    @Override
    @CheckResult
    public final GlideOptions decode(@NonNull Class<?> clazz) {
        if (PatchProxy.isSupport(new Object[]{clazz}, this, changeQuickRedirect, false, 7761, new Class[]{Class.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{clazz}, this, changeQuickRedirect, false, 7761, new Class[]{Class.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.decode(clazz);
        }
    }

    /**
     * Image format used when a transformed bitmap is encoded for the disk cache.
     */
    @Override
    @CheckResult
    public final GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        if (PatchProxy.isSupport(new Object[]{format}, this, changeQuickRedirect, false, 7762, new Class[]{Bitmap.CompressFormat.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{format}, this, changeQuickRedirect, false, 7762, new Class[]{Bitmap.CompressFormat.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.encodeFormat(format);
        }
    }

    /**
     * Compression quality for that encode, which the annotation limits to 0 through 100.
     */
    @Override
    @CheckResult
    public final GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        if (PatchProxy.isSupport(new Object[]{new Integer(quality)}, this, changeQuickRedirect, false, 7763, new Class[]{int.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Integer(quality)}, this, changeQuickRedirect, false, 7763, new Class[]{int.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.encodeQuality(quality);
        }
    }

    /**
     * Picks the video frame to decode, by time in microseconds. For example, 1000000 asks for the
     * frame one second in.
     */
    @Override
    @CheckResult
    public final GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        if (PatchProxy.isSupport(new Object[]{new Long(frameTimeMicros)}, this, changeQuickRedirect, false, 7764, new Class[]{long.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Long(frameTimeMicros)}, this, changeQuickRedirect, false, 7764, new Class[]{long.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.frame(frameTimeMicros);
        }
    }

    /**
     * Preferred bitmap configuration for decoding. The annotation requires a non-null value.
     */
    @Override
    @CheckResult
    public final GlideOptions format(@NonNull DecodeFormat format) {
        if (PatchProxy.isSupport(new Object[]{format}, this, changeQuickRedirect, false, 7765, new Class[]{DecodeFormat.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{format}, this, changeQuickRedirect, false, 7765, new Class[]{DecodeFormat.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.format(format);
        }
    }

    /**
     * Prevents Glide from decoding into hardware bitmaps for this request.
     */
    @Override
    @CheckResult
    public final GlideOptions disallowHardwareConfig() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7766, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7766, new Class[0], GlideOptions.class);
        } else {
            return (GlideOptions) super.disallowHardwareConfig();
        }
    }

    /**
     * Sets how the source is scaled down to the requested size while it is decoded.
     */
    @Override
    @CheckResult
    public final GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        if (PatchProxy.isSupport(new Object[]{strategy}, this, changeQuickRedirect, false, 7767, new Class[]{DownsampleStrategy.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{strategy}, this, changeQuickRedirect, false, 7767, new Class[]{DownsampleStrategy.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.downsample(strategy);
        }
    }

    /**
     * Sets the load timeout in milliseconds, which the annotation requires to be zero or more.
     */
    @Override
    @CheckResult
    public final GlideOptions timeout(@IntRange(from = 0) int timeout) {
        if (PatchProxy.isSupport(new Object[]{new Integer(timeout)}, this, changeQuickRedirect, false, 7768, new Class[]{int.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Integer(timeout)}, this, changeQuickRedirect, false, 7768, new Class[]{int.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.timeout(timeout);
        }
    }

    /**
     * Optional variant: a resource type with no matching center-crop transformation is passed
     * through unchanged instead of failing.
     */
    @Override
    @CheckResult
    public final GlideOptions optionalCenterCrop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7769, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7769, new Class[0], GlideOptions.class);
        } else {
            return (GlideOptions) super.optionalCenterCrop();
        }
    }

    /**
     * Required center crop, which fills the target and trims any overflow. The preset returned by
     * centerCropTransform is built with this method.
     */
    @Override
    @CheckResult
    public final GlideOptions centerCrop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7770, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7770, new Class[0], GlideOptions.class);
        } else {
            return (GlideOptions) super.centerCrop();
        }
    }

    /**
     * Optional fit-center, skipped for resource types that it cannot transform.
     */
    @Override
    @CheckResult
    public final GlideOptions optionalFitCenter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7771, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7771, new Class[0], GlideOptions.class);
        } else {
            return (GlideOptions) super.optionalFitCenter();
        }
    }

    /**
     * Required fit-center, which scales the image to fit inside the target. fitCenterTransform
     * builds its preset with this method.
     */
    @Override
    @CheckResult
    public final GlideOptions fitCenter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7772, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7772, new Class[0], GlideOptions.class);
        } else {
            return (GlideOptions) super.fitCenter();
        }
    }

    /**
     * Optional center-inside, which leaves unsupported resource types as they are.
     */
    @Override
    @CheckResult
    public final GlideOptions optionalCenterInside() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7773, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7773, new Class[0], GlideOptions.class);
        } else {
            return (GlideOptions) super.optionalCenterInside();
        }
    }

    /**
     * Required center-inside, which only shrinks images larger than the target.
     * centerInsideTransform builds its preset with this method.
     */
    @Override
    @CheckResult
    public final GlideOptions centerInside() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7774, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7774, new Class[0], GlideOptions.class);
        } else {
            return (GlideOptions) super.centerInside();
        }
    }

    /**
     * Optional circle crop, skipped where no transformation applies.
     */
    @Override
    @CheckResult
    public final GlideOptions optionalCircleCrop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7775, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7775, new Class[0], GlideOptions.class);
        } else {
            return (GlideOptions) super.optionalCircleCrop();
        }
    }

    /**
     * Required circle crop. circleCropTransform caches an auto-cloning instance built with this
     * method.
     */
    @Override
    @CheckResult
    public final GlideOptions circleCrop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7776, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7776, new Class[0], GlideOptions.class);
        } else {
            return (GlideOptions) super.circleCrop();
        }
    }

    /**
     * Applies one bitmap transformation to the load. The static bitmapTransform factory calls this
     * overload.
     */
    @Override
    @CheckResult
    public final GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        if (PatchProxy.isSupport(new Object[]{transformation}, this, changeQuickRedirect, false, 7777, new Class[]{Transformation.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{transformation}, this, changeQuickRedirect, false, 7777, new Class[]{Transformation.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.transform(transformation);
        }
    }

    @SafeVarargs
    @Override
    @CheckResult
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // The whole varargs array goes in as a single element of the argument array, matched by
        // Transformation[].class.
        if (PatchProxy.isSupport(new Object[]{transformations}, this, changeQuickRedirect, false, 7778, new Class[]{Transformation[].class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{transformations}, this, changeQuickRedirect, false, 7778, new Class[]{Transformation[].class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.transforms(transformations);
        }
    }

    /**
     * Optional single bitmap transformation. Resources it cannot handle are left untransformed
     * instead of failing the load.
     */
    @Override
    @CheckResult
    public final GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        if (PatchProxy.isSupport(new Object[]{transformation}, this, changeQuickRedirect, false, 7779, new Class[]{Transformation.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{transformation}, this, changeQuickRedirect, false, 7779, new Class[]{Transformation.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.optionalTransform(transformation);
        }
    }

    /**
     * Registers a transformation for one resource class. The class array uses the raw Class and
     * Transformation types, since T is erased.
     */
    @Override
    @CheckResult
    public final <T> GlideOptions optionalTransform(@NonNull Class<T> aClass, @NonNull Transformation<T> transformation) {
        if (PatchProxy.isSupport(new Object[]{aClass, transformation}, this, changeQuickRedirect, false, 7780, new Class[]{Class.class, Transformation.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{aClass, transformation}, this, changeQuickRedirect, false, 7780, new Class[]{Class.class, Transformation.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.optionalTransform(aClass, transformation);
        }
    }

    /**
     * Required transformation for the given resource class. It differs from optionalTransform only
     * in the superclass behaviour for resources that cannot be transformed.
     */
    @Override
    @CheckResult
    public final <T> GlideOptions transform(@NonNull Class<T> aClass, @NonNull Transformation<T> transformation) {
        if (PatchProxy.isSupport(new Object[]{aClass, transformation}, this, changeQuickRedirect, false, 7781, new Class[]{Class.class, Transformation.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{aClass, transformation}, this, changeQuickRedirect, false, 7781, new Class[]{Class.class, Transformation.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.transform(aClass, transformation);
        }
    }

    /**
     * Removes any transformations set so far. noTransformation caches an instance built with this
     * method.
     */
    @Override
    @CheckResult
    public final GlideOptions dontTransform() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7782, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7782, new Class[0], GlideOptions.class);
        } else {
            return (GlideOptions) super.dontTransform();
        }
    }

    /**
     * Turns off animated transitions for the load. noAnimation caches an instance built with this
     * method.
     */
    @Override
    @CheckResult
    public final GlideOptions dontAnimate() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7783, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7783, new Class[0], GlideOptions.class);
        } else {
            return (GlideOptions) super.dontAnimate();
        }
    }

    /**
     * Merges the options that other has set into this object. Values set on other replace those
     * already present here.
     */
    @Override
    @CheckResult
    public final GlideOptions apply(@NonNull RequestOptions other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 7784, new Class[]{RequestOptions.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 7784, new Class[]{RequestOptions.class}, GlideOptions.class);
        } else {
            return (GlideOptions) super.apply(other);
        }
    }

    /**
     * Freezes this object, so that later setter calls are rejected by the superclass. Unlike the
     * setters, it carries no CheckResult annotation, so its result may be ignored.
     */
    @Override
    public final GlideOptions lock() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7785, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7785, new Class[0], GlideOptions.class);
        } else {
            return (GlideOptions) super.lock();
        }
    }

    /**
     * Locks the object and also makes every later setter work on a clone. The cached presets below
     * depend on this, so that callers who chain further setters never alter the shared instance.
     */
    @Override
    public final GlideOptions autoClone() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7786, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7786, new Class[0], GlideOptions.class);
        } else {
            return (GlideOptions) super.autoClone();
        }
    }

    /**
     * Static factories pass null as the target and true as the flag, where instance methods pass
     * this and false. Each factory builds a new GlideOptions and then calls a single setter.
     */
    @CheckResult
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        if (PatchProxy.isSupport(new Object[]{new Float(sizeMultiplier)}, null, changeQuickRedirect, true, 7716, new Class[]{float.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Float(sizeMultiplier)}, null, changeQuickRedirect, true, 7716, new Class[]{float.class}, GlideOptions.class);
        } else {
            // The chained call goes through the final instance setter, so its own reroute check
            // runs as well. That makes two checks in total when neither reroutes.
            return new GlideOptions().sizeMultiplier(sizeMultiplier);
        }
    }

    /**
     * Returns a fresh object on each call, unlike the cached presets, so the caller may keep
     * changing it.
     */
    @CheckResult
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        if (PatchProxy.isSupport(new Object[]{strategy}, null, changeQuickRedirect, true, 7717, new Class[]{DiskCacheStrategy.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{strategy}, null, changeQuickRedirect, true, 7717, new Class[]{DiskCacheStrategy.class}, GlideOptions.class);
        } else {
            return new GlideOptions().diskCacheStrategy(strategy);
        }
    }

    /**
     * New options carrying only the given priority.
     */
    @CheckResult
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        if (PatchProxy.isSupport(new Object[]{priority}, null, changeQuickRedirect, true, 7718, new Class[]{Priority.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{priority}, null, changeQuickRedirect, true, 7718, new Class[]{Priority.class}, GlideOptions.class);
        } else {
            return new GlideOptions().priority(priority);
        }
    }

    /**
     * Builds new options with a Drawable placeholder. A null drawable passes straight through to
     * the setter.
     */
    @CheckResult
    public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, null, changeQuickRedirect, true, 7719, new Class[]{Drawable.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{drawable}, null, changeQuickRedirect, true, 7719, new Class[]{Drawable.class}, GlideOptions.class);
        } else {
            return new GlideOptions().placeholder(drawable);
        }
    }

    /**
     * Resource-id form of the placeholder factory. Overload resolution works as it does for the
     * instance methods.
     */
    @CheckResult
    public static GlideOptions placeholderOf(@DrawableRes int resourceId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resourceId)}, null, changeQuickRedirect, true, 7720, new Class[]{int.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Integer(resourceId)}, null, changeQuickRedirect, true, 7720, new Class[]{int.class}, GlideOptions.class);
        } else {
            return new GlideOptions().placeholder(resourceId);
        }
    }

    /**
     * New options whose error image is the given Drawable.
     */
    @CheckResult
    public static GlideOptions errorOf(@Nullable Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, null, changeQuickRedirect, true, 7721, new Class[]{Drawable.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{drawable}, null, changeQuickRedirect, true, 7721, new Class[]{Drawable.class}, GlideOptions.class);
        } else {
            return new GlideOptions().error(drawable);
        }
    }

    /**
     * New options whose error image is given as a resource id.
     */
    @CheckResult
    public static GlideOptions errorOf(@DrawableRes int resourceId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resourceId)}, null, changeQuickRedirect, true, 7722, new Class[]{int.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Integer(resourceId)}, null, changeQuickRedirect, true, 7722, new Class[]{int.class}, GlideOptions.class);
        } else {
            return new GlideOptions().error(resourceId);
        }
    }

    /**
     * Boolean argument, boxed as a Byte of 1 or 0 exactly as in the instance setter.
     */
    @CheckResult
    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        if (PatchProxy.isSupport(new Object[]{new Byte(skipMemoryCache ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7723, new Class[]{boolean.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Byte(skipMemoryCache ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7723, new Class[]{boolean.class}, GlideOptions.class);
        } else {
            return new GlideOptions().skipMemoryCache(skipMemoryCache);
        }
    }

    /**
     * Both sizes carry a zero-or-more annotation here, which the instance override methods above
     * do not declare.
     */
    @CheckResult
    public static GlideOptions overrideOf(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
        if (PatchProxy.isSupport(new Object[]{new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 7724, new Class[]{int.class, int.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 7724, new Class[]{int.class, int.class}, GlideOptions.class);
        } else {
            return new GlideOptions().override(width, height);
        }
    }

    /**
     * One-value form. For example, overrideOf(64) yields options for a 64x64 decode.
     */
    @CheckResult
    public static GlideOptions overrideOf(@IntRange(from = 0) int size) {
        if (PatchProxy.isSupport(new Object[]{new Integer(size)}, null, changeQuickRedirect, true, 7725, new Class[]{int.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, null, changeQuickRedirect, true, 7725, new Class[]{int.class}, GlideOptions.class);
        } else {
            return new GlideOptions().override(size);
        }
    }

    /**
     * New options whose cache key includes the given key.
     */
    @CheckResult
    public static GlideOptions signatureOf(@NonNull Key key) {
        if (PatchProxy.isSupport(new Object[]{key}, null, changeQuickRedirect, true, 7726, new Class[]{Key.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{key}, null, changeQuickRedirect, true, 7726, new Class[]{Key.class}, GlideOptions.class);
        } else {
            return new GlideOptions().signature(key);
        }
    }

    /**
     * Lazily built shared preset. The first call creates and stores the instance, and every later
     * call returns the same reference.
     */
    @CheckResult
    public static GlideOptions fitCenterTransform() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 7727, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 7727, new Class[0], GlideOptions.class);
        } else {
            // Only a null field leads to a build. Once the field is set, this block is skipped for
            // good.
            if (fitCenterTransform0 == null) {
                // The instance is made auto-cloning before it is shared. A caller that chains, for
                // example, placeholder on the result gets a modified clone while the cached preset
                // keeps fit-center alone.
                GlideOptions fitCenterTransform = new GlideOptions().fitCenter().autoClone();
                fitCenterTransform0 = fitCenterTransform;
            }
            // Callers receive the shared object itself, not a copy.
            return fitCenterTransform0;
        }
    }

    /**
     * Same lazy pattern as fitCenterTransform, but using its own field and center-inside.
     */
    @CheckResult
    public static GlideOptions centerInsideTransform() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 7728, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 7728, new Class[0], GlideOptions.class);
        } else {
            // Null means no caller has asked yet.
            if (centerInsideTransform1 == null) {
                GlideOptions centerInsideTransform = new GlideOptions().centerInside().autoClone();
                centerInsideTransform1 = centerInsideTransform;
            }
            // The same cached reference comes back from the second call onward.
            return centerInsideTransform1;
        }
    }

    /**
     * Cached center-crop preset, built on first use.
     */
    @CheckResult
    public static GlideOptions centerCropTransform() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 7729, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 7729, new Class[0], GlideOptions.class);
        } else {
            // The first call fills centerCropTransform2, and later calls skip straight to the
            // return.
            if (centerCropTransform2 == null) {
                GlideOptions centerCropTransform = new GlideOptions().centerCrop().autoClone();
                centerCropTransform2 = centerCropTransform;
            }
            return centerCropTransform2;
        }
    }

    /**
     * Cached circle-crop preset, built on first use.
     */
    @CheckResult
    public static GlideOptions circleCropTransform() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 7730, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 7730, new Class[0], GlideOptions.class);
        } else {
            // Filled once, and shared from then on.
            if (circleCropTransform3 == null) {
                GlideOptions circleCropTransform = new GlideOptions().circleCrop().autoClone();
                circleCropTransform3 = circleCropTransform;
            }
            // Setters called on this shared object produce clones, because autoClone was applied
            // before it was stored.
            return circleCropTransform3;
        }
    }

    /**
     * Not cached, because each transformation needs its own options object. Every call builds a
     * new one.
     */
    @CheckResult
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        if (PatchProxy.isSupport(new Object[]{transformation}, null, changeQuickRedirect, true, 7731, new Class[]{Transformation.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{transformation}, null, changeQuickRedirect, true, 7731, new Class[]{Transformation.class}, GlideOptions.class);
        } else {
            return new GlideOptions().transform(transformation);
        }
    }

    /**
     * Cache for noTransformation, declared next to the factory that fills it.
     */
    private static GlideOptions noTransformation4;

    /**
     * Shared preset with all transformations removed, created on first call.
     */
    @CheckResult
    public static GlideOptions noTransformation() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 7732, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 7732, new Class[0], GlideOptions.class);
        } else {
            // Built only while the field is still null.
            if (noTransformation4 == null) {
                GlideOptions noTransformation = new GlideOptions().dontTransform().autoClone();
                noTransformation4 = noTransformation;
            }
            return noTransformation4;
        }
    }

    /**
     * Static generic form of set. A new object is created on every call.
     */
    @CheckResult
    public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
        if (PatchProxy.isSupport(new Object[]{option, value}, null, changeQuickRedirect, true, 7733, new Class[]{Option.class, Object.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{option, value}, null, changeQuickRedirect, true, 7733, new Class[]{Option.class, Object.class}, GlideOptions.class);
        } else {
            // The instance set method runs its own reroute check with its own constant.
            return new GlideOptions().set(option, value);
        }
    }

    /**
     * New options that request the given decoded resource class.
     */
    @CheckResult
    public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
        if (PatchProxy.isSupport(new Object[]{clazz}, null, changeQuickRedirect, true, 7734, new Class[]{Class.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{clazz}, null, changeQuickRedirect, true, 7734, new Class[]{Class.class}, GlideOptions.class);
        } else {
            return new GlideOptions().decode(clazz);
        }
    }

    /**
     * New options with the given decode format.
     */
    @CheckResult
    public static GlideOptions formatOf(@NonNull DecodeFormat format) {
        if (PatchProxy.isSupport(new Object[]{format}, null, changeQuickRedirect, true, 7735, new Class[]{DecodeFormat.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{format}, null, changeQuickRedirect, true, 7735, new Class[]{DecodeFormat.class}, GlideOptions.class);
        } else {
            return new GlideOptions().format(format);
        }
    }

    /**
     * New options that select the video frame at the given microsecond time.
     */
    @CheckResult
    public static GlideOptions frameOf(@IntRange(from = 0) long frameTimeMicros) {
        if (PatchProxy.isSupport(new Object[]{new Long(frameTimeMicros)}, null, changeQuickRedirect, true, 7736, new Class[]{long.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Long(frameTimeMicros)}, null, changeQuickRedirect, true, 7736, new Class[]{long.class}, GlideOptions.class);
        } else {
            return new GlideOptions().frame(frameTimeMicros);
        }
    }

    /**
     * New options with the given downsample strategy.
     */
    @CheckResult
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        if (PatchProxy.isSupport(new Object[]{strategy}, null, changeQuickRedirect, true, 7737, new Class[]{DownsampleStrategy.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{strategy}, null, changeQuickRedirect, true, 7737, new Class[]{DownsampleStrategy.class}, GlideOptions.class);
        } else {
            return new GlideOptions().downsample(strategy);
        }
    }

    /**
     * New options with the given timeout, which must be zero or more milliseconds.
     */
    @CheckResult
    public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
        if (PatchProxy.isSupport(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 7738, new Class[]{int.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 7738, new Class[]{int.class}, GlideOptions.class);
        } else {
            return new GlideOptions().timeout(value);
        }
    }

    /**
     * New options with the given encode quality, from 0 to 100.
     */
    @CheckResult
    public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
        if (PatchProxy.isSupport(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 7739, new Class[]{int.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 7739, new Class[]{int.class}, GlideOptions.class);
        } else {
            return new GlideOptions().encodeQuality(value);
        }
    }

    /**
     * New options with the given disk-cache encode format.
     */
    @CheckResult
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        if (PatchProxy.isSupport(new Object[]{format}, null, changeQuickRedirect, true, 7740, new Class[]{Bitmap.CompressFormat.class}, GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[]{format}, null, changeQuickRedirect, true, 7740, new Class[]{Bitmap.CompressFormat.class}, GlideOptions.class);
        } else {
            return new GlideOptions().encodeFormat(format);
        }
    }

    /**
     * Cache for noAnimation, null until its first call.
     */
    private static GlideOptions noAnimation5;

    /**
     * Last of the six cached presets. Its instance has animations turned off and is made
     * auto-cloning before it is shared.
     */
    @CheckResult
    public static GlideOptions noAnimation() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 7741, new Class[0], GlideOptions.class)) {
            return (GlideOptions) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 7741, new Class[0], GlideOptions.class);
        } else {
            // Built on the first call only.
            if (noAnimation5 == null) {
                GlideOptions noAnimation = new GlideOptions().dontAnimate().autoClone();
                noAnimation5 = noAnimation;
            }
            // Returns the shared instance, so every caller gets the same object until a setter
            // call clones it.
            return noAnimation5;
        }
    }
}
