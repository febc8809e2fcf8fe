/*
 * Feed item view for a slideshow showcase header. createViewHolder inflates the layout, collects
 * its views into a NewsViewHolder stored under a keyed tag, and wires six icon views to one shared
 * dispatcher. bindItemView expects that keyed tag on the view it binds. It tags the views with the
 * SlideshowItems item, fills in the title and a composed subtitle, and asks a bookmark manager
 * whether the item is bookmarked. handleShare sends the slide name and its wu value to a share
 * target chosen by ordinal.
 */
package unnamed;

import com.et.reader.util.Utils;
import com.et.reader.constants.Constants;

import com.et.reader.constants.Constants.ShareTypes;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.SlideshowItems;

public final class ShowcaseHeaderView extends BaseFeedItemView
{
    public NewsViewHolder holder;
    public BookmarkManager loader;

    public final int layoutId = R.layout.view_item_showcase_header;
    /**
     * This one dispatcher is shared by all six icon views wired in createViewHolder.
     */
    public final ClickDispatcher5 clickListener;

    public ShowcaseHeaderView(Context context)
    {
        super(context, 0);

        clickListener = new ClickDispatcher5(this, 17);

    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapterContext, View convertView, ViewGroup parent, Object item, Boolean isVisible)
    {
        if (convertView == null)
        {
            convertView = inflateAndTrackView(layoutId,parent);
        }
        // The holder is read from the keyed tag that createViewHolder stores. A view without that
        // tag leaves holder null, and the setTag calls below then throw.
        holder = (NewsViewHolder) convertView.getTag(R.id.view_item_showcase_header_id);

        // The item must be a SlideshowItems, otherwise the cast throws ClassCastException.
        SlideshowItems slideShow = (SlideshowItems) ((BusinessObject) item);
        convertView.setOnClickListener(this);
        // The plain tag is replaced with the item, while the holder stays under its own id key.
        // The root and every icon carry the same item, and the root uses this view as its click
        // listener.
        convertView.setTag(slideShow);
        holder.thumbnailView.setTag(slideShow);
        holder.iconView.setTag(slideShow);
        holder.commentIcon.setTag(slideShow);
        holder.bookmarkIcon.setTag(slideShow);
        holder.shareIcon.setTag(slideShow);
        holder.overflowIcon.setTag(slideShow);

        // Setting the showcase header title
        if (slideShow != null && !TextUtils.isEmpty(slideShow.getSlideName()))
        {
            holder.titleView.setText(slideShow.getSlideName());
            holder.titleView.setVisibility(View.VISIBLE);
        } else
        {
            holder.titleView.setVisibility(View.GONE);
        }

        // Setting the showcase header subtitle which is a combination of three
        // attributes with a delimiter(-,|)
        String subtitle = "";
        if (slideShow != null)
        {
            // Builds "bl - ag | " when both parts are present, otherwise the one present part plus
            // " | ". Example: bl "A", ag "B", da "D" gives "A - B | D". With only da, the subtitle
            // is just "D".
            if (!TextUtils.isEmpty(slideShow.getAg()) && !TextUtils.isEmpty(slideShow.getBl()))
            {
                subtitle = slideShow.getBl() + " - " + slideShow.getAg() + " | ";
            } else if (!TextUtils.isEmpty(slideShow.getAg()))
            {
                subtitle += slideShow.getAg() + " | ";
            } else if (!TextUtils.isEmpty(slideShow.getBl()))
            {
                subtitle += slideShow.getBl() + " | ";
            }

            // Setting the date
            if (!TextUtils.isEmpty(slideShow.getDa()))
                subtitle = new StringBuilder(subtitle).append(slideShow.getDa()).toString();

            // A non-empty dateline wins over the composed subtitle. The view is hidden only when
            // both are empty. With a null item, the subtitle view keeps whatever state the
            // recycled view had.
            if (!TextUtils.isEmpty(slideShow.getDateline()))
            {
                holder.subtitleView.setText(slideShow.getDateline());
                holder.subtitleView.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(subtitle))
            {
                holder.subtitleView.setText(subtitle);
                holder.subtitleView.setVisibility(View.VISIBLE);
            } else
            {
                holder.subtitleView.setVisibility(View.GONE);
            }

        }

        loader = BookmarkManager.getInstance();

        // The check goes to the com.et.reader bookmarks manager, a different class from the
        // BookmarkManager stored in loader. It may receive a null item, and its answer comes back
        // through TaggedCallback's resultStatus.
        com.et.reader.bookmarks.managers.BookmarkManager.getInstance().isBookmarked(slideShow, new TaggedCallback(this, 8)::resultStatus);
    }

    public final void handleShare(SlideshowItems slideShow,ShareTypes target) {

        // The section name is used only by the Twitter branch.
        final String sectionName = (navigationControl != null) ? navigationControl.getParentSection() : null;
        // Targets are picked by enum position: 0 WhatsApp, 1 email, 2 Facebook, 3 Twitter, 4 SMS.
        // Each needs a non-empty slide name and wu; otherwise nothing is shared.
        switch (target.ordinal())
        {
            case 0:
                if (!TextUtils.isEmpty(slideShow.getSlideName()) && !TextUtils.isEmpty(slideShow.wu)) {
                    SocialShareHelper.getInstance().shareOnWhatsapp(context, slideShow.getSlideName(), slideShow.wu,
                            true, "On Slideshow");
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(slideShow.getSlideName()) && !TextUtils.isEmpty(slideShow.wu))
                    SocialShareHelper.getInstance().shareByEmail(context, slideShow.getSlideName(), slideShow.wu, new String[0]);
                break;
            case 2:
                // Facebook also requires a non-empty item list whose first entry has a non-empty
                // image URL.
                if (slideShow.getArrlistItem() != null && slideShow.getArrlistItem().size() > 0 &&
                        !TextUtils.isEmpty((slideShow.getArrlistItem().get(0)).getImageUrl()) &&
                        !TextUtils.isEmpty(slideShow.getSlideName()) && !TextUtils.isEmpty(slideShow.wu)) {
                    (slideShow.getArrlistItem().get(0)).getImageUrl();
                    SocialShareHelper.getInstance().shareOnFacebook(context, slideShow.wu, slideShow.getSlideName(), new String[]{"On Slideshow"});
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(slideShow.getSlideName()) && !TextUtils.isEmpty(slideShow.wu))
                    SocialShareHelper.getInstance().shareOnTwitter(context, slideShow.getSlideName(), slideShow.wu, true, sectionName, "On Slideshow");
                break;
            case 4:
                if (!TextUtils.isEmpty(slideShow.getSlideName()) && !TextUtils.isEmpty(slideShow.wu))
                    SocialShareHelper.getInstance().shareBySms(context, slideShow.getSlideName(), slideShow.wu, new String[]{"On Slideshow"});
                break;

            default:
                break;
        }

    }

    public CardView getCardView()
    {
        // Returns null until bindItemView has set holder, or when the layout has no card view.
        if (this.holder != null && this.holder.cardView != null)
        {
            return this.holder.cardView;
        }
        return null;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder = inflateViewHolder(layoutId, parent);
        View view = holder.itemView;
        NewsViewHolder newsViewHolder = new NewsViewHolder();
        // Holder fields are filled from layout ids; for example, thumbnailView is the
        // share_whatsapp view and overflowIcon is the bookmark_slideshow view.
        newsViewHolder.titleView =  view.findViewById(R.id.showcase_headline);
        newsViewHolder.subtitleView = view.findViewById(R.id.showcase_dateline);
        newsViewHolder.cardView =  view.findViewById(R.id.card_preview_showcase_header);
        newsViewHolder.thumbnailView = view.findViewById(R.id.share_whatsapp);
        newsViewHolder.iconView = view.findViewById(R.id.share_facebook);
        newsViewHolder.shareIcon = view.findViewById(R.id.share_twitter);
        newsViewHolder.bookmarkIcon = view.findViewById(R.id.share_sms);
        newsViewHolder.commentIcon =  view.findViewById(R.id.share_mail);
        newsViewHolder.overflowIcon =  view.findViewById(R.id.bookmark_slideshow);
        newsViewHolder.thumbnailView.setOnClickListener(clickListener);
        // The share_facebook view is made visible here whatever visibility the layout declares.
        newsViewHolder.iconView.setVisibility(View.VISIBLE);
        newsViewHolder.iconView.setOnClickListener(clickListener);
        newsViewHolder.shareIcon.setOnClickListener(clickListener);
        newsViewHolder.bookmarkIcon.setOnClickListener(clickListener);
        newsViewHolder.commentIcon.setOnClickListener(clickListener);
        newsViewHolder.overflowIcon.setOnClickListener(clickListener);

        // The value read here is not used.
        SharedPreferences preferences = Utils.getmSettings();
        // Bold and regular fonts are applied once here, when the holder is created, not on each
        // bind.
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_BOLD, new TextView[]{newsViewHolder.titleView});
        AppUtilities.applyFontFamily(context, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[]{newsViewHolder.subtitleView});

        // bindItemView reads the holder back from this keyed tag.
        view.setTag(R.id.view_item_showcase_header_id, newsViewHolder);
        return holder;
    }

}
