/*
 * Stateless singleton that builds an engine. A fresh EngineConfig gets a default callback, the
 * caller's function1 then configures it, and the config is wrapped in a new EngineInstance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OkHttpEngineFactory implements Subscribable {
    public static final OkHttpEngineFactory INSTANCE = new OkHttpEngineFactory();

    @Override
    public final SessionEventFlow subscribe(Function1 function1) {
        Object companion = EngineInstance.Companion;
        EngineConfig engineConfig = new EngineConfig();
        // The default is set before function1 runs, so the caller can replace it.
        engineConfig.callback = new CaseDispatchFunction(20);
        function1.invoke(engineConfig);
        return new EngineInstance(engineConfig);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance equals every other, which keeps equals consistent with the constant
        // hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OkHttpEngineFactory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1133440277;
    }

    @Override
    public final String toString() {
        return "OkHttp";
    }
}
