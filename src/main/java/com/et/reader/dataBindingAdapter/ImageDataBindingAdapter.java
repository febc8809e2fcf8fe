/*
 * Data Binding adapters that the generated binding classes call when a layout sets the matching
 * attributes, each one updating only the view it is handed. Most remote images go through Glide
 * with a placeholder that also serves as the error drawable, Integer.MIN_VALUE on both axes to
 * keep the image's original size, and disk caching of all results. Several loaders pick a
 * night-mode URL through Utils.isNightMode and fall back to the light URL when the dark one is
 * empty. The remaining adapters map a string, enum or boolean state to a fixed drawable,
 * background, tint or visibility. A few replace top or left margins, which needs the view's layout
 * params to be of the type the code casts to. The class keeps no state; the story header loader
 * also reads its target size from the RootFeedManager singleton.
 */
package com.et.reader.dataBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.common.util.CollectionUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import com.bumptech.glide.request.RequestOptions;
import java.util.stream.Collectors;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ImageViewAuthorBinding;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.models.Author;
import com.et.reader.models.PrimeHomeListingDivider;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.util.Utils;
import com.et.reader.views.ForYouTopicsView;
import com.et.reader.views.item.BaseItemView;

import java.util.ArrayList;

/**
 * Static adapters only; data binding chooses among overloads and same-named methods by the view
 * type and the set of attributes a layout sets.
 */
public class ImageDataBindingAdapter {

    /**
     * Several adapters listen on image_url; which one runs depends on whether the layout also sets
     * placeholder_id, width and height, width_image and height_image, or request_listener.
     */
    @BindingAdapter({"image_url"})
    public static void bindImage(ImageView imageView, String url) {
        // Integer.MIN_VALUE is Glide's original-size value, so the bitmap is not scaled to the
        // view's measured size. DiskCacheStrategy.ALL keeps both the downloaded data and the
        // decoded result on disk. The white 16:9 placeholder shows while loading and again if the
        // load fails.
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.placeholder_white_16x9) .error(R.drawable.placeholder_white_16x9).override(Integer.MIN_VALUE, Integer.MIN_VALUE).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext()) .applyDefaultRequestOptions(options) .load(url).into(imageView);
    }

    /**
     * "MORNING" in any letter case selects the day icon, and any other non-empty value, such as
     * "evening", selects the night icon. An empty or null time leaves whatever image the view
     * already shows.
     */
    @BindingAdapter("brief_label_image")
    public static void setBriefLabelImage(ImageView imageView, String createTime) {
        if (!TextUtils.isEmpty(createTime)) {
            if ("MORNING".equalsIgnoreCase(createTime)) {
                imageView.setImageResource(R.drawable.ic_brief_day);
            } else {
                imageView.setImageResource(R.drawable.ic_brief_night);
            }
        }
    }

    @BindingAdapter("breif_layout_background")
    public static void setBriefRelativeLayoutBackground(RelativeLayout breifRL, String createTime) {
        // The cast needs the layout to sit directly inside a LinearLayout; any other parent's
        // params make this line throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) breifRL.getLayoutParams();
        if (!TextUtils.isEmpty(createTime)) {
            // Only a brief with a time gets the 15 dp top gap, so an empty slot takes up no extra
            // space.
            params.setMargins(0, Utils.convertDpToPixelInt(15, breifRL.getContext()), 0, 0);
            if ("MORNING".equalsIgnoreCase(createTime)) {
                breifRL.setBackgroundResource(R.drawable.shape_morning_breif_home_listing);
            } else {
                breifRL.setBackgroundResource(R.drawable.shape_evening_breif_home_listing);
            }
        } else {
            params.setMargins(0, 0, 0, 0);
            // Resource id 0 removes the background entirely rather than pointing to a drawable.
            breifRL.setBackgroundResource(0);
        }
        // The margins were changed on the existing params object; passing it back through
        // setLayoutParams makes the view request a new layout so the change takes effect.
        breifRL.setLayoutParams(params);
    }

    /**
     * Runs when a layout sets all four flags. Layouts without show_prime_icon match the three-flag
     * overload further down, which uses red-styled slideshow and web-story icons.
     */
    @BindingAdapter({"show_prime_icon", "show_slideshow_icon", "show_video_icon", "show_web_stories"})
    public static void setIconBasedOnTemplate(AppCompatImageView primeIconNewsListing, boolean showPrimeIcon, boolean showSlideshowIcon, boolean showVideoIcon, boolean showWebStories) {
        // The flags are checked in priority order: prime, then slideshow, then video, then web
        // stories. Only when all four are false is the view hidden; otherwise it is shown again.
        primeIconNewsListing.setVisibility(View.VISIBLE);
        if (showPrimeIcon) {
            primeIconNewsListing.setImageResource(R.drawable.ic_prime_icon_news_listing);
        } else if (showSlideshowIcon) {
            primeIconNewsListing.setImageResource(R.drawable.ic_slideshow_listing);
        } else if (showVideoIcon) {
            primeIconNewsListing.setImageResource(R.drawable.icon_play_video);
        } else if (showWebStories) {
            primeIconNewsListing.setImageResource(R.drawable.icon_web_stories);
        }else{
            primeIconNewsListing.setVisibility(View.GONE);
        }
    }

    /**
     * This function forms the BindingAdapter for the image view which shows
     * green/red trend indicator i.e.-> arrow
     */
    @BindingAdapter(value = "signalIndicator")
    public static void setSignalIndicatorIcon(AppCompatImageView appCompatImageView, Double netChange) {
        // A null change leaves the current arrow in place. Zero counts as a gain: -0.25 gives the
        // red down arrow, while 0.0 and 1.2 give the green up arrow.
        if (netChange == null) {
            return;
        }
        appCompatImageView.setImageResource(netChange < (double) 0 ? R.drawable.ic_down_arrow_red : R.drawable.ic_up_arrow_green);
    }

    /**
     * This function forms the BindingAdapter for the image view which shows
     * green/red trend indicator i.e.-> arrow
     */
    @BindingAdapter(value = "signal_Indicator")
    public static void setSignalIndicatorIcon(AppCompatImageView appCompatImageView, String netChange) {

        // The text is parsed as a double, so "-1.5" shows red and "0" or "2.30" shows green. Empty
        // text returns at once, and text that does not parse, such as "N/A", is caught and leaves
        // the image unchanged.
        if (TextUtils.isEmpty(netChange)) {
            return;
        }

        try {
            double netChangeValue = Double.parseDouble(netChange);
            appCompatImageView.setImageResource(netChangeValue < (double) 0 ? R.drawable.ic_down_arrow_red : R.drawable.ic_up_arrow_green);
        } catch (Exception e) {
        }
    }

    /**
     * The drawable passed as placeholder_id stands in both while loading and on failure; size and
     * caching match the single-attribute bindImage.
     */
    @BindingAdapter({"image_url", "placeholder_id"})
    public static void bindImage(ImageView imageView, String url, Drawable placeholder) {
        RequestOptions options = RequestOptions
                .placeholderOf(placeholder)
                .error(placeholder)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(url)
                .into(imageView);
    }

    /**
     * Shares a name with the brief label adapter but binds dividerType on any View. The cast needs
     * a ConstraintLayout parent. A view-all section divider gets a 30 dp top margin, and every
     * other type, null included, gets 15 dp.
     */
    @BindingAdapter({"dividerType"})
    public static void setBriefLabelImage(View primeDivider, PrimeHomeListingDivider dividerType) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) primeDivider.getLayoutParams();
        if (dividerType == PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER) {
            layoutParams.setMargins(0, Utils.convertDpToPixelInt(30, primeDivider.getContext()), 0, 0);
        } else {
            layoutParams.setMargins(0, Utils.convertDpToPixelInt(15, primeDivider.getContext()), 0, 0);
        }
        primeDivider.setLayoutParams(layoutParams);
    }

    /**
     * Same priority as the four-flag variant minus the prime flag: slideshow, then video, then web
     * stories, and the view is hidden only when all three are false. The video icon is the same
     * drawable in both variants.
     */
    @BindingAdapter({"show_slideshow_icon", "show_video_icon", "show_web_stories"})
    public static void setIconBasedOnTemplate(AppCompatImageView primeIconNewsListing, boolean showSlideshowIcon, boolean showVideoIcon, boolean showWebStories) {
        primeIconNewsListing.setVisibility(View.VISIBLE);
        if (showSlideshowIcon) {
            primeIconNewsListing.setImageResource(R.drawable.icon_red_slideshow);
        } else if (showVideoIcon) {
            primeIconNewsListing.setImageResource(R.drawable.icon_play_video);
        } else if (showWebStories) {
            primeIconNewsListing.setImageResource(R.drawable.icon_red_webstories);
        } else {
            primeIconNewsListing.setVisibility(View.GONE);
        }
    }

    /**
     * New WRAP_CONTENT params are built in both branches, so any width or height the layout
     * declared is replaced by wrap_content. Only the top margin differs: 15 dp when a time is
     * present and 0 otherwise.
     */
    @BindingAdapter("breif_ll_background")
    public static void setBriefRelativeLayoutBackground(LinearLayout breifLL, String createTime) {
        if (!TextUtils.isEmpty(createTime)) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, Utils.convertDpToPixelInt(15, breifLL.getContext()), 0, 0);
            breifLL.setLayoutParams(params);
            // Unlike the RelativeLayout version, the params are applied before the background, but
            // both branches end with params and background set.
            if ("MORNING".equalsIgnoreCase(createTime)) {
                breifLL.setBackgroundResource(R.drawable.solid_bg_white_morning_breif);
            } else {
                breifLL.setBackgroundResource(R.drawable.solid_bg_blue_evening_breif);
            }
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            breifLL.setLayoutParams(params);
            breifLL.setBackgroundResource(0);
        }
    }

    /**
     * Same original-size, disk-cached load as bindImage, with the access-pass artwork as
     * placeholder and error image.
     */
    @BindingAdapter("accessPass_imageUrl")
    public static void bindAccessPassImage(ImageView imageView, String url) {
        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.access_pass_benefits)
                .error(R.drawable.access_pass_benefits)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(url)
                .into(imageView);
    }


    @BindingAdapter("article_image_url")
    public static void bindArticleImage(ImageView imageView, String articleImage) {

        // The screen width in pixels becomes the target width. On a 1080-pixel-wide display the
        // request is override(1080, Integer.MIN_VALUE): width fixed to the screen, height left at
        // the original size value.
        int width = imageView.getContext().getResources().getDisplayMetrics().widthPixels;

        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.placeholder_white_16x9)
                .error(R.drawable.placeholder_white_16x9)
                .override(width, Integer.MIN_VALUE).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(articleImage)
                .into(imageView);
    }

    @BindingAdapter("isFilled")
    public static void bindArticleRatingItem(ImageView imageView, boolean selected) {
        // true shows the filled star and false the empty one, so a row of these views can draw a
        // rating by binding each star's own flag.
        if (selected) {
            imageView.setImageResource(R.drawable.ic_star_filled_rating);
        } else {
            imageView.setImageResource(R.drawable.ic_star_empty_rating);
        }
    }

    @BindingAdapter("bindAuthors")
    public static void bindAuthors(LinearLayout i6v_authors, ArrayList<Author> authors) {
        // Clearing first means a rebind replaces the previous avatars instead of appending a
        // second set.
        i6v_authors.removeAllViews();

        // With no authors the container is left empty after the clear above.
        if (CollectionUtils.isEmpty(authors)) return;

        (authors.stream()
                .filter(author -> !TextUtils.isEmpty(author.getIm()))
                .limit(3)
                .collect(Collectors.toList()))
                .forEach(authorObj -> {
                    // Each avatar view is inflated without a parent and then attached with
                    // addView, so it takes the container's default child layout params.
                    ImageViewAuthorBinding binding = ImageViewAuthorBinding.inflate(LayoutInflater.from(i6v_authors.getContext()));
                    binding.setImageUrl(authorObj.getIm());
                    i6v_authors.addView(binding.getRoot());
                });
    }

    @BindingAdapter("blocker_sale_bg")
    public static void bindBlockerSaleBackground(LinearLayout rlHeader, String backgroundColor) {
        // Color.parseColor accepts forms like "#RRGGBB", "#AARRGGBB" or a small set of colour
        // names. A value it rejects, such as "FFEECC" without the '#', throws
        // IllegalArgumentException and falls through to the same theme colour used for empty
        // input.
        try {
            if (!TextUtils.isEmpty(backgroundColor)) {
                rlHeader.setBackgroundColor(Color.parseColor(backgroundColor));
            } else {
                rlHeader.setBackgroundColor(ContextCompat.getColor(rlHeader.getContext(), R.color.color_fff0ec_ab8585));
            }
        } catch (Exception e) {
            rlHeader.setBackgroundColor(ContextCompat.getColor(rlHeader.getContext(), R.color.color_fff0ec_ab8585));
        }

    }

    @BindingAdapter("blocker_sale_border")
    public static void bindBlockerSaleBorder(RelativeLayout relativeLayout, String borderColor) {
        try {
            // The background is reset from the resource on every bind, so a colour from an earlier
            // bind never carries over to a view that now has no border colour.
            relativeLayout.setBackgroundResource(R.drawable.bg_red_rectangle_prime_blocker_sale);
            if (!TextUtils.isEmpty(borderColor)) {
                // mutate() gives this view its own drawable state, so the stroke change does not
                // reach other views that load the same resource. The cast expects the resource to
                // be a shape drawable.
                GradientDrawable drawable = (GradientDrawable) relativeLayout.getBackground().mutate();
                int borderColorInt = Color.parseColor(borderColor);
                // Stroke width is 10 dp in the given colour. A bad colour string or a failed cast
                // is caught, leaving the resource's default border in place.
                drawable.setStroke(Utils.convertDpToPixelInt(10, relativeLayout.getContext()), borderColorInt);
            }
        } catch (Exception e) {
        }
    }

    @BindingAdapter({"blocker_sale_img"})
    public static void bindBlockerSaleImage(AppCompatImageView imageView, String url) {
        // A non-empty URL shows the view and loads it with Glide's defaults, with no placeholder
        // or override. An empty URL hides the view instead.
        if (!TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(imageView.getContext())
                    .load(url)
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"image_url_without_placeholder", "image_dark_url_without_placeholder"})
    public static void bindDarkImageWithoutPlaceholder(ImageView imageView, String imageLightUrl, String imageDarkUrl) {
        // The dark URL is used only in night mode and only when it is non-empty. Otherwise the
        // light URL is kept, so night mode with an empty dark URL still loads the light image.
        String url = imageLightUrl;
        boolean isDarkMode = Utils.isNightMode(imageView.getContext());
        if (isDarkMode && !TextUtils.isEmpty(imageDarkUrl)) {
            url = imageDarkUrl;
        }

        // With neither URL usable the method returns early and the view keeps whatever it showed
        // before.
        if (TextUtils.isEmpty(url)) return;

        // A transparent colour serves as placeholder and error, so nothing visible appears while
        // loading or after a failure.
        RequestOptions options = RequestOptions
                .placeholderOf(com.talrivo.R.color.transparent)
                .error(com.talrivo.R.color.transparent)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(url)
                .into(imageView);
    }


    @BindingAdapter({"image_url_4x3"})
    public static void bindImage4x3(ImageView imageView, String url) {
        // Identical to bindImage apart from the 4:3 white placeholder, which suits views with that
        // aspect ratio.
        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.placeholder_white_4x3)
                .error(R.drawable.placeholder_white_4x3)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(url)
                .into(imageView);
    }

    @BindingAdapter({"image_url_4x3_dark", "image_url_4x3"})
    public static void bindImage4x3Dark(ImageView imageView, String urlDarkImage, String url) {
        // Night mode with a non-empty dark URL switches to it. The chosen URL is not checked for
        // emptiness, so an empty light URL still goes to Glide.
        String imageUrl = url;
        if (Utils.isNightMode(imageView.getContext()) && !TextUtils.isEmpty(urlDarkImage)) {
            imageUrl = urlDarkImage;
        }
        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.placeholder_white_4x3)
                .error(R.drawable.placeholder_white_4x3)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(imageUrl)
                .into(imageView);
    }

    @BindingAdapter({"image_url_dark", "image_url"})
    public static void bindImageDark(ImageView imageView, String urlDarkImage, String url) {
        // 16:9 counterpart of bindImage4x3Dark with the same choice between dark and light URLs.
        String imageUrl = url;
        if (Utils.isNightMode(imageView.getContext()) && !TextUtils.isEmpty(urlDarkImage)) {
            imageUrl = urlDarkImage;
        }
        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.placeholder_white_16x9)
                .error(R.drawable.placeholder_white_16x9)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(imageUrl)
                .into(imageView);
    }

    @BindingAdapter({"icon_url", "icon_url_active", "icon_url_dark", "icon_url_dark_active", "is_selected"})
    public static void bindImageForTabs(ImageView imageView, String iconUrl, String iconUrlActive, String iconUrlDark, String iconUrlDarkActive, boolean isSelected) {
        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.left_tab_placeholder_icon)
                .error(R.drawable.left_tab_placeholder_icon)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        String imageUrlToLoad;
        // Four URLs cover the selected and unselected tab in light and dark themes. For example, a
        // selected tab in night mode loads iconUrlDarkActive, and an unselected tab in day mode
        // loads iconUrl.
        boolean isDark = Utils.isNightMode(imageView.getContext()) ? true : false;
        if (isSelected) {
            imageUrlToLoad = isDark ? iconUrlDarkActive : iconUrlActive;
        } else {
            imageUrlToLoad = isDark ? iconUrlDark : iconUrl;
        }
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(imageUrlToLoad)
                .into(imageView);
    }

    @BindingAdapter({"image_url", "placeholder_id", "width_image", "height_image"})
    public static void bindImageResize(ImageView imageView, String url, Drawable placeholder, int width, int height) {
        // width_image and height_image go straight to override as pixel sizes without dp
        // conversion. No disk cache strategy is set here, so Glide's default applies.
        RequestOptions options = RequestOptions
                .placeholderOf(placeholder)
                .error(placeholder)
                .override(width, height);
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(url)
                .into(imageView);
    }

    @BindingAdapter("image_url_adj_view_bound")
    public static void bindImageWithAdjustViewBounds(ImageView imageView, String url) {
        // centerInside scales the image down to fit inside the view without cropping. With no
        // override, the target size comes from the view's own measurements.
        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.placeholder_white_16x9)
                .error(R.drawable.placeholder_white_16x9)
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // apply() attaches these options to this single request rather than to the request
        // manager's defaults.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter({"image_url", "width", "height"})
    public static void bindImageWithDimensions(ImageView imageView, String url, Float width, Float height) {
        int widthInt = Integer.MIN_VALUE;
        int heightInt = Integer.MIN_VALUE;
        // width and height are dp values converted to pixels. A null dimension keeps
        // Integer.MIN_VALUE, so that axis stays at the original size while the other is fixed.
        if (width != null)
            widthInt = Utils.convertDpToPixelInt(width, imageView.getContext());
        if (height != null)
            heightInt = Utils.convertDpToPixelInt(height, imageView.getContext());


        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.placeholder_white_16x9)
                .error(R.drawable.placeholder_white_16x9)
                .override(widthInt, heightInt)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // skipMemoryCache bypasses Glide's in-memory cache while the disk cache still serves
        // repeat loads.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .skipMemoryCache(true)
                .into(imageView);
    }

    @BindingAdapter({"embed_image_type"})
    public static void bindImageWithEmbed(ImageView imageView, String embed_image_type) {
        Drawable drawable = null;
        // Empty or null input hides the view. For a matching type the drawable is set and
        // visibility is left as it was.
        if (TextUtils.isEmpty(embed_image_type)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        // The match is case-sensitive and exact: "slide", "video" and "Podcast" are recognised,
        // while "podcast" or "Video" fall to default and hide the view.
        switch (embed_image_type) {
            case "slide":
                drawable = imageView.getContext().getResources().getDrawable(R.drawable.ic_image_embed_slideshow_red);
                break;
            case "video":
                drawable = imageView.getContext().getResources().getDrawable(R.drawable.ic_image_embed_video_red);
                break;
            case "Podcast":
                drawable = imageView.getContext().getResources().getDrawable(R.drawable.ic_image_embed_podcast_red);
                break;
            default:
                drawable = null;
        }
        if (drawable != null)
            imageView.setImageDrawable(drawable);
        else
            imageView.setVisibility(View.GONE);
    }

    @BindingAdapter({"image_url_no_memory_cache"})
    public static void bindImageWithoutMemoryCaching(ImageView imageView, String url) {
        // Original size and disk caching as in bindImage, but each bind decodes again instead of
        // reusing a bitmap held in memory.
        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.placeholder_white_16x9)
                .error(R.drawable.placeholder_white_16x9)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(url)
                .skipMemoryCache(true)
                .into(imageView);
    }

    @BindingAdapter({"image_url_without_placeholder"})
    public static void bindImageWithoutPlaceholder(ImageView imageView, String url) {

        // An empty URL returns without starting a load, so the view keeps its previous image
        // rather than showing a placeholder.
        if (TextUtils.isEmpty(url)) return;

        RequestOptions options = RequestOptions
                .placeholderOf(com.talrivo.R.color.transparent)
                .error(com.talrivo.R.color.transparent)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(url)
                .into(imageView);
    }

    @BindingAdapter({"immersive_url", "immersive_url_dark"})
    public static void bindImmersiveImage(ImageView imageView, String url, String urlDarkImage) {

        // Night mode with a non-empty dark URL uses it; otherwise the light URL is loaded even if
        // it is empty.
        String imageUrlToLoad = url;
        if (Utils.isNightMode(imageView.getContext()) && !TextUtils.isEmpty(urlDarkImage)) {
            imageUrlToLoad = urlDarkImage;
        }

        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.immersive_benefits_img)
                .error(R.drawable.immersive_benefits_img)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(imageUrlToLoad)
                .into(imageView);
    }

    @BindingAdapter({"image_url", "request_listener"})
    public static void bindOBPlanImage(ImageView imageView, String url, RequestListener<Object> callBack) {

        // Full-page placeholder and error drawable, original size, and disk caching of all
        // results.
        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.ic_placeholder_full_page)
                .error(R.drawable.ic_placeholder_full_page)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The listener is attached to this load only.
        Glide.with(imageView.getContext())
                .applyDefaultRequestOptions(options)
                .load(url)
                .skipMemoryCache(true)
                .listener((RequestListener) callBack)
                .into(imageView);
    }

    @BindingAdapter({"article_image_url", "placeholder_id"})
    public static void bindStoryHeaderImage(ImageView imageView, String url, Drawable placeholder) {

        // The expected format is width and height joined by a lowercase x, for example "600x450".
        String articleDimensions = RootFeedManager.getInstance().getArticleShowImageDimensions();
        // split("x") must yield at least two parts. "600x450" gives width 600 and height 450,
        // "600x" yields one part and takes the original-size branch, and "600x450x10" uses the
        // first two parts.
        if (!TextUtils.isEmpty(articleDimensions) && articleDimensions.split("x").length > 1) {
            String[] res = articleDimensions.split("x");
            // Both parts are trimmed and must be whole numbers for Integer.parseInt.
            int width = Integer.parseInt(res[0].trim());
            int height = Integer.parseInt(res[1].trim());

            // Together with the override, CENTER_INSIDE downsampling fits the decoded bitmap
            // inside width × height while keeping its aspect ratio. A 2000 × 1000 source into 600
            // × 450 scales by min(0.3, 0.45) = 0.3, giving roughly 600 × 300.
            RequestOptions options = RequestOptions
                    .placeholderOf(placeholder)
                    .error(placeholder)
                    .override(width, height)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(url)
                    .skipMemoryCache(true)
                    .into(imageView);
        } else {
            // Without usable dimensions the image loads at its original size, still skipping the
            // memory cache and using the same placeholder.
            RequestOptions options = RequestOptions
                    .placeholderOf(placeholder)
                    .error(placeholder)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(imageView.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(url)
                    .skipMemoryCache(true)
                    .into(imageView);
        }

    }

    @BindingAdapter("image_url_byline_authors")
    public static void loadBylineAuthors(ImageView imageView, String urlLink) {
        String url = urlLink;
        // An empty or null URL is replaced by a fixed default profile image address, so a load
        // always starts. The default drawable still covers loading and failure.
        String finalUrl = TextUtils.isEmpty(url) ? "https://avatars.example/image/profile/0/default" : url;

        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.ic_user_icon_default)
                .error(R.drawable.ic_user_icon_default);

        // setDefaultRequestOptions replaces the request manager's defaults with just the
        // placeholder and error drawable. fitCenter then scales the avatar to fit the view without
        // cropping.
        Glide.with(imageView.getContext())
                .setDefaultRequestOptions(options)
                .load(finalUrl)
                .apply(RequestOptions.fitCenterTransform())
                .into(imageView);
    }

    @BindingAdapter("image_url_comment_icon")
    public static void loadCircularImageViewWithUrl(ImageView imageView, String urlLink) {
        String url = urlLink;
        // Same empty-URL fallback as the byline loader, but circleCrop cuts the image into a
        // circle.
        String finalUrl = TextUtils.isEmpty(url) ? "https://avatars.example/image/profile/0/default" : url;

        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.ic_user_icon_default)
                .error(R.drawable.ic_user_icon_default);

        Glide.with(imageView.getContext())
                .setDefaultRequestOptions(options)
                .load(finalUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    @BindingAdapter("circular_image_url")
    public static void loadCircularImageWithTypo(ImageView imageView, String url) {
        // Circle-cropped like the comment icon, but with no fallback address: an empty URL goes
        // straight to Glide.
        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.ic_user_icon_default)
                .error(R.drawable.ic_user_icon_default);
        Glide.with(imageView.getContext())
                .setDefaultRequestOptions(options)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    @BindingAdapter("addArrowImage")
    public static void setArrowImage(View arrowImage, String netChange) {
        if (!TextUtils.isEmpty(netChange)) {
            try {
                // The string is parsed once per comparison. Negative values get the red arrow and
                // positive values the green arrow. Zero, for example "0.00", matches neither
                // branch and leaves the background unchanged, as does unparsable text, which is
                // caught.
                if (Float.parseFloat(netChange) < (float) 0) {
                    arrowImage.setBackground(arrowImage.getContext().getResources().getDrawable(R.drawable.ic_red_arrow));
                } else if (Float.parseFloat(netChange) > (float) 0) {
                    arrowImage.setBackground(arrowImage.getContext().getResources().getDrawable(R.drawable.ic_green_arrow));
                }
            } catch (NumberFormatException e) {
            }
        }
    }

    @BindingAdapter({"is_playing", "playing_resource", "non_playing_resource"})
    public static void setAudioIcon(ImageView audioIconImageView, boolean isPlaying, Drawable playingResId, Drawable nonPlayingResId) {
        // Both drawables come from the layout; the flag only picks which one the view shows.
        if (isPlaying) {
            audioIconImageView.setImageDrawable(playingResId);
        } else {
            audioIconImageView.setImageDrawable(nonPlayingResId);
        }
    }

    @BindingAdapter("viewColor")
    public static void setBackgroundColorNetChange(View arrowImage, String netChange) {
        if (!TextUtils.isEmpty(netChange)) {
            try {
                // Same three-way rule as setArrowImage: red background for negative, green for
                // positive, and no change for zero or unparsable text.
                if (Float.parseFloat(netChange) < (float) 0) {
                    arrowImage.setBackgroundColor(arrowImage.getContext().getResources().getColor(R.color.color_da2337));
                } else if (Float.parseFloat(netChange) > (float) 0) {
                    arrowImage.setBackgroundColor(arrowImage.getContext().getResources().getColor(R.color.color_009060));
                }
            } catch (NumberFormatException e) {
            }
        }
    }

    @BindingAdapter("bgManageTopicHeader")
    public static void setBgManageTopicHeader(LinearLayout llManageTopicHeader, ForYouTopicsView.ForYouTopicVarient varient) {
        // Only the ONBOARDING variant gets the first colour; every other variant, null included,
        // gets the second.
        if (varient == ForYouTopicsView.ForYouTopicVarient.ONBOARDING) {
            llManageTopicHeader.setBackgroundColor(ContextCompat.getColor(llManageTopicHeader.getContext(), R.color.color_ffffff_222222));
        } else {
            llManageTopicHeader.setBackgroundColor(ContextCompat.getColor(llManageTopicHeader.getContext(), R.color.color_ffffff_0e0e0e));
        }
    }

    @BindingAdapter({"isBlackTheme", "from_color", "to_color"})
    public static void setBgPrimeListing(View rlPrimeLisiting, Boolean isBlackTheme, int fromColor, int toColor) {
        // isBlackTheme selects toColor, and otherwise fromColor, so a layout supplies light and
        // dark colours and this flag picks between them.
        if (isBlackTheme) {
            rlPrimeLisiting.setBackgroundColor(toColor);
        } else {
            rlPrimeLisiting.setBackgroundColor(fromColor);
        }
    }

    @BindingAdapter("continueReadingClick")
    public static void setContinueReadingClick(TextView continueReadingTv, String text) {
        // Non-empty text shows the view with that text, and empty or null text hides it.
        if (!TextUtils.isEmpty(text)) {
            continueReadingTv.setVisibility(View.VISIBLE);
            continueReadingTv.setText(text);
        } else {
            continueReadingTv.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("dataCollectionCardContainerBg")
    public static void setDataCollectionCardElementBackground(RelativeLayout relativeLayout, boolean isCardSelected) {
        // A selected card gets the gradient background and an unselected one the rounded gradient
        // rectangle.
        relativeLayout.setBackgroundResource(isCardSelected ? R.drawable.card_gradient_bg : R.drawable.shape_prime_listing_rectangle_rounded_gradient_data_collection);
    }

    @BindingAdapter("dataCollectionCircluarIvBg")
    public static void setDataCollectionCardElementCircularImageViewBackground(FrameLayout frameLayout, boolean isCardSelected) {
        // Selected cards show the gradient circle behind the image and unselected cards a white
        // circle.
        if (isCardSelected)
            frameLayout.setBackgroundResource(R.drawable.circle_gradient);
        else
            frameLayout.setBackgroundResource(R.drawable.circle_white);
    }

    @BindingAdapter("datacollectionCheckBoxContainerBg")
    public static void setDataCollectionCheckBoxContainerBorderBg(View view, boolean isSelected) {
        // The border drawable switches with selection; no other view state is touched.
        if (isSelected)
            view.setBackgroundResource(R.drawable.transparent_rectangle_bg_grey_border_selected);
        else
            view.setBackgroundResource(R.drawable.transparent_rectangle_bg_grey_border);
    }

    @BindingAdapter("datacollectionImageTint")
    public static void setDataCollectionImageTint(ImageView imageView, boolean isCardSelected) {
        ColorStateList colorStateList;
        // The selected state uses the text-colour list and the unselected state plain black.
        if (isCardSelected)
            colorStateList = ContextCompat.getColorStateList(imageView.getContext(), R.color.color_textView);
        else
            colorStateList = ContextCompat.getColorStateList(imageView.getContext(), com.talrivo.R.color.black);
        // The drawable the view already shows is wrapped, tinted and set back, so it must already
        // be set before this adapter runs. A later rebind wraps the current drawable again and
        // replaces the tint list.
        Drawable drawable = DrawableCompat.wrap(imageView.getDrawable());
        DrawableCompat.setTintList(drawable, colorStateList);
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter("dataCollectionTextualCellBgView")
    public static void setDataCollectionTextualCellBgView(View view, boolean isCardSelected) {
        if (isCardSelected)
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.color_dataCollectionTextualCellBgView_selected));
        else
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.color_dataCollectionTextualCellBgView_unselected));
    }

    @BindingAdapter("datacollectionCheckBoxColor")
    public static void setDatacollectionCheckBoxColor(AppCompatCheckBox appCompatCheckBox, boolean isSelected) {
        // The checkbox button tint is a single colour, one for checked-looking selection and a
        // grey for unselected.
        if (isSelected)
            appCompatCheckBox.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(appCompatCheckBox.getContext(), R.color.color_ed1a3b)));
        else
            appCompatCheckBox.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(appCompatCheckBox.getContext(), R.color.color_cdcdcd)));
    }

    @BindingAdapter({"isBlackTheme", "fromDrawable", "toDrawable"})
    public static void setImagePrimeListingNormal(ImageView imgPrimeNormal, Boolean isBlackTheme, Drawable fromDrawable, Drawable toDrawable) {
        // Same selection as setBgPrimeListing, applied to an image: toDrawable in the black theme
        // and fromDrawable otherwise.
        if (isBlackTheme) {
            imgPrimeNormal.setImageDrawable(toDrawable);
        } else {
            imgPrimeNormal.setImageDrawable(fromDrawable);
        }
    }

    @BindingAdapter("etPayStatusCode")
    public static void setImageSource(ImageView imageView, String etPayStatusCode) {
        if (TextUtils.isEmpty(etPayStatusCode)) return;

        // The match ignores case. S100 or S300 show the success tick, F100 or F300 show the
        // failure icon, and any other non-empty code, such as "P100", shows the in-progress icon.
        // An empty code leaves the image as it is.
        if ("S100".equalsIgnoreCase(etPayStatusCode) ||
                "S300".equalsIgnoreCase(etPayStatusCode))
            imageView.setImageDrawable(imageView.getResources().getDrawable(R.drawable.ic_payment_success_tick_prime));
        else if ("F100".equalsIgnoreCase(etPayStatusCode)
                || "F300".equalsIgnoreCase(etPayStatusCode))
            imageView.setImageDrawable(imageView.getResources().getDrawable(R.drawable.ic_payment_transaction_failed));
        else
            imageView.setImageDrawable(imageView.getResources().getDrawable(R.drawable.ic_transaction_in_progress));
    }

    @BindingAdapter(value = {"actionType", "isSelected", "insight"}, requireAll = true)
    public static void setImageViewBasedOnActionType(ImageView imageView, String actionType, boolean isSelected, Insight insight) {
        // With requireAll true, this adapter runs only when the layout sets all three attributes.
        // An empty action type falls back to the not-interested icon.
        if (TextUtils.isEmpty(actionType)) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_not_interested_my_et));
            return;
        }

        switch (actionType) {
            case "manage_topic":
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_manage_interest_my_et));
                break;

            case "manage_watchlist":
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_watchlist_my_et));
                break;

            // Only the like action depends on isSelected, switching between filled and outline
            // icons. An action type outside these cases leaves the current image unchanged.
            case "like_article":
                if (isSelected)
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_like_my_et_filled));
                else
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_like_my_et));
                break;

            // Disliking a stock and disliking an article share the not-interested icon.
            case "dislike_stock":
            case "dislike_article":
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_not_interested_my_et));
                break;

            case "follow_topic":
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_follow_my_et));
                break;

            case "unfollow_topic":
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_unfollow_my_et));
                break;
        }
    }

    @BindingAdapter("listType")
    public static void setMarginsForListType(ConstraintLayout consNewsItem, BaseItemView.LIST_TYPE listType) {
    }

    @BindingAdapter({"markets_theme_widget"})
    public static void setMarketsThemeNewsItemBackground(ViewGroup newsItemLayout, boolean isMarketsTheme) {
        // The markets theme swaps in its own touch-feedback background; every other item uses the
        // standard one.
        if (isMarketsTheme) {
            newsItemLayout.setBackgroundResource(R.drawable.haptic_touch_theme);
        } else {
            newsItemLayout.setBackgroundResource(R.drawable.haptic_touch);
        }
    }

    @BindingAdapter({"place_holderView"})
    public static void setPlaceHolderView(AppCompatImageView ivPlaceHolder, String type) {
        // A null type returns early. Matching ignores case, and a type other than index, recos or
        // stock leaves the current image.
        if (type == null) {
            return;
        }
        if (type.equalsIgnoreCase("index")) {
            ivPlaceHolder.setImageResource(R.drawable.ic_index_card);
        } else if (type.equalsIgnoreCase("recos")) {
            ivPlaceHolder.setImageResource(R.drawable.ic_recos_card);
        } else if (type.equalsIgnoreCase("stock")) {
            ivPlaceHolder.setImageResource(R.drawable.ic_stock_card);
        }
    }

    @BindingAdapter({"cat_visibility"})
    public static void setPrimeIconSLugMargins(ImageView primeIcon, boolean isCatVisible) {
        // The cast needs a LinearLayout parent. A visible category adds a 6 dp left margin before
        // the icon, and a hidden one resets it to 0. The top, right and bottom margins are set to
        // 0 either way.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) primeIcon.getLayoutParams();
        if (isCatVisible) {
            layoutParams.setMargins(Utils.convertDpToPixelInt(6, primeIcon.getContext()),
                    0, 0, 0);

        } else {
            layoutParams.setMargins(Utils.convertDpToPixelInt(0, primeIcon.getContext()),
                    0, 0, 0);
        }
        primeIcon.setLayoutParams(layoutParams);
    }

    @BindingAdapter({"is_selected"})
    public static void setTabColor(ViewGroup tabLayout, boolean isSelected) {
        // Both colours are theme-dependent resources. Selected and unselected tabs differ only in
        // background colour.
        if (isSelected) {
            tabLayout.setBackgroundColor(ContextCompat.getColor(tabLayout.getContext(), R.color.color_ffe9e2_0f0f0f));
        } else {
            tabLayout.setBackgroundColor(ContextCompat.getColor(tabLayout.getContext(), R.color.color_fff6f2_24201f));
        }
    }

    @BindingAdapter(value = "trendIndicator")
    public static void setTrendIndicatorIcon(AppCompatImageView appCompatImageView, String netChange) {
        if (netChange == null) {
            return;
        }
        // Only "up" and "down", in any letter case, change the arrow. Null returns early, and any
        // other value keeps the arrow already shown.
        if (netChange.equalsIgnoreCase("up")) {
            appCompatImageView.setImageResource(R.drawable.ic_up_arrow_green);
        } else if (netChange.equalsIgnoreCase("down")) {
            appCompatImageView.setImageResource(R.drawable.ic_down_arrow_red);
        }
    }
}
