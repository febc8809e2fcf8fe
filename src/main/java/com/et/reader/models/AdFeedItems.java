/*
 * Models the ad configuration feed. Gson fills each field from the JSON key named in its
 * @SerializedName, and the getters hand back those raw strings, lists and nested objects. The only
 * derived values are the video autoplay check and the four show checks, which all follow one
 * order: their own flag, then PrimeHelper's ad-free status, then the prime-user configuration.
 * That configuration is read from the AdFeedItems that RootFeedManager returns, not necessarily
 * from this instance. SplashAd and CubeData turn relative paths into full URLs against
 * Defaults.baseUrl when read, and write the result back into the field.
 */
package com.et.reader.models;

import android.text.TextUtils;

import com.et.reader.application.ETApplication;
import com.et.reader.gamAds.model.GAMAdCodes;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.ArrayList;

import com.et.reader.manager.AdManager;
import com.et.reader.feed.RootFeedManager;
import unnamed.AppUtils;
import unnamed.Defaults;
import com.et.reader.helper.PrimeHelper;
import com.google.gson.annotations.SerializedName;

public class AdFeedItems extends BusinessObject {

	/**
	 * Strings are kept exactly as received. Only showfa, showia, showva, showha, vplay and
	 * skipAdOnVideo are interpreted by this class; every other field is handed back unchanged by
	 * its getter.
	 */
	@SerializedName("ha") private String ha;
	@SerializedName("fa") private String fa;
	@SerializedName("colid") private String colid;
	@SerializedName("colros") private String colros;
	@SerializedName("stryad") private String stryad;
	@SerializedName("vplay") private String vplay;
	@SerializedName("showva") private String showva;
	@SerializedName("videoShowFa") private String videoShowFa;
	@SerializedName("showha") private String showha;
	@SerializedName("showfa") private String showfa;
	@SerializedName("showcol") private String showcol;
    @SerializedName("amazon_ad_bidding_time_gap") private String amazonAdBiddingTimeGap;
	@SerializedName("coladrail") private String coladrail;
	@SerializedName("showcoladrail") private String showcoladrail;
	@SerializedName("showmrec") private String showmrec;
	@SerializedName("mrec_prime") private String mrec_prime;
	@SerializedName("showparaad") private String showparaad;
	@SerializedName("skipAdOnVideo") private String skipAdOnVideo;
	@SerializedName("upd") private String upd;
	
	@SerializedName("showia") private String showia;
	@SerializedName("ia") private String ia;
	@SerializedName("ic") private String ic;
	@SerializedName("icn") private String icn;
	/**
	 * Nested objects stay null when the feed has no such key, so callers must null-check the
	 * getter result.
	 */
	@SerializedName("interstitialAdNew") private NewInterstitialAd newInterstitialAd;
	/**
	 * The show checks read this field only through the instance RootFeedManager returns, never
	 * directly from this object.
	 */
	@SerializedName("prime_user_ads") private PrimeUserAdConfiguration primeUserAdConfiguration;
	@SerializedName("ondemand_ads_list_sections") private String onDemandAdsListSections;
	
	//Splash ads
	@SerializedName("splashad") private SplashAd splashAd;
	/**
	 * A second, independent splash configuration under its own key, with the same SplashAd shape
	 * and URL handling as splashAd.
	 */
	@SerializedName("splashad1") private SplashAd secondSplashAd;
	
	@SerializedName("pubRefreshEnable") private String pubRefreshEnable;
	@SerializedName("ad_priority") private AdPriority adPriority;
	@SerializedName("backfillAdEnabled") private String backfillAdEnabled;
	@SerializedName("backfillAd") private BackFillAd backfillAd;

	/**
	 * These lists start empty rather than null; a matching array in the feed replaces them.
	 */
	@SerializedName("adsize") private ArrayList<Adsize> adsize = new ArrayList<Adsize>();
	@SerializedName("hfad") private ArrayList<Adsize> hfad = new ArrayList<Adsize>();
	@SerializedName("mrecad") private ArrayList<Adsize> mrecad = new ArrayList<Adsize>();
	@SerializedName("mrecad_brief") private ArrayList<Adsize> mrecadBrief = new ArrayList<Adsize>();

	@SerializedName("company") private AdValue companyAdValues;
	@SerializedName("company_prime") private AdValue company_prime;
	@SerializedName("dfp_admob_ad") private DfpAdMob dfpAdMob;
	@SerializedName("amazon_tam_ad") private AmazonTamAd amazonTamAd;
	/**
	 * Package-private, unlike the other fields, but still filled by Gson from the gamads key.
	 */
	@SerializedName("gamads") GAMAdCodes gamAds;

	@SerializedName("show_more_from_web_ads") private String showMoreFromWebAds ;
	@SerializedName("show_more_from_partner_ads") private String showMoreFromPartnerAds ;
	@SerializedName("cube_data") private CubeData cubeData;

	public CubeData getCubeData() {
		return cubeData;
	}

	public String getShowMoreFromPartnerAds() {
		return showMoreFromPartnerAds;
	}

	public String getShowMoreFromWebAds() {
		return showMoreFromWebAds;
	}

	public String getBackfillAdEnabled() {
		return backfillAdEnabled;
	}

	public BackFillAd getBackfillAd() {
		return backfillAd;
	}

	/**
	 * Returns true only when all of these hold: vplay is "1" or "true" in any case, the user is
	 * not ad-free, and either the user is not subscribed or the prime configuration's vplay value
	 * is the string "1". getShowfa, getShowia, getShowva and getShowha repeat this gate, each with
	 * a different prime flag.
	 */
	public boolean getIsVideoAutoPlayEnabled() {
		if (("1".equalsIgnoreCase(vplay)) || ("true".equalsIgnoreCase(vplay))) {
			RootFeedManager.getInstance();
			if(!PrimeHelper.getInstance().isAdFreeUser()) {
				boolean isPrimeUser = false;
				AdManager.getInstance();
				// The subscription lookup runs only when a prime configuration exists; otherwise
				// isPrimeUser stays false.
				if(RootFeedManager.getInstance().getAdFeedItems().primeUserAdConfiguration != null) {
					PrimeHelper.getInstance();
					isPrimeUser = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance());
				}
				// Order matters here. When the configuration is null, isPrimeUser is false and the
				// || stops before the null configuration is dereferenced. Example: vplay="TRUE",
				// user not ad-free, subscribed, prime vplay="true" gives false, because only "1"
				// passes this second test.
				if(!isPrimeUser || "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().primeUserAdConfiguration.getCtnVideoAutoPlayAd())) {
					return true;
				}else{
					return false;
				}
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * A null or empty value means false. Anything else is left to Utils.getBoolean.
	 */
	public boolean getSkipAdOnVideo(){
		if (!TextUtils.isEmpty(skipAdOnVideo)) {
			return com.et.reader.util.Utils.getBoolean(skipAdOnVideo);
		}else{
			return false;
		}
	}

	/**
	 * Overrides BusinessObject to report the upd key as the epoch time, as an unparsed string.
	 */
	@Override
	public String getEpochTime() {
		return upd;
	}
	
	public NewInterstitialAd getNewInterstitialAd(){
		return newInterstitialAd;
	}
	
	public PrimeUserAdConfiguration getPrimeUserAdConfiguration(){
		return primeUserAdConfiguration;
	}

	public String getOnDemandAdsListSections() {
		return onDemandAdsListSections;
	}
	
	public SplashAd getSplashAd(){
		return splashAd;
	}
	
	public SplashAd getSecondSplashAd(){
		return secondSplashAd;
	}

	public String getPubRefreshEnable() {
		return pubRefreshEnable;
	}
	
	public String getHa() {
		return ha;
	}

	/**
	 * Same gate as getIsVideoAutoPlayEnabled, driven by showfa and checked against the prime
	 * configuration's footer flag.
	 */
	public boolean getShowfa() {
		if ("1".equalsIgnoreCase(showfa) || "true".equalsIgnoreCase(showfa)) {
			RootFeedManager.getInstance();
			if(!PrimeHelper.getInstance().isAdFreeUser()) {
				boolean isPrimeUser = false;
				AdManager.getInstance();
				if (RootFeedManager.getInstance().getAdFeedItems().primeUserAdConfiguration != null) {
					PrimeHelper.getInstance();
					isPrimeUser = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance());
				}
				if (!isPrimeUser || "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().primeUserAdConfiguration.getFooterAd())) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	/**
	 * Same gate, driven by showia and checked against the prime configuration's interstitial flag.
	 */
	public boolean getShowia() {
		if ("1".equalsIgnoreCase(showia) || "true".equalsIgnoreCase(showia)) {
			RootFeedManager.getInstance();
			if(!PrimeHelper.getInstance().isAdFreeUser()) {
				boolean isPrimeUser = false;
				AdManager.getInstance();
				if (RootFeedManager.getInstance().getAdFeedItems().primeUserAdConfiguration != null) {
					PrimeHelper.getInstance();
					isPrimeUser = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance());
				}
				if (!isPrimeUser || "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().primeUserAdConfiguration.getInterstitialAd())) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	/**
	 * Same gate, driven by showva and checked against the prime configuration's ctn video flag.
	 */
	public boolean getShowva() {
		if ("1".equalsIgnoreCase(showva) || "true".equalsIgnoreCase(showva)) {
			RootFeedManager.getInstance();
			if(!PrimeHelper.getInstance().isAdFreeUser()) {
				boolean isPrimeUser = false;
				AdManager.getInstance();
				if (RootFeedManager.getInstance().getAdFeedItems().primeUserAdConfiguration != null) {
					PrimeHelper.getInstance();
					isPrimeUser = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance());
				}
				if (!isPrimeUser || "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().primeUserAdConfiguration.getCtnVideoAd())) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	/**
	 * Same gate, driven by showha and checked against the prime header flag. Example: showha="1",
	 * user not ad-free and not subscribed gives true, whatever the prime header flag holds.
	 */
	public boolean getShowha() {
		if ("1".equalsIgnoreCase(showha) || "true".equalsIgnoreCase(showha)) {
			RootFeedManager.getInstance();
			if(!PrimeHelper.getInstance().isAdFreeUser()) {
				boolean isPrimeUser = false;
				AdManager.getInstance();
				if (RootFeedManager.getInstance().getAdFeedItems().primeUserAdConfiguration != null) {
					PrimeHelper.getInstance();
					isPrimeUser = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance());
				}
				if (!isPrimeUser || "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().primeUserAdConfiguration.getHeaderAd())) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	public String getIa() {
		return ia;
	}

	public String getIc() {
		return ic;
	}

	public String getIcn() {
		return icn;
	}

	public String getColid() {
		return colid;
	}

	public String getColros() {
		return colros;
	}
	
	public String getFa() {
		return fa;
	}

	public String getColadrail() {
		return coladrail;
	}
	
	public String getAmazonAdBiddingTimeGap(){
		return amazonAdBiddingTimeGap;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits made by a caller show up in this
	 * object; the same holds for getMrecadBrief, getHfad and getAdsize.
	 */
	public ArrayList<Adsize> getMrecad() {
		return mrecad;
	}

	public ArrayList<Adsize> getMrecadBrief() {
		return mrecadBrief;
	}

	public ArrayList<Adsize> getHfad() {
		return hfad;
	}

	/**
	 * Reads the stryad key.
	 */
	public String getStoryAd() {
		return stryad;
	}

	public String getShowmrec() {
		return showmrec;
	}

	public String getMrecPrime() {
		return mrec_prime;
	}

	public String getShowparaad() {
		return showparaad;
	}

	public String getShowcoladrail() {
		return showcoladrail;
	}

	public ArrayList<Adsize> getAdsize() {
		return adsize;
	}

	public String getShowcol() {
		return showcol;
	}

	public String getVideoShowFa() {
		return videoShowFa;
	}

	/**
	 * Both AdValue getters share one shape; this one reads company_prime, and getCompanyAdValues
	 * reads company.
	 */
	public AdValue getCompanyPrime() {
		return company_prime;
	}

	public AdValue getCompanyAdValues() {
		return companyAdValues;
	}

	public DfpAdMob getDfpAdMob() {
        return dfpAdMob;
    }

    public AmazonTamAd getAmazonTamAd() {
        return amazonTamAd;
    }

	public AdPriority getAdPriority() {
		return adPriority;
	}

	public GAMAdCodes getGamAds() {
		return gamAds;
	}

	/**
	 * The only setter in this class. It replaces the list reference, so passing null makes
	 * getMrecadBrief return null.
	 */
	public void setMrecadBrief(ArrayList<Adsize> mrecadBrief) {
		this.mrecadBrief = mrecadBrief;
	}

	/**
	 * Width and height stay as strings for callers to parse; either is null if its key is missing.
	 */
	public class Adsize extends BusinessObject {

		@SerializedName("w") private String w;
		@SerializedName("h") private String h;

		public String getWidth() {
			return w;
		}

		public String getHeight() {
			return h;
		}
	}

	/**
	 * getMrecAd reads the stryad key, and the two slot getters read mrec_slot_1 and mrec_slot_2.
	 * buttonAdSize reuses Adsize.
	 */
	public class AdValue extends BusinessObject {
		@SerializedName("ha") private String ha;
		@SerializedName("fa") private String fa;
		@SerializedName("stryad") private String stryad;
		@SerializedName("mrec_slot_1") private String mrec_slot_1;
		@SerializedName("mrec_slot_2") private String mrec_slot_2;
		@SerializedName("buttonAd") private String buttonAd;
		@SerializedName("buttonAdSize") private Adsize buttonAdSize;

		public String getHeaderAd() {
			return ha;
		}

		public String getFooterAd() {
			return fa;
		}

		public String getMrecAd() {
			return stryad;
		}
		
		public String getButtonAd() {
			return buttonAd;
		}

		public Adsize getButtonAdSize() {
			return buttonAdSize;
		}

		public String getMrecSlot1() { return mrec_slot_1; }

		public String getMrecSlot2() { return mrec_slot_2; }

	}

	/**
	 * One set of header, footer and mrec codes; BackFillAd holds one per page type.
	 */
	public class AdCodes extends BusinessObject{
		@SerializedName("ha") private String headerAdCode ;
		@SerializedName("fa") private String footerAdCode ;
		@SerializedName("mrec") private String mrecAdCode ;

		public String getHeaderAdCode() {
			return headerAdCode;
		}

		public String getFooterAdCode() {
			return footerAdCode;
		}

		public String getMrecAdCode() {
			return mrecAdCode;
		}
	}

	/**
	 * Groups AdCodes under the home, listing and articledetail keys. Its enabling flag sits
	 * outside it, in backfillAdEnabled on the enclosing object.
	 */
	public class BackFillAd extends BusinessObject {
		@SerializedName("home") private AdCodes homeAdCodes ;
		@SerializedName("listing") private AdCodes listingAdCodes ;
		@SerializedName("articledetail") private AdCodes articledetailAdCodes ;

		public AdCodes getHomeAdCodes() {
			return homeAdCodes;
		}

		public AdCodes getListingAdCodes() {
			return listingAdCodes;
		}

		public AdCodes getArticledetailAdCodes() {
			return articledetailAdCodes;
		}
	}
	/**
	 * upd and time_sec stay as strings; only the three ad URL getters transform their values.
	 */
	public class SplashAd extends BusinessObject {
		@SerializedName("showsplash")
		private String showSplash ;
		@SerializedName("upd")
		private String upd ;
		@SerializedName("time_sec")
		private String timeSec ;
		@SerializedName("had")
		private String headerAd ;
		@SerializedName("fad")
		private String footerAd ;
		@SerializedName("intad")
		private String intAd ;

		public String getShowSplash() {
			return showSplash;
		}

		public String getUpd() {
			return upd;
		}

		public String getTimeSec() {
			return timeSec;
		}

		/**
		 * A non-empty value not starting with "http" gets Defaults.baseUrl prepended, and the
		 * result is stored back into headerAd, so reading changes the object. A null or empty
		 * value is returned as is. Example: "ads/h.html" becomes Defaults.baseUrl followed by
		 * "ads/h.html", while any value beginning with https is kept because it starts with
		 * "http".
		 */
		public String getHeaderAdUrl() {

			if (!TextUtils.isEmpty(headerAd)) {
				if (!headerAd.startsWith("http")) {
					headerAd = Defaults.baseUrl + headerAd;
				}
			}
			return headerAd;
		}

		/**
		 * Same prefixing and write-back as getHeaderAdUrl, applied to footerAd.
		 */
		public String getFooterAdUrl() {
			if (!TextUtils.isEmpty(footerAd)) {
				if (!footerAd.startsWith("http")) {
					footerAd = Defaults.baseUrl + footerAd;
				}
			}
			return footerAd;
		}

		/**
		 * Same prefixing and write-back as getHeaderAdUrl, applied to intAd.
		 */
		public String getIntAdUrl() {
			if (!TextUtils.isEmpty(intAd)) {
				if (!intAd.startsWith("http")) {
					intAd = Defaults.baseUrl + intAd;
				}
			}
			return intAd;
		}

	}

	public class CubeData extends BusinessObject {
		@SerializedName("active") private String active;
		@SerializedName("sectionWise") private String sectionWise;
		@SerializedName("api") private String api;
		@SerializedName("city_list") private String cityList;

		/**
		 * Same relative-path handling as the SplashAd URL getters: prefixes Defaults.baseUrl when
		 * api does not start with "http" and keeps the result in api.
		 */
		public String getCubeDataAPI() {
			if (!TextUtils.isEmpty(api)) {
				if (!api.startsWith("http")) {
					api = Defaults.baseUrl + api;
				}
			}
			return api;
		}

		public String getCityList() {
			return cityList;
		}

		/**
		 * Returns the active key's raw string; no boolean conversion is done here.
		 */
		public String getIsActive(){
			return active;
		}
		public String getSectionWise(){
			return sectionWise;
		}
	}
	
	/**
	 * Carries its own isEnabled flag and its own ic and icn values, separate from the top-level ic
	 * and icn fields.
	 */
	public class NewInterstitialAd extends BusinessObject {
		@SerializedName("isEnabled") private String isEnabled;
		@SerializedName("ic") private String ic;
		@SerializedName("icn") private String icn;
		
		
		public String getIsEnabled() {
			return isEnabled;
		}
		
		public String getIc() {
			return ic;
		}
		
		public String getIcn() {
			return icn;
		}
		
	}
	
	/**
	 * Its JSON keys mirror the top-level show flags. The show checks consult five of them (showia,
	 * showfa, showha, showva and vplay) and treat only the string "1" as on; the rest are returned
	 * raw.
	 */
	public class PrimeUserAdConfiguration extends BusinessObject {
		@SerializedName("splashad") private String splashAd;
		@SerializedName("second_splash_ad") private String secondSplashAd;
		@SerializedName("showia") private String interstitialAd;
		@SerializedName("showfa") private String footerAd;
		@SerializedName("showcol") private String colombiaAd;
		@SerializedName("showcoladrail") private String colombiaAdRail;
		@SerializedName("showmrec") private String mrecAd;
		@SerializedName("showmrec_prime") private String showmrec_prime;
		@SerializedName("showparaad") private String parallexAd;
		@SerializedName("showha") private String headerAd;
		@SerializedName("videoAds") private String slikeVideoAds;
		@SerializedName("showva") private String ctnVideoAd;
		@SerializedName("vplay") private String ctnVideoAutoPlayAd;
		@SerializedName("showCube") private String showCubeAd;
		
		
		public String getSplashAd() {
			return splashAd;
		}
		
		public String getSecondSplashAd() {
			return secondSplashAd;
		}
		
		public String getInterstitialAd() {
			return interstitialAd;
		}
		
		public String getFooterAd() {
			return footerAd;
		}
		
		public String getColombiaAd() {
			return colombiaAd;
		}
		
		public String getColombiaAdRail() {
			return colombiaAdRail;
		}
		
		public String getMrecAd() {
			return mrecAd;
		}
		
		public String getShowMrecPrime() {
			return showmrec_prime;
		}
		
		public String getParallexAd() {
			return parallexAd;
		}
		
		public String getHeaderAd() {
			return headerAd;
		}
		
		public String getSlikeVideoAds() {
			return slikeVideoAds;
		}
		
		public String getCtnVideoAd() {
			return ctnVideoAd;
		}
		
		public String getCtnVideoAutoPlayAd() {
			return ctnVideoAutoPlayAd;
		}

		public String getShowCubeAd() {
			return showCubeAd;
		}
	}

}
