/*
 * Wraps a Glide RequestBuilder so that every option setter and load call returns the typed
 * GlideRequest, which lets callers chain calls without casts. Option setters write into the
 * builder's requestOptions and return the same builder. When the current options are some other
 * RequestOptions, a setter first copies them into a GlideOptions. The apply, transition, listener,
 * error, thumbnail, load and clone overrides call RequestBuilder and cast its result. Nearly every
 * method first asks PatchProxy whether the redirect held in the shared static changeQuickRedirect
 * takes the call; if it does, the method returns what accessDispatch produces instead of running
 * its body.
 */
package com.welreno.ydlcommon;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.net.URL;

/**
 * TranscodeType is the resource type the finished request yields. It is File for the request that
 * getDownloadOnlyRequest builds. Option calls change this instance in place, so one builder
 * carries all of its settings until it is cloned.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
    implements Cloneable {
  /**
   * This field is static, so one value serves every GlideRequest whatever its TranscodeType. It is
   * passed to each PatchProxy.isSupport and accessDispatch call below. Nothing in this class
   * assigns it, so its value comes from elsewhere.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Builds a request for a different transcode class, with the super constructor initialising it
   * from the existing builder other. getDownloadOnlyRequest uses it to switch the result type to
   * File.
   */
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
      @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Package-private, so only code in com.welreno.ydlcommon can create a request directly. The
   * Glide instance, owning RequestManager, transcode class and Context all go straight to
   * RequestBuilder.
   */
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Creates a separate GlideRequest<File> seeded from this builder, then applies the inherited
   * DOWNLOAD_ONLY_OPTIONS to it. The chain compiles without a cast because the apply override
   * further down returns GlideRequest.
   */
  @CheckResult
  @Override
  public GlideRequest<File> getDownloadOnlyRequest() {
    // If PatchProxy reports that the redirect handles this call, the normal body is skipped. The
    // same argument array, integer and Class signature appear in both the check and the dispatch,
    // so the two calls refer to the same entry.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7787,
        new Class[0], GlideRequest.class)) {
      // accessDispatch returns Object, so the result is cast to GlideRequest without a type check.
      // Whatever the redirect returns becomes the caller's builder.
      return (GlideRequest) PatchProxy.accessDispatch(new Object[0], this,
          changeQuickRedirect, false, 7787, new Class[0], GlideRequest.class);
    } else {
      // Built on a new instance rather than on this one, so the returned request's transcode type
      // is File regardless of TranscodeType.
      return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }
  }

  /**
   * The annotation limits the factor to 0.0 through 1.0. For example, 0.5 asks Glide to load at
   * half the target's width and height, so a 400 by 300 target is loaded at 200 by 150.
   */
  @CheckResult public GlideRequest<TranscodeType> sizeMultiplier(
      @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    // The primitive float is boxed as a Float because the argument array holds Objects. The Class
    // array keeps float.class so that the recorded signature still matches the declared parameter.
    if (PatchProxy.isSupport(new Object[] { new Float(sizeMultiplier) }, this, changeQuickRedirect, false,
        7788, new Class[] { float.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { new Float(sizeMultiplier) },
          this, changeQuickRedirect, false, 7788, new Class[] { float.class }, GlideRequest.class);
    } else {
      // getMutableOptions() supplies the options this builder may change. If they are already
      // GlideOptions, the setter runs on them and its return value becomes requestOptions.
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).sizeMultiplier(sizeMultiplier);
      } else {
        // Otherwise a new GlideOptions copies the current requestOptions through apply and then
        // takes the new value. This keeps every earlier setting while replacing requestOptions
        // with the GlideOptions result.
        requestOptions = new GlideOptions().apply(requestOptions).sizeMultiplier(sizeMultiplier);
      }

      // Returns this builder, not a copy. The setting is already stored, so even a caller who
      // ignores the result (which @CheckResult flags) has changed the request.
      return this;
    }
  }

  /**
   * The flag is boxed as a Byte holding 1 for true and 0 for false in the argument array, while
   * the Class array still names boolean.class. Every boolean setter in this class uses the same
   * encoding.
   */
  @CheckResult
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    if (PatchProxy.isSupport(new Object[] { new Byte(flag ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false,
        7789, new Class[] { boolean.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { new Byte(flag ? (byte) 1 : (byte) 0) },
          this, changeQuickRedirect, false, 7789, new Class[] { boolean.class },
          GlideRequest.class);
    } else {
      // Same promote-or-update choice as in sizeMultiplier. Only requestOptions is reassigned; the
      // model, listener and thumbnail settings of the builder stay as they were.
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).useUnlimitedSourceGeneratorsPool(flag);
      } else {
        requestOptions =
            new GlideOptions().apply(requestOptions).useUnlimitedSourceGeneratorsPool(flag);
      }

      return this;
    }
  }

  /**
   * Passes the flag unchanged to GlideOptions.useAnimationPool. Calling with false writes false
   * explicitly instead of leaving an earlier value in place.
   */
  @CheckResult
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    if (PatchProxy.isSupport(new Object[] { new Byte(flag ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false,
        7790, new Class[] { boolean.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { new Byte(flag ? (byte) 1 : (byte) 0) },
          this, changeQuickRedirect, false, 7790, new Class[] { boolean.class },
          GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).useAnimationPool(flag);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).useAnimationPool(flag);
      }

      return this;
    }
  }

  /**
   * With true, the request is limited to what Glide's caches already hold rather than fetching the
   * source. The Byte 1 or 0 encoding applies here as in the other boolean setters.
   */
  @CheckResult
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    if (PatchProxy.isSupport(new Object[] { new Byte(flag ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false,
        7791, new Class[] { boolean.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { new Byte(flag ? (byte) 1 : (byte) 0) },
          this, changeQuickRedirect, false, 7791, new Class[] { boolean.class },
          GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).onlyRetrieveFromCache(flag);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).onlyRetrieveFromCache(flag);
      }

      return this;
    }
  }

  /**
   * Stores the given disk cache strategy in the options. The strategy object itself is the single
   * dispatch argument, typed DiskCacheStrategy.class.
   */
  @CheckResult
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    if (PatchProxy.isSupport(new Object[] { strategy }, this, changeQuickRedirect, false, 7792,
        new Class[] { DiskCacheStrategy.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { strategy }, this,
          changeQuickRedirect, false, 7792, new Class[] { DiskCacheStrategy.class },
          GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).diskCacheStrategy(strategy);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).diskCacheStrategy(strategy);
      }

      return this;
    }
  }

  /**
   * Stores the priority in the options that Glide reads when the request is started. A redirect
   * that claims the call receives the Priority object as its single argument.
   */
  @CheckResult
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    if (PatchProxy.isSupport(new Object[] { priority }, this, changeQuickRedirect, false, 7793,
        new Class[] { Priority.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { priority }, this,
          changeQuickRedirect, false, 7793, new Class[] { Priority.class }, GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).priority(priority);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).priority(priority);
      }

      return this;
    }
  }

  /**
   * Overloaded with the int version below. Each overload has its own PatchProxy entry and Class
   * signature, Drawable.class versus int.class, so dispatch can tell them apart. The annotation
   * allows a null drawable.
   */
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    if (PatchProxy.isSupport(new Object[] { drawable }, this, changeQuickRedirect, false, 7794,
        new Class[] { Drawable.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { drawable }, this,
          changeQuickRedirect, false, 7794, new Class[] { Drawable.class }, GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).placeholder(drawable);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).placeholder(drawable);
      }

      return this;
    }
  }

  /**
   * The resource id is boxed as an Integer for the argument array. Any int, 0 included, passes
   * through this method unchecked.
   */
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    if (PatchProxy.isSupport(new Object[] { new Integer(resourceId) }, this, changeQuickRedirect, false,
        7795, new Class[] { int.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { new Integer(resourceId) },
          this, changeQuickRedirect, false, 7795, new Class[] { int.class }, GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).placeholder(resourceId);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).placeholder(resourceId);
      }

      return this;
    }
  }

  /**
   * The fallback is the image Glide shows when the model is null. It is distinct from the
   * placeholder shown while loading and from the error image shown on failure. A null drawable is
   * accepted.
   */
  @CheckResult
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    if (PatchProxy.isSupport(new Object[] { drawable }, this, changeQuickRedirect, false, 7796,
        new Class[] { Drawable.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { drawable }, this,
          changeQuickRedirect, false, 7796, new Class[] { Drawable.class }, GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).fallback(drawable);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).fallback(drawable);
      }

      return this;
    }
  }

  /**
   * Resource id form of fallback, boxed as an Integer for dispatch with int.class in the
   * signature.
   */
  @CheckResult
  public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
    if (PatchProxy.isSupport(new Object[] { new Integer(resourceId) }, this, changeQuickRedirect, false,
        7797, new Class[] { int.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { new Integer(resourceId) },
          this, changeQuickRedirect, false, 7797, new Class[] { int.class }, GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).fallback(resourceId);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).fallback(resourceId);
      }

      return this;
    }
  }

  /**
   * This error overload only sets an image in the options. The error(RequestBuilder) overload
   * further down instead passes a whole request to RequestBuilder and never touches
   * requestOptions.
   */
  @CheckResult
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    if (PatchProxy.isSupport(new Object[] { drawable }, this, changeQuickRedirect, false, 7798,
        new Class[] { Drawable.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { drawable }, this,
          changeQuickRedirect, false, 7798, new Class[] { Drawable.class }, GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).error(drawable);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).error(drawable);
      }

      return this;
    }
  }

  /**
   * Resource id form of the error image. It has its own dispatch entry, separate from both the
   * Drawable and the RequestBuilder overloads.
   */
  @CheckResult
  public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    if (PatchProxy.isSupport(new Object[] { new Integer(resourceId) }, this, changeQuickRedirect, false,
        7799, new Class[] { int.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { new Integer(resourceId) },
          this, changeQuickRedirect, false, 7799, new Class[] { int.class }, GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).error(resourceId);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).error(resourceId);
      }

      return this;
    }
  }

  /**
   * The nullable theme is stored with the other options. When the current options are plain
   * RequestOptions, the else branch carries the theme into the new GlideOptions copy.
   */
  @CheckResult
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    if (PatchProxy.isSupport(new Object[] { theme }, this, changeQuickRedirect, false, 7800,
        new Class[] { Resources.Theme.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { theme }, this,
          changeQuickRedirect, false, 7800, new Class[] { Resources.Theme.class },
          GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).theme(theme);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).theme(theme);
      }

      return this;
    }
  }

  /**
   * Passing true bypasses Glide's memory cache for this request. The value is boxed as a Byte of 1
   * or 0, the same as the other boolean setters.
   */
  @CheckResult
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    if (PatchProxy.isSupport(new Object[] { new Byte(skip ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false,
        7801, new Class[] { boolean.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { new Byte(skip ? (byte) 1 : (byte) 0) },
          this, changeQuickRedirect, false, 7801, new Class[] { boolean.class },
          GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).skipMemoryCache(skip);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).skipMemoryCache(skip);
      }

      return this;
    }
  }

  /**
   * Requests a fixed size instead of the target's measured size. For example, override(300, 200)
   * asks for 300 by 200 pixels. Both ints are boxed into a two-element array, and the Class array
   * lists int.class twice in the same order.
   */
  @CheckResult
  public GlideRequest<TranscodeType> override(int width, int height) {
    if (PatchProxy.isSupport(new Object[] { new Integer(width), new Integer(height) }, this,
        changeQuickRedirect, false, 7802, new Class[] { int.class, int.class },
        GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(
          new Object[] { new Integer(width), new Integer(height) }, this, changeQuickRedirect, false, 7802,
          new Class[] { int.class, int.class }, GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).override(width, height);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).override(width, height);
      }

      return this;
    }
  }

  /**
   * In Glide, override(200) asks for the same size as override(200, 200). This form has its own
   * PatchProxy entry, so a redirect can take one overload and leave the other alone.
   */
  @CheckResult
  public GlideRequest<TranscodeType> override(int size) {
    if (PatchProxy.isSupport(new Object[] { new Integer(size) }, this, changeQuickRedirect, false,
        7803, new Class[] { int.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { new Integer(size) },
          this, changeQuickRedirect, false, 7803, new Class[] { int.class }, GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).override(size);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).override(size);
      }

      return this;
    }
  }

  /**
   * The Key becomes part of Glide's cache key. Changing it makes two otherwise identical loads
   * count as different cache entries.
   */
  @CheckResult
  public GlideRequest<TranscodeType> signature(@NonNull Key key) {
    if (PatchProxy.isSupport(new Object[] { key }, this, changeQuickRedirect, false, 7804,
        new Class[] { Key.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { key }, this,
          changeQuickRedirect, false, 7804, new Class[] { Key.class }, GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).signature(key);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).signature(key);
      }

      return this;
    }
  }

  /**
   * The type parameter T ties the value to its option at compile time. Because T is erased, the
   * dispatch signature records the value only as Object.class.
   */
  @CheckResult
  public <T> GlideRequest<TranscodeType> set(@NonNull Option<T> option, @NonNull T value) {
    if (PatchProxy.isSupport(new Object[] { option, value }, this, changeQuickRedirect, false, 7805,
        new Class[] { Option.class, Object.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { option, value }, this,
          changeQuickRedirect, false, 7805, new Class[] { Option.class, Object.class },
          GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).set(option, value);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).set(option, value);
      }

      return this;
    }
  }

  /**
   * Sets the resource class Glide decodes into before transcoding to TranscodeType. The Class
   * object is the single dispatch argument, typed Class.class.
   */
  @CheckResult
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    if (PatchProxy.isSupport(new Object[] { resourceClass }, this, changeQuickRedirect, false, 7806,
        new Class[] { Class.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { resourceClass }, this,
          changeQuickRedirect, false, 7806, new Class[] { Class.class }, GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).decode(resourceClass);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).decode(resourceClass);
      }

      return this;
    }
  }

  /**
   * Glide uses this compress format when it writes encoded bitmaps to its disk cache.
   */
  @CheckResult
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    if (PatchProxy.isSupport(new Object[] { format }, this, changeQuickRedirect, false, 7807,
        new Class[] { Bitmap.CompressFormat.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { format }, this,
          changeQuickRedirect, false, 7807, new Class[] { Bitmap.CompressFormat.class },
          GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).encodeFormat(format);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).encodeFormat(format);
      }

      return this;
    }
  }

  /**
   * The annotation limits quality to 0 through 100, for example 90. This method neither checks nor
   * clamps the value before handing it to the options.
   */
  @CheckResult
  public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    if (PatchProxy.isSupport(new Object[] { new Integer(quality) }, this, changeQuickRedirect, false,
        7808, new Class[] { int.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { new Integer(quality) },
          this, changeQuickRedirect, false, 7808, new Class[] { int.class }, GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).encodeQuality(quality);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).encodeQuality(quality);
      }

      return this;
    }
  }

  /**
   * The time is in microseconds, so 1,000,000 selects the frame one second into a video and
   * 2,500,000 the frame at two and a half seconds. The long is boxed as a Long and typed
   * long.class.
   */
  @CheckResult
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
    if (PatchProxy.isSupport(new Object[] { new Long(frameTimeMicros) }, this, changeQuickRedirect, false,
        7809, new Class[] { long.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { new Long(frameTimeMicros) },
          this, changeQuickRedirect, false, 7809, new Class[] { long.class }, GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).frame(frameTimeMicros);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).frame(frameTimeMicros);
      }

      return this;
    }
  }

  /**
   * DecodeFormat sets the bitmap pixel configuration Glide prefers when it decodes.
   */
  @CheckResult
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    if (PatchProxy.isSupport(new Object[] { format }, this, changeQuickRedirect, false, 7810,
        new Class[] { DecodeFormat.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { format }, this,
          changeQuickRedirect, false, 7810, new Class[] { DecodeFormat.class },
          GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).format(format);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).format(format);
      }

      return this;
    }
  }

  /**
   * Takes no arguments, so both PatchProxy calls receive empty Object and Class arrays. Otherwise
   * it follows the same pattern as the value setters.
   */
  @CheckResult
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7811,
        new Class[0], GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[0], this,
          changeQuickRedirect, false, 7811, new Class[0], GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).disallowHardwareConfig();
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).disallowHardwareConfig();
      }

      return this;
    }
  }

  /**
   * DownsampleStrategy decides how Glide scales a large source toward the requested size while
   * decoding.
   */
  @CheckResult
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    if (PatchProxy.isSupport(new Object[] { strategy }, this, changeQuickRedirect, false, 7812,
        new Class[] { DownsampleStrategy.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { strategy }, this,
          changeQuickRedirect, false, 7812, new Class[] { DownsampleStrategy.class },
          GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).downsample(strategy);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).downsample(strategy);
      }

      return this;
    }
  }

  /**
   * The value is in milliseconds and the annotation requires at least 0. For example, 2500 allows
   * two and a half seconds for the fetch.
   */
  @CheckResult
  public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int timeoutMs) {
    if (PatchProxy.isSupport(new Object[] { new Integer(timeoutMs) }, this, changeQuickRedirect, false,
        7813, new Class[] { int.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { new Integer(timeoutMs) },
          this, changeQuickRedirect, false, 7813, new Class[] { int.class }, GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).timeout(timeoutMs);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).timeout(timeoutMs);
      }

      return this;
    }
  }

  /**
   * An optional transformation applies only to resource types that have a matching transformation,
   * and other types are left unchanged. centerCrop below is the required form. Each variant has
   * its own dispatch entry.
   */
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7814,
        new Class[0], GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[0], this,
          changeQuickRedirect, false, 7814, new Class[0], GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterCrop();
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).optionalCenterCrop();
      }

      return this;
    }
  }

  /**
   * Scales the image to fill the target and crops what overflows. A 400 by 200 source for a 100 by
   * 100 target scales to 200 by 100, and the middle 100 by 100 is kept.
   */
  @CheckResult
  public GlideRequest<TranscodeType> centerCrop() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7815,
        new Class[0], GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[0], this,
          changeQuickRedirect, false, 7815, new Class[0], GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).centerCrop();
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).centerCrop();
      }

      return this;
    }
  }

  /**
   * Optional form of fitCenter: resource types without a matching transformation pass through
   * unchanged.
   */
  @CheckResult
  public GlideRequest<TranscodeType> optionalFitCenter() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7816,
        new Class[0], GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[0], this,
          changeQuickRedirect, false, 7816, new Class[0], GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).optionalFitCenter();
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).optionalFitCenter();
      }

      return this;
    }
  }

  /**
   * Scales the image to fit entirely inside the target while keeping its aspect ratio. The same
   * 400 by 200 source in a 100 by 100 target becomes 100 by 50.
   */
  @CheckResult
  public GlideRequest<TranscodeType> fitCenter() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7817,
        new Class[0], GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[0], this,
          changeQuickRedirect, false, 7817, new Class[0], GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).fitCenter();
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).fitCenter();
      }

      return this;
    }
  }

  /**
   * Optional form of centerInside, stored through the same GlideOptions promotion as the other
   * setters.
   */
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterInside() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7818,
        new Class[0], GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[0], this,
          changeQuickRedirect, false, 7818, new Class[0], GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterInside();
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).optionalCenterInside();
      }

      return this;
    }
  }

  /**
   * Like fitCenter, but it only ever shrinks. A 50 by 50 source in a 100 by 100 target stays 50 by
   * 50, while a 400 by 200 source becomes 100 by 50.
   */
  @CheckResult
  public GlideRequest<TranscodeType> centerInside() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7819,
        new Class[0], GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[0], this,
          changeQuickRedirect, false, 7819, new Class[0], GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).centerInside();
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).centerInside();
      }

      return this;
    }
  }

  /**
   * Optional form of circleCrop: resource types without a matching transformation pass through
   * unchanged.
   */
  @CheckResult
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7820,
        new Class[0], GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[0], this,
          changeQuickRedirect, false, 7820, new Class[0], GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).optionalCircleCrop();
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).optionalCircleCrop();
      }

      return this;
    }
  }

  /**
   * Masks the image to a circle. It is stored as a required transformation, unlike
   * optionalCircleCrop above.
   */
  @CheckResult
  public GlideRequest<TranscodeType> circleCrop() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7821,
        new Class[0], GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[0], this,
          changeQuickRedirect, false, 7821, new Class[0], GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).circleCrop();
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).circleCrop();
      }

      return this;
    }
  }

  /**
   * Installs a single bitmap transformation. The Class array holds the raw Transformation.class
   * because generic type arguments are erased.
   */
  @CheckResult
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    if (PatchProxy.isSupport(new Object[] { transformation }, this, changeQuickRedirect, false, 7822,
        new Class[] { Transformation.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { transformation }, this,
          changeQuickRedirect, false, 7822, new Class[] { Transformation.class },
          GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).transform(transformation);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).transform(transformation);
      }

      return this;
    }
  }

  /**
   * The varargs arrive as one array, so the argument array holds that array as its single element
   * and the signature names Transformation[].class. Glide applies the transformations in the order
   * given.
   */
  @CheckResult
  public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
    if (PatchProxy.isSupport(new Object[] { transformations }, this, changeQuickRedirect, false, 7823,
        new Class[] { Transformation[].class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { transformations }, this,
          changeQuickRedirect, false, 7823, new Class[] { Transformation[].class },
          GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).transforms(transformations);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).transforms(transformations);
      }

      return this;
    }
  }

  /**
   * Optional form of transform: the bitmap transformation is skipped for resources it cannot apply
   * to.
   */
  @CheckResult
  public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    if (PatchProxy.isSupport(new Object[] { transformation }, this, changeQuickRedirect, false, 7824,
        new Class[] { Transformation.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { transformation }, this,
          changeQuickRedirect, false, 7824, new Class[] { Transformation.class },
          GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).optionalTransform(transformation);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).optionalTransform(transformation);
      }

      return this;
    }
  }

  /**
   * Targets a specific resource class, which can be a type other than Bitmap. Because it is
   * optional, resources of classes without a match are left as they are. Both arguments go into
   * the dispatch array in declaration order.
   */
  @CheckResult
  public <T> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<T> resourceClass,
      @NonNull Transformation<T> transformation) {
    if (PatchProxy.isSupport(new Object[] { resourceClass, transformation }, this, changeQuickRedirect, false, 7825,
        new Class[] { Class.class, Transformation.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { resourceClass, transformation }, this,
          changeQuickRedirect, false, 7825, new Class[] { Class.class, Transformation.class },
          GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).optionalTransform(resourceClass, transformation);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).optionalTransform(resourceClass, transformation);
      }

      return this;
    }
  }

  /**
   * Required counterpart of the method above, with a separate dispatch entry and the same
   * two-element Class signature.
   */
  @CheckResult
  public <T> GlideRequest<TranscodeType> transform(@NonNull Class<T> resourceClass,
      @NonNull Transformation<T> transformation) {
    if (PatchProxy.isSupport(new Object[] { resourceClass, transformation }, this, changeQuickRedirect, false, 7826,
        new Class[] { Class.class, Transformation.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { resourceClass, transformation }, this,
          changeQuickRedirect, false, 7826, new Class[] { Class.class, Transformation.class },
          GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).transform(resourceClass, transformation);
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).transform(resourceClass, transformation);
      }

      return this;
    }
  }

  /**
   * Clears the transformations stored in the options, including earlier centerCrop or transform
   * calls. Order matters: a transformation set after this call is kept.
   */
  @CheckResult
  public GlideRequest<TranscodeType> dontTransform() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7827,
        new Class[0], GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[0], this,
          changeQuickRedirect, false, 7827, new Class[0], GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).dontTransform();
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).dontTransform();
      }

      return this;
    }
  }

  /**
   * Turns off animation for this request through the options, in the same way as the other
   * setters.
   */
  @CheckResult
  public GlideRequest<TranscodeType> dontAnimate() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7828,
        new Class[0], GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[0], this,
          changeQuickRedirect, false, 7828, new Class[0], GlideRequest.class);
    } else {
      if (getMutableOptions() instanceof GlideOptions) {
        requestOptions = ((GlideOptions) getMutableOptions()).dontAnimate();
      } else {
        requestOptions = new GlideOptions().apply(requestOptions).dontAnimate();
      }

      return this;
    }
  }

  /**
   * Merges the given RequestOptions through RequestBuilder.apply and narrows the result to
   * GlideRequest. Unlike the setters above, it does not itself wrap anything in GlideOptions.
   * getDownloadOnlyRequest relies on this override's return type.
   */
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> apply(
      @NonNull RequestOptions options) {
    if (PatchProxy.isSupport(new Object[] { options }, this, changeQuickRedirect, false, 7829,
        new Class[] { RequestOptions.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { options }, this,
          changeQuickRedirect, false, 7829, new Class[] { RequestOptions.class },
          GlideRequest.class);
    } else {
      // The cast narrows the RequestBuilder returned by super.apply so that callers can keep using
      // the GlideRequest-only setters.
      return (GlideRequest<TranscodeType>) super.apply(options);
    }
  }

  /**
   * Sets the transition played when the resource arrives. The bound ? super TranscodeType lets a
   * transition written for a supertype of TranscodeType serve this request.
   */
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> options) {
    if (PatchProxy.isSupport(new Object[] { options }, this, changeQuickRedirect, false, 7830,
        new Class[] { TransitionOptions.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { options }, this,
          changeQuickRedirect, false, 7830, new Class[] { TransitionOptions.class },
          GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.transition(options);
    }
  }

  /**
   * Stores the listener on the builder itself rather than in requestOptions. A null argument is
   * accepted.
   */
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> listener) {
    if (PatchProxy.isSupport(new Object[] { listener }, this, changeQuickRedirect, false, 7831,
        new Class[] { RequestListener.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { listener }, this,
          changeQuickRedirect, false, 7831, new Class[] { RequestListener.class },
          GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.listener(listener);
    }
  }

  @Override
  public GlideRequest<TranscodeType> error(
      @Nullable RequestBuilder<TranscodeType> builder) {
    if (PatchProxy.isSupport(new Object[] { builder }, this, changeQuickRedirect, false, 7832,
        new Class[] { RequestBuilder.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { builder }, this,
          changeQuickRedirect, false, 7832, new Class[] { RequestBuilder.class },
          GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.error(builder);
    }
  }

  @SafeVarargs
  @Override
  @CheckResult
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... builders) {
    if (PatchProxy.isSupport(new Object[] { builders }, this, changeQuickRedirect, false, 7834,
        new Class[] { RequestBuilder[].class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { builders }, this,
          changeQuickRedirect, false, 7834, new Class[] { RequestBuilder[].class },
          GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }
  }

  /**
   * The single-builder overload. Its Class array names RequestBuilder.class rather than the array
   * type, which keeps it apart from the varargs version.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType> builder) {
    if (PatchProxy.isSupport(new Object[] { builder }, this, changeQuickRedirect, false, 7833,
        new Class[] { RequestBuilder.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { builder }, this,
          changeQuickRedirect, false, 7833, new Class[] { RequestBuilder.class },
          GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.thumbnail(builder);
    }
  }

  /**
   * Loads a scaled-down copy of this same request as a thumbnail. For example, 0.25 on a 400 by
   * 400 target first shows a 100 by 100 version.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    if (PatchProxy.isSupport(new Object[] { new Float(sizeMultiplier) }, this, changeQuickRedirect, false,
        7835, new Class[] { float.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { new Float(sizeMultiplier) },
          this, changeQuickRedirect, false, 7835, new Class[] { float.class }, GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }
  }

  /**
   * Records the model to load and returns the builder; the request is not started here. The typed
   * overloads below cover specific model types with the same GlideRequest return.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(
      @Nullable Object model) {
    if (PatchProxy.isSupport(new Object[] { model }, this, changeQuickRedirect, false, 7836,
        new Class[] { Object.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { model }, this,
          changeQuickRedirect, false, 7836, new Class[] { Object.class }, GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.load(model);
    }
  }

  /**
   * The Bitmap model goes to RequestBuilder as given, and a null bitmap is accepted.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    if (PatchProxy.isSupport(new Object[] { bitmap }, this, changeQuickRedirect, false, 7837,
        new Class[] { Bitmap.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { bitmap }, this,
          changeQuickRedirect, false, 7837, new Class[] { Bitmap.class }, GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.load(bitmap);
    }
  }

  /**
   * The Drawable model goes to RequestBuilder as given, with its own dispatch entry.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    if (PatchProxy.isSupport(new Object[] { drawable }, this, changeQuickRedirect, false, 7838,
        new Class[] { Drawable.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { drawable }, this,
          changeQuickRedirect, false, 7838, new Class[] { Drawable.class }, GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.load(drawable);
    }
  }

  /**
   * The string, such as a URL or path, is handed to RequestBuilder unchanged. Null or empty
   * strings reach super.load as they are.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    if (PatchProxy.isSupport(new Object[] { string }, this, changeQuickRedirect, false, 7839,
        new Class[] { String.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { string }, this,
          changeQuickRedirect, false, 7839, new Class[] { String.class }, GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.load(string);
    }
  }

  /**
   * The Uri model is passed through unchanged with Uri.class in the signature.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    if (PatchProxy.isSupport(new Object[] { uri }, this, changeQuickRedirect, false, 7840,
        new Class[] { Uri.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { uri }, this,
          changeQuickRedirect, false, 7840, new Class[] { Uri.class }, GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.load(uri);
    }
  }

  /**
   * The File model is passed through unchanged with File.class in the signature.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    if (PatchProxy.isSupport(new Object[] { file }, this, changeQuickRedirect, false, 7841,
        new Class[] { File.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { file }, this,
          changeQuickRedirect, false, 7841, new Class[] { File.class }, GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.load(file);
    }
  }

  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(
      @DrawableRes @Nullable @RawRes Integer resourceId) {
    if (PatchProxy.isSupport(new Object[] { resourceId }, this, changeQuickRedirect, false, 7842,
        new Class[] { Integer.class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { resourceId }, this,
          changeQuickRedirect, false, 7842, new Class[] { Integer.class }, GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.load(resourceId);
    }
  }

  /**
   * Unlike the other methods, this one calls super.load without a PatchProxy check, so the
   * redirect has no entry for it.
   */
  @CheckResult
  @Deprecated
  @Override
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  /**
   * The byte array travels as one element of the argument array, typed byte[].class.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    if (PatchProxy.isSupport(new Object[] { model }, this, changeQuickRedirect, false, 7843,
        new Class[] { byte[].class }, GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[] { model }, this,
          changeQuickRedirect, false, 7843, new Class[] { byte[].class }, GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.load(model);
    }
  }

  /**
   * Returns a separate builder that carries this one's settings. The cast relies on the copy made
   * through super.clone keeping GlideRequest as its runtime class.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7844,
        new Class[0], GlideRequest.class)) {
      return (GlideRequest<TranscodeType>) PatchProxy.accessDispatch(new Object[0], this,
          changeQuickRedirect, false, 7844, new Class[0], GlideRequest.class);
    } else {
      return (GlideRequest<TranscodeType>) super.clone();
    }
  }
}
