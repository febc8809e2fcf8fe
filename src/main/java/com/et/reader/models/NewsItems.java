/*
 * Gson model for a feed or section response: the news items, section lists, ad slots, paging
 * block, refresh settings and widget payloads of one listing. Values are stored as parsed and read
 * back through getters. Several URL getters turn a relative path into an absolute one by prefixing
 * BaseUrlConfig.baseUrl and store the result back in the field. A few getters reduce a raw server
 * string or int to a boolean, a default or a parsed number. The fields without @SerializedName are
 * filled by the app through setters.
 */
package com.et.reader.models;

import android.text.TextUtils;

import com.et.reader.edition.model.Editions;
import com.et.reader.primehome.model.CenterDataResponseModel;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import unnamed.BaseUrlConfig;

/**
 * This Class is Parent Data Holder for all Data
 */
public class NewsItems extends BusinessObject {

    /**
     * Kept as the raw "ar" string; nothing here parses it into a number.
     */
    @SerializedName("ar")
    private String aspectRatio;

    /**
     * Raw flag string that getBigImage turns into a boolean.
     */
    @SerializedName("bigImage")
    private String bigImage;

    /**
     * Public and also reachable through getArrlistItem and setNewsItems, so callers may change the
     * list directly.
     */
    @SerializedName("NewsItem")
    public ArrayList<NewsItem> newsItems;
    /**
     * Not mapped from JSON; set by the app with setItemPosition.
     */
    private int itemPosition;

    @SerializedName("id")
    private String id;

    @SerializedName("center")
    private CenterDataResponseModel.DetailData detailData;

    @SerializedName("im")
    private String im;

    /**
     * Not mapped from JSON, so it keeps "-1" unless another member changes it; no setter is
     * declared here.
     */
    private String count = "-1";

    @SerializedName("sn")
    private String sn;

    @SerializedName("su")
    private String su;

    @SerializedName("wu")
    private String wu;

    @SerializedName("dn")
    private String dn;

    @SerializedName("desc")
    private String desc;

    @SerializedName("im_dark")
    private String im_dark;

    /**
     * Gson fills this from "ss", "items" or "Item", whichever key the response uses.
     */
    @SerializedName(alternate = {"items", "Item"}, value = "ss")
    private ArrayList<SectionItem> sectionList;

    @SerializedName("tn")
    private String tn;

    @SerializedName("w")
    private String w;

    @SerializedName("h")
    private String h;

    @SerializedName("ha")
    private String ha;

    @SerializedName("fa")
    private String fa;

    /**
     * Second section list, read from the "left" key and kept apart from sectionList.
     */
    @SerializedName("left")
    private ArrayList<SectionItem> lhsSectionList;

    @SerializedName("tab_url")
    private String tabUrl;

    @SerializedName("subHeader")
    private String subHeader;

    @SerializedName("qr")
    private String qr;

    @SerializedName("du")
    private String du;

    @SerializedName("ctaText")
    private String ctaText;

    @SerializedName("cta_url")
    private String ctaUrl;

    @SerializedName("prev")
    private String prev;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("sm")
    private String seeMore;


    @SerializedName("sid")
    private String sid;

    @SerializedName("po")
    private String po;

    @SerializedName("sobj")
    private ArrayList<String> sobj;


    @SerializedName("psn")
    private String psn;

    @SerializedName("sltno")
    private String sltno;

    private int position;

    @SerializedName("so")
    private String so;

    @SerializedName("handleSu")
    private String handleSu;

    @SerializedName("gaImpression")
    private String gaImpression;


    @SerializedName("dfilter")
    private NewsItemsFilter filter;


    @SerializedName("compBenefits")
    private ArrayList<ComplimentaryWidgetItem> compBenefitsList;


    @SerializedName("editions")
    private ArrayList<Editions> editionItems;

    @SerializedName("nltrustedwidget")
    private NewsletterTrustedWidget newsletterTrustedWidget;

    /**
     * Not mapped from JSON; an untyped slot that is filled only through setData.
     */
    private Object data;

    /**
     * Read from "dl" or from "dpl".
     */
    @SerializedName(value = "dl", alternate = "dpl")
    private String deeplink;

    /**
     * Read from "et_product" or from "etProduct".
     */
    @SerializedName(alternate = "etProduct", value = "et_product")
    private String etProduct;


    @SerializedName("pn")
    private PageNoData pageNoData;

    @SerializedName("grid_type")
    private String gridType;

    /**
     * Raw int from the response; it stays 0 when the key is absent.
     */
    @SerializedName("refreshTime")
    private int refreshTime;

    /**
     * Stays 0 when absent; isMarketBasedAutoRefresh is true only for exactly 1.
     */
    @SerializedName("marketBasedRefresh")
    private int marketBasedRefresh;

    @SerializedName("dust")
    private String dust;

    @SerializedName("ga")
    private String ga;

    @SerializedName("postData")
    private NewsPostData postData;

    @SerializedName("showCountry")
    public String showCountry;

    public String getGaImpression() {
        return gaImpression;
    }

    public void setGaImpression(String gaImpression) {
        this.gaImpression = gaImpression;
    }

    public NewsPostData getPostData() {
        return postData;
    }

    public String getEtProduct() {
        return etProduct;
    }

    public void setEtProduct(String etProduct) {
        this.etProduct = etProduct;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getPo() {

        return po;
    }

    public ArrayList<String> getSobj() {

        return sobj;
    }

    public String getHandleSu() {
        return handleSu;
    }

    public void setHandleSu(String handleSu) {
        this.handleSu = handleSu;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int pos) {
        this.position = pos;
    }

    public String getSo() {
        return so;
    }

    public String getPsn() {
        return psn;
    }

    public String getSltno() {
        return sltno;
    }

    public String getSid() {
        return sid;
    }

    public void setPsn(String psn) {
        this.psn = psn;
    }

    public void setSltno(String sltno) {
        this.sltno = sltno;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWu() {
        return wu;
    }


    public void setWu(String wu) {
        this.wu = wu;
    }

    public String getSubHeader() {
        return subHeader;
    }

    /**
     * Relative paths get BaseUrlConfig.baseUrl in front, and the result is written back to the
     * field. Values starting with "http", which includes "https", are returned as they are, and
     * null or empty values are returned unchanged.
     */
    public String getTabUrl() {
        if (!TextUtils.isEmpty(tabUrl) && !tabUrl.startsWith("http")) {
            tabUrl = BaseUrlConfig.baseUrl + tabUrl;
        }
        return tabUrl;
    }

    public void setTabUrl(String tabUrl) {
        this.tabUrl = tabUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public ArrayList<NewsItem> getArrlistItem() {
        return newsItems;
    }

    public void setNewsItems(ArrayList<NewsItem> newsItems) {
        this.newsItems = newsItems;
    }

    public String getIm_dark() {
        return im_dark;
    }


    public String getDefaultName() {
        return dn;
    }

    public String getDesc() {
        return desc;
    }

    public ArrayList<SectionItem> getSectionList() {
        return sectionList;
    }


    public String getSectionName() {
        return sn;
    }

    public void setSectionName(String sn) {
        this.sn = sn;
    }

    /**
     * Same prefixing as getTabUrl, applied to "su"; a path such as "/markets/list" becomes baseUrl
     * + "/markets/list" and is stored.
     */
    public String getSectionUrl() {
        if (!TextUtils.isEmpty(su) && !su.startsWith("http")) {
            su = BaseUrlConfig.baseUrl + su;
        }
        return su;
    }


    public String getCount() {
        return count;
    }

    public String getIm() {
        return im;
    }

    /**
     * Falls back to "News" when "tn" is null or empty, so callers always get a non-empty template
     * name.
     */
    public String getTemplate() {
        return (TextUtils.isEmpty(tn)) ? "News" : tn;
    }

    public String getWidth() {
        return w;
    }

    public String getHeight() {
        return h;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public String getHeaderAd() {
        return ha;
    }

    public String getFooterAd() {
        return fa;
    }

    public ArrayList<SectionItem> getLhsSectionList() {
        return lhsSectionList;
    }


    /**
     * Prefixes a relative "du" path with baseUrl and keeps the prefixed value in the field.
     */
    public String getDu() {
        if (!TextUtils.isEmpty(du) && !du.startsWith("http")) {

            du = BaseUrlConfig.baseUrl + du;
        }

        return du;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDu(String du) {
        this.du = du;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getCtaUrl() {
        return ctaUrl;
    }

    public void setCtaUrl(String ctaUrl) {
        this.ctaUrl = ctaUrl;
    }

    public String getPrevText() {
        return prev;
    }


    /**
     * True only for "1" (case-insensitive compare). "true", "0", null or a missing key all give
     * false.
     */
    public boolean getBigImage() {
        return "1".equalsIgnoreCase(bigImage);
    }

    public CenterDataResponseModel.DetailData getDetailData() {
        return detailData;
    }

    public String getSeeMore() {
        return seeMore;
    }

    /**
     * Prefixes a relative "qr" path with baseUrl and stores it back, like the other URL getters.
     */
    public String getQuickReadUrl() {
        if (!TextUtils.isEmpty(qr) && !qr.startsWith("http")) {
            qr = BaseUrlConfig.baseUrl + qr;
        }
        return qr;
    }


    public NewsletterTrustedWidget getNewsletterTrustedWidget() {
        return newsletterTrustedWidget;
    }

    public NewsItemsFilter getFilter() {
        return filter;
    }

    public ArrayList<Editions> getEditionItems() {
        return editionItems;
    }

    public ArrayList<ComplimentaryWidgetItem> getCompBenefitsList() {
        return compBenefitsList;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getDeeplink() {
        return deeplink;
    }


    public PageNoData getPageNoData() {
        return pageNoData;
    }

    public String getGridType() {
        return gridType;
    }

    public void setGridType(String gridType) {
        this.gridType = gridType;
    }

    /**
     * Turns the int flag into a boolean: 1 gives true, while 0, 2 or a missing key give false.
     */
    public boolean isMarketBasedAutoRefresh() {
        return marketBasedRefresh == 1;
    }

    public int getRefreshTime() {
        return refreshTime;
    }


    /**
     * Same relative-to-absolute prefixing as the other URL getters, applied to "dust".
     */
    public String getDust() {
        if (!TextUtils.isEmpty(dust) && !dust.startsWith("http")) {
            dust = BaseUrlConfig.baseUrl + dust;
        }

        return dust;
    }


    public String getShowCountry() {
        return showCountry;
    }

    /**
     * Paging block from "pn". Both values arrive as strings and are parsed only when read.
     */
    public class PageNoData {


        @SerializedName("tp")
        private String totalPages;

        @SerializedName("pno")
        private String pageNo;

        /**
         * Returns 0 unless the string is non-empty and all digits. "3" gives 3, while "-1", "2.0"
         * and " 3" give 0. A digit string beyond int range makes Integer.parseInt throw
         * NumberFormatException.
         */
        public int getPageNo() {
            if (!TextUtils.isEmpty(pageNo) && TextUtils.isDigitsOnly(pageNo)) {
                return Integer.parseInt(pageNo);
            }
            return 0;
        }

        /**
         * Same parsing rule as getPageNo: "12" gives 12, and an empty, signed or non-numeric value
         * gives 0.
         */
        public int getTotalPages() {
            if (!TextUtils.isEmpty(totalPages) && TextUtils.isDigitsOnly(totalPages)) {
                return Integer.parseInt(totalPages);
            }
            return 0;
        }
    }

    public String getGa() {
        return ga;
    }

    public void setGa(String ga) {
        this.ga = ga;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }
}
