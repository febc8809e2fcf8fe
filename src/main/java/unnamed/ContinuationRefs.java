package unnamed;

public abstract class ContinuationRefs {
    public static final AnnotationKey CONTINUATION_KEY = new AnnotationKey("kotlin.coroutines.experimental.Continuation");

    public static final AnnotationKey getKey() {
        return CONTINUATION_KEY;
    }
}
