/*
 * Stands for a parameter set that holds no values, shared through the EMPTY singleton: names() and
 * keySet() both return EmptyAnnotations.INSTANCE, isEmpty() is always true, and iteration is
 * handed to ColorResolver.forEach.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class EmptyParameters implements ParameterSetContract {
    public static final EmptyParameters EMPTY = new EmptyParameters();

    @Override
    public final boolean equals(Object obj) {
        // Equality holds against any ParameterSetContract that reports isEmpty(), not only this
        // singleton.
        return (obj instanceof ParameterSetContract) && ((ParameterSetContract) obj).isEmpty();
    }

    @Override
    public final Set keySet() {
        return EmptyAnnotations.INSTANCE;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean caseInsensitiveName() {
        return true;
    }

    @Override
    public final List getValues(String str) {
        // A null name throws NullPointerException from getClass(); any other name yields null.
        str.getClass();
        return null;
    }

    @Override
    public final Set names() {
        return EmptyAnnotations.INSTANCE;
    }

    @Override
    public final void forEachParameter(Function2 function2) {
        ColorResolver.forEach(this, function2);
    }

    @Override
    public final String toString() {
        return "Parameters ".concat(String.valueOf(EmptyAnnotations.INSTANCE));
    }
}
