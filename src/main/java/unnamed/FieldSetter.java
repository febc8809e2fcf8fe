/*
 * Callable that writes one reflected Field on a fixed receiver and returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;

public final class FieldSetter extends ReflectiveMember implements Callable2 {
    public final Object receiver;
    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException {
        // getClass makes a null argument array fail with NullPointerException before anything is
        // checked.
        objArr.getClass();
        // The arguments are validated first. The value is then taken from the array and assigned,
        // so IllegalAccessException can escape.
        checkArguments(objArr);
        ((Field) this.member).set(this.receiver, ArrayUtils3.unwrapSingle(objArr));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public FieldSetter(Field field, boolean z, Object receiver) {
        super(field, z, false);
        field.getClass();
        this.receiver = receiver;
    }
}
