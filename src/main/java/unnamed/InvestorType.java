package unnamed;

/**
 * The two investor categories of the Shark Portfolio toggle, in switch order: index 0 is the left
 * option and 1 the right. The constant's name is shown as "<name> Investor" and sent upper-cased
 * as the request's investor category.
 */
public enum InvestorType {
    Individual,
    Institutional
}
