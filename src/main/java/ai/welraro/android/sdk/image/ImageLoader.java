/*
 * Forms Glide requests from an ImageLoadingOptions through the private build method, then sends
 * them to one of three places: into an ImageView, to a CustomTarget that passes the result to an
 * AsyncListener, or to a future that blocks until the result is ready. Any caller that passes a
 * null context falls back to the application context saved by init. resourceUri and getDrawableRes
 * always use that saved context, so init must run before them. Requests made with a given context
 * also run on its application context, so they are not tied to an activity's lifecycle.
 */
package ai.welraro.android.sdk.image;

import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.sync.AsyncListener;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the SDK's images (remote URLs or resource URIs) with Glide, applying the settings of an
 * {@link ImageLoadingOptions}. Results and errors of the asynchronous calls go to an
 * {@link AsyncListener} on the main thread; the synchronous calls must run off the main thread
 * and return null on failure.
 */
public final class ImageLoader {

    /** Host of the SDK's static images and icons. */
    private static final String ASSETS_BASE_URL = "https://mobileassets.vendor.example/";

    /**
     * Stays null until init runs. It is static, so every call in the process shares it, and
     * requireContext reads it whenever no context is passed.
     */
    private static Context appContext;

    private ImageLoader() {
    }

    public static void init(Application application) {
        // Keeps only the application context, which is what requireContext hands to Glide and to
        // resource lookups.
        appContext = application.getApplicationContext();
    }

    /** URL of a named icon, for example "netbanking" gives ".../icons/netbanking.png". */
    public static String getIconUrl(String name) {
        // The name is joined in as it is, with no escaping, so a name containing "/" adds path
        // segments: "bank/hdfc" gives ".../icons/bank/hdfc.png".
        return ASSETS_BASE_URL + "icons/" + name + ".png";
    }

    /** URL of a named image, for example "secure_payment" gives ".../images/secure_payment.png". */
    public static String getImageUrl(String name) {
        return ASSETS_BASE_URL + "images/" + name + ".png";
    }

    /** URL of a named asset at the root of the assets host. */
    public static String resolveUrl(String name) {
        // For example, "logo" gives ".../logo.png", with no icons/ or images/ folder.
        return ASSETS_BASE_URL + name + ".png";
    }

    /** Resource URI of the app's drawable of that name. */
    public static Uri resourceUri(String drawableName) {
        // Passing null forces the saved application context, so this throws WelraroException if
        // init was not called.
        Context context = requireContext(null);
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName())
                .appendPath("drawable")
                .appendPath(drawableName)
                .build();
    }

    /** Id of the app's drawable of that name, or 0 when there is none. */
    public static int getDrawableRes(String drawableName) {
        Context context = requireContext(null);
        // getIdentifier returns 0 when no drawable has that name, and the caller must check for
        // it.
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    public static void load(ImageView imageView, ImageLoadingOptions options) {
        // Glide.with(imageView) ties the load to the view's host. into(imageView) sizes the load
        // to the view and replaces any earlier Glide load on that view.
        build(Glide.with(imageView).asDrawable(), options, options.model).into(imageView);
    }

    public static void loadImage(ImageView imageView, ImageLoadingOptions options) {
        // Same as load(ImageView, ImageLoadingOptions).
        load(imageView, options);
    }

    /** Loads into the view and also reports the drawable or the error to the listener. */
    public static void load(final ImageView imageView, ImageLoadingOptions options, final AsyncListener<Drawable> listener) {
        // A CustomTarget made with no size loads at the original size unless options.size is set.
        // Because this is not into(imageView), the callbacks below must set the view by hand.
        build(Glide.with(imageView).asDrawable(), options, options.model).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // The view is updated before the listener runs, so the listener sees the image
                // already shown.
                imageView.setImageDrawable(resource);
                listener.onResponse(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // errorDrawable is null when the options set no error image, and the view then
                // keeps what it showed.
                if (errorDrawable != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
                // Only this generic exception reaches the listener; Glide's own cause is not
                // passed on.
                listener.onError(new WelraroException("Image load failed"));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // On clear the placeholder, which may be null, replaces the image so the view no
                // longer shows a drawable that Glide has released.
                imageView.setImageDrawable(placeholder);
            }
        });
    }

    /** Loads the given URL with the other settings of the options and reports the drawable. */
    public static void load(Context context, String url, ImageLoadingOptions options, AsyncListener listener) {
        // The url takes the place of options.model, and all the other settings of the options
        // still apply.
        deliverDrawable(context, options, url, listener);
    }

    public static void loadDrawable(Context context, ImageLoadingOptions options, AsyncListener listener) {
        // Same as loadAsync: both load options.model.
        deliverDrawable(context, options, options.model, listener);
    }

    public static void loadAsync(Context context, ImageLoadingOptions options, AsyncListener listener) {
        deliverDrawable(context, options, options.model, listener);
    }

    @SuppressWarnings("unchecked")
    public static void loadBitmap(Context context, ImageLoadingOptions options, final AsyncListener listener) {
        // requireContext turns any context into the application context, so the load keeps going
        // when the calling screen closes.
        build(Glide.with(requireContext(context)).asBitmap(), options, options.model).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                listener.onResponse(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // The error drawable is ignored here because there is no view to show it.
                listener.onError(new WelraroException("Image load failed"));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // nothing held
            }
        });
    }

    /** Blocking bitmap load; null when it fails. */
    public static Bitmap loadBitmap(Context context, ImageLoadingOptions options) {
        try {
            // get() blocks until Glide finishes. Any exception, including interruption or a failed
            // load, ends in the catch and gives null.
            return build(Glide.with(requireContext(context)).asBitmap(), options, options.model).submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    /** Blocking drawable load; null when it fails. */
    public static Drawable loadSync(Context context, ImageLoadingOptions options) {
        try {
            return build(Glide.with(requireContext(context)).asDrawable(), options, options.model).submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    /** Downloads the image into the cache so that a later load finds it there. */
    public static void prefetch(Context context, String url) {
        if (url != null && !url.isEmpty()) {
            // DATA keeps the downloaded bytes in the disk cache, so a later load using ALL, or
            // SOURCE (which build maps to DATA), can find them. A null or empty url does nothing.
            Glide.with(requireContext(context)).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
        }
    }

    public static Bitmap toBitmap(Drawable drawable) {
        // Same as drawableToBitmap.
        return drawableToBitmap(drawable);
    }

    /** The drawable's bitmap, or the drawable drawn onto a new bitmap of its size; null for null. */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // Returns the drawable's own bitmap, not a copy, so drawing on it changes the drawable
        // too.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // getIntrinsicWidth/Height return -1 for drawables with no size. The clamp turns a
        // ColorDrawable, for example, into a 1x1 bitmap of its color.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's bounds for good, and also for any view that shows it.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @SuppressWarnings("unchecked")
    private static void deliverDrawable(Context context, ImageLoadingOptions options, Object model, final AsyncListener listener) {
        // Results go to the listener only; there is no view to update.
        build(Glide.with(requireContext(context)).asDrawable(), options, model).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                listener.onResponse(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                listener.onError(new WelraroException("Image load failed"));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // nothing held
            }
        });
    }

    /**
     * Starts from empty RequestOptions, and each step reassigns the returned options. A null or
     * unset field leaves Glide's default in place.
     */
    private static <T> RequestBuilder<T> build(RequestBuilder<T> builder, ImageLoadingOptions options, Object model) {
        RequestOptions requestOptions = new RequestOptions();
        if (options.diskCacheStrategy != null) {
            // SOURCE maps to DATA (the original bytes) and RESULT maps to RESOURCE (the decoded
            // and transformed image). A null strategy keeps Glide's default.
            switch (options.diskCacheStrategy) {
                case ALL:
                    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                    break;
                case NONE:
                    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                    break;
                case SOURCE:
                    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
                    break;
                case RESULT:
                    requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    break;
                default:
                    break;
            }
        }
        if (options.size != null) {
            // first is the width and second is the height. For example, (200, 100) asks Glide to
            // decode to 200x100 instead of the target's size.
            requestOptions = requestOptions.override(options.size.first, options.size.second);
        }
        // Any other scale type adds no transform, so Glide's handling for the target decides the
        // fit.
        if (options.scaleType == ImageLoadingOptions.ScaleType.CENTER_CROP) {
            requestOptions = requestOptions.centerCrop();
        } else if (options.scaleType == ImageLoadingOptions.ScaleType.FIT_CENTER) {
            requestOptions = requestOptions.fitCenter();
        }
        // A drawable wins over a resource id, and an id of 0 counts as unset. The error image
        // below follows the same rule.
        if (options.placeholderDrawable != null) {
            requestOptions = requestOptions.placeholder(options.placeholderDrawable);
        } else if (options.placeholderResId != null && options.placeholderResId != 0) {
            requestOptions = requestOptions.placeholder(options.placeholderResId);
        }
        if (options.errorDrawable != null) {
            requestOptions = requestOptions.error(options.errorDrawable);
        } else if (options.errorResId != null && options.errorResId != 0) {
            requestOptions = requestOptions.error(options.errorResId);
        }
        // The model can be anything Glide accepts, such as a String url or a Uri from resourceUri.
        return builder.load(model).apply(requestOptions);
    }

    private static Context requireContext(Context context) {
        // A passed context is always reduced to its application context.
        if (context != null) {
            return context.getApplicationContext();
        }
        if (appContext == null) {
            // Thrown only when no context is passed and init was never called.
            throw new WelraroException(WelraroException.ERROR_LIBRARY_NOT_INITIALIZED, "ImageLoader.init was not called");
        }
        return appContext;
    }
}
