package unnamed

/**
 * Page-source and CTA labels the company page's analyst paywall sends with its subscription-flow
 * click events.
 */
object AnalyticsConstants {
    const val ANALYST_TAB_ON_COMPANY_PAGE = "Analyst Tab_Company Page"
    const val FULL_REPORT_CTA = "Full Report"
    const val GET_FULL_REPORT_CTA_ = "Get Full Report"
}
