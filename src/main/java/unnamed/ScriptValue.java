/*
 * Common interface for values in a small script runtime. Each value can be invoked by name with a
 * context and an argument list, converted to a string, number or boolean, iterated, and copied.
 * Shared constants cover undefined, null, the two booleans, the empty string, and three control
 * signals: continue, break and return.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    public static final UndefinedValue UNDEFINED_VALUE = new UndefinedValue();
    public static final NullValue NULL_VALUE = new NullValue();
    public static final ControlSignal CONTINUE_SIGNAL = new ControlSignal("continue");
    public static final ControlSignal BREAK_SIGNAL = new ControlSignal("break");
    public static final ControlSignal RETURN_SIGNAL = new ControlSignal("return");
    public static final BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    public static final BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    public static final StringValue EMPTY_STRING = new StringValue("");

    ScriptValue invoke(String str, RankingContext context, ArrayList arrayList);

    String asString();

    Double asNumber();

    Boolean asBoolean();

    Iterator iterator();

    ScriptValue copy();
}
