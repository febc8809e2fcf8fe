/*
 * Static data binding adapters that turn layout attributes into image work. Most of them build a
 * URL from a value, pick placeholder and error drawables, and hand the load to Glide. A few swap a
 * drawable resource according to a boolean. The methods share no state, and each runs on its own
 * whenever the binding for its attributes is evaluated. Relative paths become full URLs by
 * choosing a host prefix from a type code, and one adapter sets the view's height from a
 * width*height ratio before it loads.
 */
package com.et.prime.view.dataBindingAdapters;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.et.prime.PrimeUtil;
import com.et.prime.R;

public class ImageDataBindingAdapter {

    public static final String TAG = ImageDataBindingAdapter.class.getSimpleName().toUpperCase();

    /**
     * Loads imageUrl into the view, with the loading-thumb drawable as both the placeholder and
     * the error image. The URL is passed to Glide unchecked, whether it is null or empty.
     */
    @BindingAdapter({"bind:imageUrl"})
    public static void bindImage(final ImageView imageView, final String imageUrl) {
        final RequestOptions options = RequestOptions.placeholderOf(R.drawable.ic_placeholder_loading_thumb).error(R.drawable.ic_placeholder_loading_thumb);
        Glide.with(imageView.getContext()).applyDefaultRequestOptions(options).load(imageUrl).into(imageView);
    }


    /**
     * Loads only when the URL is non-empty; a null or empty URL leaves the view's current image
     * untouched. centerInside scales the image to fit inside the view without cropping.
     */
    @BindingAdapter(value = {"bind:imageUrl", "bind:newsPosition", "bind:container"}, requireAll = false)
    public static void bindImageWithDimen(final ImageView imageView, final String imageUrl, String placeholder, Integer drawable) {
        if (!TextUtils.isEmpty(imageUrl)) {

            final RequestOptions options = RequestOptions.
                    placeholderOf(R.drawable.ic_placeholder_loading_thumb).error(R.drawable.ic_placeholder_loading_thumb).centerInside();
            Glide.with(imageView.getContext()).applyDefaultRequestOptions(options).load(imageUrl).into(imageView);

        }
    }

    /**
     * Shows the pause icon while flag is true and the plain audio icon otherwise, so the icon
     * follows the bound boolean each time it changes.
     */
    @BindingAdapter({"bind:myAudioImage"})
    public static void changeAudioImagePodcast(ImageView imageButton, boolean flag) {

        if (flag) {
            imageButton.setImageResource(R.drawable.ic_prime_audio_pause);
        } else {
            imageButton.setImageResource(R.drawable.ic_prime_audio);
        }
    }

    /**
     * With requireAll false, a missing pathtype arrives as null; "1".equalsIgnoreCase(null) is
     * false, so it falls through to the images prefix.
     */
    @BindingAdapter(value = {"bind:circular_imageUrl","bind:pathtype"}, requireAll = false)
    public static void loadCircularImageWithTypo(final ImageView imageView, final String imageUrl, final String pathtype) {

        String url;
        if(PrimeUtil.checkNullString(imageUrl))
        {
            // Type "2" puts the path under the news host; type "1" and every other value, null
            // included, use the images host. For example, pathtype "2" with "a.jpg" gives the news
            // prefix followed by a.jpg.
            if("1".equalsIgnoreCase(pathtype))
            {
                url = "https://images.example/static/" + imageUrl;
            } else if ("2".equalsIgnoreCase(pathtype))
            {
               url = "https://news.example/" + imageUrl;
            } else
            {
               url = "https://images.example/static/" + imageUrl;
            }
        }
        else
        {
            // When the check fails the URL is empty, and the default user icon set below serves as
            // both placeholder and error.
            url = "";
        }

        final RequestOptions options = RequestOptions.placeholderOf(R.drawable.ic_user_icon_default)
                .error(R.drawable.ic_user_icon_default);
        // setDefaultRequestOptions replaces the defaults for this request manager, and
        // circleCropTransform crops the loaded image to a circle.
        Glide.with(imageView.getContext()).setDefaultRequestOptions(options).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);


    }


    /**
     * Shares the imageUrl attribute with bindImage but takes a Bitmap, so which adapter runs
     * depends on the type of the bound expression.
     */
    @BindingAdapter({"bind:imageUrl"})
    public static void loadImage(final ImageView imageView, final Bitmap bitmap) {

        // A null bitmap keeps the current image instead of clearing it.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    @BindingAdapter({"bind:storyImageUrl", "bind:imageType"})
    public static void loadImageWithType(final ImageView imageView, String imageSource, String imageType) {

        // Stays empty when imageSource is null, and that empty string is then given to Glide with
        // the same placeholders.
        String imageUrl = "";
        final Context context = imageView.getContext();
        if (imageSource != null) {
            if ("1".equalsIgnoreCase(imageType)) {
                imageUrl = "https://images.example/static" + imageSource;
            } else if ("2".equalsIgnoreCase(imageType)) {
                imageUrl = "https://news.example/" + imageSource;
            } else if (!imageSource.startsWith("https://")) {
                imageUrl = "https://images.example/static" + imageSource;
            } else {
                imageUrl = imageSource;
            }
            // Every resolved source gets the fixed 320x180 size query. For example, type "2" with
            // "a.jpg" ends as the news prefix plus a.jpg?width=320&height=180.
            imageUrl += "?width=320&height=180";

        }

        final RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.ic_placeholder_loading_thumb)
                .error(R.drawable.ic_placeholder_loading_thumb);
        
        Glide.with(context).applyDefaultRequestOptions(options).load(imageUrl).into(imageView);

    }

    /**
     * Shows the filled bookmark icon when flag is true and the empty one otherwise.
     */
    @BindingAdapter({"bind:bookmarkSavedState"})
    public static void saveStoryImage(ImageButton imageButton, boolean flag) {

        if (flag) {
            imageButton.setImageResource(R.drawable.ic_saved_bookmarked);
        } else {
            imageButton.setImageResource(R.drawable.ic_save_bookmark);
        }
    }

    /**
     * With requireAll false, an unset arrangement arrives as false, which selects the default
     * background.
     */
    @BindingAdapter(value = {"bind:imgPath", "bind:arrangement"}, requireAll = false)
    public static void setOffersBackground(final LinearLayout linearLayout, final String imgPath, boolean arrangement) {
        if (!arrangement || TextUtils.isEmpty(imgPath)) {
            linearLayout.setBackgroundResource(R.drawable.edition_bg);
        } else {

            // A Handler built with no arguments uses the looper of the calling thread, so the
            // delayed runnable runs back on that thread.
            Handler handler = new Handler();

            // The load waits one second and reads the layout's width and height only then. This
            // gives override the measured size rather than the zero size a view reports before its
            // first layout pass.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Glide.with(linearLayout.getContext()).load(imgPath).apply(RequestOptions.placeholderOf(R.drawable.edition_bg)
                            .override(linearLayout.getWidth(), linearLayout.getHeight())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // setBackground exists only from API 16, so older devices get the
                            // default drawable instead of the downloaded one.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                linearLayout.setBackground(resource);

                            } else {
                                linearLayout.setBackgroundResource(R.drawable.edition_bg);

                            }
                        }
                    });
                }
            }, 1000);


        }
    }


    @BindingAdapter({"bind:DealsimageUrl", "bind:container"})
    public static void setPrimeDealImage(ImageView imageView, final String imageUrl, String containerSize) {
        if (!TextUtils.isEmpty(imageUrl)) {

            // containerSize is "width*height"; the image height is scaled to the screen width by that ratio
            if (!TextUtils.isEmpty(containerSize)) {
                // split takes a regex, so the asterisk is escaped. A value with no '*' gives a
                // single element, and then nothing is loaded at all.
                String[] size = containerSize.split("\\*");
                if (size.length > 1) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    // The cast requires the view's context to be an Activity; it is used only to
                    // read the display width in pixels.
                    Activity activity = (Activity) imageView.getContext();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int width = displayMetrics.widthPixels;
                    // For example, container "16*9" on a 1080-pixel-wide screen gives a ratio of
                    // 9/16 = 0.5625 and a height of (int) 607.5 = 607. A part that is not numeric
                    // makes parseFloat throw NumberFormatException.
                    float ratio = Float.parseFloat(size[1]) / Float.parseFloat(size[0]);
                    int height = (int) (ratio * width);

                    // Width fills the parent, and height is fixed to the computed pixel count;
                    // LinearLayout params are applied whatever the parent's type.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);

                    imageView.setLayoutParams(params);

                    final RequestOptions options = RequestOptions.
                            placeholderOf(com.dortazo.et.R.drawable.ic_placeholder_loading_thumb).
                            error(com.dortazo.et.R.drawable.ic_placeholder_loading_thumb).
                            centerInside();
                    Glide.with(imageView.getContext()).applyDefaultRequestOptions(options).load(imageUrl).into(imageView);
                }
            } else {
                // Without a container size, the view keeps its existing layout params and only the
                // load runs.
                final RequestOptions options = RequestOptions.
                        placeholderOf(com.dortazo.et.R.drawable.ic_placeholder_loading_thumb).
                        error(com.dortazo.et.R.drawable.ic_placeholder_loading_thumb).
                        centerInside();
                Glide.with(imageView.getContext()).applyDefaultRequestOptions(options).load(imageUrl).into(imageView);
            }


        }
    }
}
