package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * One source observer of a combined LiveData (the compiled form of combineWith, as
 * com.et.reader.base.combineWith): kind 0 observes the first source and sets
 * block(value, other.value), kind 1 observes the second and sets block(other.value, value). A source
 * with no value yet is passed as null.
 */
class FilterMediatorSource(
    private val other: LiveData<*>,
    private val mediator: MediatorLiveData<Any>,
    private val block: Any,
    private val kind: Int
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val combine = block as Function2<Any?, Any?, Any?>
        mediator.value = if (kind == 0) {
            combine(value, other.value)
        } else {
            combine(other.value, value)
        }
    }
}
