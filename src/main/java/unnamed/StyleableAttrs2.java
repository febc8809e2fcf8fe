/*
 * Static attribute id arrays for reading styled attributes; each array is in ascending order, as
 * obtainStyledAttributes expects, and a value's position in its array is its index in the
 * resulting TypedArray.
 */
package unnamed;

// Attribute id arrays: framework attributes first, then the app's own.
public abstract class StyleableAttrs2 {
    /**
     * 2130969107 sits at index 3 here but at index 5 in TEN_ATTRS, so arrays that share ids don't
     * share indexes.
     */
    public static final int[] SIX_ATTRS = {16843247, 16843248, 16843249, 2130969107, 2130970165, 2130970166};

    public static final int[] TWELVE_ATTRS = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255,
            2130969099, 2130969100, 2130969101, 2130969105, 2130969783, 2130969860};

    /**
     * Holds the same id as the last entry of FIVE_ATTRS.
     */
    public static final int[] SINGLE_ATTR = {2130970439};

    public static final int[] FIVE_ATTRS = {16842930, 16843256, 2130969191, 2130969193, 2130970439};

    /**
     * The first four ids of FIVE_ATTRS, at the same indexes.
     */
    public static final int[] FIVE_ATTRS_PREFIX = {16842930, 16843256, 2130969191, 2130969193};

    public static final int[] THIRTY_SIX_ATTRS = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238,
            16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129,
            2130968638, 2130968640, 2130969088, 2130969091, 2130969168, 2130969177, 2130969321, 2130969372,
            2130969378, 2130969423, 2130969461, 2130969477, 2130969803, 2130969839, 2130969959, 2130970032,
            2130970064, 2130970164, 2130970340, 2130970467};

    public static final int[] THREE_ATTRS = {16843239, 2130969407, 2130969804};

    public static final int[] FOUR_ATTRS = {16843039, 16843040, 2130969695, 2130969701};

    public static final int[] SEVEN_ATTRS = {16842994, 16843062, 2130968631, 2130969711, 2130969955, 2130970049,
            2130970432};

    public static final int[] TEN_ATTRS = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969107,
            2130970165, 2130970166, 2130970180, 2130970181};

    /**
     * Same ids in the same order as TEN_ATTRS.
     */
    public static final int[] SECOND_TEN_ATTRS = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969107,
            2130970165, 2130970166, 2130970180, 2130970181};
}
