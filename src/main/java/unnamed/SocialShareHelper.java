/*
 * Shares articles through Twitter, the system chooser, email, SMS, Facebook and WhatsApp. The
 * email, SMS, Facebook and WhatsApp paths first pick a source label: the first fromWidget string,
 * or "On Page" when that is missing or empty. They then increase the rating count and log an
 * analytics event, and the email, SMS and WhatsApp paths also call sendLotameEvents when the
 * context is a BaseActivity2. shareOnTwitter and shareOnWhatsapp run on the singleton from
 * getInstance and store each package lookup in its installedPackage field. A missing app is
 * reported through BaseActivity2.showMessage or a Toast.
 */
package unnamed;

import com.facebook.FacebookException;

import com.facebook.internal.DialogFeature;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.et.reader.activities.R;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;

import java.util.ArrayList;
import java.util.Iterator;

public final class SocialShareHelper {

    /**
     * Created lazily by getInstance; its only per-instance state is installedPackage.
     */
    public static SocialShareHelper instance;
    public PackageInfo installedPackage;

    public static SocialShareHelper getInstance() {
        if (instance == null) {
            instance = new SocialShareHelper();
            instance.installedPackage = null;
        }
        return instance;
    }

    public static void shareToTwitter(Context context, String shareMessage) {
        if (context instanceof BaseActivity2) {
            ((BaseActivity2) context).sendLotameEvents("share.twitter");
        }
        AnalyticsManager.incrementRatingCount(context, 2);
        Intent tweetIntent = new Intent("android.intent.action.SEND");
        tweetIntent.setType("text/plain");

        // Only activities that accept plain-text ACTION_SEND are scanned, and the first one whose
        // package name ends with com.twitter.android gets an explicit intent. If none matches,
        // nothing starts and no message appears, although the rating count and the
        // sendLotameEvents call have already happened.
        for (ResolveInfo reInfo : context.getPackageManager().queryIntentActivities(tweetIntent, 0)) {
            if (reInfo.activityInfo.packageName.endsWith("com.twitter.android")) {
                Intent send = new Intent();
                send.setType("text/plain");

                final ActivityInfo activity = reInfo.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);

                send.putExtra(Intent.EXTRA_TEXT, shareMessage);
                send.setComponent(name);
                send.setAction("android.intent.action.SEND");

                // The explicit intent is wrapped in a chooser with a null title.
                context.startActivity(Intent.createChooser(send, null));
                break;
            }
        }
    }

    public static void shareViaChooser(Context context, String title, String desc, String shareUrl) {
        // An empty title or an empty shareUrl makes this call do nothing.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(shareUrl)) {
            try {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                String appLink = "\n via The Daily Ledger App(Download Now):\n <link>";
                // The <link> placeholder in the app-link line is replaced with shareUrl and the
                // line is appended to desc. So desc "Story" with shareUrl "u" ends in ":\n u".
                sharingIntent.putExtra(Intent.EXTRA_TEXT, desc + appLink.replace("<link>", shareUrl));
                context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.share)));
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
        }
    }

    public static void shareByEmail(Context context, String subject, String text, String... fromWidget) {
        // Example: shareByEmail(ctx, s, t) logs "On Page", while an extra argument "Widget" logs
        // "Widget". An empty first string also falls back to "On Page".
        String property4 = (fromWidget.length <= 0 || TextUtils.isEmpty(fromWidget[0])) ? "On Page" : fromWidget[0];
        AnalyticsManager.incrementRatingCount(context, 2);
        AnalyticsTracker2.getInstance().trackEvent("Share", property4, "Email", null, AnalyticsTarget.GA_SELDELIX);
        boolean isBaseActivity = context instanceof BaseActivity2;
        if (isBaseActivity)
            ((BaseActivity2) context).sendLotameEvents("share.email");
        // ACTION_SENDTO with an empty mailto: URI limits handlers to email apps and leaves the
        // recipient blank.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            // the last matching Gmail activity wins
            ResolveInfo gmailInfo = null;
            for (ResolveInfo reInfo : context.getPackageManager().queryIntentActivities(sendIntent, 0)) {
                // A package name ending in .gm, or an activity name containing gmail in any letter
                // case, marks an activity as Gmail.
                if (reInfo.activityInfo.packageName.endsWith(".gm") || reInfo.activityInfo.name.toLowerCase().contains("gmail")) {
                    gmailInfo = reInfo;
                }
            }
            if (gmailInfo != null) {
                ActivityInfo activityInfo = gmailInfo.activityInfo;
                // Setting the class opens that activity directly. With no match the intent stays
                // implicit and the system picks the app.
                sendIntent.setClassName(activityInfo.packageName, activityInfo.name);
            }
            sendIntent.putExtra(Intent.EXTRA_TEXT, text.concat("\n\n Download Daily Ledger App to stay updated with Business News - https://app.example/share\n"));
            context.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            if (isBaseActivity)
                ((BaseActivity2) context).showMessage("There is no email client installed.");
        }
    }

    public static void shareBySms(Context context, String title, String text, String... fromWidget) {
        String property4 = (fromWidget.length <= 0 || TextUtils.isEmpty(fromWidget[0])) ? "On Page" : fromWidget[0];
        AnalyticsManager.incrementRatingCount(context, 2);
        AnalyticsTracker2.getInstance().trackEvent("Share", property4, "SMS", null, AnalyticsTarget.GA_SELDELIX);
        if (context instanceof BaseActivity2)
            ((BaseActivity2) context).sendLotameEvents("share.sms");
        // There is no handler check here. Without an SMS app, startActivity throws
        // ActivityNotFoundException, which is caught below.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        String message = title + "\n" + text;
        // Example: title "T" and text "B" give a body of "T", a newline, "B", then two newlines
        // and the download line.
        String finalShareMessage = message.concat("\n\n Download Daily Ledger App to stay updated with Business News - https://app.example/share\n");
        // An sms: URI with no number opens the messaging app without a recipient, and the sms_body
        // extra fills in the message.
        sendIntent.setData(Uri.parse("sms:"));
        sendIntent.putExtra("sms_body", finalShareMessage);
        try {
            context.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            if (context instanceof BaseActivity2)
                ((BaseActivity2) context).showMessage("There is no SMS app installed.");
        }
    }

    public static void shareOnFacebook(Context context, String url, String quote, String... fromWidget) {
        // An empty url skips everything, including the analytics calls.
        if (!TextUtils.isEmpty(url)) {
            String property4 = (fromWidget.length <= 0 || TextUtils.isEmpty(fromWidget[0])) ? "On Page" : fromWidget[0];
            AnalyticsManager.incrementRatingCount(context, 2);
            Intent intent = null;
            AnalyticsTracker2.getInstance().trackEvent("Share", property4, "FB", null, AnalyticsTarget.GA_SELDELIX);
            ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
            builder.setContentUrl(Uri.parse(url));
            builder.setQuote(quote);
            ShareLinkContent content = builder.build();
            // The cast requires context to be an Activity; any other context throws
            // ClassCastException here.
            LinkShareDialog shareDialog = new LinkShareDialog((Activity) context);
            shareDialog.autoMode = true;
            // When no mode handlers have been set, the dialog's default list is used.
            if ((ArrayList) shareDialog.modeHandlers == null) {
                shareDialog.modeHandlers = shareDialog.defaultModeHandlers;
            }
            com.facebook.internal.AppCall result = null;
            ArrayList handlers = (ArrayList) shareDialog.modeHandlers;
            Iterator iterator = handlers.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                final Object handler = iterator.next();
                boolean canShow;
                // The first handler able to show the content creates the call: the native dialog
                // when the installed app's protocol version allows it, the feed and web dialogs for
                // link content (photo content only with an active access token); each handler of
                // the served dialog decides for itself in best-effort mode.
                canShow = shareDialog.canShowWith(handler, content);

                if (canShow) {
                    try {
                        result = shareDialog.createCallWith(handler, content);
                    } catch (FacebookException e) {
                        result = shareDialog.createBaseCall();
                        com.facebook.internal.DialogPresenter.setupAppCallForValidationError(result, e);
                    }
                    break;
                }
            }
            // When no handler accepted the content, a base call carrying a validation error is
            // used instead, so result is never null past this point.
            if (result == null) {
                result = shareDialog.createBaseCall();
                com.facebook.internal.DialogPresenter.setupAppCallForValidationError(result, new FacebookException("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14."));
            }
            Activity activityContext = (Activity) shareDialog.activity;
            if (activityContext == null)
                activityContext = null;

            // An activity that owns an ActivityResultRegistry launches through a registered
            // launcher; any other activity goes to startActivityForResult below.
            if (activityContext instanceof androidx.activity.result.ActivityResultRegistryOwner) {
                if (activityContext == null) {
                    activityContext = null;
                }
                androidx.activity.result.ActivityResultRegistry registry = ((androidx.activity.result.ActivityResultRegistryOwner) activityContext).getActivityResultRegistry();
                // Objects already marked as crashing are skipped. Any throwable from
                // getRequestIntent goes to CrashShieldHandler instead of propagating, which leaves
                // intent null.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(result)) {
                    try {
                        intent = result.getRequestIntent();
                    } catch (Throwable e) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, result);
                    }
                }
                if (intent != null) {
                    int requestCode = result.getRequestCode();
                    kotlin.jvm.internal.Ref.ObjectRef launcherHolder = new kotlin.jvm.internal.Ref.ObjectRef();
                    // The registry key combines the prefix with the request code. launcherHolder
                    // is filled only after register returns, because the launcher exists only
                    // then, so the callback receives the holder rather than the launcher.
                    androidx.activity.result.ActivityResultLauncher launcher = registry.register(StringFormatter.withPrefix(requestCode, "facebook-dialog-request-"), new ResultContract(4), new DialogResultCallback(requestCode, launcherHolder, 0));
                    launcherHolder.element = launcher;
                    launcher.launch(intent);
                    result.setPending();
                }
                result.setPending();
                return;
            }
            if (activityContext != null) {
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(result)) {
                    try {
                        intent = result.getRequestIntent();
                    } catch (Throwable e) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, result);
                    }
                }
                // The request code is result.getRequestCode(), as in the registry path.
                activityContext.startActivityForResult(intent, result.getRequestCode());
                result.setPending();
            }
        }
    }

    public final void shareOnTwitter(final Context context, final String title, final String baseUrl, final boolean isPopUpJourney, final String channelTxt, final String... fromWidget) {
        // installedPackage is overwritten on every call, and a NameNotFoundException means Twitter
        // is not installed.
        try {
            installedPackage = context.getPackageManager().getPackageInfo("com.twitter.android", 0);
        } catch (PackageManager.NameNotFoundException e) {
            installedPackage = null;
        }
        if (installedPackage == null) {
            // In a popup journey, the message goes through BaseActivity2 and is skipped for any
            // other context; outside a popup journey, a Toast is shown.
            if(isPopUpJourney) {
                if (context instanceof BaseActivity2) {
                    ((BaseActivity2) context).showMessage("Twitter not installed");
                }
            } else {
                Toast.makeText(context, "Twitter not installed", Toast.LENGTH_SHORT).show();
            }
        } else if (!TextUtils.isEmpty(baseUrl)) {
            if (context instanceof BaseActivity2) {
                ((BaseActivity2) context).showProgressDialog("Posting on twitter", true);
            }
            String SOCIALSHARE_URL = "https://feeds.example/socialsharefeed.cms?feedtype=etjson&node=twt&url=<webUrl>";
            // Uri.encode percent-escapes the article URL so its own query characters cannot break
            // the feed URL; for example, "a b?c" becomes "a%20b%3Fc".
            SOCIALSHARE_URL = SOCIALSHARE_URL.replace("<webUrl>", Uri.encode(baseUrl));
            // The short-URL request goes through ManagerRepository, and ShortUrlCallback receives
            // this helper, the source labels, the context, the channel text and the title.
            ShortUrlCallback callback = new ShortUrlCallback(this, fromWidget, context, channelTxt, title);
            new com.et.reader.repository.ManagerRepository().getTinyUrl(SOCIALSHARE_URL, callback);
        } else {
            // Without a URL, only the title is shared, through the installed Twitter activity.
            shareToTwitter(context, title);
        }
    }

    public final void shareOnWhatsapp(Context context, String title, String baseUrl, boolean isPopUpJourney, String... fromWidget) {
        String property4 = (fromWidget.length <= 0 || TextUtils.isEmpty(fromWidget[0])) ? "On Page" : fromWidget[0];
        AnalyticsManager.incrementRatingCount(context, 2);
        // The analytics calls and sendLotameEvents run before the install check, so they happen
        // even when WhatsApp is missing.
        AnalyticsTracker2.getInstance().trackEvent("Share", property4, "Whatsapp", null, AnalyticsTarget.GA_SELDELIX);
        boolean isBaseActivity = context instanceof BaseActivity2;
        if (isBaseActivity)
            ((BaseActivity2) context).sendLotameEvents("share.whatsapp");
        try {
            installedPackage = context.getPackageManager().getPackageInfo("com.whatsapp", 0);
        } catch (PackageManager.NameNotFoundException e) {
            installedPackage = null;
        }
        if (installedPackage == null) {
            // The popup message needs both a popup journey and a BaseActivity2 context; in every
            // other case a Toast is shown.
            if (isPopUpJourney && isBaseActivity) {
                ((BaseActivity2) context).showMessage("Whatsapp not installed");
            } else
                Toast.makeText(context, "Whatsapp not installed", Toast.LENGTH_SHORT).show();
        } else {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            // setPackage limits the chooser to WhatsApp's own targets.
            sendIntent.setPackage("com.whatsapp");
            // Example: title "T" and baseUrl "U" give the text "T", a newline, "U", then two
            // newlines and the download line.
            String message = title + "\n" + baseUrl;
            String finalShareMessage = message.concat("\n\n Download Daily Ledger App to stay updated with Business News - https://app.example/share\n");
            sendIntent.putExtra(Intent.EXTRA_TEXT, finalShareMessage);
            context.startActivity(Intent.createChooser(sendIntent, null));
        }
    }
}
