/*
 * Extends fk0 with two flags, an int and a static four-entry int table.
 */
package unnamed;

public final class jve extends fk0 {
    public static final int[] g = new int[]{5512, 11025, 22050, 44100};
    public boolean d;
    public boolean e;
    public int f;

    public jve(Object obj, int i) {
        super(obj, i);
    }
}
