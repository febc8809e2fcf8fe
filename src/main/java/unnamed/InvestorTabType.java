/*
 * Lists three tab kinds, with ordinals Overview 0, Holdings 1 and BulkBlockDeals 2.
 */
package unnamed;

public enum InvestorTabType {
    Overview,
    Holdings,
    BulkBlockDeals
}
