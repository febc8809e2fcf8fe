/*
 * Declares one public int constant, NONE, set to zero when the class loads.
 */
package unnamed;

public final class ConstantsHolder2 extends FlatBufferTable2 {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
