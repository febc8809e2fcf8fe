/*
 * SectionItem is one node of a section tree that Gson fills from JSON with short keys, and it can
 * nest child nodes in its ss and ss_market lists. Getters for the URL fields turn relative paths
 * into absolute ones by adding the base host, and they store the result back in the field, so
 * later reads and parceling see the absolute form. The ad-unit getters prefer the per-level GAMAds
 * set by callers over the one parsed from JSON. Parcel support writes and reads a fixed subset of
 * fields in one shared order, and nested children reuse CREATOR.
 */
package com.et.reader.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.et.reader.activities.R;
import com.et.reader.alphaTrades.adapter.HomeAlphaTradesPostData;
import com.et.reader.application.ETApplication;
import com.et.reader.corporateaction.model.DurationData;
import com.et.reader.gamAds.model.GAMAds;
import com.et.reader.recos.model.Filter;
import com.et.reader.sharkPortfolio.data.models.SpRequestBody;
import com.et.reader.util.Utils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * It can be one entry in a feed or menu, and it also holds its own child entries, so one type
 * describes a tree of any depth.
 */
public class SectionItem extends BusinessObject implements Parcelable {

    @SerializedName("cubeStatus")
    private String cubeStatus;

    @SerializedName("maxItemCountCard")
    private int maxItemCountCard = 0;

    @SerializedName("showCountry")
    private String showCountry;

    @SerializedName("po")
    public String po;

    @SerializedName("so")
    public String so;

    @SerializedName("sm")
    public String sm;

    @SerializedName("defaultDuration")
    private DurationData defaultDuration = null;

    @SerializedName("darkTheme")
    private String darkTheme;

    @SerializedName("apiType")
    private String apiType = null;

    @SerializedName("fu_upd")
    private int filterUpdate = 0;

    /**
     * Either the furl key or the shorter fu key fills this field.
     */
    @SerializedName(value = "furl", alternate = "fu")
    private String furl;

    @SerializedName("dinId")
    private String defaultIndexId = null;

    @SerializedName("recoType")
    private String recoType;

    @SerializedName("isDot")
    private String isDot;

    @SerializedName("dinName")
    private String defaultIndexName = null;

    @SerializedName("maxItemCountTable")
    private int maxItemCountTable = 0;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * It carries an untyped payload that callers attach at runtime. It is not written to the
     * parcel, so it is null after a parcel round trip.
     */
    private Object data;

    @SerializedName("newText")
    private String newText;

    @SerializedName("marketactionType")
    private String marketactionType = null;

    public String getCubeStatus() {
        return cubeStatus;
    }

    public void setCubeStatus(String cubeStatus) {
        this.cubeStatus = cubeStatus;
    }

    @SerializedName("viewType")
    private String viewType = null;

    @SerializedName("sortBy")
    private String sortBy = null;

    @SerializedName("sortOrder")
    private String sortOrder = null;

    @SerializedName("marketcap")
    private String marketcap = null;

    @SerializedName("donotshow")
    private String donotshow = null;

    /**
     * Gson builds instances through the public no-arg constructor, so these initial values stand
     * when the JSON leaves out the key. For example, pageSize stays 3 and pageNumber stays 1. They
     * are not parceled, so the Parcel constructor leaves them at these defaults as well.
     */
    @SerializedName("pageSize")
    private int pageSize = 3;

    @SerializedName("pageNumber")
    private int pageNumber = 1;

    @SerializedName("duration")
    private ArrayList<DurationData> duration = new ArrayList<>();

    @SerializedName("er")
    private String er;

    @SerializedName("nm")
    private String nm;

    @SerializedName("dn")
    public String dn;

    @SerializedName("su")
    private String su;

    @SerializedName("l3")
    private String l3;

    /**
     * Callers set this field; it has no short JSON key. It is the first value in the parcel order.
     */
    private String parentSection;

    @SerializedName("du")
    public String du;

    @SerializedName("du1")
    private String du1;

    @SerializedName("tn")
    public String tn;

    @SerializedName("sn")
    private String sn;

    @SerializedName("arcu")
    private String arcu;

    @SerializedName("arc")
    private String arc;

    @SerializedName("dust")
    private String dust;

    @SerializedName("ga")
    private String ga;

    @SerializedName("dpl")
    private String dpl;

    @SerializedName("ha")
    private String ha;

    @SerializedName("fa")
    private String fa;

    @SerializedName("ia")
    private String ia;

    @SerializedName("stryad")
    private String stryad;

    @SerializedName("va_s")
    private String va_s;

    @SerializedName("icon")
    private String icon;

    @SerializedName("iconActive")
    private String iconActive;

    @SerializedName("icon_dark")
    private String iconDark;

    @SerializedName("iconDarkActive")
    private String iconDarkActive;

    @SerializedName("ps")
    private String ps;

    /**
     * The key and field names are crossed here: JSON key iconDark fills icon_dark, while JSON key
     * icon_dark fills iconDark above.
     */
    @SerializedName("iconDark")
    private String icon_dark;

    @SerializedName("wu")
    private String wu;

    @SerializedName("ai")
    private String ai;

    /**
     * It holds child sections of the same type, parsed recursively. It is written with
     * writeTypedList and read back through CREATOR.
     */
    @SerializedName("ss")
    private ArrayList<SectionItem> sectionItems;

    @SerializedName("sign_text")
    private String sign_text;

    private String sub_nm;

    @SerializedName("tar")
    private String target;

    @SerializedName("sid")
    private String sid;

    @SerializedName("isfilter")
    private String isfilter;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("count")
    private String count;

    @SerializedName("ss_market")
    private ArrayList<SectionItem> sectionItemsMarket;

    @SerializedName("du_market")
    private String duMarket;

    @SerializedName("va")
    private String va;

    @SerializedName("section_upd")
    private String sectionUpd;

    @SerializedName("tu")
    private String tu;

    public String getTu() {
        if (!TextUtils.isEmpty(tu) && !tu.startsWith("http")) {
            tu = "https://news.example/" + tu;
        }
        return tu;
    }

    @SerializedName("uu")
    private String uu;

    @SerializedName("cu")
    private String cu;

    @SerializedName("delu")
    private String delu;

    public void setSectionUpd(String sectionUpd) {
        this.sectionUpd = sectionUpd;
    }

    public void setDuMarket(String duMarket) {
        this.duMarket = duMarket;
    }

    public void setSectionItems(ArrayList<SectionItem> sectionItems) {
        this.sectionItems = sectionItems;
    }

    public String getDu1() {
        return du1;
    }

    public void setDu1(String du1) {
        this.du1 = du1;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public HashMap<String, String> getAdsKey() {
        return adsKey;
    }

    public void setAdsKey(HashMap<String, String> adsKey) {
        this.adsKey = adsKey;
    }

    @SerializedName("adsKey")
    private HashMap<String, String> adsKey;

    /**
     * The JSON supplies this ad config for the section. currentLevelGAMAds is set by callers to
     * override it for one level. Both are parceled with writeSerializable, so GAMAds must be
     * Serializable.
     */
    @SerializedName("gamads")
    GAMAds gamAds;

    GAMAds currentLevelGAMAds;

    public DurationData getDefaultDuration() {
        return defaultDuration;
    }

    public ArrayList<SectionItem> getSectionItemsMarket() {
        return sectionItemsMarket;
    }

    public void setSectionItemsMarket(ArrayList<SectionItem> sectionItemsMarket) {
        this.sectionItemsMarket = sectionItemsMarket;
    }

    public String getViewType() {
        return viewType;
    }

    public String getSortBy() {
        return sortBy;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getViewAll() {
        return va;
    }

    public GAMAds getCurrentLevelGAMAds() {
        return currentLevelGAMAds;
    }

    public void setCurrentLevelGAMAds(GAMAds currentLevelGAMAds) {
        this.currentLevelGAMAds = currentLevelGAMAds;
    }

    public String getMarketactionType() {
        return marketactionType;
    }

    public ArrayList<DurationData> getDuration() {
        return duration;
    }

    public String getTemplate() {
        return tn;
    }

    /**
     * It falls back to the localized "no content" string. That fallback reads resources through
     * the application singleton, so the application instance must already exist.
     */
    public String getErrorMessage() {
        if (!TextUtils.isEmpty(er))
            return er;
        else
            return ETApplication.getMInstance().getApplicationContext().getResources().getString(R.string.no_content_available);
    }

    public String getSectionUrl() {
        if (!TextUtils.isEmpty(su) && !su.startsWith("http")) {
            su = "https://news.example/" + su;
        }
        return su;
    }

    public String getSectionName() {
        return sn;
    }

    public String getUnModifiedDu() {
        return du;
    }

    public String getModifiedDefaultUrl(String modifiedIndexId, String modifiedExchange) {
        return getDefaultUrl().replace("{exchange}", modifiedExchange).replace("{indexId}", modifiedIndexId);
    }

    /**
     * Same placeholder swap as getModifiedDefaultUrl, applied to the section URL. It needs a
     * non-null su.
     */
    public String getModifiedSectionUrl(String modifiedIndexId, String modifiedExchange) {
        return getSectionUrl().replace("{exchange}", modifiedExchange).replace("{indexId}", modifiedIndexId);
    }

    /**
     * It rewrites du in place in up to two steps. First it makes the path absolute. Then, when the
     * uuid flag from the JSON is "1", it appends the uuid saved in user preferences. The
     * contains("uuid") check stops a second append on later calls, since du already carries it.
     */
    public String getDefaultUrl() {
        if (!TextUtils.isEmpty(du)) {
            if (!du.startsWith("http")) {
                du = "https://news.example/" + du;
            }
            // Append the stored uuid once when the section asks for it
            if (!du.contains("uuid")
                    && !TextUtils.isEmpty(getUuid())
                    && "1".equalsIgnoreCase(getUuid())) {
                String uuid = Utils.getUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "prefernce_uuid");
                // When no uuid is stored yet, nothing is appended, and each later call reads the
                // preference again until a value appears.
                if (!TextUtils.isEmpty(uuid))
                    if (du.contains("?")) {
                        du = du + "&uuid=" + uuid;

                    } else {
                        du = du + "?uuid=" + uuid;
                    }
            }
        }
        return du;
    }

    public String getArchieveUrl() {
        if (!TextUtils.isEmpty(arcu) && !arcu.startsWith("http")) {
            arcu = "https://news.example/" + arcu;
        }
        return arcu;
    }

    /**
     * isDigitsOnly guards parseInt against non-numeric text. "01" also counts as 1, and a digit
     * string beyond int range makes parseInt throw NumberFormatException.
     */
    public boolean showArchive() {
        return !TextUtils.isEmpty(arc) && TextUtils.isDigitsOnly(arc) && Integer.parseInt(arc) == 1;
    }

    public String getDustUrl() {
        if (!TextUtils.isEmpty(dust) && !dust.startsWith("http")) {
            dust = "https://news.example/" + dust;
        }
        return dust;
    }

    public String getName() {
        return nm;
    }

    public String getDefaultName() {
        return dn;
    }

    public String getSubscriptionName() {
        return sub_nm;
    }

    public String getGA() {
        return ga;
    }

    public String getDeepLink() {
        return dpl;
    }

    /**
     * The per-level override wins over the JSON config, and an empty value in the override falls
     * through to gamAds. The result is "" rather than null when neither has a value. The ha field
     * written by setHeaderAd is not read here.
     */
    public String getHeaderAd() {
        String headerAd = "";
        if (currentLevelGAMAds != null && !TextUtils.isEmpty(currentLevelGAMAds.getHa())) {
            headerAd = currentLevelGAMAds.getHa();
        } else if (gamAds != null && !TextUtils.isEmpty(gamAds.getHa())) {
            headerAd = gamAds.getHa();
        }
        return headerAd;
    }

    public String getFooterAd() {

        String footerAd = "";
        // It uses the same precedence as getHeaderAd, with the footer unit from each config.
        if (currentLevelGAMAds != null && !TextUtils.isEmpty(currentLevelGAMAds.getFa())) {
            footerAd = currentLevelGAMAds.getFa();
        } else if (gamAds != null && !TextUtils.isEmpty(gamAds.getFa())) {
            footerAd = gamAds.getFa();
        }
        return footerAd;
    }

    public String getInterstitialAd() {

        String interstitialAd = "";
        // It uses the same precedence as getHeaderAd, with the interstitial unit.
        if (currentLevelGAMAds != null && !TextUtils.isEmpty(currentLevelGAMAds.getIa())) {
            interstitialAd = currentLevelGAMAds.getIa();
        } else if (gamAds != null && !TextUtils.isEmpty(gamAds.getIa())) {
            interstitialAd = gamAds.getIa();
        }
        return interstitialAd;
    }

    public String getStoryAd() {
        return stryad;
    }

    public String getVideoStoryAd() {
        return va_s;
    }

    public String getIcon() {
        if (!TextUtils.isEmpty(icon) && !icon.startsWith("http")) {
            icon = "https://news.example/" + icon;
        }
        return icon;
    }

    public String getIconActive() {
        return iconActive;
    }

    public String getIconDark() {
        // Unlike the other URL getters, it asks Utils.isWebUrl whether to add the host, instead of
        // checking for an "http" start.
        if (!TextUtils.isEmpty(iconDark)&& !Utils.isWebUrl(iconDark)) {
            iconDark = "https://news.example/" + iconDark;
        }
        return iconDark;
    }

    public String getIconDarkActive() {
        return iconDarkActive;
    }

    public String getIcon_dark() {
        return icon_dark;
    }

    public String getWebUrl() {
        return wu;
    }

    public void setWebUrl(String wu) {
        this.wu = wu;
    }

    public String getAi() {
        return ai;
    }

    public String getPersonlisedSection() {
        return ps;
    }

    /** Same value as getTemplate(); pairs with setTemplateName for Kotlin property access. */
    public String getTemplateName() {
        return tn;
    }

    public void setTemplateName(String tn) {
        this.tn = tn;
    }

    public void setDefaultName(String name) {
        this.dn = name;
    }

    public void setDeepLink(String dlnk) {
        this.dpl = dlnk;
    }

    public void setSectionUrl(String url) {
        this.su = url;
    }

    public void setDefaultUrl(String defurl) {
        this.du = defurl;
    }

    public void setL3(String l3) {
        this.l3 = l3;
    }

    public void setStoryAd(String stryad) {
        this.stryad = stryad;
    }

    public void setVideoStoryAd(String va_s) {
        this.va_s = va_s;
    }

    public void setPersonlisedSection(String ps) {
        this.ps = ps;
    }

    public ArrayList<SectionItem> getSectionItems() {
        return sectionItems;
    }

    public void setIsfilter(String isfilter) {
        this.isfilter = isfilter;
    }

    public String getSign_text() {
        return sign_text;
    }

    /**
     * It accepts "1" or "true" in any case. Null or any other text gives false.
     */
    public boolean getIsfilter() {
        return ("1".equalsIgnoreCase(isfilter) || "true".equalsIgnoreCase(isfilter)) ? true : false;
    }

    public int getFilterUpdate() {
        return filterUpdate;
    }

    public String getFilterUrl() {
        return furl;
    }

    public String getUuid() {
        return uuid;
    }

    public int getMaxItemCountCard() {
        return maxItemCountCard;
    }

    public int getMaxItemCountTable() {
        return maxItemCountTable;
    }

    public String getDefaultIndexId() {
        return defaultIndexId;
    }

    public String getRecoType() {
        return recoType;
    }

    public String getIsDot() {
        return isDot;
    }

    public String getDefaultIndexName() {
        return defaultIndexName;
    }

    public void setIsDot(String isDot) {
        this.isDot = isDot;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMarketDefaultUrl() {
        // It adds the host prefix the same way as the other getters, with no uuid handling.
        if (!TextUtils.isEmpty(duMarket) && !duMarket.startsWith("http")) {
            duMarket = "https://news.example/" + duMarket;
        }
        return duMarket;
    }

    //Whether data source is alphaTrades
    @SerializedName("postData")
    private HomeAlphaTradesPostData alphaTradesPostData;

    public HomeAlphaTradesPostData getAlphaTradesPostData() {
        return alphaTradesPostData;
    }

    public String getShowCountry() {
        return showCountry;
    }

    public String getApiType() {
        return apiType;
    }

    //Whether data source is bigBulls
    @SerializedName("sharkWidgetPostData")
    SpRequestBody bigBullPostData;

    public SpRequestBody getBigBullPostData() {
        return bigBullPostData;
    }

    public boolean showNew() {
        // Only the exact text "1" turns the badge on. Null gives false.
        if ("1".equals(newText)) {
            return true;
        } else {
            return false;
        }
    }

    public String getNewText() {
        return newText;
    }

    public String getTarget() {
        return target;
    }

    public String getSlikeId() {
        return sid;
    }

    public String getCreateUrl() {
        if (!TextUtils.isEmpty(cu) && !cu.startsWith("http")) {
            cu = "https://news.example/" + cu;
        }
        return cu;
    }

    public String getUpdateUrl() {
        if (!TextUtils.isEmpty(uu) && !uu.startsWith("http")) {
            uu = "https://news.example/" + uu;
        }
        return uu;
    }

    public String getDeleteUrl() {
        if (!TextUtils.isEmpty(delu) && !delu.startsWith("http")) {
            delu = "https://news.example/" + delu;
        }
        return delu;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    @SerializedName("filter")
    private Filter filter;
    /**
     * It reports the section_upd value as the BusinessObject epoch time, so that key drives
     * whatever compares update times for this section.
     */
    @Override
    public String getEpochTime() {
        return sectionUpd;
    }

    @SerializedName("epaperFeed_upd")
    private String epaperFeedUpd;

    public String getEpaperFeedUpd() {
        // It returns "-1" when the key is absent or empty, so callers always get a non-null,
        // comparable string.
        if (!TextUtils.isEmpty(epaperFeedUpd))
            return epaperFeedUpd;
        else
            return "-1";
    }

    public void setEpaperFeedUpd(String epaperFeedUpd) {
        this.epaperFeedUpd = epaperFeedUpd;
    }

    @SerializedName("skipForMarketBadge")
    private String skipForMarketBadge;

    public boolean skipForEtMarketBadge() {
        // Only the exact text "1" skips the badge. Null or anything else gives false.
        if ("1".equals(skipForMarketBadge)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Nested lists in the Parcel constructor use this same creator, so a whole tree is rebuilt
     * recursively.
     */
    public static final Creator<SectionItem> CREATOR = new Creator<SectionItem>() {
        @Override
        public SectionItem createFromParcel(Parcel in) {
            return new SectionItem(in);
        }

        @Override
        public SectionItem[] newArray(int size) {
            return new SectionItem[size];
        }
    };

    public boolean isDarkTheme() {
        // It is case-insensitive, so "TRUE" counts. Null gives false.
        return "true".equalsIgnoreCase(darkTheme);
    }

    public String getDonotshow() {
        return donotshow;
    }

    /**
     * It passes the raw cubeStatus text to Utils.getBoolean for the decision.
     */
    public boolean showCubeAdOnSection() {
        return Utils.getBoolean(cubeStatus);
    }

    /**
     * Reads must follow writeToParcel exactly in order and type, because Parcel values carry no
     * names. A single added, removed or swapped field shifts every later read. Field initializers
     * run before this body, so duration is already an empty list and unparceled fields keep their
     * defaults.
     */
    public SectionItem(Parcel in) {
        parentSection = in.readString();
        nm = in.readString();
        dn = in.readString();
        su = in.readString();
        l3 = in.readString();
        du = in.readString();
        du1 = in.readString();
        tn = in.readString();
        arcu = in.readString();
        arc = in.readString();
        dust = in.readString();
        ga = in.readString();
        dpl = in.readString();
        ha = in.readString();
        fa = in.readString();
        ia = in.readString();
        stryad = in.readString();
        va_s = in.readString();
        icon = in.readString();
        iconActive=in.readString();
        iconDark=in.readString();
        iconDarkActive=in.readString();
        ps = in.readString();
        icon_dark = in.readString();
        wu = in.readString();
        ai = in.readString();
        // createTypedArrayList returns null when the writer stored a null list, so sectionItems
        // can come back null.
        sectionItems = in.createTypedArrayList(CREATOR);
        sign_text = in.readString();
        sub_nm = in.readString();
        target = in.readString();
        sid = in.readString();
        isfilter = in.readString();
        uuid = in.readString();
        count = in.readString();
        sectionItemsMarket = in.createTypedArrayList(CREATOR);
        duMarket = in.readString();
        // readList appends into the list made by the field initializer, so this relies on duration
        // being non-null at this point.
        in.readList(duration, DurationData.class.getClassLoader());
        // readValue mirrors the writeValue used for defaultDuration, including a null.
        defaultDuration = (DurationData) in.readValue(DurationData.class.getClassLoader());
        sectionUpd = in.readString();
        tu = in.readString();
        uu = in.readString();
        cu = in.readString();
        delu = in.readString();
        filter = (Filter) in.readValue(Filter.class.getClassLoader());
        epaperFeedUpd = in.readString();
        skipForMarketBadge = in.readString();
        apiType = in.readString();
        // These last two reads match the last two writeSerializable calls, the JSON config first
        // and the per-level override second.
        gamAds = (GAMAds) in.readSerializable();
        currentLevelGAMAds = (GAMAds) in.readSerializable();
    }


    /**
     * Gson and callers use this constructor. It leaves every field at its declared initial value.
     */
    public SectionItem() {
    }

    public String getMarketcap() {
        return marketcap;
    }

    public void setMarketcap(String marketcap) {
        this.marketcap = marketcap;
    }

    public void setGA(String GA) {
        this.ga = GA;
    }

    public void setHeaderAd(String ha) {
        this.ha = ha;
    }

    public void setFooterAd(String fa) {
        this.fa = fa;
    }

    public void setInterstitialAd(String ia) {
        this.ia = ia;
    }

    public String getParentSection() {
        return parentSection;
    }

    public void setParentSection(String parentSection) {
        this.parentSection = parentSection;
    }

    public String getSectionLevel3() {
        // It uses the same lazy host prefix as getTu, stored back into l3.
        if (!TextUtils.isEmpty(l3) && !l3.startsWith("http")) {
            l3 = "https://news.example/" + l3;
        }

        return l3;
    }

    public void setNewText(String newText) {
        this.newText = newText;
    }

    public GAMAds getGamAds() {
        return gamAds;
    }

    public void setGamAds(GAMAds gamAds) {
        this.gamAds = gamAds;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
    }
    public void setIconDark(String iconDark) {
        this.iconDark = iconDark;
    }

    public void setIconDarkActive(String iconDarkActive) {
        this.iconDarkActive = iconDarkActive;
    }

    public void setIcon_Dark(String iconDark) {
        this.icon_dark = iconDark;
    }

    public void setName(String nm) {

        this.nm = nm;
    }

    @Override
    public int describeContents() {
        // It returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any URL getter called before parceling has already rewritten its field. So su, du, icon
        // and the rest go out absolute if they were read, and raw if they were not. Fields outside
        // this list, such as viewType, sortBy, cubeStatus, adsKey, data and the post-data objects,
        // do not survive the round trip.
        dest.writeString(parentSection);
        dest.writeString(nm);
        dest.writeString(dn);
        dest.writeString(su);
        dest.writeString(l3);
        dest.writeString(du);
        dest.writeString(du1);
        dest.writeString(tn);
        dest.writeString(arcu);
        dest.writeString(arc);
        dest.writeString(dust);
        dest.writeString(ga);
        dest.writeString(dpl);
        dest.writeString(ha);
        dest.writeString(fa);
        dest.writeString(ia);
        dest.writeString(stryad);
        dest.writeString(va_s);
        dest.writeString(icon);
        dest.writeString(iconActive);
        dest.writeString(iconDark);
        dest.writeString(iconDarkActive);
        dest.writeString(ps);
        dest.writeString(icon_dark);
        dest.writeString(wu);
        dest.writeString(ai);
        // writeTypedList records a null list as a marker, which lets createTypedArrayList return
        // null on the reading side.
        dest.writeTypedList(sectionItems);
        dest.writeString(sign_text);
        dest.writeString(sub_nm);
        dest.writeString(target);
        dest.writeString(sid);
        dest.writeString(isfilter);
        dest.writeString(uuid);
        dest.writeString(count);
        dest.writeTypedList(sectionItemsMarket);
        dest.writeString(duMarket);
        // writeList with writeValue handles each DurationData through the generic value path,
        // which matches the readList and readValue calls in the constructor.
        dest.writeList(duration);
        dest.writeValue(defaultDuration);
        dest.writeString(sectionUpd);
        dest.writeString(tu);
        dest.writeString(uu);
        dest.writeString(cu);
        dest.writeString(delu);
        dest.writeValue(filter);
        dest.writeString(epaperFeedUpd);
        dest.writeString(skipForMarketBadge);
        dest.writeString(apiType);
        // writeSerializable accepts null, so either ad config may be absent and still round-trip
        // as null.
        dest.writeSerializable(gamAds);
        dest.writeSerializable(currentLevelGAMAds);
    }
}
