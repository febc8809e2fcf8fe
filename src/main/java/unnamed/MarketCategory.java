/*
 * Three fixed categories, each pairing a numeric id with a display label.
 */
package unnamed;

public enum MarketCategory {
    MARKET(1, "Market"),
    AI(2, "AI"),
    KIDS(3, "Kids");


    public final String label;
    public final int  categoryId;

    MarketCategory(int categoryId, String label) {
        this.label=label;
        this.categoryId=categoryId;
    }
}
