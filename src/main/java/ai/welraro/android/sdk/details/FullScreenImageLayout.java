/*
 * Shows one full-screen image, switching between a progress bar, the image and an error view while
 * an image URL loads. Its child views are looked up after inflation, so it must be inflated from a
 * layout that contains those ids. loadImage sets a loading flag that either load callback clears,
 * and getBitmap refuses with a toast while that flag is set.
 */
package ai.welraro.android.sdk.details;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.WelraroException;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.sync.AsyncListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class FullScreenImageLayout extends RelativeLayout {
    private ImageView imageView;
    private LinearLayout errorViewHolder;
    private ProgressBar progressBar;

    /**
     * True from loadImage until either the success or the error callback runs.
     */
    private boolean loading = false;

    public FullScreenImageLayout(Context context) {
        super(context);
    }

    public FullScreenImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children are bound only here, so loadImage must not be called before inflation
        // finishes.
        imageView = (ImageView) findViewById(AppResources.IdRes.fullscreen_image);
        errorViewHolder = (LinearLayout) findViewById(AppResources.IdRes.linearLayout_error_view_holder);
        progressBar = (ProgressBar) findViewById(AppResources.IdRes.progress_fullscreen);
    }

    public void loadImage(String imageUrl) {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        errorViewHolder.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the image view's space in the layout while the spinner
        // shows.
        imageView.setVisibility(View.INVISIBLE);
        ImageLoadingOptions options = new ImageLoadingOptions.Builder()
                .model(imageUrl)
                .scaleType(ImageLoadingOptions.ScaleType.FIT_CENTER)
                .placeholderRes(AppResources.DrawableRes.img_placeholder)
                .build();

        ImageLoader.load(imageView, options, new AsyncListener<Drawable>() {
            @Override
            public void onResponse(Drawable drawable) {
                showLoadedImage(drawable);
            }

            private void showLoadedImage(Drawable drawable) {
                imageView.setImageDrawable(drawable);
                progressBar.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                loading = false;
            }

            @Override
            public void onError(WelraroException e) {
                // On error the image view stays invisible and loading is cleared, so getBitmap
                // will then convert whatever drawable the image view holds.
                loading = false;
                errorViewHolder.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public Bitmap getBitmap() {
        // While an image is loading, this returns null after showing a toast, without converting
        // anything.
        if (isLoading()) {
            Toast.makeText(getContext(), AppResources.StringRes.image_downloading, Toast.LENGTH_SHORT).show();
            return null;
        } else {
            return ImageLoader.drawableToBitmap(imageView.getDrawable());
        }
    }
}
