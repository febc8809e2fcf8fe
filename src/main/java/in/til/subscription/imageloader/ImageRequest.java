package in.til.subscription.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.BitmapCallback;

/**
 * One image fetch: a GET of the url on a shared OkHttp client, the body decoded with
 * BitmapFactory off the main thread, and the result delivered on the main thread. A body that
 * cannot be decoded is delivered as a null bitmap; a failed call or an unsuccessful response goes
 * to onError.
 */
public final class ImageRequest {

    private static OkHttpClient client;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String url;
    private int width;
    private int height;
    private ImageView.ScaleType scaleType;

    ImageRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** Target size in pixels; the decoded bitmap is fitted (CENTER_INSIDE) or cropped (CENTER_CROP) to it. */
    public ImageRequest size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageRequest scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /** Starts the fetch; callback is called on the main thread. */
    public void setBitmapCallbacks(final BitmapCallback callback) {
        fetch(callback);
    }

    /** Starts the fetch and shows the bitmap in view (with the scale type, when one was set). */
    public void into(ImageView view) {
        if (view == null) {
            return;
        }
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        final WeakReference<ImageView> target = new WeakReference<>(view);
        fetch(new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                ImageView imageView = target.get();
                if (imageView != null && bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    private void fetch(final BitmapCallback callback) {
        if (TextUtils.isEmpty(url)) {
            deliverError(callback, new IllegalArgumentException("Empty image url"));
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            deliverError(callback, e);
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    ResponseBody body = r.body();
                    if (!r.isSuccessful() || body == null) {
                        deliverError(callback, new IOException("Image request failed: " + r.code()));
                        return;
                    }
                    final Bitmap bitmap = fit(decode(body.bytes()));
                    if (callback != null) {
                        MAIN.post(() -> callback.onSuccess(bitmap));
                    }
                } catch (IOException | RuntimeException e) {
                    deliverError(callback, e);
                }
            }
        });
    }

    /** Decodes bytes, subsampled by a power of two while the image stays at least the target size. */
    private Bitmap decode(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /** Fits the bitmap to the target size by the scale type; without a size it is returned as decoded. */
    private Bitmap fit(Bitmap bitmap) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            float scale = Math.max(width / (float) w, height / (float) h);
            int cropW = Math.min(w, Math.round(width / scale));
            int cropH = Math.min(h, Math.round(height / scale));
            Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
            return Bitmap.createScaledBitmap(cropped, width, height, true);
        }
        if (scaleType == ImageView.ScaleType.CENTER_INSIDE && (w > width || h > height)) {
            float scale = Math.min(width / (float) w, height / (float) h);
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
        }
        return bitmap;
    }

    private static void deliverError(final BitmapCallback callback, final Exception e) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(e));
        }
    }
}
