/*
 * Singleton marker. equals accepts any ClassSentinel and hashCode uses the class object's hash, so
 * every instance counts as one value.
 */
package unnamed;

public final class ClassSentinel {
    public static final ClassSentinel INSTANCE = new ClassSentinel();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClassSentinel;
    }

    @Override
    public final int hashCode() {
        return ClassSentinel.class.hashCode();
    }
}
