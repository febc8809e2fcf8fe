package unnamed;

import java.util.HashMap;

/**
 * A variable scope of the script runtime. A function call runs in a child of the scope the function
 * was defined in, so its arguments shadow outer names; every scope shares the one interpreter.
 */
public final class RankingContext {
    public final RankingContext parent;
    /**
     * The interpreter that evaluates statements in this scope; callers cast it.
     */
    public final Object interpreter;
    public final HashMap<String, ScriptValue> values = new HashMap<>();

    public RankingContext(RankingContext parent, Object interpreter) {
        this.parent = parent;
        this.interpreter = interpreter;
    }

    public final RankingContext createChild() {
        return new RankingContext(this, this.interpreter);
    }

    /**
     * Binds name in this scope only; a null value removes the binding.
     */
    public final void define(String name, ScriptValue value) {
        if (value == null) {
            this.values.remove(name);
        } else {
            this.values.put(name, value);
        }
    }
}
