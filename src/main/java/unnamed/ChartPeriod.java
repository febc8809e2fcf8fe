/*
 * Four chart time ranges, from one month to one year, each with its short display label; Companion
 * is a bare Object.
 */
package unnamed;

public enum ChartPeriod {
    ONE_MONTH("1M"),
    THREE_MONTH("3M"),
    SIX_MONTH("6M"),
    ONE_YEAR("1Y");

    public static final Object Companion;
    public final String label;

    static {
        Companion = new Object(); // empty companion (no members used)
    }

    ChartPeriod(String label) {
        this.label = label;
    }
}
