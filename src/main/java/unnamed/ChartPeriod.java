package unnamed;

/**
 * Chart ranges with short labels; for example, THREE_MONTH carries "3M".
 */
public enum ChartPeriod {
    ONE_MONTH("1M"),
    THREE_MONTH("3M"),
    SIX_MONTH("6M"),
    ONE_YEAR("1Y");

    public static final DurationDialogFactory Companion;
    public final String label;

    static {
        Companion = new DurationDialogFactory(28);
    }

    ChartPeriod(String label) {
        this.label = label;
    }
}
