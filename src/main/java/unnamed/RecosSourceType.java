package unnamed;

/**
 * Which broker-recos screen a recos list belongs to: the new-recos tabs, a fund house's detail
 * page, or the research reports list. Passed in fragment arguments as "tab_type".
 */
public enum RecosSourceType {
    NEW_RECOS,
    FUND_HOUSE_DETAILS,
    REPORTS
}
