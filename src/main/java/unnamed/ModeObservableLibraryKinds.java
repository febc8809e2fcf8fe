/*
 * ModeObservableLibraryKinds: the kinds 0, 1 of ModeObservable, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ModeObservable; not built (build/library-kinds.txt, README).
 */
package unnamed;

public final class ModeObservableLibraryKinds extends UpstreamObservable {

    public final int mode;
    public final Object source;

    public ModeObservableLibraryKinds(ComposeIndex observable, Object obj, int i) {
        super(observable);
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final void subscribeActual(ItemObserver itemObserver) {
        // source must match mode: a SchedulerBase for modes 0 and 1, a FlagKey otherwise. Mode 1
        // does not subscribe upstream here.
        switch (this.mode) {
            case 0:
                this.upstream.subscribe(new ScheduledObserver(new WrappedObserver(itemObserver), ((SchedulerBase) this.source).newWorker()));
                return;
            case 1:
                ParentObserver parent = new ParentObserver(itemObserver);
                // onSubscribe runs before scheduling, so the observer can dispose of parent before
                // the task starts.
                itemObserver.onSubscribe(parent);
                io.reactivex.internal.disposables.DisposableHelper.setOnce(parent, ((SchedulerBase) this.source).schedule(new AdapterInitTask(this, parent, false, 8)));
                return;
            default:
                this.upstream.subscribe(new MapSubscriber(itemObserver, (FlagKey) this.source));
                return;
        }
    }
}
