package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads one image request into an ImageView: the prepared call is enqueued, the response body is
 * decoded to a Bitmap off the main thread and set on the view on the main thread. A null call, a
 * failed request, an unsuccessful response or undecodable data leave the view unchanged.
 */
public final class ImageLoadTask implements Callback {
    public final int kind;
    public Call call;
    /** Scale type applied to the view with the loaded image; null keeps the view's own. */
    public ImageView.ScaleType scaleType;
    public ImageView target;

    public ImageLoadTask(int kind) {
        this.kind = kind;
    }

    public final void into(ImageView imageView) {
        this.target = imageView;
        Call call = this.call;
        if (call == null || imageView == null) {
            return;
        }
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return;
            }
            InputStream inputStream = new BufferedInputStream(body.byteStream());
            final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            final ImageView imageView = this.target;
            if (bitmap == null || imageView == null) {
                return;
            }
            final ImageView.ScaleType scaleType = this.scaleType;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (scaleType != null) {
                    imageView.setScaleType(scaleType);
                }
                imageView.setImageBitmap(bitmap);
            });
        } finally {
            response.close();
        }
    }
}
