package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A control-flow marker of the script runtime ("continue", "break" or "return"), handed back by a
 * statement so the enclosing loop or function can act on it. It is not a readable value.
 */
public final class ControlSignal implements ScriptValue {
    public final String name;

    public ControlSignal(String name) {
        this.name = name;
    }

    @Override
    public ScriptValue invoke(String str, RankingContext context, ArrayList arrayList) {
        throw new IllegalStateException("Control does not have functions");
    }

    @Override
    public String asString() {
        return this.name;
    }

    @Override
    public Double asNumber() {
        throw new IllegalStateException("Control is not a double");
    }

    @Override
    public Boolean asBoolean() {
        throw new IllegalStateException("Control is not a boolean");
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public ScriptValue copy() {
        return this;
    }
}
