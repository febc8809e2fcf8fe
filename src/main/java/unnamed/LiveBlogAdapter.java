/*
 * Renders live-blog entries in a multi-type list. createViewHolder finds the child views once,
 * applies fonts and a share icon, and stores the holder under a keyed view tag. bindItemView loads
 * that holder into the viewHolder field, stores the item in the view's plain tag and calls
 * setViewData. setViewData resolves the entry's link, styles the title and share views, then shows
 * text, image or video content depending on the type string "t", "m" or "v".
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.LiveBlogModel;

public final class LiveBlogAdapter extends BaseFeedItemView {
    /**
     * Layout resource used by createViewHolder and by bindItemView when no view is passed in.
     */
    public int itemLayoutRes;
    /**
     * Holder of the most recently bound view. setViewData writes only through this field, so
     * bindItemView must set it before calling setViewData.
     */
    public LiveBlogViewHolder viewHolder;

    @Override
    public final void bindItemView(MultiTypeAdapter multiTypeAdapter, View view, ViewGroup viewGroup, Object obj, Boolean bool) {
        if (view == null) {
            view = inflateAndTrackView(this.itemLayoutRes, viewGroup);
        }
        // The holder comes from the keyed tag that createViewHolder stores. The plain tag is
        // overwritten with the item on the next lines.
        this.viewHolder = (LiveBlogViewHolder) view.getTag(R.id.view_item_live_blog);
        BusinessObject businessObject = (BusinessObject) obj;
        view.setTag(businessObject);
        setViewData(businessObject);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder createBindingViewHolder = createBindingViewHolder(this.itemLayoutRes, viewGroup);
        View view = createBindingViewHolder.itemView;
        LiveBlogViewHolder holder = new LiveBlogViewHolder();
        holder.titleView = (TextView) view.findViewById(R.id.lb_text_view);
        holder.descriptionView = (TextView) view.findViewById(R.id.tv_description);
        holder.quoteAuthorView = (TextView) view.findViewById(R.id.tv_quote_author_names);
        holder.timeView = (TextView) view.findViewById(R.id.lb_time_line);
        holder.shareView = (TextView) view.findViewById(R.id.lb_share);
        holder.imageView = (CustomImageView) view.findViewById(R.id.lb_image_view);
        holder.playIcon = (ImageView) view.findViewById(R.id.imgViewPlay);
        // Places the share drawable at the end (right) side of the share text.
        holder.shareView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_share_blue, 0);
        SharedPreferences prefs = AppPreferences.prefs;
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, holder.titleView);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, holder.descriptionView);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, holder.quoteAuthorView);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, holder.timeView);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, holder.shareView);
        // A keyed tag is used so the plain tag stays free for the item set in bindItemView.
        createBindingViewHolder.itemView.setTag(R.id.view_item_live_blog, holder);
        return createBindingViewHolder;
    }

    public void setOnLiveBlogItemSelecteddListener(OnLiveBlogItemSelectedListener onLiveBlogItemSelecteddListener) {
    }

    private void setViewData(BusinessObject businessObject) {
        String str;
        boolean z;
        LiveBlogModel.Lbcontent lbcontent = (LiveBlogModel.Lbcontent) businessObject;
        String hoverridLink = lbcontent.getHoverridLink();
        boolean isValidUrl = URLUtil.isValidUrl(hoverridLink);
        // A valid URL is kept and marks the link usable. A null, blank or literal "null" value, or
        // text not starting with "/", is kept as is with z false, because isValidUrl rejects it.
        if (isValidUrl || hoverridLink == null || hoverridLink.trim().equalsIgnoreCase("null") || hoverridLink.trim().length() == 0 || !hoverridLink.startsWith("/")) {
            z = isValidUrl;
            str = hoverridLink;
        } else {
            // A relative path such as "/live/123" becomes an absolute link on the portal's fixed
            // origin and counts as usable.
            str = "https://newsportal.example" + hoverridLink;
            z = true;
        }
        String title = lbcontent.getTitle();
        String videoUrl = lbcontent.getVideoUrl();
        // Without a usable link the title is shown in the plain text colour and disabled. With one
        // it gets the link colour and is enabled.
        if (!z) {
            this.viewHolder.titleView.setClickable(false);
            this.viewHolder.titleView.setTextColor(Color.parseColor("#1B1B1B"));
            this.viewHolder.titleView.setEnabled(false);
        } else {
            this.viewHolder.titleView.setTextColor(Color.parseColor("#05499A"));
            this.viewHolder.titleView.setClickable(true);
            this.viewHolder.titleView.setEnabled(true);
        }
        // Share appears for any non-empty link other than "null", even one that is not a usable
        // URL. For example, "abc" shows share while the title stays disabled.
        if (!"null".equalsIgnoreCase(str) && !TextUtils.isEmpty(str)) {
            this.viewHolder.shareView.setVisibility(View.VISIBLE);
            this.viewHolder.shareView.setOnClickListener(new ShareClickListener(this, title, str));
        } else {
            this.viewHolder.shareView.setVisibility(View.GONE);
        }
        // An empty title leaves the text view's current text in place.
        if (!TextUtils.isEmpty(lbcontent.getTitle())) {
            this.viewHolder.titleView.setText(Html.fromHtml(lbcontent.getTitle()));
        }
        // The listener is attached in every case and receives the resolved link, which may be
        // null, and the raw title.
        this.viewHolder.titleView.setOnClickListener(new LiveBlogClickListener(this, str, title));
        // Type codes are matched case-insensitively.
        if ("t".equalsIgnoreCase(lbcontent.getType())) {
            String shortDateTime = lbcontent.getShortDateTime();
            this.viewHolder.timeView.setText(shortDateTime);
            this.viewHolder.imageView.setVisibility(View.GONE);
            this.viewHolder.playIcon.setVisibility(View.GONE);
            // A null, empty or literal "null" description skips the quote branch, as does an
            // empty title.
            if (!TextUtils.isEmpty(lbcontent.getLbmdescrptionXML()) && !"null".equalsIgnoreCase(lbcontent.getLbmdescrptionXML()) && !TextUtils.isEmpty(lbcontent.getTitle())) {
                String title2 = lbcontent.getTitle();
                StyleSpan styleSpan = new StyleSpan(2);
                SpannableString spannableString = new SpannableString(title2);
                spannableString.setSpan(styleSpan, 0, title2.length(), 0);
                this.viewHolder.titleView.setText(Html.fromHtml("<i>\"" + title2 + "\"</i>"));
                this.viewHolder.descriptionView.setVisibility(View.GONE);
                this.viewHolder.quoteAuthorView.setVisibility(View.VISIBLE);
                this.viewHolder.quoteAuthorView.setText(Html.fromHtml(lbcontent.getLbmdescrptionXML()));
                return;
            }
            // Plain text entries hide the author line and show the short description.
            this.viewHolder.quoteAuthorView.setVisibility(View.GONE);
            this.viewHolder.descriptionView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(lbcontent.getSmallDesc())) {
                this.viewHolder.descriptionView.setText(Html.fromHtml(lbcontent.getSmallDesc()));
            }
        } else {
            // Every type other than "t" hides the author line; types other than "m" and "v" change
            // nothing else.
            this.viewHolder.quoteAuthorView.setVisibility(View.GONE);
            if ("m".equalsIgnoreCase(lbcontent.getType())) {
                this.viewHolder.imageView.setVisibility(View.VISIBLE);
                this.viewHolder.playIcon.setVisibility(View.GONE);
                // The description is hidden when the short description is empty.
                this.viewHolder.descriptionView.setVisibility(TextUtils.isEmpty(lbcontent.getSmallDesc()) ? View.GONE : View.VISIBLE);
                String shortDateTime2 = lbcontent.getShortDateTime();
                this.viewHolder.timeView.setText(shortDateTime2);
                // LinkMovementMethod makes links inside the HTML description respond to taps.
                this.viewHolder.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                if (!TextUtils.isEmpty(lbcontent.getSmallDesc())) {
                    this.viewHolder.descriptionView.setText(Html.fromHtml(lbcontent.getSmallDesc()));
                }
                if (!TextUtils.isEmpty(lbcontent.getImgUrl())) {
                    this.viewHolder.imageView.setVisibility(View.VISIBLE);
                    // The placeholder shows until loadImage delivers the picture.
                    this.viewHolder.imageView.setImageResource(R.drawable.place_holder_notification);
                    this.viewHolder.imageView.loadImage("https://" + lbcontent.getImgUrl());
                } else {
                    this.viewHolder.imageView.setVisibility(View.GONE);
                }
                // Removes any click listener a recycled view may still carry from a "v" entry.
                this.viewHolder.imageView.setOnClickListener(null);
            } else if ("v".equalsIgnoreCase(lbcontent.getType())) {
                this.viewHolder.imageView.setVisibility(View.VISIBLE);
                this.viewHolder.playIcon.setVisibility(View.VISIBLE);
                String shortDateTime3 = lbcontent.getShortDateTime();
                this.viewHolder.timeView.setText(shortDateTime3);
                if (!TextUtils.isEmpty(lbcontent.getVideoImgUrl())) {
                    this.viewHolder.imageView.setVisibility(View.VISIBLE);
                    this.viewHolder.imageView.setImageResource(R.drawable.place_holder_notification);
                    // The video thumbnail URL is used as given, unlike the "m" image URL.
                    this.viewHolder.imageView.loadImage(lbcontent.getVideoImgUrl());
                    // Keeps the play icon drawn above the thumbnail within their shared parent.
                    this.viewHolder.playIcon.bringToFront();
                } else {
                    this.viewHolder.imageView.setVisibility(View.GONE);
                }
                // Tapping the thumbnail passes the video URL to the listener's two-argument form.
                this.viewHolder.imageView.setOnClickListener(new LiveBlogClickListener(this, videoUrl));
            }
        }
    }

    public LiveBlogAdapter(Context context, int i) {
        super(context, i);
    }
}
