package unnamed;

/**
 * Holds the given variant as overflowStyle.
 */
public final class BoundsHolder extends KeyParams {
    public final DerivedKey overflowStyle;

    public BoundsHolder(DerivedKey variant) {
        int state = SwitchMapHolder.stateCounts[StringUtils.indexOf(variant.kind)];
        this.overflowStyle = variant;
    }
}
