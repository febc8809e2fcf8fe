/*
 * A view that handles clicks on an article's share and quick-read controls, dispatching by the
 * clicked view's id and using the held NewsItem. Share buttons go to SocialShareHelper or to a
 * system share chooser. The full-article button, and the quick-read area when not expanded, open
 * the story page through openFullArticle. Every click is ignored until newsItem is set, and
 * setNavigationControl stores a clone of the control it is given.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.et.reader.activities.R;
import com.et.reader.fragments.OnSwipeUpListener;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;

public final class ArticleShareView extends View implements View.OnClickListener {
    public Context context;
    public NewsItem newsItem;
    public ViewGroup container;
    public TranslateAnimation showAnimation;
    public TranslateAnimation hideAnimation;
    public RelativeLayout quickReadLayout;
    public LinearLayout contentLayout;
    public int swipeOffset;
    /**
     * When true, a click on the quick-read view starts hideAnimation on quickReadLayout instead of
     * opening the article.
     */
    public boolean expanded;
    /**
     * A Fragment, not a manager; openFullArticle checks whether it is visible to decide whether
     * the progress dialog is left to a delayed task or dismissed at once.
     */
    public androidx.fragment.app.Fragment fragmentManager;
    public OnSwipeUpListener swipeUpListener;
    /**
     * Set by openFullArticle and replaced on each call.
     */
    public ProgressDialog progressDialog;
    public NavigationControl navigationControl;
    public ViewAnimationListener upAnimator;
    public ViewAnimationListener downAnimator;

    /**
     * Shows a blocking progress dialog and points a copy of navigationControl at the item,
     * appending "/article" to its parent section. It then hands off to the host activity. context must be a
     * BaseActivity2 or the cast throws.
     */
    public final void openFullArticle() {
        Context context2 = this.context;
        NewsItem newsItem2 = this.newsItem;
        if (newsItem2 != null) {
            this.progressDialog = ProgressDialog.show(context2, "", "Loading...", true);
            // A copy is pointed at the item, so repeated opens do not stack "/article" suffixes.
            NavigationControl navigationControl = null;
            if (this.navigationControl != null) {
                navigationControl = (NavigationControl) this.navigationControl.clone();
                navigationControl.setBusinessObject(newsItem2);
                navigationControl.setBusinessObjectId(newsItem2.getId());
                navigationControl.setParentSection(navigationControl.getParentSection() + "/article");
            }
            ((BaseActivity2) context2).launchStoryPage(newsItem2, navigationControl, false);
            Fragment fragment = this.fragmentManager;
            // A delayed task runs 1000 ms later if the fragment is visible at this moment;
            // otherwise the progress dialog is dismissed at once.
            if (fragment != null && fragment.isVisible()) {
                new Handler().postDelayed(new MultiTaskRunnable2(this, 22), 1000L);
            } else if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        NewsItem newsItem = this.newsItem;
        // With no newsItem, every click does nothing.
        if (newsItem != null) {
            if (view.getId() == R.id.tv_full_article) {
                openFullArticle();
                return;
            }
            if (view.getId() == R.id.share_whatsapp) {
                // WhatsApp sharing is passed getHl() and then getWu().
                SocialShareHelper.getInstance().shareOnWhatsapp(this.context, newsItem.getHl(), newsItem.getWu(), false);
                return;
            }
            if (view.getId() == R.id.share_facebook) {
                SocialShareHelper socialShareHelper = SocialShareHelper.getInstance();
                String wu = newsItem.getWu();
                String hl = newsItem.getHl();
                newsItem.getIm();
                String[] strArr = new String[0];
                socialShareHelper.getClass();
                // shareOnFacebook takes wu before hl, the reverse of the WhatsApp and Twitter
                // calls, and is given an empty extra array.
                SocialShareHelper.shareOnFacebook(context, wu, hl, strArr);
                return;
            }
            if (view.getId() == R.id.share_twitter) {
                SocialShareHelper.getInstance().shareOnTwitter(this.context, newsItem.getHl(), newsItem.getWu(), false, "article");
                return;
            }
            if (view.getId() == R.id.share_sms) {
                SocialShareHelper socialShareHelper = SocialShareHelper.getInstance();
                String hl = newsItem.getHl();
                String wu = newsItem.getWu();
                String[] strArr = new String[0];
                socialShareHelper.getClass();
                // shareBySms takes hl before wu, with an empty extra array.
                SocialShareHelper.shareBySms(context, hl, wu, strArr);
                return;
            }
            if (view.getId() == R.id.share) {
                try {
                    // Builds a plain-text SEND intent with getHl() as the subject and getHl() and
                    // getWu() on separate lines as the text, then shows it through a chooser with
                    // no title; any exception is swallowed and the click ends quietly.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", newsItem.getHl());
                    String str = newsItem.getHl() + "\n" + newsItem.getWu();
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    intent.putExtra("android.intent.extra.TEXT", str);
                    context.startActivity(Intent.createChooser(intent, null));
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            // Quick read toggles by state: when expanded it only starts the hide animation,
            // otherwise it opens the full article.
            if (view.getId() == R.id.quickReadView) {
                if (this.expanded) {
                    this.quickReadLayout.startAnimation(this.hideAnimation);
                    return;
                }
                openFullArticle();
            }
        }
    }

    /**
     * A null argument leaves the stored control unchanged rather than clearing it.
     */
    public void setNavigationControl(NavigationControl navigationControl) {
        if (navigationControl != null) {
            this.navigationControl = (NavigationControl) navigationControl.clone();
        }
    }

    /**
     * A null argument keeps the previous listener.
     */
    public void setOnSwipeUpListener(OnSwipeUpListener onSwipeUpListener) {
        if (onSwipeUpListener != null) {
            this.swipeUpListener = onSwipeUpListener;
        }
    }

    /**
     * Only calls super, so this.context, newsItem and the other fields stay null until assigned
     * from outside, and onClick does nothing until newsItem is set.
     */
    public ArticleShareView(Context context) {
        super(context);
    }
}
