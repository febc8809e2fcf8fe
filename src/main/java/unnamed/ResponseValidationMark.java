package unnamed;

import kotlin.Unit;

public abstract class ResponseValidationMark {

    public static final AttributeKey2 VALIDATE_MARK;

    public static final PluginKey PLUGIN_NAME;

    static {
        // Runs once at class load; catching Throwable keeps a failing typeOf from failing class
        // initialization.
        KClassRef unitClass = ReflectionAccess.factory.kotlinClass(Unit.class);
        KTypeRef unitType = null;
        try {
            unitType = ReflectionAccess.typeOf(Unit.class);
        } catch (Throwable e) {
            // The type is left null when it cannot be resolved.
        }
        VALIDATE_MARK = new AttributeKey2("ValidateMark",
                new CoroutineContext2(unitClass, unitType));
        PLUGIN_NAME =
                PluginKeys.named("io.ktor.client.plugins.DefaultResponseValidation");
    }
}
