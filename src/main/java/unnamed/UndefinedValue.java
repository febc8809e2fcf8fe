package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The script runtime's undefined value ({@link ScriptValue#UNDEFINED_VALUE}): reads as the string
 * "undefined", as NaN and as false, has no members, and sorts after every other value.
 */
public final class UndefinedValue implements ScriptValue {
    @Override
    public ScriptValue invoke(String str, RankingContext context, ArrayList arrayList) {
        throw new IllegalStateException("Undefined has no function ".concat(String.valueOf(str)));
    }

    @Override
    public String asString() {
        return "undefined";
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public ScriptValue copy() {
        return ScriptValue.UNDEFINED_VALUE;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UndefinedValue;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
