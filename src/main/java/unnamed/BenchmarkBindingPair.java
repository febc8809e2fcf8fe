package unnamed;

/**
 * What the markets data widget's benchmark load (MultiStepSuspendTask kind 14) works on: the widget
 * that draws the answer and the tab binding it draws into. The flag is kept as the one caller
 * passes it (false); the load does not read it.
 */
public final class BenchmarkBindingPair {
    public final MarketsDataWidget binder;
    public final GainersLosersBinding binding;
    public final boolean flag;

    public BenchmarkBindingPair(MarketsDataWidget binder, GainersLosersBinding binding, boolean flag) {
        this.binder = binder;
        this.binding = binding;
        this.flag = flag;
    }
}
