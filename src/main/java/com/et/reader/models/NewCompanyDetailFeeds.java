package com.et.reader.models;

import unnamed.AlternateName;

/**
 * This holds URLs for the company-detail sections. There are no setters, so the values only reach
 * these fields through whatever fills the annotated fields.
 */
public class NewCompanyDetailFeeds extends BusinessObject {

    @AlternateName("overview_url")
    private String overview_url;
    @AlternateName("sh_url")
    private String sh_url;
    @AlternateName("news_url")
    private String news_url;
    @AlternateName("mf_url")
    private String mf_url;
    @AlternateName("search_company_url")
    private String search_company_url;


    /**
     * Each field below has a getter. A getter's name does not always match its key, for example
     * getFinancialPLUrl reads financials_pandl_url.
     */
    @AlternateName("overview_news_url")
    private String overview_news_url;
    @AlternateName("overview_chart_url")
    private String overview_chart_url;
    @AlternateName("overview_sa_url")
    private String overview_sa_url;
    @AlternateName("overview_sca_url")
    private String overview_sca_url;
    @AlternateName("overview_mf_url")
    private String overview_mf_url;
    @AlternateName("overview_ftp_url")
    private String overview_ftp_url;
    @AlternateName("peers_sp_url")
    private String peers_sp_url;
    @AlternateName("peers_rp_url")
    private String peers_rp_url;
    /**
     * The key here is peer_sp_data_url, while its sibling uses peers_rp_data_url. Keys must match
     * the feed exactly as written.
     */
    @AlternateName("peer_sp_data_url")
    private String peer_sp_data_url;
    @AlternateName("peers_rp_data_url")
    private String peers_rp_data_url;
    @AlternateName("peers_sp_chart_url")
    private String peers_sp_chart_url;
    @AlternateName("insight_url")
    private String insight_url;
    @AlternateName("technical_url")
    private String technical_url;
    /**
     * The field name differs from its annotated key. The getter reads the field, so renaming it
     * means updating getForecastUrl.
     */
    @AlternateName("forecast_url")
    private String forecastUrl;
    @AlternateName("score_url")
    private String scoreUrl;
    @AlternateName("tool_tip_url")
    private String tool_tip_url;
    @AlternateName("about_us_url")
    private String about_us_url;
    @AlternateName("corporate_action_url")
    private String corporate_action_url;
    @AlternateName("financials_pandl_url")
    private String financials_pandl_url;
    @AlternateName("financials_balance_sheet_url")
    private String financials_balance_sheet_url;
    @AlternateName("financials_cash_flow_url")
    private String financials_cash_flow_url;
    @AlternateName("financials_ratio_url")
    private String financials_ratio_url;
    @AlternateName("financials_mda_data_url")
    private String financials_mda_data_url;
    /**
     * This is also camel-cased, unlike the annotated key. getPriceForecastChartUrl reads this
     * field.
     */
    @AlternateName("price_forecast_chart_url")
    private String priceForecastChartUrl;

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
