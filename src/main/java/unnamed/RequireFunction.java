/*
 * Implements a script-callable require that returns a module by name. The single argument is
 * evaluated to a string, and a cached module is returned if one exists. Otherwise the factory
 * registered under that name in apiRegistry builds the module. A name with no registered factory
 * yields UNDEFINED_VALUE.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A function for loading require()-able modules (APIs).
 */
public final class RequireFunction extends RankingEvaluator {

    public final VideoInfoCallback apiRegistry;
    public final HashMap loadedModules = new HashMap();

    public RequireFunction(VideoInfoCallback apiRegistry) {
        super("require");
        this.apiRegistry = apiRegistry;
    }

    @Override
    public final ScriptValue call(final RankingContext rankingContext, final List list) {
        NumberUtils.checkArgumentCount("require", list, 1);
        String moduleName = ((MultiRoleHolder2) rankingContext.interpreter).evaluate(rankingContext, (ScriptValue) list.get(0)).asString();

        // A cache hit returns the same instance each time, so module state lasts across require
        // calls.
        if (loadedModules.containsKey(moduleName)) {
            return (ScriptValue) loadedModules.get(moduleName);
        }

        ScriptValue module = ScriptValue.UNDEFINED_VALUE;
        if (((HashMap) apiRegistry.factories).containsKey(moduleName)) {
            Callable moduleFactory = (Callable) ((HashMap) apiRegistry.factories).get(moduleName);
            try {
                module = (ScriptValue) moduleFactory.call();
            } catch (Exception e) {
                ScriptLogger.error("Failed to create API implementation: ".concat(String.valueOf(moduleName)).concat(": ").concat(String.valueOf(e)));
                // A failing factory is logged, returns UNDEFINED_VALUE, and is not cached, so a later call
                // retries it.
                return ScriptValue.UNDEFINED_VALUE;
            }
        }

        // Only results that are RankingEvaluator instances are cached. Any other module value is
        // built again by its factory on the next call.
        if (module instanceof RankingEvaluator) {
            loadedModules.put(moduleName, (RankingEvaluator) module);
        }

        return module;
    }
}
