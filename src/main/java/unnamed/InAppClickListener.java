/*
 * Handles taps on an in-app notification screen in one of two modes, chosen by which constructor
 * built the listener. In content mode it builds campaign attributes from the holder's metadata and
 * hands them to SessionManager. It then either opens an http link in a view intent or passes the
 * click data to the registered listener, sends an opened event and finishes the activity. In close
 * mode it tells the listener about the close, sends a closed event, clears InAppSession.isShowing
 * and finishes the activity. Both modes read the listener and tracker from static fields on
 * InAppSession.
 */
package unnamed;

import com.seldelix.library.inapp.uiListener.SeldeLixUiEventListener;
import com.seldelix.gateway.GrxInappNotificationListener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.seldelix.entity.GrxCampaignAttributes;
import com.seldelix.entity.campaign.GrxInappNotificationClickData;
import com.seldelix.entity.campaign.GrxInappNotificationMetaData;
import com.seldelix.entity.campaign.response.Properties;
import com.seldelix.entity.campaign.response.SubCampaign;
import com.seldelix.library.inapp.SeldeLixProxyInAppActivity;

public final class InAppClickListener implements View.OnClickListener {
   // 0 handles a click on the notification content, 1 handles closing it
   public final int classId;
   /**
    * holder.primary is cast to the notification metadata and holder.secondary to the click data
    * passed to the listener.
    */
   public final MultiTypeHolder holder;
   public final SubCampaign subCampaign;
   public final SeldeLixProxyInAppActivity activity;

   /**
    * The sub-campaign comes before the activity here and selects close mode; only the argument
    * order tells the two constructors apart.
    */
   public InAppClickListener(MultiTypeHolder holder, SubCampaign subCampaign, SeldeLixProxyInAppActivity activity) {
      this.classId = 1;
      this.holder = holder;
      this.subCampaign = subCampaign;
      this.activity = activity;
   }

   /**
    * The activity comes before the sub-campaign here, which selects content-click mode.
    */
   public InAppClickListener(MultiTypeHolder holder, SeldeLixProxyInAppActivity activity, SubCampaign subCampaign) {
      this.classId = 0;
      this.holder = holder;
      this.activity = activity;
      this.subCampaign = subCampaign;
   }

   @Override
   public final void onClick(View view) {
      int classId = this.classId;
      SeldeLixProxyInAppActivity activity = this.activity;
      SubCampaign subCampaign = this.subCampaign;
      MultiTypeHolder holder = this.holder;
      switch (classId) {
         case 0: {
            Properties properties;
            // A null sub-campaign leaves properties null, which later sends the click to the
            // listener branch rather than to link handling.
            if (subCampaign != null) {
               properties = subCampaign.getProperties();
            } else {
               properties = null;
            }

            SessionManager manager = SessionManager.INSTANCE;
            // Each attribute is read again from holder.primary, and a missing metadata object or
            // value becomes an empty string; variant is the exception and may stay null.
            GrxInappNotificationMetaData metaData = (GrxInappNotificationMetaData) holder.primary;
            String utmSrc;
            if (metaData == null || (utmSrc = metaData.getUtmSrc()) == null) {
               utmSrc = "";
            }

            metaData = (GrxInappNotificationMetaData) holder.primary;
            String utmMedium;
            if (metaData == null || (utmMedium = metaData.getUtmMedium()) == null) {
               utmMedium = "";
            }

            metaData = (GrxInappNotificationMetaData) holder.primary;
            String utmCampaign;
            if (metaData == null || (utmCampaign = metaData.getUtmCampaign()) == null) {
               utmCampaign = "";
            }

            metaData = (GrxInappNotificationMetaData) holder.primary;
            String variant = metaData != null ? metaData.getVariant() : null;
            metaData = (GrxInappNotificationMetaData) holder.primary;
            String campaignId;
            // The campaign id fills two argument positions of the attributes, each with its own
            // empty-string fallback.
            if (metaData == null || (campaignId = metaData.getCampaignId()) == null) {
               campaignId = "";
            }

            metaData = (GrxInappNotificationMetaData) holder.primary;
            String campaignId1;
            if (metaData == null || (campaignId1 = metaData.getCampaignId()) == null) {
               campaignId1 = "";
            }

            metaData = (GrxInappNotificationMetaData) holder.primary;
            String cohortId;
            if (metaData == null || (cohortId = metaData.getCohortId()) == null) {
               cohortId = "";
            }

            long currentTimeMillis = System.currentTimeMillis();
            GrxCampaignAttributes attributes = new GrxCampaignAttributes(utmSrc, utmMedium, utmCampaign, variant, campaignId, campaignId1, cohortId, currentTimeMillis);
            // The attributes go to SessionManager before any link handling, so they are submitted
            // even when opening the link fails later.
            manager.runWhenInitialised(new DeferredFactory2(attributes, 21));
            // The event name is compared with "openLink" ignoring case, so "OPENLINK" also
            // matches; a null event or null properties gives false and falls to the else branch.
            if (kotlin.text.StringsKt.equals(properties != null ? properties.getOnClickEvent() : null, "openLink", true)) {
               if (properties != null) {
                  String link = properties.getLink();
                  if (link != null) {
                     try {
                        // Line breaks are stripped first, so a link that ends in a newline still
                        // passes the prefix check and parses as a single URI.
                        String cleanLink = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(link, "\n", "", false), "\r", "", false);
                        // The prefix check is case-sensitive: "http" and "https" links open
                        // through a VIEW intent, while anything else, such as a custom scheme or
                        // "HTTP", goes to the listener.
                        if (kotlin.text.StringsKt.startsWith(cleanLink, "http", false)) {
                           Uri uri = Uri.parse(cleanLink);
                           Intent intent = new Intent("android.intent.action.VIEW", uri);
                           intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                           activity.startActivity(intent);
                        } else {
                           GrxInappNotificationListener clickHandler = InAppSession.campaignHolder;
                           if (clickHandler != null) {
                              clickHandler.seldeLixInAppNotificationClicked((GrxInappNotificationClickData) holder.secondary);
                           }
                        }
                     } catch (Exception e) {
                        // Any exception from parsing or starting the intent, such as no activity
                        // being able to handle it, is only printed, and the opened event and
                        // finish still follow.
                        e.printStackTrace();
                     }
                  }
               }
            } else {
               // Without an openLink event the click data goes to the listener if one is set;
               // otherwise the click only records attributes.
               GrxInappNotificationListener clickHandler = InAppSession.campaignHolder;
               if (clickHandler != null) {
                  clickHandler.seldeLixInAppNotificationClicked((GrxInappNotificationClickData) holder.secondary);
               }
            }

            // The opened event is sent only when both the sub-campaign and the tracker are
            // non-null.
            if (subCampaign != null) {
               SeldeLixUiEventListener tracker = InAppSession.tracker;
               if (tracker != null) {
                  tracker.sendEvent("NOTI_OPENED", subCampaign);
               }
            }

            // Every content-click path that gets this far finishes the activity, whether a link
            // opened, the listener ran or neither.
            activity.finish();
            return;
         }
         default: {
            if (InAppSession.campaignHolder != null) {
               // The metadata passed to the listener is null when holder.primary is unset.
               InAppSession.campaignHolder.seldeLixInAppNotificationClosed((GrxInappNotificationMetaData) holder.primary);
            }

            SeldeLixUiEventListener tracker = InAppSession.tracker;
            if (tracker != null) {
               // Unlike the opened event, the closed event is sent even when the sub-campaign is
               // null.
               tracker.sendEvent("NOTI_CLOSED", subCampaign);
            }

            // Only the close path resets InAppSession.isShowing; the content path leaves it as it
            // is.
            InAppSession.isShowing = false;
            activity.finish();
            return;
         }
      }
   }
}
