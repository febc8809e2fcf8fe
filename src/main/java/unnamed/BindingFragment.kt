/*
 * Abstract fragment base that inflates its layout through DataBinderRegistry in onCreateView,
 * stores the binding and hands it out typed as K through getBinding and binding. The base class's
 * initViews and onRefresh hooks are made final no-ops, so subclasses supply getLayoutId,
 * initViews2 and initData instead. addDividerItem appends a disclaimer entry to a list and
 * notifies an adapter, but only when the parent is a CompanyDetailFragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.et.reader.fragments.BaseFragment

abstract class BindingFragment<out K : ViewDataBinding> : BaseFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier, directly or through getBinding, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: ViewDataBinding

    abstract fun getLayoutId(): Int

    abstract fun initViews2()

    abstract fun initData()


    final override fun initViews() {
        //Do nothing
    }

    final override fun onRefresh() {
        //Do nothing
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)

        dataBinding = DataBinderRegistry.inflate(
            inflater, getLayoutId(), container, false, null
        )

        return getBinding().root
    }

    @Suppress("UNCHECKED_CAST")
    fun getBinding(): K {
        // The cast is unchecked because K is erased, so a binding of another type fails only where
        // the caller uses it as the concrete type.
        return dataBinding as K
    }

    /** The same binding as [getBinding], as the property subclasses read. */
    @get:JvmName("currentBinding")
    val binding: K
        get() = getBinding()

    fun addDividerItem(
        listSame: ArrayList<Any>?,
        adapter: MultiTypeAdapter?,
        uniqueId: Boolean
    ) {
        var disclaimer: ListEntry

        // With any other parent, nothing is added and neither the list nor the adapter changes.
        if (parentFragment is CompanyDetailFragment) {

            disclaimer = ListEntry(
                null,
                DisclaimerItem((parentFragment as CompanyDetailFragment).hostContext)
                    .apply {
                        this.showTopDivider = uniqueId
                    })
            disclaimer.refCount = 1
            listSame?.add(disclaimer)
            // Uses the adapter's current itemCount as the insert position; a null list or a null
            // adapter skips that step.
            adapter?.let { it.notifyItemInsertedAt(it.itemCount) }
        }
    }

}
