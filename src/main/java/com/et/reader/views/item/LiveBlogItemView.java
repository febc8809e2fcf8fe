/*
 * Renders one live-blog entry as a list row: its title, time and share action, plus, depending on
 * the entry type, a quote, a description, an image or a video thumbnail. onCreateHolder builds a
 * ThisViewHolder and tags it onto the row. onGetViewCalled reads it back into mViewHolder, tags
 * the row with its data object and calls setViewData, which casts that object to
 * LiveBlogModel.Lbcontent. setViewData first resolves the entry's link, which decides whether the
 * title acts as a link and whether sharing is offered, then branches on the type code. Tapping a
 * linked title opens an in-app article page for article links and notifies the optional selected
 * listener; any other link opens in a browser tab.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.manager.CustomImageView;
import com.et.reader.manager.Interfaces;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.LiveBlogModel;
import com.et.reader.util.Utils;

public class LiveBlogItemView extends BaseItemView {
    /**
     * Holder of the row last bound; setViewData and the click handlers it creates reach the row's
     * views through it.
     */
    private ThisViewHolder mViewHolder;

    private int mLayoutId;
    /**
     * Optional callback fired after a title tap opens an article page. It is set through
     * setOnLiveBlogItemSelecteddListener and read through the static getter.
     */
    private Interfaces.OnLiveBlogItemSelecteddListener onLiveBlogItemSelecteddListener;

    public LiveBlogItemView(Context mContext) {
        super(mContext);
        mLayoutId = R.layout.view_item_live_blog;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter arg0, View convertView,
                                ViewGroup arg2, Object object, Boolean check) {

        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, arg2);
        }

        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_live_blog);

        BusinessObject businessObject = (BusinessObject) object;
        // The untagged setTag keeps the data object on the row alongside the holder, which is
        // stored under its own key.
        convertView.setTag(businessObject);

        setViewData(businessObject);

        return convertView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder customViewHolder = (CustomViewHolder) getViewHolder(mLayoutId,
                parent);
        ThisViewHolder holder = new ThisViewHolder(customViewHolder.itemView);
        customViewHolder.itemView.setTag(R.id.view_item_live_blog,
                holder);
        return customViewHolder;
    }

    private void setViewData(BusinessObject businessObject) {
        // The cast requires every object bound here to be an Lbcontent; any other BusinessObject
        // throws ClassCastException.
        final LiveBlogModel.Lbcontent template = (LiveBlogModel.Lbcontent) businessObject;
        final String hoverLink = template.getHoverridLink();

        // URLUtil.isValidUrl accepts only strings with a known scheme prefix. A relative path such
        // as "/news/articleshow/123.cms" therefore gives false here and falls through to the check
        // below.
        boolean isLinkShow = URLUtil.isValidUrl(hoverLink);
        String hoverridLink = hoverLink;
        // Relative links are resolved against the site host
        if (!isLinkShow && hoverLink != null && !hoverLink.trim().equalsIgnoreCase("null") && hoverLink.trim().length() != 0) {
            // Only a path that starts with a slash gets the host prefix. Other non-URL text, such
            // as "news/123", leaves isLinkShow false, as do the null, blank and "null" links
            // skipped above.
            if (hoverLink.startsWith("/")) {
                hoverridLink = "https://www.newsportal.example" + hoverLink;
                isLinkShow = true;

            }
        }
        final String title = template.getTitle();
        final String videoUrl = template.getVideoUrl();
        // The title's color, clickability and enabled state all follow isLinkShow. Disabling the
        // view also keeps touch clicks from reaching the title listener set further down, which
        // relies on having a usable link.
        if (!isLinkShow) {
            getTextView(mViewHolder).setClickable(false);
            getTextView(mViewHolder).setTextColor(Color.parseColor("#1B1B1B"));
            getTextView(mViewHolder).setEnabled(false);
        } else {
            getTextView(mViewHolder).setTextColor(Color.parseColor("#05499A"));
            getTextView(mViewHolder).setClickable(true);
            getTextView(mViewHolder).setEnabled(true);
        }
        // Sharing depends on the resolved link being present, not on isLinkShow. For example,
        // "news/123" fails both link checks yet still gets a visible share button.
        if ("null".equalsIgnoreCase(hoverridLink) || TextUtils.isEmpty(hoverridLink)) {
            getShareView(mViewHolder).setVisibility(View.GONE);
        } else {
            getShareView(mViewHolder).setVisibility(View.VISIBLE);
            // Captured in a final local so the anonymous listener can use it; each bind replaces
            // the listener, so a recycled row shares its current entry.
            final String shareLink = hoverridLink;
            getShareView(mViewHolder).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);

                        // The subject is the title, and the body is the title and the link on two
                        // lines, passed through the footer share-text helper.
                        String share = Utils.getFooterShareText(title + "\n" + shareLink, false);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, share);

                        // Opens a chooser with no title; any exception while building or starting
                        // it is caught and ignored.
                        mContext.startActivity(Intent.createChooser(sendIntent, null));
                    } catch (Exception e) {
                    }
                }
            });
        }

        // An empty title sets empty text, so a recycled row does not keep the previous entry's
        // title.
        if (!TextUtils.isEmpty(template.getTitle())) {
            getTextView(mViewHolder).setText(Html.fromHtml(template.getTitle()));
        } else {
            getTextView(mViewHolder).setText("");
        }
        final String hoverridLinkFinal = hoverridLink;
        getTextView(mViewHolder).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final String hoverLink = hoverridLinkFinal;
                // Article links open in the app. For a link ending in "articleshow/12345.cms", the
                // split gives "12345.cms", and removing ".cms" yields the id "12345". Links
                // without that marker go to a browser tab instead.
                if (hoverLink.contains("articleshow/")) {
                    String[] split = hoverLink.split("articleshow/");
                    if (split != null && split.length > 1) {
                        String id = split[1].replace(".cms", "");
                        openStoryPage(id, title);
                        // The listener is notified only on the article path, after the story page
                        // has been requested, and never for browser links.
                        if (getOnLiveBlogItemSelectedListener(LiveBlogItemView.this)!=null){
                            getOnLiveBlogItemSelectedListener(LiveBlogItemView.this).onLiveBlogItemSelected();
                        }
                    }
                } else {
                    ((BaseActivity) mContext).getCurrentFragment().openGenericChromeTab(null, mContext, mNavigationControl, hoverLink);
                }
            }
        });

        // Type "t" is a text or quote entry and never shows media. If the description XML is
        // null, empty or "null", or the title is empty, the small description is shown.
        if ("t".equalsIgnoreCase(template.getType())) {
            String shortDateTime = template.getShortDateTime();
            getTimeLineView(mViewHolder).setText(shortDateTime);
            getMediaImageView(mViewHolder).setVisibility(View.GONE);
            getPlayImageView(mViewHolder).setVisibility(View.GONE);
            if (TextUtils.isEmpty(template.getLbmdescrptionXML()) || "null".equalsIgnoreCase(template.getLbmdescrptionXML()) || TextUtils.isEmpty(template.getTitle())) {
                getAuthorNamesView(mViewHolder).setVisibility(View.GONE);
                getDescriptionView(mViewHolder).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(template.getSmallDesc())) {
                    getDescriptionView(mViewHolder).setText(Html.fromHtml(template.getSmallDesc()));
                }
            } else {
                // Otherwise the title set earlier is overwritten with the same title wrapped in
                // quotation marks inside italic tags, and the author line shows the description
                // XML rendered as HTML.
                String htm = template.getTitle();
                Spannable wordtoSpan = new SpannableString(htm);
                wordtoSpan.setSpan(new StyleSpan(Typeface.ITALIC), 0, htm.length(), 0);
                getTextView(mViewHolder).setText(Html.fromHtml("<i>" + "\"" + htm + "\"" + "</i>"));
                getDescriptionView(mViewHolder).setVisibility(View.GONE);
                getAuthorNamesView(mViewHolder).setVisibility(View.VISIBLE);

                getAuthorNamesView(mViewHolder).setText(Html.fromHtml(template.getLbmdescrptionXML()));
            }
        } else {
            // Author names appear only for quote entries, so every other type hides them first.
            getAuthorNamesView(mViewHolder).setVisibility(View.GONE);

            if ("m".equalsIgnoreCase(template.getType())) {
                getMediaImageView(mViewHolder).setVisibility(View.VISIBLE);
                getPlayImageView(mViewHolder).setVisibility(View.GONE);
                // The description shows only when a small description exists; the
                // LinkMovementMethod set below makes links inside its HTML tappable.
                getDescriptionView(mViewHolder).setVisibility(TextUtils.isEmpty(template.getSmallDesc()) ? View.GONE : View.VISIBLE);
                String shortDateTime = template.getShortDateTime();
                getTimeLineView(mViewHolder).setText(shortDateTime);
                getDescriptionView(mViewHolder).setMovementMethod(LinkMovementMethod
                        .getInstance());
                if (!TextUtils.isEmpty(template.getSmallDesc())) {
                    getDescriptionView(mViewHolder).setText(Html.fromHtml(template.getSmallDesc()));
                }

                if (!TextUtils.isEmpty(template.getImgUrl())) {
                    getMediaImageView(mViewHolder).setVisibility(View.VISIBLE);
                    // The placeholder is set first, replacing any earlier image on a recycled row,
                    // before bindImage is given the URL.
                    getMediaImageView(mViewHolder).setImageResource(R.drawable
                            .place_holder_notification);
                    String url = "https://" + template.getImgUrl();
                    getMediaImageView(mViewHolder).bindImage(url);
                } else {
                    getMediaImageView(mViewHolder).setVisibility(View.GONE);
                }
                // Clearing the listener removes a video click handler left over from when the same
                // row showed a "v" entry.
                getMediaImageView(mViewHolder).setOnClickListener(null);
            } else if ("v".equalsIgnoreCase(template.getType())) {
                getMediaImageView(mViewHolder).setVisibility(View.VISIBLE);
                getPlayImageView(mViewHolder).setVisibility(View.VISIBLE);

                String shortDateTime = template.getShortDateTime();
                getTimeLineView(mViewHolder).setText(shortDateTime);
                if (!TextUtils.isEmpty(template.getVideoImgUrl())) {
                    getMediaImageView(mViewHolder).setVisibility(View.VISIBLE);
                    getMediaImageView(mViewHolder).setImageResource(R.drawable.place_holder_notification);
                    getMediaImageView(mViewHolder).bindImage(template.getVideoImgUrl());
                    // Moves the play icon above the thumbnail in drawing order so it overlays the
                    // image.
                    getPlayImageView(mViewHolder).bringToFront();
                } else {
                    getMediaImageView(mViewHolder).setVisibility(View.GONE);
                }

                // Tapping the thumbnail hands the video URL to whatever app handles ACTION_VIEW;
                // an empty URL makes the tap do nothing.
                getMediaImageView(mViewHolder).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(videoUrl)) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                            ((BaseActivity) mContext).startActivity(browserIntent);
                        }
                    }
                });
            }
        }
    }
    /**
     * Forwards directly to launchStoryPage.
     */
    private void openStoryPage(String sourceItem, String title) {
        launchStoryPage(sourceItem, title);
    }

    private void launchStoryPage(String itemId, String title) {
        // When a navigation control exists, it is given the article id before the activity opens
        // the story page with that same id.
        if (mNavigationControl != null) {
            mNavigationControl.setBusinessObjectId(itemId);
        }
        ((BaseActivity) mContext).launchStoryPage(itemId, mNavigationControl,false);
    }
    /**
     * Each getter returns one view from the holder passed in; setViewData always passes
     * mViewHolder.
     */
    private TextView getTextView(ThisViewHolder viewHolder) {
        return viewHolder.mTextView;
    }

    private TextView getDescriptionView(ThisViewHolder viewHolder) {
        return viewHolder.mDescription;
    }

    private TextView getAuthorNamesView(ThisViewHolder viewHolder) {
        return viewHolder.mAuthorNames;
    }

    private CustomImageView getMediaImageView(ThisViewHolder viewHolder) {
        return viewHolder.mImageView;
    }

    private TextView getTimeLineView(ThisViewHolder viewHolder) {
        return viewHolder.mTimeLine;
    }

    private TextView getShareView(ThisViewHolder viewHolder) {
        return viewHolder.mShare;
    }

    private ImageView getPlayImageView(ThisViewHolder viewHolder) {
        return viewHolder.imgViewPlay;
    }

    /**
     * Finds the row's views once and applies fonts and the share icon, drawn at the right end of
     * the share text, so binding only sets content and visibility.
     */
    public class ThisViewHolder {
        private TextView mTextView;
        private TextView mDescription;
        private TextView mAuthorNames;
        private TextView mTimeLine;
        private TextView mShare;
        private CustomImageView mImageView;
        private ImageView imgViewPlay;

        public ThisViewHolder(View view) {
            mTextView = (TextView) view.findViewById(R.id.lb_text_view);
            mDescription = (TextView) view.findViewById(R.id.tv_description);
            mAuthorNames = (TextView) view.findViewById(R.id.tv_quote_author_names);
            mTimeLine = (TextView) view.findViewById(R.id.lb_time_line);
            mShare = (TextView) view.findViewById(R.id.lb_share);
            mImageView = (CustomImageView) view.findViewById(R.id.lb_image_view);
            imgViewPlay = (ImageView) view.findViewById(R.id.imgViewPlay);

            mShare.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_share_blue, 0);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mTextView);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mDescription);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mAuthorNames);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mTimeLine);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mShare);
        }
    }

    public void setOnLiveBlogItemSelecteddListener(Interfaces.OnLiveBlogItemSelecteddListener onLiveBlogItemSelecteddListener) {
        this.onLiveBlogItemSelecteddListener = onLiveBlogItemSelecteddListener;
    }

    /**
     * Static accessor used by the title click handler; it returns null when no listener was set,
     * and the caller checks for that.
     */
    public static Interfaces.OnLiveBlogItemSelecteddListener getOnLiveBlogItemSelectedListener(LiveBlogItemView liveBlogItemView) {
        return liveBlogItemView.onLiveBlogItemSelecteddListener;
    }
}
