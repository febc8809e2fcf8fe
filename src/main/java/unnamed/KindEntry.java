/*
 * Four shared Kind constants, all built with the same value 21, so only their identity sets them
 * apart.
 */
package unnamed;

public final class KindEntry extends Kind {

    public static final KindEntry FIRST = new KindEntry(21);

    public static final KindEntry SECOND = new KindEntry(21);

    public static final KindEntry THIRD = new KindEntry(21);

    public static final KindEntry FOURTH = new KindEntry(21);

    public KindEntry(int i) {
        super(i);
    }
}
