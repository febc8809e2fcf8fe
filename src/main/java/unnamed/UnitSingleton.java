/*
 * Singleton JSON element: any UnitSingleton equals any other and all share the class's hash code.
 */
package unnamed;

public final class UnitSingleton extends JsonElement {
    public static final UnitSingleton INSTANCE = new UnitSingleton();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UnitSingleton;
    }

    @Override
    public final int hashCode() {
        return UnitSingleton.class.hashCode();
    }
}
