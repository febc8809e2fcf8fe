/*
 * Holds an int mask fixed at construction. The no-argument constructor uses -256.
 */
package unnamed;

public final class ColorMask extends MaskBase {
    public final int mask;

    public ColorMask(int mask2) {
        this.mask = mask2;
    }

    public final int getMask() {
        return this.mask;
    }

    public ColorMask() {
        this(-256);
    }
}
