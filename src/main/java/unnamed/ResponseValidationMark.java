/*
 * Holds two static keys for response validation, both built once when the class loads. One is an
 * attribute key named "ValidateMark" whose value type is Unit. The other is the plugin key named
 * after ktor's default response validation plugin.
 */
package unnamed;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.util.reflect.TypeInfoJvmKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlin.Unit;

public abstract class ResponseValidationMark {

    public static final AttributeKey2 VALIDATE_MARK;

    public static final PluginKey PLUGIN_NAME;

    static {
        KClass unitClass = Reflection.getOrCreateKotlinClass(Unit.class);
        KType unitType = null;
        try {
            unitType = Reflection.typeOf(Unit.class);
        } catch (Throwable e) {
            // The type is left null when it cannot be resolved.
        }
        // The type info always carries the Unit class; only the reflected KType can be null.
        VALIDATE_MARK = new AttributeKey2("ValidateMark",
                TypeInfoJvmKt.typeInfoImpl(Unit.class, unitClass, unitType));
        PLUGIN_NAME =
                PluginKeys.named("io.ktor.client.plugins.DefaultResponseValidation");
    }
}
