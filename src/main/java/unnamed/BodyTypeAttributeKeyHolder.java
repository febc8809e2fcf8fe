/*
 * Builds one shared RequestFactory key, named "BodyTypeAttributeKey", once at class load, pairing
 * TypeToken2's Kotlin class with its resolved type.
 */
package unnamed;

public abstract class BodyTypeAttributeKeyHolder {

    public static final RequestFactory bodyTypeAttributeKey;

    static {
        KotlinClassRef kotlinClass = ReflectionFactory.instance.getOrCreateKotlinClass(TypeToken2.class);
        KClassifierType type = null;
        // Any Throwable from type resolution is swallowed, so class loading never fails here.
        try {
            type = ReflectionFactory.typeOfClass(TypeToken2.class);
        } catch (Throwable unused) {
            // the type stays null when it cannot be resolved
        }
        bodyTypeAttributeKey = new RequestFactory("BodyTypeAttributeKey", new TypeToken2(kotlinClass, type));
    }
}
