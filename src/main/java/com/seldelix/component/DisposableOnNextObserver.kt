/*
 * Lets a DisposableObserver subclass implement only onNext, because onComplete and onError are
 * overridden here.
 */
package com.seldelix.component

import io.reactivex.observers.DisposableObserver

abstract class DisposableOnNextObserver<T> : DisposableObserver<T>() {

    override fun onComplete() {
        TODO("not implemented")
    }

    override fun onError(e: Throwable) {
        TODO("not implemented")
    }
}
