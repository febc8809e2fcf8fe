/*
 * Renders one news item as a big-image podcast card in a multi-type list. createViewHolder
 * inflates the layout, finds the headline, image and listen label, wires up clicks and stores the
 * holder as a view tag. bindItemView later reads that holder back, registers the item id with the
 * adapter and fills in the views. The listen label shows a playing or an idle state, worked out
 * from adapter fields and the activity's current podcast. That state is saved as a tag, which
 * onClick reads to choose between pausing and starting playback.
 */
package unnamed;

import com.et.reader.util.Utility;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.NewsItem;
import com.et.reader.util.CustomTypefaceSpan;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

import java.util.ArrayList;

public final class PodcastBigImageItem extends BaseFeedItemView {
    /**
     * Holder, position and player are overwritten on every bind, so they hold the values of the
     * most recently bound item.
     */
    public ItemViewHolder11 holder;
    public final int layoutId;
    public boolean isPlaying;
    public Integer position;
    public MultiTypeAdapter player;

    public PodcastBigImageItem(Context context) {
        super(context, 0);
        this.layoutId = R.layout.view_item_news_bigimage;
    }

    /**
     * When z is false, shows the podcast icon and "LISTEN", followed by " • " and the duration
     * through concatTwo when str is non-empty; a null or empty duration gives just "LISTEN". When
     * z is true, shows the pause icon and a fixed "LISTENING •••" with no duration.
     */
    public static void setListenLabel(TextView textView, String str, boolean z) {
        if (!z) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mm_podcast, 0, 0, 0);
            StringBuilder sb = new StringBuilder("LISTEN");
            sb.append(TextUtils.isEmpty(str) ? "" : CompatHelpers.concatTwo(" \u2022 ", str));
            textView.setText(sb.toString());
            return;
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_podcast_pause_white, 0, 0, 0);
        textView.setText("LISTENING \u2022\u2022\u2022");
    }

    /**
     * Decides between playing and idle in priority order. First, this row is the adapter's
     * selectedPosition while animated is set. Next, the item id equals the adapter's filterQuery,
     * and then animated alone decides. Last, the activity's current podcast has this id and its
     * state is Playing. The result is stored in isPlaying and as the podcast_playing_status tag
     * that onClick reads.
     */
    private void setPlayPauseIcon(NewsItem newsItem) {
        Integer num = this.position;
        MultiTypeAdapter multiTypeAdapter = this.player;
        if (num == multiTypeAdapter.selectedPosition && multiTypeAdapter.animated) {
            setListenLabel(this.holder.subtitleView, newsItem.getDuration(), true);
            this.isPlaying = true;
        } else if (newsItem.getId().equals(this.player.filterQuery)) {
            if (this.player.animated) {
                setListenLabel(this.holder.subtitleView, newsItem.getDuration(), true);
            } else {
                setListenLabel(this.holder.subtitleView, newsItem.getDuration(), false);
            }
            this.isPlaying = this.player.animated;
        } else if (((ETActivity) this.context).currentPodcastItem == null || !newsItem.getId().equals(((ETActivity) this.context).currentPodcastItem.getId()) || ((ETActivity) this.context).podcastState != PodcastService.State.Playing) {
            setListenLabel(this.holder.subtitleView, newsItem.getDuration(), false);
            this.isPlaying = false;
        } else {
            setListenLabel(this.holder.subtitleView, newsItem.getDuration(), true);
            this.isPlaying = true;
        }
        this.holder.subtitleView.setTag(R.id.podcast_playing_status, Boolean.valueOf(this.isPlaying));
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup viewGroup, Object obj, Boolean bool) {
        // A missing view is inflated from layoutId before the tags are read.
        if (view == null) {
            view = inflateAndTrackView(this.layoutId, viewGroup);
        }
        NewsItem newsItem = (NewsItem) obj;
        this.player = adapter;
        Integer num = (Integer) view.getTag(R.string.key_view_adapter_position);
        this.position = num;
        this.player.registerKey(num, newsItem.getId());
        ItemViewHolder11 itemViewHolder11 = (ItemViewHolder11) view.getTag(R.id.view_item_podcast_bigimage_id);
        this.holder = itemViewHolder11;
        view.setOnClickListener(this);
        // The NewsItem is stored as the plain tag of both the root view and the listen label, and
        // onClick reads it back to build the podcast item.
        view.setTag(newsItem);
        this.holder.subtitleView.setVisibility(View.VISIBLE);
        this.holder.subtitleView.setTag(newsItem);
        setPlayPauseIcon(newsItem);
        if (!TextUtils.isEmpty(newsItem.getIm())) {
            // Style 1 makes the headline's current typeface bold when an image url is present;
            // without a url the image view is hidden.
            this.holder.titleView.setTypeface(this.holder.titleView.getTypeface(), 1);
            this.holder.iconView.setVisibility(View.VISIBLE);
            CustomImageView customImageView = this.holder.iconView;
            String im = newsItem.getIm();
            customImageView.getClass();
            customImageView.loadImage(im, ImageView.ScaleType.FIT_CENTER);
        } else {
            itemViewHolder11.iconView.setVisibility(View.GONE);
        }
        // A headline that needs no login, or any headline once getUser returns a user, is shown as
        // plain text: regular weight if the story has been read and bold if not.
        if (!newsItem.isLoginRequired() || SsoSessionManager.getInstance().getUser() != null) {
            if (com.et.rsm.ReadStoryTracker.getInstance(AppContextHolder.getApplication()).isStoryRead(newsItem.getId())) {
                AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, itemViewHolder11.titleView);
            } else {
                AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_BOLD, itemViewHolder11.titleView);
            }
            itemViewHolder11.titleView.setText(newsItem.getHl());
            return;
        }
        // Otherwise the headline gets a trailing space and "F", drawn in the icon font in red,
        // while the headline text is white. Read stories use the regular face and unread stories
        // the bold one. The text span ends at length minus 2, so the space stays unstyled. For
        // example, a 10-character headline becomes 12 characters, with text spans over 0–10 and
        // icon spans over 11–12.
        try {
            Typeface font = FontFactory.getFont(this.context, "fonts/Montserrat-Bold.ttf");
            Typeface font2 = FontFactory.getFont(this.context, "fonts/Montserrat-Regular.ttf");
            Typeface font3 = FontFactory.getFont(this.context, "fonts/ETText-Icons.otf");
            String hl = newsItem.getHl();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(hl + " F");
            if (com.et.rsm.ReadStoryTracker.getInstance(AppContextHolder.getApplication()).isStoryRead(newsItem.getId())) {
                spannableStringBuilder.setSpan(new CustomTypefaceSpan(font2), 0, spannableStringBuilder.length() - 2, 34);
                spannableStringBuilder.setSpan(new CustomTypefaceSpan(font3), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 34);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, spannableStringBuilder.length() - 2, 34);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 34);
            } else {
                spannableStringBuilder.setSpan(new CustomTypefaceSpan(font), 0, spannableStringBuilder.length() - 2, 34);
                spannableStringBuilder.setSpan(new CustomTypefaceSpan(font3), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 34);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, spannableStringBuilder.length() - 2, 34);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 34);
            }
            this.holder.titleView.setText(spannableStringBuilder);
        } catch (Exception unused) {
            itemViewHolder11.titleView.setText(newsItem.getHl());
        }
    }

    /**
     * Looks up the views once per holder and stores the holder under the
     * view_item_podcast_bigimage_id tag, which bindItemView reads back. The fonts set here may be
     * replaced by bindItemView. This object is the click listener for both the container and the
     * listen label.
     */
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder onCreateViewHolder = inflateViewHolder(this.layoutId, viewGroup);
        View view = onCreateViewHolder.itemView;
        ItemViewHolder11 itemViewHolder11 = new ItemViewHolder11();
        itemViewHolder11.titleView = (TextView) view.findViewById(R.id.headline);
        itemViewHolder11.iconView = (CustomImageView) view.findViewById(R.id.imgView);
        ((RelativeLayout) view.findViewById(R.id.new_item_big_container)).setOnClickListener(this);
        itemViewHolder11.subtitleView = (TextView) view.findViewById(R.id.listen_button);
        itemViewHolder11.subtitleView.setOnClickListener(this);
        itemViewHolder11.subtitleView.setCompoundDrawablePadding(10);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_BOLD, itemViewHolder11.titleView);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, itemViewHolder11.subtitleView);
        onCreateViewHolder.itemView.setTag(R.id.view_item_podcast_bigimage_id, itemViewHolder11);
        return onCreateViewHolder;
    }

    /**
     * The clicked view's tag is cast to NewsItem. A container click opens podcast details with a
     * one-item list starting at index 0. A listen-label click pauses when the stored status is
     * true; otherwise it sets the parent section and the template name "Listing" on the item and
     * passes it to clearAndplay.
     */
    @Override
    public final void onClick(View view) {
        com.talrivo.model.dto.NewsItem podcastNewsItem = Utility.preparePodcastNewsItem((NewsItem) view.getTag());
        if (view.getId() == R.id.new_item_big_container) {
            ArrayList<PodcastPlayable> arrayList = new ArrayList<>();
            arrayList.add(podcastNewsItem);
            PodcastManager.showDetails(view.getContext(), 0, arrayList, true);
        } else if (view.getId() == R.id.listen_button) {
            if (!((Boolean) view.getTag(R.id.podcast_playing_status)).booleanValue()) {
                podcastNewsItem.setSectionName(navigationControl.getParentSection());
                podcastNewsItem.setTemplateName("Listing");
                PodcastManager.clearAndplay((ActivityBase) this.context, podcastNewsItem, null);
                return;
            }
            PodcastManager.pause(view.getContext());
        }
    }
}
