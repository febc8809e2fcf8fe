/*
 * Every ClassNameKey equals every other and all share the class's hash, so any instances act as
 * one single map key.
 */
package unnamed;

public final class ClassNameKey {
    public final String className = ClassNameKey.class.getName();

    public final String getClassName() {
        return this.className;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClassNameKey;
    }

    @Override
    public final int hashCode() {
        return ClassNameKey.class.hashCode();
    }
}
