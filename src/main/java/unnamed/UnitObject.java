/*
 * A marker type whose instances all compare equal to each other and hash to zero.
 */
package unnamed;

public final class UnitObject {

    public static final UnitObject INSTANCE = new UnitObject();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && UnitObject.class == obj.getClass());
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
