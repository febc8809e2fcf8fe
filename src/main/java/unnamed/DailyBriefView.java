/*
 * A feed item view for one daily-brief entry that handles clicks by comparing the clicked view's
 * id. The layout and read-more clicks ask the listener to open the article at position minus one.
 * The bookmark click toggles the current NewsItem through BookmarkManager. Read-more and share
 * clicks log an analytics event labelled by homeDailyBrief. Sharing sends a plain-text ACTION_SEND
 * chooser built from the headline, the URL and a fixed promotional line. setNewsItem and the
 * listener field must be set before the matching clicks arrive.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public final class DailyBriefView extends BaseFeedItemView {
   public Context context4;
   public View itemView;
   public int position;
   public int totalCount;
   public DailyBriefView2 listener;
   public Object shareHelper;
   public TextView headlineView;
   public RelativeLayout contentLayout;
   public ImageView primaryImage;
   public ImageView secondaryImage;
   public ProgressBar loadingBar;
   public NewsItem newsItem;
   public boolean homeDailyBrief;

   public DailyBriefView(Context context, int layoutId) {
      super(context, layoutId);
   }

   public final void shareArticle(String headline, String url) {
      // Any exception, such as a null context4 or no app able to handle the intent, is swallowed,
      // so a failed share does nothing.
      try {
         Intent intent = new Intent("android.intent.action.SEND");
         intent.setType("text/plain");
         intent.putExtra("android.intent.extra.SUBJECT", headline);
         // The shared text is the headline, a newline and the URL, with the promotional line
         // appended below.
         String text = headline + "\n" + url;
         SharedPreferences prefs = AppUtils.prefs;
         intent.putExtra("android.intent.extra.TEXT", text.concat("\n\n Download Market Ledger App to stay updated with Business News - https://applink.example/share\n"));
         this.context4.startActivity(Intent.createChooser(intent, null));
      } catch (Exception e) {
      }

   }

   @Override
   public final void onClick(View view) {
      // Only the two open-article branches use the listener, and they fail if it is null.
      DailyBriefView2 openListener = this.listener;
      String headline;
      if (view.getId() == R.id.daily_brief_relative_layout) {
         // The listener gets position minus one, so an item at position 3 opens index 2.
         openListener.openArticle(this.position - 1);
      } else if (view.getId() == R.id.bookmark_tv) {
         BookmarkManager bookmarkManager = BookmarkManager.getInstance();
         bookmarkManager.toggleBookmark(this.newsItem, new CallbackDispatcher2(this, 22));
      } else if (view.getId() == R.id.read_more_tv) {
         // homeDailyBrief picks the event label: "QuickRead" when true, "Dailybrief" otherwise.
         if (this.homeDailyBrief) {
            AnalyticsTracker2.track("Brief", "QuickRead", "ReadMore", null, AnalyticsTarget.GA_SELDELIX);
         } else {
            AnalyticsTracker2.track("Brief", "Dailybrief", "ReadMore", null, AnalyticsTarget.GA_SELDELIX);
         }

         openListener.openArticle(this.position - 1);
      } else if (view.getId() == R.id.share_tv) {
         if (this.homeDailyBrief) {
            AnalyticsTracker2.track("Brief", "QuickRead", "Share", null, AnalyticsTarget.GA_SELDELIX);
         } else {
            AnalyticsTracker2.track("Brief", "Dailybrief", "Share", null, AnalyticsTarget.GA_SELDELIX);
         }

         // Requires setNewsItem to have run; getHl and getWu give the headline and URL that are
         // shared.
         headline = this.newsItem.getHl();
         this.shareArticle(headline, this.newsItem.getWu());
      } else if (view.getId() != R.id.tts_daily_brief && view.getId() == R.id.share_red) {
         headline = this.newsItem.getHl();
         this.shareArticle(headline, this.newsItem.getWu());
      }

   }

   public void setHomeDailyBrief(boolean isHomeDailyBrief) {
      this.homeDailyBrief = isHomeDailyBrief;
   }

   public void setIsEveningBrief(boolean isEveningBrief) {
   }

   public void setNewsItem(NewsItem newsItem) {
      this.newsItem = newsItem;
   }
}
