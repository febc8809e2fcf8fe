package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a Kotlin function (kind 9: EtMarketsWidget's
 * HomeSectionObserver tabs).
 */
public final class ObserverBridge implements androidx.lifecycle.Observer {
    public final int kind;
    public final Function1 function;

    public ObserverBridge(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
