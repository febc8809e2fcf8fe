/*
 * A Gson model that holds the URLs of the feeds behind one company's detail screens: overview,
 * shareholding, news, mutual funds, peers, insights, technicals, forecasts, financial statements
 * and more. Gson fills the private fields from the JSON keys named in the SerializedName
 * annotations. Each getter returns its field unchanged. The class has no setters, so these values
 * come only from deserialization, and any key missing from the response leaves its getter
 * returning null.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class NewCompanyDetailFeeds extends BusinessObject {

    /**
     * Each SerializedName names the JSON key Gson reads into the field below it; the key equals
     * the field name everywhere except forecast_url, score_url and price_forecast_chart_url, which
     * land in camel-case fields.
     */
    @SerializedName("overview_url")
    private String overview_url;
    @SerializedName("sh_url")
    private String sh_url;
    @SerializedName("news_url")
    private String news_url;
    @SerializedName("mf_url")
    private String mf_url;
    @SerializedName("search_company_url")
    private String search_company_url;


    /**
     * This group and the financials keys further down are separate keys from the top-level URLs
     * above it, so an overview section is read only from its own key, not derived from
     * overview_url.
     */
    @SerializedName("overview_news_url")
    private String overview_news_url;
    @SerializedName("overview_chart_url")
    private String overview_chart_url;
    @SerializedName("overview_sa_url")
    private String overview_sa_url;
    @SerializedName("overview_sca_url")
    private String overview_sca_url;
    @SerializedName("overview_mf_url")
    private String overview_mf_url;
    @SerializedName("overview_ftp_url")
    private String overview_ftp_url;
    @SerializedName("peers_sp_url")
    private String peers_sp_url;
    @SerializedName("peers_rp_url")
    private String peers_rp_url;
    /**
     * Here the key and field use the singular peer_ prefix, while the neighbouring keys use
     * peers_; getPeersSpDataUrl returns this field.
     */
    @SerializedName("peer_sp_data_url")
    private String peer_sp_data_url;
    @SerializedName("peers_rp_data_url")
    private String peers_rp_data_url;
    @SerializedName("peers_sp_chart_url")
    private String peers_sp_chart_url;
    @SerializedName("insight_url")
    private String insight_url;
    @SerializedName("technical_url")
    private String technical_url;
    /**
     * The JSON key forecast_url is stored in forecastUrl, and score_url in scoreUrl below;
     * renaming either field leaves the key unchanged because the annotation fixes it.
     */
    @SerializedName("forecast_url")
    private String forecastUrl;
    @SerializedName("score_url")
    private String scoreUrl;
    @SerializedName("tool_tip_url")
    private String tool_tip_url;
    @SerializedName("about_us_url")
    private String about_us_url;
    @SerializedName("corporate_action_url")
    private String corporate_action_url;
    @SerializedName("financials_pandl_url")
    private String financials_pandl_url;
    @SerializedName("financials_balance_sheet_url")
    private String financials_balance_sheet_url;
    @SerializedName("financials_cash_flow_url")
    private String financials_cash_flow_url;
    @SerializedName("financials_ratio_url")
    private String financials_ratio_url;
    @SerializedName("financials_mda_data_url")
    private String financials_mda_data_url;
    /**
     * Read from price_forecast_chart_url and returned by getPriceForecastChartUrl.
     */
    @SerializedName("price_forecast_chart_url")
    private String priceForecastChartUrl;

    /**
     * Getters return the stored string as is: no base URL is prefixed and null is passed through,
     * so callers must check for a missing feed.
     */
    public final String getOverviewUrl() {
        return overview_url;
    }

    public final String getFinancialMdaDataUrl() {
        return financials_mda_data_url;
    }

    public final String getFinancialBalanceSheetUrl() {
        return financials_balance_sheet_url;
    }


    public final String getFinancialCashFlowUrl() {
        return financials_cash_flow_url;
    }


    /**
     * Returns the value read from the financials_pandl_url key.
     */
    public final String getFinancialPLUrl() {
        return financials_pandl_url;
    }


    public final String getCorporateActionUrl() {
        return corporate_action_url;
    }

    public final String getFinancialRatioUrl() {
        return financials_ratio_url;
    }

    public final String getAboutUsUrl() {
        return about_us_url;
    }

    public final String getMfUrl() {
        return mf_url;
    }

    public final String getNewsUrl() {
        return news_url;
    }

    public final String getSearchCompanyUrl() {
        return search_company_url;
    }

    public final String getForecastUrl() {
        return forecastUrl;
    }

    public final String getScoreUrl() {
        return scoreUrl;
    }

    public final String getInsightUrl() {
        return insight_url;
    }

    public final String getTechnicalUrl() {
        return technical_url;
    }

    /**
     * The sp and rp peer getters each read a different key, and the data and chart variants read
     * keys of their own, so the six peer getters never share a value.
     */
    public final String getPeersSpUrl() {
        return peers_sp_url;
    }

    public final String getPeersRpUrl() {
        return peers_rp_url;
    }

    public final String getPeersSpDataUrl() {
        return peer_sp_data_url;
    }


    public final String getPeersRpDataUrl() {
        return peers_rp_data_url;
    }

    public final String getPeersSpChartUrl() {
        return peers_sp_chart_url;
    }

    public final String getShUrl() {
        return sh_url;
    }

    public final String getOverviewChartUrl() {
        return overview_chart_url;
    }

    public final String getOverviewNewsUrl() {
        return overview_news_url;
    }

    public final String getOverviewSAUrl() {
        return overview_sa_url;
    }

    public final String getOverviewMFUrl() {
        return overview_mf_url;
    }

    public final String getOverviewFTPUrl() {
        return overview_ftp_url;
    }

    public final String getOverviewSCAUrl() {
        return overview_sca_url;
    }

    public final String getToolTipUrl() {
        return tool_tip_url;
    }

    public final String getPriceForecastChartUrl() {
        return priceForecastChartUrl;
    }
}
