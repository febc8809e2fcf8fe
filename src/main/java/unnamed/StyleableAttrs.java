/*
 * Holds five constant int arrays of attribute identifiers, each filled once when the class loads.
 * Entries are in ascending order within every array, and attributesFirst and attributesFifth both
 * begin with the same value.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] attributesFifth;
    public static final int[] attributesFirst;
    public static final int[] attributesFourth;
    public static final int[] attributesSecond;
    public static final int[] attributesThird;

    static {
        attributesFirst = new int[]{16843173, 16843551, 16844359, 2130968646, 2130969465};
        attributesSecond = new int[]{2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310};
        attributesThird = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969300, 2130969312, 2130969314, 2130969315, 2130970422};
        attributesFourth = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        attributesFifth = new int[]{16843173, 16844052};
    }
}
