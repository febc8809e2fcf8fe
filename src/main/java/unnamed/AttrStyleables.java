/*
 * Holds two fixed arrays of attribute resource IDs, one with two entries and one with seven.
 */
package unnamed;

public abstract class AttrStyleables {
    public static final int[] LINE_ATTRS = {2130969464, 2130970138};
    public static final int[] CHECK_ATTRS = {16842931, 2130969482, 2130969483, 2130969484, 2130969533, 2130969546, 2130969547};
}
