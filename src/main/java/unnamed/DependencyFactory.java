/*
 * Supplies a new TypedFactory(2) on every get call; kind is stored, but every value falls to the
 * default branch, so it never changes the result.
 */
package unnamed;


import java.security.GeneralSecurityException;

public final class DependencyFactory implements Provider2 {
    public final int kind;

    public DependencyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default:
                return new TypedFactory(2);
        }
    }
}
