/*
 * Builds, once at class load, a named attribute key that carries Ktor type information for
 * ResponseModel2.
 */
package unnamed;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.util.reflect.TypeInfoJvmKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class ResponseAdapterKeys {

    public static final AttributeKey2 RESPONSE_ADAPTER_KEY;

    static {
        final KClass kClass = Reflection.getOrCreateKotlinClass(ResponseModel2.class);
        KType kType = null;
        // typeOf can throw when the Kotlin type cannot be resolved. The key is then still built,
        // from the class and a null KType.
        try {
            kType = Reflection.typeOf(ResponseModel2.class);
        } catch (final Throwable ignored) {
            // the type stays null when it cannot be resolved
        }
        final TypeInfo typeInfo = TypeInfoJvmKt.typeInfoImpl(ResponseModel2.class, kClass, kType);
        RESPONSE_ADAPTER_KEY = new AttributeKey2("ResponseAdapterAttributeKey", typeInfo);
    }
}
