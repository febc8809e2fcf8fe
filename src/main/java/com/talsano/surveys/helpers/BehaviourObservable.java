/*
 * Extends Observable so that late subscribers get the most recent value at once. Emit stores the
 * value under the lock before notifying observers, and subscribe registers the observer and then
 * replays the stored value outside the lock.
 */
package com.talsano.surveys.helpers;

/**
 * Observable that keeps its last value and passes it to each new observer on subscribing.
 */
public class BehaviourObservable<T> extends Observable<T> {

    private T lastValue;
    /**
     * Kept apart from lastValue so that an emitted null is still replayed, while the no-argument
     * constructor replays nothing until the first emit.
     */
    private boolean hasValue;

    public BehaviourObservable() {
    }

    public BehaviourObservable(T initialValue) {
        lastValue = initialValue;
        hasValue = true;
    }

    @Override
    public void subscribe(Observer<T> observer) {
        super.subscribe(observer);
        T value;
        boolean present;
        synchronized (this) {
            value = lastValue;
            present = hasValue;
        }
        if (present) {
            observer.update(value);
        }
    }

    @Override
    public void emit(T data) {
        synchronized (this) {
            lastValue = data;
            hasValue = true;
        }
        super.emit(data);
    }

    public synchronized T getValue() {
        return lastValue;
    }
}
