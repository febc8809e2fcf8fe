package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData the view models publish their state through. The int some callers pass
 * names the holder's kind; every kind starts without a value and behaves the same.
 */
open class LiveDataHolder<T> : MutableLiveData<T> {

    @JvmField
    val kind: Int

    constructor() : super() {
        this.kind = 0
    }

    constructor(kind: Int) : super() {
        this.kind = kind
    }
}
