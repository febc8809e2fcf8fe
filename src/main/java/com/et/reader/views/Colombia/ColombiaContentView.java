/*
 * Picks a row layout for an ad item and fills the inflated view with that item's data. A caller
 * first asks getLayoutId for a layout resource and inflates it. It then passes the same item and
 * the inflated root to updateUIData, which tests the item in the same order: Google network first,
 * then video, then native. Each populate method looks up child views by id, registers them on the
 * ad view through its set...View methods, fills them from the item and commits the item last. The
 * context kept from construction supplies every color and drawable.
 */
package com.et.reader.views.Colombia;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvevel.colombia.android.service.AdView;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ColombiaVideoView;
import com.ixvevel.colombia.android.service.GoogleAdView;
import com.ixvevel.colombia.android.service.Item;

public class ColombiaContentView {

    /**
     * Used for every color and drawable lookup in the bind methods, so it must stay valid for as
     * long as this object binds views.
     */
    private Context mContext;

    public ColombiaContentView(Context context) {
        mContext = context;
    }

    /**
     * The network test comes before the type test, so a Google-network item gets the Google layout
     * whatever its item type. A non-Google item that is neither NATIVE nor VIDEO yields -1, which
     * is not a resource id, so the caller must check for it before inflating.
     */
    public int getLayoutId(Item currentAdItem) {
        ColombiaAdManager.ITEM_TYPE itemType = currentAdItem.getItemType();
        if (currentAdItem.getAdNetwork() == ColombiaAdManager.AD_NTWK.GOOGLE) {
            return R.layout.inlist_colombia_google_ad_app;
        } else if (itemType == ColombiaAdManager.ITEM_TYPE.NATIVE) {
            return R.layout.inlist_colombia_ad_app;
        } else if (itemType == ColombiaAdManager.ITEM_TYPE.VIDEO) {
            return R.layout.inlist_colombia_ad_video;
        }
        return -1;
    }

    /**
     * adView must be the root of the layout that getLayoutId returned for this same item.
     */
    public void updateUIData(Item currentAdItem, View adView) {
        inflateColombiaAdView(currentAdItem, adView);
    }

    /**
     * Each branch casts adView to the class expected at the root of the matching layout, so a view
     * inflated for a different item throws ClassCastException. Video items need no child binding;
     * the item goes straight to the video view. An item matching no branch is left unbound.
     */
    private void inflateColombiaAdView(Item currentAdItem, View adView) {

        if (currentAdItem.getAdNetwork() == ColombiaAdManager.AD_NTWK.GOOGLE) {
            GoogleAdView items = (GoogleAdView) adView;
            populateGoogleAdView(currentAdItem, items);
        } else if (currentAdItem.getItemType() == ColombiaAdManager.ITEM_TYPE.VIDEO) {
            ColombiaVideoView videoView = (ColombiaVideoView) adView;
            videoView.commitItem(currentAdItem);
        } else if (currentAdItem.getItemType() == ColombiaAdManager.ITEM_TYPE.NATIVE) {
            AdView items = ((AdView) adView);
            populateAppAdView(currentAdItem, items);
        }
    }

    /**
     * Binds a content-style item. It sets a white container, then the headline, a large image from
     * getImageUrl, the advertiser brand, the attribution text and the logo drawable. Each setter
     * returns the view it registered, which is cast and filled in the same statement.
     */
    private void populateContentAdView(final Item nativeContentAd,
                                       final AdView adContentView) {
        adContentView.findViewById(R.id.llContainer).setBackgroundColor(ContextCompat.getColor(mContext, com.talrivo.R.color.white));
        ((TextView) adContentView.findViewById(R.id.adAttributionText)).setTextColor(
                ContextCompat.getColor(mContext, R.color.colombia_ad_text));

        ((TextView) adContentView.setTitleView(adContentView.findViewById(R.id.contentad_headline))).
                setText(nativeContentAd.getTitle());
        ((CustomImageView) adContentView.setImageView(adContentView.findViewById(R.id.
                contentad_image))).bindImage(nativeContentAd.getImageUrl());

        ((TextView) adContentView.setBrandView(adContentView.findViewById(R.id.contentad_advertiser))).
                setText(nativeContentAd.getBrand());
        ((TextView) adContentView.setAttributionTextView(adContentView.findViewById(R.id.adAttributionText))).
                setText(nativeContentAd.getAdAttrText());
        ((ImageView) adContentView.setColombiaView((ImageView) adContentView.findViewById(R.id.nativeColomIcon))).
                setImageDrawable(mContext.getResources().getDrawable((R.drawable.colombia_logo)));

        // Commit comes only after every child view is registered and filled, so the ad view
        // already holds all of them when it receives the item.
        adContentView.commitItem(nativeContentAd);

    }

    /**
     * Binds an app-style item. It works like the content variant, but loads an icon from
     * getIconUrl instead of a large image, shows the store view as the brand and fills a
     * call-to-action view with getCtaText.
     */
    private void populateAppAdView(final Item nativeAppAd, final AdView adAppView) {
        ((TextView) adAppView.findViewById(R.id.adAttributionText)).setTextColor(
                ContextCompat.getColor(mContext, R.color.colombia_ad_text));
        adAppView.findViewById(R.id.llContainer).setBackgroundColor(ContextCompat.getColor(mContext,
                com.talrivo.R.color.white));

        ((TextView) adAppView.setTitleView(adAppView.findViewById(R.id.appinstall_headline))).
                setText(nativeAppAd.getTitle());
        ((CustomImageView) adAppView.setIconView(adAppView.findViewById(R.id.appinstall_image))).
                bindImage(nativeAppAd.getIconUrl());

        ((TextView) adAppView.setBrandView(adAppView.findViewById(R.id.appinstall_store))).
                setText(nativeAppAd.getBrand());
        ((TextView) adAppView.setCallToActionView(adAppView.findViewById(R.id.appinstall_call_to_action))).
                setText(nativeAppAd.getCtaText());
        ((TextView) adAppView.setAttributionTextView(adAppView.findViewById(R.id.adAttributionText))).
                setText(nativeAppAd.getAdAttrText());
        ((ImageView) adAppView.setColombiaView((ImageView) adAppView.findViewById(R.id.nativeColomIcon))).
                setImageDrawable(mContext.getResources().getDrawable((R.drawable.colombia_logo)));

        // Committed last, after all views are registered, as in the other bind methods.
        adAppView.commitItem(nativeAppAd);

    }

    /**
     * Binds a lead-style item: headline, large image, call-to-action text, advertiser brand,
     * attribution and logo on a white container.
     */
    private void populateLeadAdView(final Item nativeLeadAd,
                                    final AdView nativeLeadAdView) {
        ((TextView) nativeLeadAdView.findViewById(R.id.adAttributionText)).setTextColor(
                ContextCompat.getColor(mContext, R.color.colombia_ad_text));
        nativeLeadAdView.findViewById(R.id.llContainer).setBackgroundColor(ContextCompat.getColor(mContext,
                com.talrivo.R.color.white));

        ((TextView) nativeLeadAdView.setTitleView(nativeLeadAdView.findViewById(R.id.lead_headline))).
                setText(nativeLeadAd.getTitle());

        ((CustomImageView) nativeLeadAdView.setImageView(nativeLeadAdView.findViewById(R.id.
                lead_image))).bindImage(nativeLeadAd.getImageUrl());

        ((TextView) nativeLeadAdView.setCallToActionView(nativeLeadAdView.findViewById(R.id.
                lead_call_to_action))).setText(nativeLeadAd.getCtaText());

        ((TextView) nativeLeadAdView.setBrandView(nativeLeadAdView.findViewById(R.id.lead_advertiser))).
                setText(nativeLeadAd.getBrand());

        ((TextView) nativeLeadAdView.setAttributionTextView(nativeLeadAdView.findViewById(R.id.adAttributionText))).setText(
                nativeLeadAd.getAdAttrText());

        ((ImageView) nativeLeadAdView.setColombiaView((ImageView) nativeLeadAdView.findViewById(R.id.nativeColomIcon))).setImageDrawable
                (mContext.getResources().getDrawable((R.drawable.colombia_logo)));

        nativeLeadAdView.commitItem(nativeLeadAd);
    }

    /**
     * Binds a Google-network item. It uses its own text and container colors, sets no brand or
     * logo view, and hands the ad view the media and native-ad views from the ad library found in
     * the layout.
     */
    private void populateGoogleAdView(final Item nativeAppAd, final GoogleAdView adAppView) {
        ((TextView) adAppView.findViewById(R.id.adAttributionText)).setTextColor(
                ContextCompat.getColor(mContext, R.color.colombia_google_ad_text));
        adAppView.findViewById(R.id.llContainer).setBackgroundColor(ContextCompat.getColor(mContext,
                R.color.colombia_adx_color));

        // The same appinstall_image view is cast to MediaView here and also registered as the icon
        // view below, so the layout must declare it as a MediaView.
        MediaView mediaView = (MediaView) adAppView.findViewById(R.id.appinstall_image);
        // The layout needs a view with id unified_native_ad_view of type NativeAdView. If the id
        // is absent, findViewById returns null and that null is passed on.
        NativeAdView nativeAdView = (NativeAdView) adAppView.findViewById(R.id.unified_native_ad_view);

        adAppView.setIconView(adAppView.findViewById(R.id.appinstall_image));
        ((TextView) adAppView.setTitleView(adAppView.findViewById(R.id.appinstall_headline))).
                setText(nativeAppAd.getTitle());
        ((TextView) adAppView.setCallToActionView(adAppView.findViewById(R.id.appinstall_call_to_action))).
                setText(nativeAppAd.getCtaText());
        ((TextView) adAppView.setAttributionTextView(adAppView.findViewById(R.id.adAttributionText))).
                setText(nativeAppAd.getAdAttrText());
        adAppView.setMediaView(mediaView);
        adAppView.setGoogleView(nativeAdView);
        // Media and native-ad views are set before the commit, so the ad view has them when the
        // item arrives.
        adAppView.commitItem(nativeAppAd);
    }
}
