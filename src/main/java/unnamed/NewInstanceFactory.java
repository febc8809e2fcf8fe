/*
 * Function reference to the no-argument constructor of the lifecycle ViewModelImpl. Each invoke
 * returns a new instance, and the shared INSTANCE carries the reference details for that
 * constructor.
 */
package unnamed;

import androidx.lifecycle.viewmodel.internal.ViewModelImpl;

import kotlin.jvm.functions.Function0;

public final class NewInstanceFactory extends FunctionReferenceBase2 implements Function0 {
    /**
     * Arity 0 and the signature ()V match the no-argument constructor this reference creates.
     */
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory(0, ViewModelImpl.class, "<init>", "<init>()V", 0);

    public NewInstanceFactory(int i, Class iFaceClass, String str, String str2, int i2) {
        super(i, iFaceClass, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return new ViewModelImpl();
    }
}
