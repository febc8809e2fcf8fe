/*
 * Holds one content entry, such as an article, video, slideshow, widget or listing row, as Gson
 * fills it from feed JSON. The keys are mapped through @SerializedName, and most getters and
 * setters just read or write one field. Several URL getters rewrite their field in place on first
 * read: a relative value gets a base prefix, and later calls return the stored absolute value. A
 * few other getters also fill a default or reformat their field the first time they are read. Some
 * flags are kept as raw strings and only turned into booleans on read. clone gives a shallow copy
 * that does not share the transient newsCollection list.
 */
package com.et.reader.models;

import android.text.TextUtils;

import com.et.reader.gamAds.model.GAMAds;
import com.et.reader.masterClass.models.MasterClassSubItem;
import com.et.reader.models.adaptivepaywall.AdaptiveBaseNewsItem;
import com.et.reader.models.articlerating.RatingDTO;
import com.et.reader.models.prime.GiftInfoModel;
import com.et.reader.primehome.model.RecosModel;
import com.et.reader.primehome.model.WidgetData;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.Defaults;
import com.google.gson.annotations.SerializedName;

/**
 * Overrides getId and getEpochTime from BusinessObject. It implements Cloneable so that
 * super.clone() in clone() can make a field-by-field copy.
 */
public class NewsItem extends BusinessObject implements Cloneable {
    /**
     * Fixes the serialization version for this class. If instances are serialized, changing this
     * value makes data that was stored earlier fail to load.
     */
    private static final long serialVersionUID = 2748813383504280029L;

    /**
     * Public field that Gson reads from "desc". It can also be written through setDescription, and
     * both routes set the same value.
     */
    @SerializedName("desc")
    public String description;

    @SerializedName("total_s")
    private String total_s;

    @SerializedName("adsKey")
    private HashMap<String, String> adsKey;
    @SerializedName("type")
    private String type;
    @SerializedName("ga")
    private String ga;

    public final String getGa() {
        return ga;
    }

    @SerializedName("id")
    private String id;

    public final void setSyn(String syn) {
        this.syn = syn;
    }

    /**
     * Gson fills this from "ltvid" or from any of the three alternate keys. setSlikeId and
     * setAudioId both overwrite it, and getSlikeId returns whichever value was written last.
     */
    @SerializedName(alternate = {"sid", "slikeid", "slikeId"}, value = "ltvid")
    private String sid;

    public final void setIndex(String index) {
        this.index = index;
    }

    /**
     * Public field that has a setter. Code can write it directly or through setIndex, with the
     * same effect.
     */
    public String index;
    public boolean alreadyRead;

    @SerializedName("ag")
    private String ag;

    public final void setGa(String ga) {
        this.ga = ga;
    }

    /**
     * Stored exactly as received. getIm prefixes a relative path when the field is read, so
     * reading the field directly can still give a relative value.
     */
    @SerializedName("im")
    private String im;
    @SerializedName("imcn")
    private String imcn;
    @SerializedName("lu")
    private String lu;
    /**
     * Public field. Direct reads can see a relative path, while getVideoUrl returns the prefixed
     * form and also stores it back.
     */
    @SerializedName("vdu")
    public String vdu;
    @SerializedName("dust")
    private String dust;
    @SerializedName("du")
    private String du;
    @SerializedName("upd")
    private String upd;
    @SerializedName("da")
    private String da;
    @SerializedName("syn")
    private String syn;
    @SerializedName("title")
    private String title;
    @SerializedName("theme")
    private String theme;
    @SerializedName("hl")
    private String hl;
    /**
     * Full story body. getStory falls back to st when this is null or empty.
     */
    @SerializedName("Story")
    private String Story;
    @SerializedName("st")
    private String st;
    @SerializedName("cn")
    private String cn;
    @SerializedName("nm")
    private String nm;
    @SerializedName("wu")
    private String wu;
    /**
     * Relative or absolute URL. getMetaDataUrl makes it absolute against Defaults.baseUrl.
     */
    @SerializedName("mdu")
    private String mdu;
    @SerializedName("lbu")
    private String lbu;
    @SerializedName("ssu")
    private String ssu;

    /**
     * Template name. getTemplate replaces a null or empty value with "News" and keeps that value
     * from then on.
     */
    @SerializedName("sv")
    private String sv;

    @SerializedName("sobj")
    private ArrayList<String> sobj;
    @SerializedName("catname")
    private String catname;
    /**
     * Read from "Sec_Name" and exposed by getSection_name. It is separate from secName
     * ("sectionName", getSecName) and sn (getSectionName), and these three are never synchronized
     * with one another.
     */
    @SerializedName("Sec_Name")
    private String section_name;
    @SerializedName("etprime_api")
    private String etprime_api;
    @SerializedName("sn")
    private String sn;
    @SerializedName("Item")
    public ArrayList<MasterClassSubItem> masterClassList;
    private boolean isTopNewsItem;
    @SerializedName("titleHead")
    public String titleHead;
    @SerializedName("subHeadline")
    public String subHeadline;
    /**
     * Only the first element is ever read, through getRelatedSlideshow.
     */
    @SerializedName("RelSlideshow")
    private ArrayList<SlideshowItems> relSlideshow;

    @SerializedName("sectionName")
    private String secName;
    @SerializedName("pcu")
    private String pcu;
    @SerializedName("etpromot")
    private String etpromot;
    private String sectionUrl;
    @SerializedName("hostid")
    private String hostid;

    @SerializedName("Recos")
    private RecosModel recosModel;

    @SerializedName("ar")
    private String aspectRatio;

    @SerializedName("reco")
    private Reco reco;

    /**
     * Public field with no annotation, so Gson binds it to the key "rating".
     */
    public RatingDTO rating;

    @SerializedName("authList")
    private String authorEndPoint;

    @SerializedName("color")
    private String color;
    @SerializedName("im_ag")
    private String imAg;
    @SerializedName("grpid")
    private String slideGrpId;

    @SerializedName("etpersonname")
    private String authorName;

    @SerializedName("etpersondesig")
    private String authorDesignation;

    public final String getAuthorDesignation() {
        return authorDesignation;
    }

    public final String getAuthorName() {
        return authorName;
    }

    public final String getSlideGrpId() {
        return slideGrpId;
    }

    public final void setSlideGrpId(String slideGrpId) {
        this.slideGrpId = slideGrpId;
    }

    @SerializedName("ms")
    private String ms;

    @SerializedName("appkey")
    private String appkey;

    public final String getGaSectionName() {
        return gaSectionName;
    }

    public final void setGaSectionName(String gaSectionName) {
        this.gaSectionName = gaSectionName;
    }

    /**
     * Only set through setGaSectionName or a "gaSectionName" key, since it has no annotation.
     */
    private String gaSectionName;
    @SerializedName("RelVideo")
    private ArrayList<RelatedVideos> relatedVideos;
    @SerializedName("RelAudio")
    private RelAudio relAudio;

    public String tabUrl;

    @SerializedName("bl")
    private String bl;

    @SerializedName("hlts")
    private ArrayList<String> highlights;
    /**
     * Accepts either "minRead" or "minutestoread". getMinRead rewrites a digits-only value into a
     * text with its unit.
     */
    @SerializedName(alternate = "minutestoread", value = "minRead")
    private String minRead;
    @SerializedName("gamsize")
    public String gamsize;
    @SerializedName("gamid")
    public String gamid;
    @SerializedName(alternate = "cta_text", value = "ctaText")
    private String ctaText;
    @SerializedName("layoutId")
    public String layoutId;

    /**
     * Accepts either "dl" or "dpl". It is returned unchanged, with no base-URL prefixing.
     */
    @SerializedName(alternate = "dpl", value = "dl")
    private String deeplink;

    @SerializedName("shl")
    private String shl;
    @SerializedName("hl1")
    private String hl1;
    @SerializedName("noim")
    private String noim;
    /**
     * No annotation. It is set through setGridTypeSection or a key with the same name.
     */
    private String gridTypeSection;

    @SerializedName("Sec_Id")
    private String secId;
    @SerializedName("banners")
    private ArrayList<BannerItem> bannerCarouselList;
    @SerializedName("adfree_detail")
    private AdFreeDetail adFreeDetail;
    @SerializedName("viewAll_text")
    private String viewAll_text;
    @SerializedName("h")
    private String h;

    @SerializedName("w")
    private String w;

    @SerializedName("im_2x")
    private String im_2x;

    @SerializedName("im_3x")
    private String im_3x;

    public final String getIm_2x() {
        return im_2x;
    }

    public final String getIm_3x() {
        return im_3x;
    }

    public final boolean isAdaptivePaywallArticle() {
        return isAdaptivePaywallArticle;
    }

    public final void setAdaptivePaywallArticle(boolean adaptivePaywallArticle) {
        isAdaptivePaywallArticle = adaptivePaywallArticle;
    }

    public final String getViewAllHeading() {
        return viewAll_heading;
    }

    public final String getViewAllText() {
        return viewAll_text;
    }

    @SerializedName("viewAll_heading")
    private String viewAll_heading;

    @SerializedName("analytics_nodes")
    private Analytics analytics;
    private String heroTopic;
    @SerializedName("qritems")
    private ArrayList<com.et.reader.quickReads.modals.SectionItem> qrItemsArrayList;

    @SerializedName("layout")
    private String layout;

    /**
     * Raw flag text. isBigImageEnabled reads it as true for "1" or "true" in any letter case.
     */
    @SerializedName("big")
    public String big;

    /**
     * The transient modifier keeps this list out of both Java serialization and Gson, so it does
     * not survive a round trip through either one. clone() gives the copy its own ArrayList
     * holding the same elements.
     */
    private transient ArrayList<?> newsCollection;

    /**
     * Unlike newsCollection, this list is not transient, so it stays on the object through
     * serialization. clone() does not copy it, so a clone shares this list with the original.
     */
    private ArrayList<?> newsCollectionNonTransient;
    @SerializedName("seperatorPos")
    private String seperatorPos;

    /**
     * Accepts "im_dark" or "imDark". Unlike getIm, getIm_dark returns the value without adding an
     * image host prefix.
     */
    @SerializedName(alternate = "imDark", value = "im_dark")
    private String im_dark;

    public final ArrayList<?> getNewsCollectionNonTransient() {
        return this.newsCollectionNonTransient;
    }

    public final void setNewsCollectionNonTransient(ArrayList<?> newsCollection) {
        this.newsCollectionNonTransient = newsCollection;
    }
    @SerializedName("nltrustedwidget")
    private NewsletterTrustedWidget newsletterTrustedWidget;
    private boolean podCastPlaying;
    @SerializedName("sltno")
    private String sltno;

    @SerializedName("tags")
    private Tags tags;

    @SerializedName("subHeading")
    private String subHeading;

    public String parentSectionName;

    @SerializedName("btmLine")
    private String btmLine;

    @SerializedName("refreshTime")
    private String refreshTime;
    private String ctnUniquePosition;
    /**
     * Filled from the "freeReads" or "isfreearticle" key. If neither key is present it stays
     * false.
     */
    @SerializedName(alternate = {"freeReads", "isfreearticle"}, value = "")
    private boolean isFreeArticle;
    @SerializedName("primeType")
    private String primeType;

    public PrimeHomeListingDivider dividerType;

    public OpinionHomeListingDivider opinionHomeListingDivider;

    /**
     * Raw string. isPrimeArticle treats only "true", in any letter case, as set.
     */
    @SerializedName("isPrime")
    private String isPrime;

    public final void setIsPrime(String isPrime) {
        this.isPrime = isPrime;
    }

    private boolean aiPodcastGenerated;

    public final GiftInfoModel getGiftInfoModel() {
        return giftInfoModel;
    }

    @SerializedName("giftInfo")
    private GiftInfoModel giftInfoModel;

    public final String getDeeplink() {
        return deeplink;
    }

    public final void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    /**
     * Spotlight entry in the "spotlight" array, with a read-only view of its fields. Because it is
     * a non-static inner class, each instance holds a reference to an enclosing NewsItem.
     */
    public class Spotlight extends BusinessObject{
        @SerializedName("im")
        private String im;
        @SerializedName("title1")
        private String title1;
        @SerializedName("title2")
        private String title2;
        @SerializedName("id")
        private String id;
        @SerializedName("wu")
        private String wu;
        @SerializedName("hl")
        private String hl;

        public final String getIm() {
            return im;
        }

        public final String getTitle1() {
            return title1;
        }

        public final String getTitle2() {
            return title2;
        }

        /**
         * Returns this entry's own id, not the id of the enclosing NewsItem.
         */
        @Override
        public final String getId() {
            return id;
        }

        public final String getWu() {
            return wu;
        }

        public final String getHl() {
            return hl;
        }

    }

    /**
     * Expert card read from "market_experts". Unlike the other nested types, its fields also have
     * setters.
     */
    public class MarketExpert extends BusinessObject{
        @SerializedName("desc")
        private String description;
        @SerializedName("im")
        private String image;
        @SerializedName("link")
        private String link;
        @SerializedName("nm")
        private String name;

        @SerializedName("designation")
        private String designation;

        public final String getDescription() {
            return description;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        public final String getImage() {
            return image;
        }

        public final void setImage(String image) {
            this.image = image;
        }

        public final String getLink() {
            return link;
        }

        public final void setLink(String link) {
            this.link = link;
        }

        public final String getName() {
            return name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setDesignation(String designation) {
            this.designation = designation;
        }

        public final String getDesignation(){
            return designation;
        }
    }

    public final String getBtnText() {
        return btnText;
    }

    public final void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public final String getGamid() {
        return gamid;
    }

    @SerializedName("clr")
    private String clr;
    public final String getClr() {
        return clr;
    }
    @SerializedName("btnText")
    private String btnText;
    @SerializedName("webStories")
    private String webStories;

    public final String getWebStories() {
        return webStories;
    }

    @SerializedName("immersiveStories")
    private String immersiveStories;

    public final String getImmersiveStories() {
        return immersiveStories;
    }

    public final NewsletterTrustedWidget getNewsletterTrustedWidget() {
        return newsletterTrustedWidget;
    }

    public final void setNewsletterTrustedWidget(NewsletterTrustedWidget newsletterTrustedWidget) {
        this.newsletterTrustedWidget = newsletterTrustedWidget;
    }


    /**
     * Raw flag text. isPersonalized checks it for the value "1".
     */
    @SerializedName("isPersonalize")
    private String isPersonalize;

    /**
     * True only for the exact string "1". For example, "1" gives true, while "true", "01", null
     * and "" all give false.
     */
    public final boolean isPersonalized() {
        return !TextUtils.isEmpty(isPersonalize) && isPersonalize.equals("1");
    }

    public final void setCtnUniquePosition(String ctnUniquePosition) {
        this.ctnUniquePosition = ctnUniquePosition;
    }

    @SerializedName("isLogin")
    private String isLogin;
    @SerializedName("dealCode")
    public String dealCode;

    private boolean articleRated;
    private String giftId;
    /**
     * Public field with no annotation. It starts as false.
     */
    public boolean isSlide = false;
    /**
     * Boxed Boolean that starts as false. setThatsAll(null) is allowed, and getThatsAll then
     * returns null, so unboxing that result throws.
     */
    public Boolean isThatsAll = false;

    @SerializedName("authDataS")
    private String authDataS;

    public final void setAuthDataS(String authDataS) {
        this.authDataS = authDataS;
    }

    public final String getAuthDataS() {
        return authDataS;
    }

    public final String getClickedWebUrl() {
        return clickedWebUrl;
    }

    public final void setClickedWebUrl(String clickedWebUrl) {
        this.clickedWebUrl = clickedWebUrl;
    }

    private String clickedWebUrl;

    @SerializedName("brandwire")
    private Brandwire brandwire;
    /**
     * Not annotated, so it uses the key "position". It defaults to 0 when absent.
     */
    private int position;
    @SerializedName("analytics_cdp")
    private HashMap<String, String> analyticsCDP;

    @SerializedName("authData")
    public ArrayList<Author> authData;

    public final void setNextArticleArrayData(String nextArticleArrayData) {
        this.nextArticleArrayData = nextArticleArrayData;
    }

    @SerializedName("nextDayText")
    private String nextDayText;
    @SerializedName("txtHead")
    private String txtHead;

    @SerializedName("nextArticleArrayData")
    private String nextArticleArrayData;

    @SerializedName("showCountry")
    public String showCountry;

    public final PrimeHomeListingDivider getDividerType() {
        return dividerType;
    }

    public final void setDividerType(PrimeHomeListingDivider dividerType) {
        this.dividerType = dividerType;
    }

    public final OpinionHomeListingDivider getOpinionHomeListingDivider() {
        return opinionHomeListingDivider;
    }

    public final void setOpinionHomeListingDivider(OpinionHomeListingDivider opinionHomeListingDivider) {
        this.opinionHomeListingDivider = opinionHomeListingDivider;
    }

    @NotNull
    public String storyDate;

    @NotNull
    public final String getStoryDate() {
        return storyDate;
    }

    public final void setStoryDate(String storyDate) {
        this.storyDate = storyDate;
    }

    public final void setLayout(String layout) {
        this.layout = layout;
    }

    public final String getLayout() {
        return layout;
    }

    @SerializedName("bwdr")
    private String bwdr;

    /**
     * Wrapper for the story text inside a Brandwire block. It is reached through
     * Brandwire.getBwst().
     */
    public class BWST extends BusinessObject {

        @SerializedName("Story")
        private String Story;

        public final String getStory() {
            return Story;
        }

    }

    /**
     * Recommendation label. getColor returns its "clr" value and getRecoText returns its "rt"
     * value.
     */
    public class Reco extends BusinessObject {

        @SerializedName("clr")
        private String clr;
        @SerializedName("rt")
        private String rt;

        public final String getColor() {
            return clr;
        }

        public final String getRecoText() {
            return rt;
        }

    }

    /**
     * Block read from "brandwire". It pairs a background colour with a nested BWST story, and the
     * outer class exposes it through getBrandwireBottomView.
     */
    public class Brandwire extends BusinessObject {

        @SerializedName("bgclr")
        private String bgclr;
        @SerializedName("bwst")
        private BWST bwst;

        public final String getBgclr() {
            return bgclr;
        }

        public final BWST getBwst() {
            return bwst;
        }
    }

    @SerializedName("dtline1")
    private String dtline1;

    @SerializedName("dtline2")
    private String dtline2;

    /**
     * Tag group read from "tags". It has its own serialVersionUID, separate from the one in the
     * outer class.
     */
    public class Tags extends BusinessObject {
        private static final long serialVersionUID = 7825258668024893367L;

        @SerializedName("topic")
        private String topic;
        @SerializedName("company")
        private String company;
        @SerializedName("mf")
        private String mf;
        @SerializedName("mf_api")
        private String mf_api;

        public final String getTopic() {
            return topic;
        }

        public final String getCompany() {
            return company;
        }

        public final String getMf() {
            return mf;
        }

        public final String getMf_api() {
            return mf_api;
        }

    }

    @SerializedName("dtline")
    private String dtline;

    public final String getMs() {
        return ms;
    }

    public final String getAppKey() {
        return appkey;
    }

    public final void setMs(String ms) {
        this.ms = ms;
    }

    public final String getUpd() {
        return upd;
    }

    /**
     * Returns the "shu" value as received. Unlike many URL getters in this class, it adds no base
     * prefix.
     */
    public final String getShareUrl() {
        return shareUrl;
    }

    /**
     * Adds Defaults.baseUrl in front when mdu is non-empty and does not start with "http", then
     * stores the result. For example, "a/b.cms" becomes Defaults.baseUrl + "a/b.cms". A null or
     * empty value is returned unchanged.
     */
    public final String getMetaDataUrl() {
        if (!TextUtils.isEmpty(mdu) && !mdu.startsWith("http")) {
            mdu = Defaults.baseUrl + mdu;
        }
        return mdu;
    }

    @SerializedName("shu")
    private String shareUrl;

    @SerializedName("widgetData")
    private ArrayList<WidgetData> widgetDataList;

    @SerializedName("isNew")
    private String isNew;

    @SerializedName("live")
    private String live;
    @SerializedName("isShown")
    String isShown;

    @SerializedName("spotlight")
    private ArrayList<Spotlight> spotlight;
    /**
     * Compares the string without regard to letter case, so "TRUE" gives true, while null and "1"
     * give false.
     */
    public final boolean getIsNew() {
        return "true".equalsIgnoreCase(isNew);
    }

    /**
     * Returns photoCount, the value read from the "photoCount" key, not a count of the items in
     * any list.
     */
    public final String getSlideCount() {
        return photoCount;
    }

    public final String getLiveblogBlinkStatus() {
        return live;
    }

    @SerializedName("splt")
    private String splt;

    public final String getLiveblogSpecialText() {
        return splt;
    }

    /**
     * Follows the same rule as getMetaDataUrl: a non-empty value that does not start with "http"
     * gets Defaults.baseUrl in front, and the result is stored back into lbu.
     */
    public final String getLiveblogUrl() {
        if (!TextUtils.isEmpty(lbu) && !lbu.startsWith("http")) {
            lbu = Defaults.baseUrl + lbu;
        }

        return lbu;
    }

    /**
     * Reads the field qr, which comes from the "qv" key. A relative value gets the base prefix and
     * is saved back into qr.
     */
    public final String getQuickReadUrl() {
        if (!TextUtils.isEmpty(qr) && !qr.startsWith("http")) {
            qr = Defaults.baseUrl + qr;
        }

        return qr;
    }

    public final String getSlideShowUrl() {
        if (!TextUtils.isEmpty(ssu) && !ssu.startsWith("http")) {
            ssu = Defaults.baseUrl + ssu;
        }

        return ssu;

    }

    public final void setSSU(String ssu) {
        this.ssu = ssu;
    }

    /**
     * Writes "News" into sv the first time it sees a null or empty value. After that the default
     * stays on the object, and toString triggers the same write.
     */
    public final String getTemplate() {
        if (TextUtils.isEmpty(sv))
            sv = "News";
        return sv;
    }

    /**
     * Quick-read URL read from "qv". getQuickReadUrl prefixes it if it is relative.
     */
    @SerializedName("qv")
    private String qr;

    public final ArrayList<WidgetData> getWidgetDataList() {
        return widgetDataList;
    }

    @SerializedName("gamads")
    GAMAds gamAds;

    /**
     * A non-empty relative value gets Defaults.baseUrl in front, and the result is kept in
     * sectionUrl.
     */
    public final String getSectionUrl() {
        if (!TextUtils.isEmpty(sectionUrl) && !sectionUrl.startsWith("http"))
            sectionUrl = Defaults.baseUrl + sectionUrl;

        return sectionUrl;
    }

    public final String getCatids() {
        return catids;
    }

    public final String getWu() {
        return wu;
    }

    public final String getAg() {
        return ag;
    }

    public final String getImAg() {
        return imAg;
    }

    public final String getLayoutId() {
        return layoutId;
    }

    @SerializedName("catids")
    private String catids;

    public final String getPcu() {
        return pcu;
    }

    /**
     * A non-empty value that does not start with "http" gets the fixed image host in front. That
     * host starts with "https", so later calls find "http" at the start and leave the value alone.
     */
    public final String getLu() {
        if (!TextUtils.isEmpty(lu) && !lu.startsWith("http"))
            lu = "https://img.newsreader.example/" + lu;

        return lu;
    }

    public final String getSu_twt() {
        return su_twt;
    }

    public final String getSu_wa() {
        return su_wa;
    }

    public final String getSu_sms() {
        return su_sms;
    }

    public final String getSu_gp() {
        return su_gp;
    }

    public final String getSu_fb() {
        return su_fb;
    }

    public final String getContent1() {
        return content1;
    }

    public final ArrayList<Author> getAuthData() {
        return authData;
    }

    public final String getBwdr() {
        return bwdr;
    }

    public final boolean getIsFreeArticle() {
        return isFreeArticle;
    }

    public final void setIsFreeArticle(boolean freeArticle) {
        isFreeArticle = freeArticle;
    }

    /**
     * Returns Story when it has text, otherwise st, otherwise null. An empty string in both fields
     * therefore gives null rather than "".
     */
    public final String getStory() {
        if (!TextUtils.isEmpty(Story))
            return Story;
        else if (!TextUtils.isEmpty(st))
            return st;
        else
            return null;
    }

    public final String getHl() {
        return hl;
    }

    public final String getPos() {
        return pos;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTheme() {
        return theme;
    }

    /**
     * Returns the id read from "id" or set by setId.
     */
    @Override
    public final String getId() {
        return id;
    }

    public final String getSltno() {
        return sltno;
    }

    /**
     * Prefixes vdu with Defaults.baseUrl when it is non-empty and relative, and keeps the result
     * in the public field.
     */
    public final String getVideoUrl() {
        if (!TextUtils.isEmpty(vdu) && !vdu.startsWith("http")) {
            vdu = Defaults.baseUrl + vdu;
        }
        return vdu;
    }

    public final String getDa() {
        return da;
    }

    public final String getSyn() {
        return syn;
    }

    public final String getNm() {
        return nm;
    }

    public final void setShl(String shl) {
        this.shl=shl;
    }
    public final void setHl(String hl) {
        this.hl=hl;
    }
    public final String getCaption() {
        return cn;
    }

    /**
     * Works like getLu. A relative "x/y.jpg" becomes the fixed image host followed by "x/y.jpg",
     * and a value that already starts with "http" is returned as it is.
     */
    public final String getIm() {
        if (!TextUtils.isEmpty(im) && !im.startsWith("http"))
            im = "https://img.newsreader.example/" + im;
        return im;
    }

    public final void setIm(String im) {
        this.im = im;
    }

    public final void setIm_dark(String im_dark){
        this.im_dark=im_dark;
    }

    public final String getIm_dark() {
        return im_dark;
    }

    public final String getSecId() {
        return secId;
    }

    public final void setSecId(String secId) {
        this.secId = secId;
    }

    public final String getSection_name() {
        return section_name;
    }

    public final void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public final String getCatname() {
        return catname;
    }

    public final void setSecName(String secName) {
        this.secName = secName;
    }

    public final void setSlikeId(String sid) {
        this.sid = sid;
    }

    /**
     * Returns sn, which comes from the "sn" key. This is a different field from secName, the one
     * behind getSecName.
     */
    public final String getSectionName() {
        return sn;
    }

    public final void setSectionName(String sn) {
        this.sn = sn;
    }

    public final String getNextDayText() {
        return nextDayText;
    }

    public final ArrayList<String> getSobj() {
        return sobj;
    }

    public final String getShl() {
        return shl;
    }

    public final String getBtmLine() {
        return btmLine;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getHostid() {
        return hostid;
    }

    public final RecosModel getRecosModel() {
        return recosModel;
    }

    /**
     * A relative author list path gets Defaults.baseUrl in front, and the result is stored back.
     * Calling setAuthorEndPoint afterwards replaces it with a raw value again.
     */
    public final String getAuthorEndPoint() {
        if (!TextUtils.isEmpty(authorEndPoint) && !authorEndPoint.startsWith("http")) {
            authorEndPoint = Defaults.baseUrl + authorEndPoint;
        }
        return authorEndPoint;
    }

    public final Reco getReco() {
        return reco;
    }

    public final void setGridTypeSection(String gridTypeSection) {
        this.gridTypeSection = gridTypeSection;


    }

    public final String getGridTypeSection() {
        return gridTypeSection;
    }

    /**
     * Checks for "1" or "true" regardless of letter case. For example, "TRUE" gives true, while
     * "0", "yes" and null give false.
     */
    public final boolean isBigImageEnabled() {
        return "1".equalsIgnoreCase(big) || "true".equalsIgnoreCase(big);
    }

    public final String getDtline() {
        return dtline;
    }

    public final String getLiveHeader() {
        return hl1;
    }

    public final String getColor() {
        return color;
    }

    public final String getNoim() {
        return noim;
    }

    public final String getShowCountry() {
        return showCountry;
    }

    public final void setAuthData(ArrayList<Author> authData) {
        this.authData = authData;
    }

    /**
     * Public field read from "primePlus". It takes precedence over isPrime in getEtNewsType, and
     * it also decides the fallback in getCommentChannelName.
     */
    @SerializedName("primePlus")
    public boolean isPrimePlus;

    public final boolean isPrimePlusArticle() {
        return isPrimePlus;
    }

    public final void setPrimePlus(boolean primePlus) {
        isPrimePlus = primePlus;
    }

    /**
     * Checks its cases in order. isPrimePlus gives "premium" even if isPrime is also "true".
     * Otherwise an isPrime of "true" in any letter case gives "prime", and anything else gives
     * "free".
     */
    public final String getEtNewsType() {
        if (isPrimePlus)
            return "premium";
        else if (isPrimeArticle())
            return "prime";
        else
            return "free";
    }

    @SerializedName("etCom")
    private String etCom;

    public final String getPrimeType() {
        return primeType;
    }

    /**
     * Returns true only when etCom is non-empty, contains only digits and parses to 1. For
     * example, "1" and "01" give true, "2" gives false, and "-1" fails the digits check.
     */
    public final boolean isEtCommentryHanlding() {
        if (!TextUtils.isEmpty(etCom) && TextUtils.isDigitsOnly(etCom)) {
            try {
                // parseInt can still throw for a digit string too long for an int. The catch below
                // swallows that case, and the method then returns false.
                if (Integer.parseInt(etCom) == 1)
                    return true;
                else
                    return false;
            } catch (Exception ex) {
            }
        }

        return false;
    }

    public final String getAudioUrl() {
        return audioUrl;
    }

    public final void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @SerializedName("aud_url")
    private String audioUrl;

    public final String getAudioId() {
        return audioId;
    }

    /**
     * Also overwrites sid, so getSlikeId returns this audio id afterwards. Gson sets fields
     * directly, so JSON parsing does not apply this coupling.
     */
    public final void setAudioId(String audioId) {
        this.audioId = audioId;
        this.sid = audioId;
    }

    public final String getAudioDur() {
        return audioDur;
    }

    /**
     * Also copies the value into duration, so getDuration returns it afterwards. As with
     * setAudioId, this link only applies to calls of this setter.
     */
    public final void setAudioDur(String audioDur) {
        this.audioDur = audioDur;
        this.duration = audioDur;
    }

    /**
     * Accepts "aud_id" or "audioId". It is separate from sid until setAudioId is called.
     */
    @SerializedName(alternate = "audioId", value = "aud_id")
    private String audioId;
    @SerializedName("aud_dur")
    private String audioDur;

    public final HashMap<String, String> getAdsKey() {
        return adsKey;
    }

    public final void setAdsKey(HashMap<String, String> adsKey) {
        this.adsKey = adsKey;
    }

    public final boolean getArticleRated() {
        return articleRated;
    }

    public final void setArticleRated(boolean rated) {
        articleRated = rated;
    }

    public final String getGiftId() {
        return giftId;
    }

    public final void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public final String getEtProduct() {
        return etProduct;
    }

    public final void setEtProduct(String etProduct) {
        this.etProduct = etProduct;
    }

    @SerializedName(alternate = "etProduct", value = "et_product")
    private String etProduct;

    public final String getSeperatorPos() {
        return seperatorPos;
    }

    public final void setSeperatorPos(String seperatorPos) {
        this.seperatorPos = seperatorPos;
    }

    public final String getDuration() {
        return duration;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final String getGaImpression() {
        return gaImpression;
    }

    @SerializedName("gaImpression")
    private String gaImpression;

    @SerializedName("ads")
    private Ads ads;

    /**
     * Ad slot values read from the "ads" object. Each getter returns one raw string.
     */
    public class Ads extends BusinessObject {
        @SerializedName("ha")
        private String ha;

        @SerializedName("fa")
        private String fa;

        @SerializedName("stryad")
        private String stryad;

        @SerializedName("ia")
        private String ia;

        public final String getHeaderAd() {
            return ha;
        }

        public final String getFooterAd() {
            return fa;
        }

        public final String getStoryAd() {
            return stryad;
        }

        public final String getInterstitialAd() {
            return ia;
        }


    }

    public final String getCtaText() {
        return ctaText;
    }

    public final void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    @SerializedName("newsList")
    private ArrayList<NewsItem> newsList;

    @SerializedName("isAdaptive")
    private boolean isAdaptivePaywallArticle;

    /**
     * Returns the first related slideshow only when the list is non-null and non-empty and its
     * first entry is not null. In every other case it returns null.
     */
    public final SlideshowItems getRelatedSlideshow() {
        if (relSlideshow != null && relSlideshow.size() > 0 && relSlideshow.get(0) != null) {
            return relSlideshow.get(0);
        }
        return null;
    }

    public final Brandwire getBrandwireBottomView() {
        return brandwire;
    }

    @SerializedName("market_experts")
    private MarketExpert marketExpert;

    public final Analytics getAnalytics() {
        return analytics;
    }

    public final String getCount() {
        return count;
    }

    @SerializedName("count")
    private String count;

    public final String getBl() {
        return bl;
    }

    /**
     * Examples: "1" becomes "1 Min", "12" becomes "12 Mins", and "0" becomes "0 Mins". Null, empty
     * and non-digit values such as "5 min" are returned unchanged.
     */
    public final String getMinRead() {
        // Appends the unit once; afterwards the value is no longer digits only
        if (!TextUtils.isEmpty(minRead) && TextUtils.isDigitsOnly(minRead)) {
            int minutes = Integer.parseInt(minRead);
            String minutesStr = minRead;
            if (minutes == 1) {
                minRead = minutesStr + " Min";
            } else {
                minRead = minutesStr + " Mins";
            }
        }
        return minRead;
    }

    public long readTimeInMills;

    /**
     * Ad-free detail images at two densities, read from "adfree_detail".
     */
    public class AdFreeDetail extends BusinessObject {

        @SerializedName("im_2x")
        private String im_2x;

        @SerializedName("im_3x")
        private String im_3x;

        public final String getIm_2x() {
            return im_2x;
        }

        public final String getIm_3x() {
            return im_3x;
        }
    }

    @SerializedName("photoCount")
    private String photoCount;

    public final String getHeight() {
        return h;
    }

    public final String getWidth() {
        return w;
    }

    public final String getAdv_text() {
        return adv_text;
    }

    @SerializedName("adv_text")
    private String adv_text;

    /**
     * Makes a shallow copy in which every field except newsCollection still points to the same
     * objects as the original.
     */
    @Override
    public final Object clone() {
        NewsItem clone = null;
        try {
            clone = (NewsItem) super.clone();
            // Gives the copy a new ArrayList with the same elements, so adding or removing items
            // on one object's list does not change the other's. The elements themselves are still
            // shared.
            if (clone != null && clone.newsCollection != null)
                clone.newsCollection = (ArrayList<?>) clone.newsCollection.clone();
        } catch (CloneNotSupportedException e) {

            e.printStackTrace();
            // If cloning fails, returns this same instance instead of throwing. A caller that then
            // changes the returned object is changing the original.
            return this;
        }
        return clone;
    }

    /**
     * Crypto widget settings read from "crypto". The quiz widget flag is kept as text.
     */
    public class Crypto extends BusinessObject {
        private static final long serialVersionUID = 1L;
        @SerializedName("quizwidgeturl")
        private String quizWidgetUrl;
        @SerializedName("quizwidget")
        private String quizWidget;
        @SerializedName("brandurl")
        private String brandUrl;

        public final String getQuizWidgetUrl() {
            return quizWidgetUrl;
        }

        public final String getBrandUrl() {
            return brandUrl;
        }

        /**
         * True only for "true" in any letter case. A missing key gives false.
         */
        public final boolean showCryptoWidget() {
            return "true".equalsIgnoreCase(quizWidget);
        }
    }

    /**
     * Returns appkey when it is non-empty. Otherwise it picks between two fixed channel names
     * depending on isPrimePlus.
     */
    public final String getCommentChannelName() {
        if (TextUtils.isEmpty(appkey)) {
            return isPrimePlus ? "ETPRIME" : "ET";
        }
        return appkey;
    }

    /**
     * Builds a new AdaptiveBaseNewsItem on every call, so changes to the result are not seen by
     * this object.
     */
    public final AdaptiveBaseNewsItem getAdaptivePaywallNewsItem() {
        AdaptiveBaseNewsItem adaptiveBaseNewsItem = new AdaptiveBaseNewsItem();
        adaptiveBaseNewsItem.setMsid(id);
        // Uses a fixed host id string whenever hostid is null or empty.
        adaptiveBaseNewsItem.setHostId(!TextUtils.isEmpty(hostid) ? hostid : "153");
        return adaptiveBaseNewsItem;
    }

    public final boolean isTopNewsItem() {
        return isTopNewsItem;
    }

    public final void setTopNewsItem(boolean topNewsItem) {
        isTopNewsItem = topNewsItem;
    }

    /**
     * Returns the same "upd" value as getUpd.
     */
    @Override
    public final String getEpochTime() {
        return upd;
    }

    @SerializedName("kaltura_id")
    private String kaltura_id;

    public final ArrayList<String> getHighlights() {
        return highlights;
    }

    @SerializedName("catn")
    private String catn;

    public final String getCatn() {
        return catn;
    }

    public final ArrayList<CourseItem> getCourseList() {
        return courseList;
    }

    @SerializedName("courses")
    public ArrayList<CourseItem> courseList;

    /**
     * Calls getTemplate, so printing an item whose sv is empty sets sv to "News" as a side effect.
     */
    @Override
    public final String toString() {
        return "NewsItem{" +
                "id='" + id + "'" + "template = " + getTemplate() +
                '}';


    }

    /**
     * Transient, so Java serialization and Gson both leave it out, and clone() shares the
     * reference.
     */
    private transient SlideshowItems slideshowItems;

    public final SlideshowItems getSlideshowItems() {
        return slideshowItems;
    }

    public final void setSlideshowItems(SlideshowItems slideshowItems) {
        this.slideshowItems = slideshowItems;
    }

    public final Tags getTags() {
        return tags;
    }

    @SerializedName("newsletters")
    private ArrayList<NewsLetterItem> newsLetterWidgetList;

    public final ArrayList<NewsLetterItem> getNewsLetterWidgetList(){
        return newsLetterWidgetList;
    }

    public final void setNewsLetterWidgetList(ArrayList<NewsLetterItem> newsLetterWidgetList){
        this.newsLetterWidgetList=newsLetterWidgetList;
    }

    public final boolean isPodCastPlaying() {
        return podCastPlaying;
    }

    public final void setPodCastPlaying(boolean podCastPlaying) {
        this.podCastPlaying = podCastPlaying;
    }

    public final String getDefaultUrl() {
        return du;
    }


    /**
     * Can return null if null was passed to setThatsAll.
     */
    public final Boolean getThatsAll() {
        return isThatsAll;
    }

    public final void setThatsAll(Boolean thatsAll) {
        isThatsAll = thatsAll;
    }

    public final ArrayList<RelatedVideos> getRelatedVideos() {
        return relatedVideos;
    }

    public final EmbedSlide getEmbedSlide() {
        return embedSlide;
    }


    @SerializedName("embedSlide")
    private EmbedSlide embedSlide;

    public final AdFreeDetail getAdFreeDetail() {
        return adFreeDetail;
    }

    @SerializedName("no_im")
    private String noImage;

    public final String getNoImage() {
        return noImage;
    }

    @SerializedName("crypto")
    private Crypto cryptoDetails;
    @SerializedName("designation")
    private String designation;
    @SerializedName("duration")
    private String duration;
    @SerializedName("nextArticlesArray")
    private ArrayList<NewsItem> nextArticlesArray;
    @SerializedName("noad")
    private String noad;
    @SerializedName("prev")
    private String prev;
    @SerializedName("pos")
    private String pos;
    @SerializedName("su_fb")
    private String su_fb;
    @SerializedName("su_gp")
    private String su_gp;
    @SerializedName("su_sms")
    private String su_sms;
    @SerializedName("su_twt")
    private String su_twt;
    @SerializedName("su_wa")
    private String su_wa;
    @SerializedName("content1")
    private String content1;
    @SerializedName("storyType")
    private String storyType;
    @SerializedName("topic")
    private String topic;

    public final Ads getAds() {
        return ads;
    }

    public final HashMap<String, String> getAnalyticsCDP() {
        return analyticsCDP;
    }

    public final String getAspectRatio() {
        return aspectRatio;
    }

    public final ArrayList<BannerItem> getBannerCarouselList() {
        return bannerCarouselList;
    }

    public final Crypto getCryptoDetails() {
        return cryptoDetails;
    }

    public final String getCtnUniquePosition() {
        return ctnUniquePosition;
    }

    public final String getDealCode() {
        return dealCode;
    }

    public final String getDescription() {
        return description;
    }

    public final String getDesignation() {
        return designation;
    }

    public final String getDtline1() {
        return dtline1;
    }

    public final String getDtline2() {
        return dtline2;
    }

    /**
     * Same rule as the other URL getters: a non-empty value that does not start with "http" is
     * prefixed with Defaults.baseUrl and stored back.
     */
    public final String getDustUrl() {
        if (!TextUtils.isEmpty(dust) && !dust.startsWith("http")) {
            dust = Defaults.baseUrl + dust;
        }
        return dust;
    }

    /**
     * Makes a relative promotion URL absolute in the same way and saves the result in etpromot.
     */
    public final String getEtpromot() {
        if (!TextUtils.isEmpty(etpromot) && !etpromot.startsWith("http")) {
            etpromot = Defaults.baseUrl + etpromot;
        }
        return etpromot;
    }

    public final GAMAds getGamAds() {
        return gamAds;
    }

    public final String getGamsize() {
        return gamsize;
    }

    public final String getHeroTopic() {
        return heroTopic;
    }

    public final String getImcn() {
        return imcn;
    }

    public final String getIndex() {
        return index;
    }

    public final String getIsPrime() {
        return isPrime;
    }

    public final String getIsShown() {
        return isShown;
    }

    public final String getKaltura_id() {
        return kaltura_id;
    }

    public final MarketExpert getMarketExpert() {
        return marketExpert;
    }

    public final ArrayList<MasterClassSubItem> getMasterClassList() {
        return masterClassList;
    }

    public final ArrayList<?> getNewsCollection() {
        return newsCollection;
    }

    public final ArrayList<NewsItem> getNewsList() {
        return newsList;
    }

    public final String getNextArticleArrayData() {
        return nextArticleArrayData;
    }

    public final ArrayList<NewsItem> getNextArticlesArray() {
        return nextArticlesArray;
    }

    public final String getNoad() {
        return noad;
    }

    public final int getPosition() {
        return position;
    }

    public final String getPrevText() {
        return prev;
    }

    /**
     * A relative value of etprime_api gets Defaults.baseUrl in front, and the result is kept in
     * the field.
     */
    public final String getPrimeWidgetApi() {
        if (!TextUtils.isEmpty(etprime_api) && !etprime_api.startsWith("http")) {
            etprime_api = Defaults.baseUrl + etprime_api;
        }
        return etprime_api;
    }

    public final ArrayList<com.et.reader.quickReads.modals.SectionItem> getQrItemsArrayList() {
        return qrItemsArrayList;
    }

    public final RatingDTO getRating() {
        return rating;
    }

    public final String getRefreshTime() {
        return refreshTime;
    }

    public final RelAudio getRelAudio() {
        return relAudio;
    }

    /**
     * Returns secName, from "sectionName" or setSecName. It is distinct from getSectionName and
     * from getSection_name.
     */
    public final String getSecName() {
        return secName;
    }

    /**
     * Returns sid, which may hold a video id read from JSON or an audio id written by setAudioId.
     */
    public final String getSlikeId() {
        return sid;
    }

    public final ArrayList<Spotlight> getSpotlight() {
        return spotlight;
    }

    public final String getStoryType() {
        return storyType;
    }

    public final String getSubHeading() {
        return subHeading;
    }

    public final String getSubHeadline() {
        return subHeadline;
    }

    public final String getTitleHead() {
        return titleHead;
    }

    public final String getTopic() {
        return topic;
    }

    public final String getTotal_s() {
        return total_s;
    }

    public final String getTxtHead() {
        return txtHead;
    }

    public final String getType() {
        return type;
    }

    public final boolean isAiPodcastGenerated() {
        return aiPodcastGenerated;
    }

    /**
     * True only for "true" in any letter case. For example, "1" gives false.
     */
    public final boolean isLoginRequired() {
        return "true".equalsIgnoreCase(isLogin);
    }

    /**
     * Reads isPrime as text, so "True" gives true while "1" and null give false.
     */
    public final boolean isPrimeArticle() {
        return "true".equalsIgnoreCase(isPrime);
    }

    public final Boolean isPrimeInvestmentOrExclusiveParentSection() {
        String parentSectionName = this.parentSectionName;
        // Compares against two fixed section names without regard to letter case. A null
        // parentSectionName gives false before either comparison runs.
        return parentSectionName != null && (parentSectionName.equalsIgnoreCase("PrimeExclusives")
                || this.parentSectionName.equalsIgnoreCase("PrimeInvesment"));
    }

    public final void setAg(String ag) {
        this.ag = ag;
    }

    public final void setAiPodcastGenerated(boolean aiPodcastGenerated) {
        this.aiPodcastGenerated = aiPodcastGenerated;
    }

    public final void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public final void setAppKey(String appKey) {
        appkey = appKey;
    }

    public final void setAuthorEndPoint(String authorEndPoint) {
        this.authorEndPoint = authorEndPoint;
    }

    public final void setBannerCarouselList(ArrayList<BannerItem> bannerCarouselList) {
        this.bannerCarouselList = bannerCarouselList;
    }

    public final void setBig(String big) {
        this.big = big;
    }

    public final void setBl(String bl) {
        this.bl = bl;
    }

    public final void setBtmLine(String btmLine) {
        this.btmLine = btmLine;
    }

    public final void setCatids(String catids) {
        this.catids = catids;
    }

    public final void setCatn(String catn) {
        this.catn = catn;
    }

    public final void setCatname(String catname) {
        this.catname = catname;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setContent1(String content1) {
        this.content1 = content1;
    }

    public final void setDa(String da) {
        this.da = da;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDesignation(String designation) {
        this.designation = designation;
    }

    /**
     * Sets the raw value. The next getDustUrl call prefixes it again if it is relative.
     */
    public final void setDustUrl(String dustUrl) {
        dust = dustUrl;
    }

    public final void setEtCom(String etCom) {
        this.etCom = etCom;
    }

    public final void setHeroTopic(String heroTopic) {
        this.heroTopic = heroTopic;
    }

    public final void setHighlights(ArrayList<String> highlights) {
        this.highlights = highlights;
    }

    public final void setImAg(String imAg) {
        this.imAg = imAg;
    }

    public final void setIsPersonalize(String isPersonalize) {
        this.isPersonalize = isPersonalize;
    }

    public final void setKaltura_id(String kaltura_id) {
        this.kaltura_id = kaltura_id;
    }

    public final void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Takes the raw string, and isLoginRequired interprets it on each read.
     */
    public final void setLoginRequired(String isLogin) {
        this.isLogin = isLogin;
    }

    public final void setMarketExpert(MarketExpert marketExpert) {
        this.marketExpert = marketExpert;
    }

    /**
     * Writing a digits-only value again makes the next getMinRead call append the unit once more.
     */
    public final void setMinRead(String minRead) {
        this.minRead = minRead;
    }

    /**
     * Stores the list reference without copying it. Because the field is transient, the list is
     * lost if the item is serialized.
     */
    public final void setNewsCollection(ArrayList<?> newsCollection) {
        this.newsCollection = newsCollection;
    }

    public final void setNextArticlesArray(ArrayList<NewsItem> nextArticlesArray) {
        this.nextArticlesArray = nextArticlesArray;
    }

    public final void setNoImage(String noImage) {
        this.noImage = noImage;
    }

    public final void setNoad(String noad) {
        this.noad = noad;
    }

    public final void setNoim(String noim) {
        this.noim = noim;
    }

    public final void setPos(String pos) {
        this.pos = pos;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setPrevText(String value) {
        prev = value;
    }

    public final void setQrItemsArrayList(ArrayList<com.et.reader.quickReads.modals.SectionItem> qrItemsArrayList) {
        this.qrItemsArrayList = qrItemsArrayList;
    }

    public final void setRating(RatingDTO rating) {
        this.rating = rating;
    }

    public final void setRelAudio(RelAudio relAudio) {
        this.relAudio = relAudio;
    }

    public final void setSectionUrl(String sectionUrl) {
        this.sectionUrl = sectionUrl;
    }

    /**
     * Sets photoCount, the field returned by getSlideCount.
     */
    public final void setSlideCount(String imgcount) {
        photoCount = imgcount;
    }

    public final void setSltno(String sltno) {
        this.sltno = sltno;
    }

    /**
     * Writes only Story. If the value is null or empty, getStory falls back to st.
     */
    public final void setStory(String story) {
        Story = story;
    }

    public final void setSu_fb(String su_fb) {
        this.su_fb = su_fb;
    }

    public final void setSu_gp(String su_gp) {
        this.su_gp = su_gp;
    }

    public final void setSu_sms(String su_sms) {
        this.su_sms = su_sms;
    }

    public final void setSu_twt(String su_twt) {
        this.su_twt = su_twt;
    }

    public final void setSu_wa(String su_wa) {
        this.su_wa = su_wa;
    }

    /**
     * A null or empty value is later replaced by "News" the first time getTemplate runs.
     */
    public final void setTemplate(String sv) {
        this.sv = sv;
    }

    public final void setTheme(String theme) {
        this.theme = theme;
    }

    public final void setTitleHead(String titleHead) {
        this.titleHead = titleHead;
    }

    public final void setTopic(String topic) {
        this.topic = topic;
    }

    public final void setTotal_s(String total_s) {
        this.total_s = total_s;
    }

    public final void setTxtHead(String txtHead) {
        this.txtHead = txtHead;
    }

    /**
     * Stores the value as given. getVideoUrl prefixes it later if it is relative.
     */
    public final void setVdu(String vdu) {
        this.vdu = vdu;
    }

    public final void setWebStories(String webStories) {
        this.webStories = webStories;
    }

    public final void setWu(String wu) {
        this.wu = wu;
    }

}
