/*
 * Custom layout that shows one banner's title, subtitle and image and becomes clickable for
 * banners that have actions. setUpTitleMarginFromTop stores a title margin in a static field
 * shared by every instance, and onFinishInflate applies it to the title when the view inflates its
 * child layout. For that reason the static setter has to run before a banner inflates, and
 * setBanner is only usable after onFinishInflate has found the child views.
 */
package ai.welraro.android.sdk.banner;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.data.api.model.banner.BannerItem;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.widget.WelraroTextView;

import android.content.Context;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

@Keep
public class BannerView extends RelativeLayout
{

    private BannerItem banner;
    private WelraroTextView title;
    private WelraroTextView subtitle;
    private ImageView image;
    /**
     * Fraction of page height used as the title's top margin; a page 1000 px high gives 70 px.
     */
    private static final float TITLE_MARGIN_TOP_TO_PAGE_HEIGHT = 0.07f;
    private LinearLayout ll_subTitle;
    /**
     * Static, so one value applies to every banner inflated after it is set.
     */
    public static int titleMarginTop;


    public BannerView(Context context)
    {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * The product is truncated: 1920 × 0.07 = 134.4 becomes 134.
     */
    public static void setUpTitleMarginFromTop(int pageHeight) {
        titleMarginTop = (int)(pageHeight * TITLE_MARGIN_TOP_TO_PAGE_HEIGHT);
    }

    @Override
    protected void onFinishInflate()
    {

        super.onFinishInflate();

        // If we're running this in the Preview window of the IDE
        if (isInEditMode())
        {
            return;
        }

        // Attaches the inflated layout to this view, so the child lookups below search it.
        LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.welraro_banner, this, true);

        title = (WelraroTextView) findViewById(AppResources.IdRes.inbox_banner_name);

        RelativeLayout.LayoutParams titleViewLayoutParams = (LayoutParams) title.getLayoutParams();
        // The margin is read once at inflation, so later setter calls do not move banners that
        // already exist.
        titleViewLayoutParams.topMargin = titleMarginTop;
        title.setLayoutParams(titleViewLayoutParams);

        subtitle = (WelraroTextView) findViewById(AppResources.IdRes.inbox_banner_subtext);

        image = (ImageView)findViewById(AppResources.IdRes.inbox_banner_image);
        ll_subTitle = (LinearLayout) findViewById(AppResources.IdRes.subtitle_background);
    }

    public BannerItem getBannerItem()
    {
        return banner;
    }

    /**
     * Fills the views and sets visibility for each field, then sets clickability; a null banner
     * shows only the placeholder.
     */
    public void setBanner(BannerItem banner)
    {
        this.banner = banner;
        if(banner != null)
        {
            title.setText(banner.getTitle());
            subtitle.setText(banner.getSubTitle());

            ImageLoadingOptions options = new ImageLoadingOptions.Builder()
                    .model(banner.getBannerImage())
                    .scaleType(ImageLoadingOptions.ScaleType.FIT_CENTER)
                    .placeholderRes(AppResources.DrawableRes.img_banner_placeholder)
                    .errorRes(AppResources.DrawableRes.img_banner_placeholder)
                    .build();

            ImageLoader.load(image, options);

            if (Validate.notNullNonEmpty(banner.getTitle())) {
                title.setVisibility(VISIBLE);
            } else {
                title.setVisibility(GONE);
            }

            // An empty subtitle hides its background container, which hides the subtitle with it.
            if (Validate.notNullNonEmpty(banner.getSubTitle())) {
                ll_subTitle.setVisibility(VISIBLE);
                subtitle.setVisibility(VISIBLE);
            } else {
                ll_subTitle.setVisibility(GONE);
            }

        }
        else
        {
            // The drawable is cleared so the placeholder background shows through.
            image.setImageDrawable(null);
            image.setBackgroundResource(AppResources.DrawableRes.img_banner_placeholder);
            title.setVisibility(GONE);
            subtitle.setVisibility(GONE);

        }

        // Clickable only when there are actionables and the banner type is not -1.
        if(banner != null && banner.getActionables() != null && banner.getBannerType() != -1)
        {
            setClickable(true);
        }
        else
        {
            setClickable(false);
        }

    }
}
