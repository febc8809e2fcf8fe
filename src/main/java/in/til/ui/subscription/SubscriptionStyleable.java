package in.til.ui.subscription;

/**
 * Attribute id arrays of the SDK's styleable declarations.
 */
public abstract class SubscriptionStyleable {
    public static final int[] attrIds = {2130968727, 2130968728, 2130968729,
            2130969039, 2130969958, 2130970143};

    public static final int[] emptyAttrIds = {};
}
