/*
 * Shares news and podcast items to Twitter, email, SMS, WhatsApp, Facebook or the system share
 * sheet by building Android intents, or a Facebook ShareDialog. Most share methods first record
 * the share: they bump RatingManager's share count, send an AnalyticsTracker event and a Segement
 * event, and for some channels send a Lotame event through BaseActivity. They then launch the
 * target app. The analytics page label is "On Page" unless the first varargs value is non-empty.
 * Failures show as a BaseActivity snackbar when the context is one, otherwise as a Toast or not at
 * all. Callers go through the lazily created singleton, and the nested PodcastShareManager maps a
 * ShareType onto these methods.
 */
package com.et.reader.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.share.widget.ShareDialog;
import com.et.networking.NetworkState;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.models.PropertiesModel;
import com.et.reader.repository.ManagerRepository;
import com.et.reader.util.Segement;
import com.et.reader.util.Utils;
import com.facebook.share.model.ShareLinkContent;
import com.talrivo.PodcastShareHandler;
import com.talrivo.ShareType;
import com.talrivo.model.dto.NewsItem;

import org.json.JSONObject;

import java.util.List;

public class ShareManager {

    /**
     * Holds the result of the latest installed-app check in shareOnTwitter or shareOnWhatsapp.
     * Each of those resets it to null before the lookup, so a result from an earlier call is not
     * reused.
     */
    private PackageInfo info = null;

    public static ShareManager mInstance;

    /**
     * Creates the instance on the first call and returns the same one afterwards. The public
     * mInstance field can also be read or replaced directly.
     */
    public static ShareManager getInstance() {
        if (mInstance == null) {
            mInstance = new ShareManager();
        }
        return mInstance;
    }

    /**
     * Hands text straight to the Twitter app's share activity. It is used both with a headline
     * plus shortened link and with a headline alone.
     */
    private void postOnTwitter(@NonNull Context context, @NonNull String shareableStory) {
        if (context instanceof BaseActivity)
            ((BaseActivity) context).sendLotameEvents("share.twitter");

        // The share is counted before the Twitter activity is looked up, so it counts even when no
        // matching activity is found.
        RatingManager.getInstance().incrementRatingCount(context, RatingManager.RATING_COUNT.ARTICLE_SHARE_RATING_COUNT);
        final Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

        // Lists every activity that accepts a plain-text ACTION_SEND. If none has a package ending
        // in the Twitter package name, the loop ends and the user sees nothing.
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(share, 0);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                String packageName = resolveInfo.activityInfo.packageName;
                if (!packageName.endsWith("com.twitter.android")) {
                    continue;
                }

                final Intent twitterShareIntent = new Intent();
                twitterShareIntent.setType("text/plain");

                // The explicit component targets the exact matched activity rather than any text
                // handler. The break stops after the first match.
                ComponentName comp =
                        new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName,
                                resolveInfo.activityInfo.name);
                twitterShareIntent.putExtra(Intent.EXTRA_TEXT, shareableStory);
                twitterShareIntent.setComponent(comp);
                twitterShareIntent.setAction(Intent.ACTION_SEND);
                context.startActivity(Intent.createChooser(twitterShareIntent, null));
                break;
            }
        }
    }

    /**
     * Default share Intent
     *
     * @param context
     * @param subject
     * @param message
     */
    public void shareDefaultMessageWithUrl(Context context, String subject, String message,  String shortUrl) {
        // Returns without showing anything when the subject or shortUrl is empty. No share
        // counting or analytics happens in this method.
        if (TextUtils.isEmpty(subject) || TextUtils.isEmpty(shortUrl))
            return;
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // The template is only the placeholder itself, so shortUrl comes out unchanged.
            shortUrl = "<link>".replace("<link>", shortUrl);
            // For example, message "Budget" with shortUrl "u" gives "Budget", a newline, " via
            // Finwire Reader App(Download Now):", a newline, then " u".
            String headline_link = message + "\n" + " via Finwire Reader App(Download Now):"+"\n "+shortUrl;
            intent.putExtra(Intent.EXTRA_TEXT, headline_link);
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    /**
     * Function to share the news article on mail
     *
     * @param context      Context
     * @param subject      String
     * @param messageTitle String
     */
    public void shareOnMail(@NonNull Context context, String subject, String messageTitle, String pt, String... pn) {
        // The first varargs value, when present and non-empty, replaces the default analytics
        // label. Callers that pass no extra argument get "On Page".
        String PAGE = "On Page";
        if (pn.length > 0 && !TextUtils.isEmpty(pn[0])) {
            PAGE = pn[0];
        }
        RatingManager.getInstance().incrementRatingCount(context, RatingManager.RATING_COUNT.ARTICLE_SHARE_RATING_COUNT);
        AnalyticsTracker.getInstance().trackEvent("Share", PAGE,
                "Email", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        Segement.updateShareEvent("Share", new PropertiesModel("On Email", pt));
        if (context instanceof BaseActivity)
            ((BaseActivity) context).sendLotameEvents("share.email");

        // Only a BaseActivity can show a snackbar, so for other contexts a missing mail app
        // produces no message.
        boolean showErrorSnackBar = context instanceof BaseActivity;
        // SENDTO with an empty mailto address limits resolution to email apps and leaves the
        // recipient for the user to fill in.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
        String emailSubject = subject;
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        try {
            ResolveInfo gmailResolveInfo = null;

            // Checks every matching activity, and the last one whose package ends in ".gm" or
            // whose class name contains "gmail" wins. If none matches, the intent stays implicit
            // and the system chooses or asks.
            for (ResolveInfo info : context.getPackageManager().queryIntentActivities(emailIntent, 0)) {

                if (info.activityInfo.packageName.endsWith(".gm") ||
                        info.activityInfo.name.toLowerCase().contains("gmail")) {
                    gmailResolveInfo = info;
                }
            }

            if (gmailResolveInfo != null) {
                emailIntent.setClassName(gmailResolveInfo.activityInfo.packageName, gmailResolveInfo.activityInfo.name);
            }

            String emailBody = messageTitle;
            // The body passes through the shared footer helper tagged with the "email" channel.
            emailIntent.putExtra(Intent.EXTRA_TEXT, Utils.getFooterShareText(emailBody, true, "email"));
            // Throws ActivityNotFoundException when no app handles mailto, which the catch below
            // turns into a snackbar.
            context.startActivity(emailIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            if (showErrorSnackBar) {
                String noClient = "There is no email client installed.";
                ((BaseActivity) context).showSnackBar(noClient);
            }
        }
    }

    /**
     * Function to share the news on SMS
     *
     * @param context      Context
     * @param webUrl       String
     * @param messageTitle
     */
    public void shareOnSms(@NonNull Context context, String messageTitle, String webUrl, String pt, String... pn) {

        String PAGE = "On Page";
        if (pn.length > 0 && !TextUtils.isEmpty(pn[0])) {
            PAGE = pn[0];
        }

        RatingManager.getInstance().incrementRatingCount(context, RatingManager.RATING_COUNT.ARTICLE_SHARE_RATING_COUNT);
        AnalyticsTracker.getInstance().trackEvent("Share", PAGE, "SMS",
                null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        Segement.updateShareEvent("Share", new PropertiesModel("On SMS", pt));
        if (context instanceof BaseActivity)
            ((BaseActivity) context).sendLotameEvents("share.sms");

        // If no app handles "sms:", the ActivityNotFoundException is caught below.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        // The message is the title, a newline, then the URL, passed through the footer helper
        // tagged "sms".
        String headline_link = messageTitle + "\n" + webUrl;
        headline_link = Utils.getFooterShareText(headline_link, true, "sms");
        sendIntent.setData(Uri.parse("sms:"));
        // "sms_body" is the extra that messaging apps read for prefilled text. The "sms:" URI
        // carries no recipient.
        sendIntent.putExtra("sms_body", headline_link);
        try {
            context.startActivity(sendIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            if (context instanceof BaseActivity)
                ((BaseActivity) context).showSnackBar("There is no SMS app installed.");
        }
    }

    /**
     * Function to share the news article on twitter
     *
     * @param context          Context
     * @param headline         String
     * @param webUrl           String
     * @param isSnackBarNeeded Boolean
     */
    public void shareOnTwitter(@NonNull final Context context, final String headline, String webUrl, final boolean isSnackBarNeeded, final String pt, final String... pn) {
        // Resetting the shared field first means a previous lookup cannot mark Twitter as
        // installed. A NameNotFoundException leaves the field null.
        info = null;
        try {
            info = context.getPackageManager().getPackageInfo("com.twitter.android", 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // With isSnackBarNeeded true, the message appears only for a BaseActivity context. With it
        // false, a Toast is always shown.
        if (info == null) {

            String message = "Twitter not installed";
            if (isSnackBarNeeded) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showSnackBar(message);
                }
            } else {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            // With a URL, the link is shortened first and posting continues asynchronously in the
            // callback. With an empty URL, the else branch posts the headline alone, without the
            // AnalyticsTracker and Segement events.
            if (!TextUtils.isEmpty(webUrl)) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showProgressDialog(true, "Posting on twitter");
                }
                // The article URL is percent-encoded before substitution so its own characters
                // cannot break the feed query. For example, a space becomes %20 and "&" becomes
                // %26.
                String url = "https://news.example/socialsharefeed.cms?feedtype=etjson&node=twt&url=<webUrl>".replace("<webUrl>", Uri.encode(webUrl));
                // Only a Success state, and an Error state for a BaseActivity, are handled. Any
                // other state is ignored and leaves the progress dialog as it is.
                new ManagerRepository().getTinyUrl(url, state -> {
                        if(state instanceof NetworkState.Success){
                            // The Success data is treated as a JSON document, not a bare URL. If
                            // it does not parse as a JSON object, the catch below shows the error
                            // message.
                            String shortUrl = (String) ((NetworkState.Success) state).getData();
                            if (!TextUtils.isEmpty(shortUrl)) {
                                try {

                                    // Analytics is recorded only after a non-empty response
                                    // arrives, so a failed shortening leaves no share event.
                                    String PAGE = "On Page";
                                    if (pn.length > 0 && !TextUtils.isEmpty(pn[0])) {
                                        PAGE = pn[0];
                                    }

                                    RatingManager.getInstance().incrementRatingCount(context, RatingManager.RATING_COUNT.ARTICLE_SHARE_RATING_COUNT);
                                    AnalyticsTracker.getInstance().trackEvent("Share", PAGE, "Twitter",
                                            null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                                    Segement.updateShareEvent("Share", new PropertiesModel("On Twitter", pt));
                                    JSONObject jsonObject = new JSONObject(shortUrl);

                                    String twitterShortUrl = null;

                                    // Reads the short link from the "output" key, falling back to
                                    // a key whose name includes literal quote characters. If
                                    // neither exists, an error is shown instead of posting.
                                    if (jsonObject.has("output")) {
                                        twitterShortUrl = jsonObject.getString("output");
                                    } else if (jsonObject.has("\"output\"")) {
                                        twitterShortUrl = jsonObject.getString("\"output\"");
                                    }
                                    if (twitterShortUrl != null) {
                                        // For example, headline "Rates cut" with output "s" posts
                                        // "Rates cut", a newline, then "s".
                                        postOnTwitter(context, headline + "\n" + twitterShortUrl);
                                    } else {
                                        if (context instanceof BaseActivity) {
                                            ((BaseActivity) context).showSnackBar("Some error occurred in posting on twitter");
                                        } else {
                                            Toast.makeText(context, "Some error occurred in posting on twitter", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                } catch (Exception e) {
                                    if (context instanceof BaseActivity) {
                                        ((BaseActivity) context).showSnackBar("Some error occurred in posting on twitter");
                                    } else {
                                        Toast.makeText(context, "Some error occurred in posting on twitter", Toast.LENGTH_LONG).show();
                                    }
                                }
                            } else {
                                if (context instanceof BaseActivity) {
                                    ((BaseActivity) context).showSnackBar("Some error occurred in posting on twitter");
                                } else {
                                    Toast.makeText(context, "Some error occurred in posting on twitter", Toast.LENGTH_LONG).show();
                                }
                            }
                            // Runs after every Success outcome, including the error branches
                            // above, so the dialog is hidden whether or not posting started.
                            if (context instanceof  BaseActivity)
                                ((BaseActivity) context).hideProgressDialog();
                        }else if(state instanceof NetworkState.Error && context instanceof BaseActivity){
                            ((BaseActivity) context).hideProgressDialog();
                        }
                    }
                );
            } else {
                // postOnTwitter still counts the share and sends the Lotame event on this path.
                postOnTwitter(context, headline);
            }
        }
    }


    /**
     * Function to share the news article on whatsapp
     *
     * @param context          Context
     * @param headline         String
     * @param webUrl           String
     * @param isSnackBarNeeded Boolean
     */
    public void shareOnWhatsapp(@NonNull Context context, String headline, String webUrl, boolean isSnackBarNeeded, String pt, String... pn) {
        String PAGE = "On Page";
        if (pn.length > 0 && !TextUtils.isEmpty(pn[0])) {
            PAGE = pn[0];
        }
        // The share is tracked before the install check, so it counts even when WhatsApp is
        // missing.
        RatingManager.getInstance().incrementRatingCount(context, RatingManager.RATING_COUNT.ARTICLE_SHARE_RATING_COUNT);
        AnalyticsTracker.getInstance().trackEvent("Share", PAGE, "Whatsapp", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        Segement.updateShareEvent("Share", new PropertiesModel("On Whatsapp", pt));
        if (context instanceof BaseActivity)
            ((BaseActivity) context).sendLotameEvents("share.whatsapp");

        info = null;
        try {
            info = context.getPackageManager().getPackageInfo("com.whatsapp", 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (info == null) {

            String message = "Whatsapp not installed";
            // Unlike the Twitter path, a snackbar request from a context that is not a
            // BaseActivity falls back to a Toast.
            if (isSnackBarNeeded && context instanceof BaseActivity) {
                ((BaseActivity) context).showSnackBar(message);
            } else {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // setPackage limits resolution to WhatsApp's own activities, so the chooser lists only
            // those.
            sendIntent.setPackage("com.whatsapp");
            String headline_link = headline + "\n" + webUrl;
            headline_link = Utils.getFooterShareText(headline_link, true, "whatsapp");
            sendIntent.putExtra(Intent.EXTRA_TEXT, headline_link);
            context.startActivity(Intent.createChooser(sendIntent, null));
        }
    }


    /**
     * Function to share the news through fb.
     *
     * @param context            : Activity Context
     * @param contentURL         : URL
     * @param contentTitle       : Title
     * @param contentDescription : Description
     * @param imageURL           : Image
     */
    public void shareWithFB(@NonNull Context context, final String contentURL, final String contentTitle,
                            final String contentDescription, final String imageURL, String pt, String... pn) {

        // An empty URL returns before any share counting or tracking.
        if (TextUtils.isEmpty(contentURL))
            return;

        String PAGE = "On Page";
        if (pn.length > 0 && !TextUtils.isEmpty(pn[0])) {
            PAGE = pn[0];
        }

        RatingManager.getInstance().incrementRatingCount(context, RatingManager.RATING_COUNT.ARTICLE_SHARE_RATING_COUNT);
        AnalyticsTracker.getInstance().trackEvent("Share", PAGE,
                "FB", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        Segement.updateShareEvent("Share", new PropertiesModel("On FB", pt));

        // The title is sent as the quote text that goes with the link.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(contentURL))
                .setQuote(contentTitle)
                .build();
        // The context is cast to Activity, so callers must pass an Activity. AUTOMATIC mode lets
        // the Facebook SDK pick how the dialog is shown.
        ShareDialog shareDialog = new ShareDialog((Activity) context);
        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
    }

    /**
     * Common share handler for podcast items.
     * Based on the {@link com.talrivo.ShareType} the matching share action is executed.
     */
    public static class PodcastShareManager {
        private String TAG = "PodcastShareManager";

        /**
         * Forwards to the singleton with a null page type and no page name, so analytics uses "On
         * Page". The Twitter and WhatsApp calls pass false, so missing-app messages appear as
         * Toasts. ShareType values other than the four listed cases do nothing.
         */
        @PodcastShareHandler
        public void handleShare(Context context, ShareType share_flag, NewsItem newsItem) {
            switch (share_flag) {
                case MAIL:
                    // The item's web URL becomes the mail body and its title the subject.
                    ShareManager.getInstance().shareOnMail(context, newsItem.getTitle(), newsItem.getWu(),null);
                    break;

                case FACEBOOK:
                    // The image path is prefixed with the site host to form an absolute URL.
                    ShareManager.getInstance().shareWithFB(context, newsItem.getWu(), newsItem.getTitle(), newsItem.getHeadline(), "https://news.example/" + newsItem.getIm(),null);
                    break;

                case TWITTER:
                    ShareManager.getInstance().shareOnTwitter(context, newsItem.getTitle(), newsItem.getWu(), false,null);
                    break;

                case WHATSAPP:
                    ShareManager.getInstance().shareOnWhatsapp(context, newsItem.getTitle(), newsItem.getWu(), false,null);
                    break;


            }
        }
    }

}
