package unnamed;

/**
 * Holds a ChartItemBinding. The source stays null until it is assigned.
 */
public final class PayloadReader extends ViewHolderBase {
    public ChartItemBinding source;
}
