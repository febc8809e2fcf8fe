/*
 * Renders one slideshow slide as a feed item and reports it to analytics. createViewHolder
 * inflates the showcase layout, resolves its child views into a StripItemViewHolder and stores
 * that holder as a keyed view tag. bindItemView reads the tag back, fills the headline, caption,
 * image, play button, page counter and agency, then sends a screen view and starts the activity
 * tracker for the item. onClick handles only the play button: YouTube links open through the
 * current fragment, and other links go out as an mp4 view intent.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowItem;

import java.util.HashMap;
import java.util.Map;

public final class SlideshowShowcaseAdapter extends BaseFeedItemView {
    /**
     * The same layout is inflated by bindItemView when no view is given and by createViewHolder.
     */
    public final int layoutRes = R.layout.view_item_showcase;
    /**
     * Replaced on each bind from the view's keyed tag; getItemView reads whichever holder was
     * bound last.
     */
    public StripItemViewHolder binding;
    public BusinessObject item;
    /**
     * Fallback content url for analytics when the slide has neither a GA value nor a web url. It
     * stays empty until setSlideURL is called.
     */
    public String slideUrl = "";
    /**
     * Page number parsed during the last bind, or 0 when the slide's position text does not parse.
     */
    public int position = 0;

    /**
     * Passes 0 as the base layout value; the real layout comes from layoutRes.
     */
    public SlideshowShowcaseAdapter(Context context) {
        super(context, 0);
    }

    /**
     * Builds the section path, the GA value and the content url, then sends one screen view and
     * one separate slideshow event.
     */
    private void setGAValues(BusinessObject item) {
        String section = "";
        String parentSection = null;
        String subSection = "";
        // Without a navigation control, section stays empty and parentSection stays null.
        if (navigationControl != null) {
            subSection = navigationControl.getCurrentSection();
            parentSection = navigationControl.getParentSection();
            if (!TextUtils.isEmpty(subSection)) {
                section = "/" + subSection;
            }
            // With parent "news" and sub "india", section becomes "news/india"; with an empty sub
            // it is just "news".
            section = parentSection + section;
        }

        String googleAnalyticsParams = "";
        SlideshowItem slideShowItem = null;
        // For a slideshow item, a non-empty GA value is used as is. Otherwise the value is
        // "slide/" plus the position, followed by "/" and the web url when there is one.
        if (item != null && item instanceof SlideshowItem) {
            slideShowItem = (SlideshowItem) item;
            if (!TextUtils.isEmpty(slideShowItem.getGA())) {
                googleAnalyticsParams = slideShowItem.getGA();
            } else {
                if (!TextUtils.isEmpty(slideShowItem.getWebUrl())) {
                    googleAnalyticsParams = "/" +slideShowItem.getWebUrl();
                }
                // Position "3" with web url "a/b" gives "slide/3/a/b", and with no web url gives
                // "slide/3".
                String position = "slide/" + slideShowItem.getPosition() + googleAnalyticsParams;
                googleAnalyticsParams = position;
            }

        }
        // The same dimension map is set as the common clickstream properties and is also sent with
        // the screen view.
        HashMap dimensionAnalyticsParams = Utility.buildAnalyticsParamsWithFlag(parentSection, "slideshow", googleAnalyticsParams, true, null);
        ClickStreamCustomDimension.setCommonProperties(dimensionAnalyticsParams);
        // The page-view url is the section path followed directly by the GA value, with no
        // separator added.
        String url = section + googleAnalyticsParams;
        Map<String, String> commonGADimension = GADimensions.getCommonGADimension(false, "Slideshow");
        // Content url: GA value, then web url, then the url set for the slideshow
        String slideshowUrl;
        if (!TextUtils.isEmpty(slideShowItem.getGA())) {
            slideshowUrl = slideShowItem.getGA();
        } else if (!TextUtils.isEmpty(slideShowItem.getWebUrl())) {
            slideshowUrl = slideShowItem.getWebUrl();
        } else {
            slideshowUrl = slideUrl;
        }
        // A url containing the fixed site prefix is reduced to its path before it goes into the
        // content properties.
        if (!TextUtils.isEmpty(slideshowUrl) && slideshowUrl.contains("https://news.example/")) {
            slideshowUrl = com.et.reader.util.Utils.parseUrlForPath(slideshowUrl);
        }
        Map<String, String> contentParams = com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties("slideshow", slideshowUrl);
        // The page view goes to both GA and SeldeLix, followed by a separate slideshow event.
        AnalyticsTracker2.dispatchEvent(new com.et.reader.analytics.AnalyticsScreenViewModel(url, commonGADimension, contentParams, dimensionAnalyticsParams, null), AnalyticsTarget.GA_SELDELIX);
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackSingularEvents("sng_slideshow", null);
    }

    /**
     * Starts the tracker only for slideshow items; other items start nothing.
     */
    private void setIbeat(BusinessObject item) {
        String domain = "";
        if (item != null && item instanceof SlideshowItem) {
            SlideshowItem slideShowItem = (SlideshowItem) item;
            if (!TextUtils.isEmpty(slideShowItem.getGA())) {
                domain = slideShowItem.getGA();
            } else if (!TextUtils.isEmpty(slideShowItem.getWebUrl())) {
                domain = "/" + slideShowItem.getWebUrl();
            }
            // The value passed is the GA value, else "/" plus the web url, else an empty string.
            SurveyTrackerHelper.getDefaultInstance().startActivityTracker(3, domain);
        }
    }

    @Override
    public void bindItemView(MultiTypeAdapter multiTypeAdapter, View view, ViewGroup parent, Object data, Boolean isAdBlock) {
        // A fresh view is inflated only when none is supplied; a recycled view is reused as is.
        if (view == null)
            view = inflateAndTrackView(layoutRes, parent);
        // Reads the holder that createViewHolder stored under this key.
        binding = (StripItemViewHolder) view.getTag(R.id.view_item_showcase_id);
        item = (BusinessObject) data;
        // Clicks on the row reach onClick, which acts only when the clicked view has the play
        // button id.
        view.setOnClickListener(this);
        // The untyped tag holds the model while the keyed tag holds the holder, so the two do not
        // overwrite each other.
        view.setTag(item);
        view.setOnClickListener(this);
        // Data must be a SlideshowItem, otherwise this cast throws.
        SlideshowItem slideshowItem = (SlideshowItem) item;

        // Headline
        if (!TextUtils.isEmpty(slideshowItem.getHeadline())) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(slideshowItem.getHeadline());
        } else {
            binding.titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(slideshowItem.getCaption())) {
            binding.subtitleView.setVisibility(View.VISIBLE);
            // The caption is treated as HTML markup, not as plain text.
            binding.subtitleView.setText(Html.fromHtml(slideshowItem.getCaption()));
        } else {
            binding.subtitleView.setVisibility(View.GONE);
        }
        //image url
        if (!TextUtils.isEmpty(slideshowItem.getImageUrl())) {
            // Each branch sets the title style and the image and play button visibility, so a
            // recycled row keeps nothing from the slide it showed before.
            binding.titleView.setTypeface(binding.titleView.getTypeface(), Typeface.BOLD);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.imageView.loadImage(slideshowItem.getImageUrl(), ImageView.ScaleType.FIT_CENTER);
            // The play button appears only when the slide has both an image and a video url. Its
            // tag carries the slide for onClick.
            if (!TextUtils.isEmpty(slideshowItem.getVideoUrl())){
                binding.closeButton.setVisibility(View.VISIBLE);
                binding.closeButton.setTag(slideshowItem);
                binding.closeButton.setOnClickListener(this);
            }else {
                binding.closeButton.setVisibility(View.GONE);
            }
        } else {
            binding.titleView.setTypeface(Typeface.create(binding.titleView.getTypeface(), Typeface.NORMAL));
            binding.imageView.setVisibility(View.GONE);
            binding.closeButton.setVisibility(View.GONE);
        }

        try {
            // A null or non-numeric position, such as "abc", throws here and falls back to 0.
            position = Integer.parseInt(slideshowItem.getPosition());
        } catch (Exception ignored) {
            position = 0;
        }
        /** Slideshow Page Position **/
        int totalpage = slideshowItem.getTotalPages();
        // Position 3 with 10 total pages shows "3/10". The counter is hidden when either number is
        // 0 or less.
        if(totalpage > 0 && position > 0) {
            binding.priceView.setText(String.valueOf(position) + "/" + totalpage);
            binding.priceView.setVisibility(View.VISIBLE);
            binding.priceView.setTypeface(binding.priceView.getTypeface(), Typeface.BOLD);
        } else {
            binding.priceView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(slideshowItem.getAgencyOnImage())) {
            binding.changeView.setVisibility(View.VISIBLE);
            binding.changeView.setText(slideshowItem.getAgencyOnImage());
        } else {
            binding.changeView.setVisibility(View.GONE);
        }
        // Analytics and the tracker fire on every bind, including each time a recycled row is
        // bound again.
        BusinessObject item = this.item;
        setGAValues(item);
        setIbeat(item);
    }

    /**
     * Returns null before the first bind or when the layout has no container view.
     */
    public RelativeLayout getItemView() {
        if (binding != null && binding.container != null) {
            return binding.container;
        }
        return null;
    }


    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Each holder's views are resolved once here, so later binds only read them from the tag.
        RecyclerView.ViewHolder vh = inflateViewHolder(layoutRes, parent);
        View view = vh.itemView;
        StripItemViewHolder binding = new StripItemViewHolder();
        binding.container = (RelativeLayout) view.findViewById(R.id.rl_showcase);
        binding.titleView = (TextView) view.findViewById(R.id.headline);
        binding.subtitleView = (TextView) view.findViewById(R.id.imgCaption);
        binding.priceView = (TextView) view.findViewById(R.id.slidePosition);
        binding.imageView = (CustomImageView) view.findViewById(R.id.imgView);
        binding.closeButton = (ImageButton) view.findViewById(R.id.ib_play_video);
        binding.changeView = (TextView) view.findViewById(R.id.img_agency);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pbProgress);

        //Fonts
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, new TextView[]{binding.titleView});
        // The headline and the position counter get the semibold font; the caption and the agency
        // get the regular font.
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[]{binding.subtitleView});
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, new TextView[]{binding.priceView});
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[]{binding.changeView});

        // bindItemView depends on this tag; a view without it would leave binding null there.
        vh.itemView.setTag(R.id.view_item_showcase_id, binding);

        return vh;
    }

    /**
     * Only the url is stored. The count and name setters below do nothing.
     */
    public void setSlideURL(String weburl) {
        this.slideUrl = weburl;
    }

    public void setSlideCount(int count) {

    }

    public void setSlideName(String name) {
    }

    @Override
    public void onClick(View v) {
        // Only the play button id is handled; every other clicked id is ignored.
        switch (v.getId()){
            case R.id.ib_play_video:
                SlideshowItem item = (SlideshowItem) v.getTag();
                if(item!=null) {
                    String videoUrl = item.getVideoUrl();
                    boolean isYoutube = false;
                    // Only the www YouTube prefix, over http or https, counts as YouTube.
                    if (videoUrl.contains("https://www.youtube.com/") || videoUrl.contains("http://www.youtube.com/")) isYoutube = true;
                    if (isYoutube){
                        SectionItem yAsset = new SectionItem();
                        yAsset.setWebUrl(item.getVideoUrl());
                        // Opening the url assumes the context is a BaseActivity2 that has a
                        // current fragment.
                        yAsset.setGA(item.getGA());
                        ((BaseActivity2) context).getCurrentFragment().openUrl(context, yAsset, item.getVideoUrl());
                    }else{
                        try {
                            // Any failure to launch, such as having no app for mp4 video, shows a
                            // short toast instead of crashing.
                            Intent in = new Intent();
                            in.setAction(android.content.Intent.ACTION_VIEW);
                            in.setDataAndType(Uri.parse(videoUrl), "video/mp4");
                            if (context != null) {
                                context.startActivity(in);
                            }
                        } catch (Exception e) {
                            Toast.makeText(context, R.string.no_application, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }
}
