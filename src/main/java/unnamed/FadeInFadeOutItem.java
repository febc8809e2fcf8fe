/*
 * Holds a ComposableLambda transition, with equality and hashing based on that lambda.
 */
package unnamed;

public final class FadeInFadeOutItem {

    public final ComposableLambda transition;

    public FadeInFadeOutItem(ComposableLambda composableLambda) {
        this.transition = composableLambda;
    }

    @Override
    public final boolean equals(Object obj) {
        // Transitions are compared by reference, while hashCode uses the lambda's own hashCode;
        // toString always prints a null key.
        return this == obj || ((obj instanceof FadeInFadeOutItem) && this.transition == ((FadeInFadeOutItem) obj).transition);
    }

    @Override
    public final int hashCode() {
        return this.transition.hashCode();
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=null, transition=" + this.transition + ")";
    }
}
