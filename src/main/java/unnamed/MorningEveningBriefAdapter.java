/*
 * Binds a morning or evening brief news card in a list and reports its views and taps to the
 * home-feed tracker. onBindPosition records the adapter position. bind then fills the tracking map
 * and sets the card's title, image, divider and template-specific labels. onItemVisible and the
 * tap handler both send a copy of that map. A tap also opens the item through a news click
 * listener, provided the item has a web URL.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

import java.util.HashMap;

public final class MorningEveningBriefAdapter extends BaseItemView {

  /**
   * Read by bind, by the tap handler and for the view tag, so it holds whatever the most recent
   * onBindPosition call stored.
   */
  public int position;
  /**
   * Each bind overwrites these keys but never clears them, except content_msid and headline, which
   * each bind removes first. Another key the latest bind skips keeps its earlier value.
   */
  public final HashMap<String, String> trackingParams = new HashMap<>();

  public MorningEveningBriefAdapter(Context mContext) {
    super(mContext);
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_morning_evening_brief_item;
  }

  @Override
  public final void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter parent, int position, Object parentItem) {
    this.position = position;
  }

  @Override
  public final void bind(Object dataItem, ItemHolder2 holder) {
    final NewsItem newsItem = (NewsItem) dataItem;
    final PrimeHomeListingItemBinding prbinding = (PrimeHomeListingItemBinding) holder.binding;
    // The tracked slot is the adapter position minus one, so position 3 is tracked as slot 2.
    // Position 0 writes nothing, and slot_position then keeps any value from an earlier bind.
    int colonyPosition = position;
    if (colonyPosition > 0) {
      colonyPosition--;
      trackingParams.put("slot_position", String.valueOf(colonyPosition));
    }
    // Removed first, so an item with an empty id does not report the previous item's id and
    // headline.
    trackingParams.remove("content_msid");
    trackingParams.remove("headline");
    if (!TextUtils.isEmpty(newsItem.getId())) {
      trackingParams.put("content_msid", newsItem.getId());
      String headline = newsItem.getHl();
      // A null headline is tracked as a fixed placeholder text; this branch is reached only when
      // the id is non-empty.
      trackingParams.put("headline",
          (headline != null ? headline : "Empty Headline"));
    }
    // The listener captures this item, but the position it tracks is read from the field at tap
    // time, not at bind time.
    prbinding.getRoot().setOnClickListener(v -> startWebViewBriefActivity(newsItem, v));
    prbinding.getRoot().setTag(newsItem);
    prbinding.getRoot().setTag(R.id.news_listing_position, position);
    prbinding.setTitleText(newsItem.getHl());
    // A no-image flag of "1", in any letter case, sets an empty icon URL instead of the item's
    // image.
    if ("1".equalsIgnoreCase(newsItem.getNoImage())) {
      prbinding.setIconUrl("");
    } else {
      prbinding.setIconUrl(newsItem.getIm());
    }
    prbinding.setDividerType(newsItem.dividerType);
    if ("mb".equals(newsItem.getTemplate())) {
      prbinding.setCtaText("MORNING");
      prbinding.setFooterText(newsItem.getBtnText());
      prbinding.setSubtitleText("NEWSDESK MORNING BRIEF");
    } else if ("eb".equals(newsItem.getTemplate())) {
      prbinding.setCtaText("EVENING");
      prbinding.setFooterText(newsItem.getBtnText());
      prbinding.setSubtitleText("NEWSDESK EVENING BRIEF");
    } else {
      // Other templates clear only the CTA text; the footer and subtitle keep whatever the binding
      // held before.
      prbinding.setCtaText(null);
    }
  }

  @Override
  public final void onItemVisible(int position, Object dataItem) {
    // A copy of the map is passed, so later binds that change trackingParams leave the map handed
    // over here unchanged.
    trackHomeFeedEvent("Morning Evening Brief Card", false, false,
        new HashMap<>(this.trackingParams), dataItem, position);
  }

  private void startWebViewBriefActivity(NewsItem item, android.view.View view) {
    AppLogger.log("HOURLY_BRIEF_TAPPED",
        mContext.getClass().getSimpleName() + "-message tapped" + item.toString());
    trackHomeFeedEvent("Morning Evening Brief Card", true, false,
        new HashMap<>(this.trackingParams), item, position);
    // Subscribed and unsubscribed users go through the same steps. With an empty web URL nothing
    // opens, although the tap has already been logged and tracked.
    if (com.et.reader.ETApp.isUserSubscribed() && !TextUtils.isEmpty(
        item.getWu())) {
      // Only URLs containing cta=1 catch ActivityNotFoundException and show an error toast; for
      // other URLs that exception propagates.
      if (item.getWu().contains("cta=1")) {
        try {
          new com.et.reader.interfaces.NewsClickListener(this.mContext, navigationControl, newsItemClickedListener).onClick(view);
        } catch (ActivityNotFoundException e) {
          e.printStackTrace();
          Toast.makeText(this.mContext, "Oops, something went wrong. Please try after sometime.",
              Toast.LENGTH_SHORT).show();
        }
      } else {
        new com.et.reader.interfaces.NewsClickListener(this.mContext, navigationControl, newsItemClickedListener).onClick(view);
      }
    } else if (!TextUtils.isEmpty(item.getWu())) {
      if (item.getWu().contains("cta=1")) {
        try {
          new com.et.reader.interfaces.NewsClickListener(this.mContext, navigationControl, newsItemClickedListener).onClick(view);
        } catch (ActivityNotFoundException e) {
          e.printStackTrace();
          Toast.makeText(this.mContext, "Oops, something went wrong. Please try after sometime.",
              Toast.LENGTH_SHORT).show();
        }
      } else {
        new com.et.reader.interfaces.NewsClickListener(this.mContext, navigationControl, newsItemClickedListener).onClick(view);
      }
    }
  }
}
