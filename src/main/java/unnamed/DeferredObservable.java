/*
 * Observable whose subscribe behaviour depends on kind. Kinds 0 and 1 subscribe to another
 * DeferredObservable through a wrapping observer. Any other kind runs a call from an
 * InvocationContext synchronously, emits its single response and then completes.
 */
package unnamed;

public final class DeferredObservable extends ReactiveSource {
    public final int kind;
    public final Object source;

    public DeferredObservable(Object source, int i) {
        super();
        this.kind = i;
        this.source = source;
    }

    @Override
    public final void subscribeActual(ResultObserver subscriber) {
        Object source = this.source;
        switch (this.kind) {
            case 0:
                ((DeferredObservable) source).subscribe(new ValueHolder4(subscriber, 3));
                break;
            case 1:
                ((DeferredObservable) source).subscribe(new WrapperHolder2(subscriber, 23));
                break;
            default:
                HttpCall call = ((InvocationContext) source).clone();
                CancellableWrapper wrapper = new CancellableWrapper(call);
                // The subscriber gets the cancellable wrapper before the call runs, so it can
                // cancel early; each later step checks that flag.
                subscriber.onSubscribe(wrapper);
                if (!wrapper.cancelled) {
                    boolean terminated = false;
                    try {
                        InvocationContext invocation = (InvocationContext) call;
                        ApiResponse response = invocation.invoke();
                        if (!wrapper.cancelled) {
                            subscriber.onNext(response);
                        }
                        if (!wrapper.cancelled) {
                            // Set before onComplete, so an exception thrown by onComplete is
                            // propagated rather than sent to onError after completion. An
                            // exception from onNext still reaches onError.
                            terminated = true;
                            subscriber.onComplete();
                        }
                    } catch (Throwable exception) {
                        io.reactivex.exceptions.Exceptions.throwIfFatal(exception);
                        if (terminated) {
                            io.reactivex.exceptions.Exceptions.propagate(exception);
                        } else if (!wrapper.cancelled) {
                            try {
                                subscriber.onError(exception);
                            } catch (Throwable fatal) {
                                io.reactivex.exceptions.Exceptions.throwIfFatal(fatal);
                                io.reactivex.exceptions.Exceptions.propagate(new CompositeException(exception, fatal));
                            }
                        }
                    }
                }
                break;
        }
    }
}
