/*
 * Records whether bit 0 and bit 1 of the constructor's int are clear.
 */
package unnamed;

public abstract class BitFlagsBase {
    public final boolean bit0Clear;
    public final boolean bit1Clear;

    public BitFlagsBase(int i) {
        this.bit0Clear = (i & 1) == 0;
        this.bit1Clear = (i & 2) == 0;
    }
}
