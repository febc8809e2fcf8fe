/*
 * Provides three shared TransformKind policies; the int kind picks, in transform, which handler
 * method of the scope turns a SupertypeMarker into a TypeMarker.
 */
package unnamed;

public final class TransformKind extends SupertypePolicy {
    public static final TransformKind TRANSFORM_FIRST = new TransformKind(0);
    public static final TransformKind UNSUPPORTED = new TransformKind(1);
    public static final TransformKind TRANSFORM_OTHER = new TransformKind(2);
    public final int kind;

    public TransformKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final TypeMarker transform(TypeCheckState scope, SupertypeMarker target) {
        // Both arguments are touched with getClass() first, so a null throws NullPointerException;
        // kind 1 always throws, and any kind other than 0 or 1 takes the transformOther path.
        switch (kind) {
            case 0: {
                scope.getClass();
                target.getClass();
                return scope.handler.transformFirst(target);
            }
            case 1: {
                scope.getClass();
                target.getClass();
                throw new UnsupportedOperationException("Should not be called");
            }
            default: {
                scope.getClass();
                target.getClass();
                return scope.handler.transformOther(target);
            }
        }
    }
}
