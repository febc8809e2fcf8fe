package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a function. kind only tells the call sites apart;
 * every kind does the same.
 */
public final class ObserverWrapper2<T> implements Observer<T> {
    public final int kind;
    public final Function1<? super T, ?> function;

    public ObserverWrapper2(int kind, Function1<? super T, ?> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(T value) {
        function.invoke(value);
    }
}
