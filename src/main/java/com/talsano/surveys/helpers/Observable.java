package com.talsano.surveys.helpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Value stream of the survey SDK: observers subscribe and unsubscribe, and every emitted value
 * is passed to each observer subscribed at that time, on the emitting thread.
 */
public class Observable<T> {

    public interface Observer<T> {
        void update(T data);
    }

    protected final List<Observer<T>> observers = new ArrayList<>();

    public synchronized void subscribe(Observer<T> observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unsubscribe(Observer<T> observer) {
        observers.remove(observer);
    }

    public void emit(T data) {
        List<Observer<T>> current;
        synchronized (this) {
            current = new ArrayList<>(observers);
        }
        for (Observer<T> observer : current) {
            observer.update(data);
        }
    }
}
