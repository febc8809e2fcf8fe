/*
 * Holds 29 static int arrays of attribute ids: twelve empty, three with one entry and fourteen
 * with several. Within every array the ids run in ascending order. The arrays are public and
 * mutable, so changing an element affects every reader, and a value's position in its array is
 * what distinguishes it.
 */
package unnamed;

public abstract class StyleableAttrs5 {
    /**
     * Each empty array is its own object, so the empty constants are equal in content but not
     * identical references.
     */
    public static final int[] ATTRS_EMPTY_0 = {};
    public static final int[] ATTRS_ANDROID_SINGLE_1 = {16842931};
    public static final int[] ATTRS_ANDROID_SINGLE_2 = {16843071};
    /**
     * Six entries, positions 0 to 5; inserting an id shifts every later position.
     */
    public static final int[] ATTRS_MULTI_1 = {
        2130968677, 2130968684, 2130968879,
        2130969346, 2130970159, 2130970355
    };
    public static final int[] ATTRS_EMPTY_1 = {};
    public static final int[] ATTRS_MULTI_2 = {
        16843033, 2130970088, 2130970337, 2130970338
    };
    public static final int[] ATTRS_MULTI_3 = {
        16843074,
        2130970329,
        2130970330, 2130970331
    };
    /**
     * The longest array, seven entries in ascending order.
     */
    public static final int[] ATTRS_MULTI_4 = {
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667
    };
    public static final int[] ATTRS_EMPTY_2 = {};
    public static final int[] ATTRS_EMPTY_3 = {};
    public static final int[] ATTRS_SINGLE_1 = {2130968642};
    public static final int[] ATTRS_MULTI_5 = {
        16843016,
        2130968807,
        2130968808,
        2130968809
    };
    public static final int[] ATTRS_MULTI_6 = {
        16843015, 2130968769, 2130968780, 2130968781
    };
    public static final int[] ATTRS_EMPTY_4 = {};
    public static final int[] ATTRS_EMPTY_5 = {};
    public static final int[] ATTRS_MULTI_7 = {16843436, 16843437};
    /**
     * Six entries; new ids must keep the ascending order.
     */
    public static final int[] ATTRS_MULTI_8 = {
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232
    };
    public static final int[] ATTRS_EMPTY_6 = {};
    public static final int[] ATTRS_EMPTY_7 = {};
    public static final int[] ATTRS_MULTI_9 = {
        16843126, 16843465, 2130969805
    };
    public static final int[] ATTRS_MULTI_10 = {2130969807, 2130969814};
    public static final int[] ATTRS_EMPTY_8 = {};
    public static final int[] ATTRS_MULTI_11 = {
        16842930,
        16843126,
        16843131,
        16843362,
        2130969857
    };
    public static final int[] ATTRS_EMPTY_9 = {};
    public static final int[] ATTRS_EMPTY_10 = {};
    public static final int[] ATTRS_EMPTY_11 = {};
    public static final int[] ATTRS_MULTI_12 = {
        16842752,
        16842970,
        2130969809,
        2130969812,
        2130970308
    };
    public static final int[] ATTRS_MULTI_13 = {16842964, 2130968686, 2130968687};
    /**
     * Three entries, at positions 0, 1 and 2.
     */
    public static final int[] ATTRS_MULTI_14 = {16842960, 16842994, 16842995};
}
