package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumer implements ObjectEncoder {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();
    // Encoding is not supported: the value is null-checked and then the call always throws.
    @Override
    public final void accept(Object obj, Object obj2) {
        CompatHelpers.checkNull(obj);
        // throw null raises a NullPointerException on every call.
        throw null;
    }

    static {
        AnnotationCollector2.of("clsId");
    }
}
