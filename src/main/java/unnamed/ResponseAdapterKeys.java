package unnamed;

public abstract class ResponseAdapterKeys {

    public static final AttributeKey2 RESPONSE_ADAPTER_KEY;

    static {
        final KotlinClassRef kClass = ReflectionAccess.factory.kClass(ResponseModel2.class);
        KotlinTypeRef kType = null;
        // Any Throwable from type resolution is caught, so failing to resolve the type cannot stop
        // this class from initialising.
        try {
            kType = ReflectionAccess.classifier(ResponseModel2.class);
        } catch (final Throwable ignored) {
            // the type stays null when it cannot be resolved
        }
        final CoroutineContext2 typeInfo = new CoroutineContext2(kClass, kType);
        RESPONSE_ADAPTER_KEY = new AttributeKey2("ResponseAdapterAttributeKey", typeInfo);
    }
}
