/*
 * Kind 1 checks the argument count, then stores a copy of the arguments as the result; every other
 * kind uses the base invocation.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldInvoker extends FieldAccessorBase {

    public final int kind;

    public FieldInvoker(Field field, int kind) {
        // The base flag is false only for kind 2.
        super(field, kind != 2);
        this.kind = kind;
    }

    @Override
    public void invoke(Object[] args) {
        int kind = this.kind;
        switch (kind) {
            case 1:
                UiHelpers.checkArgumentCount(this, args);
                storeResult(ArrayUtils3.copyOf(args));
                return;
            default:
                super.invoke(args);
                return;
        }
    }
}
