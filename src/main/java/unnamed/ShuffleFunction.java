/*
 * Function object that wraps Collections.shuffle. SHUFFLE is a shared instance whose invoke
 * shuffles the given list in place and returns Unit.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShuffleFunction extends FunctionReferenceBase2 implements Function1 {
    public static final ShuffleFunction SHUFFLE = new ShuffleFunction(1, Collections.class, "shuffle", "shuffle(Ljava/util/List;)V", 0);

    public ShuffleFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A list of two or more elements must support set, because shuffling an unmodifiable list
        // throws UnsupportedOperationException.
        Collections.shuffle((List) obj);
        return Unit.INSTANCE;
    }
}
