/*
 * Enumerates ten section kinds as fixed constants, in declaration order.
 */
package unnamed;

public enum NewsSection {
    NEWS, MARKET_DATA, PORTFOLIO, LIVEBLOG, QUICKREAD, MANAGE_TOPIC, GDPR, PRINT_NEWS, STOCK_REPORT_PLUS, NEW_HOME
}
