/*
 * Bottom-sheet base class that builds its view through a subclass-supplied binding. onCreateView
 * gets the binding from createBinding, stores it, passes the saved state to setupState and returns
 * its root. onViewCreated then hands the binding to initViews. Both overrides are final, so
 * subclasses cannot reorder these steps.
 */
package `in`.til.ui.subscription.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.R

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.RootViewProvider
import com.et.markets.traderecos.views.BottomSheetShowListener
import com.et.markets.traderecos.views.BottomSheetDismissListener

abstract class BaseViewBindingFragment<T : RootViewProvider> : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
    abstract fun initViews(binding: T)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.CustomBottomSheetDialogTheme
        ).apply {
            setOnShowListener(BottomSheetShowListener(5))
            setOnDismissListener(BottomSheetDismissListener(4))
        }
    }

    final override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        this.binding = createBinding(inflater,container)
        // Runs after binding is assigned but before initViews, so any state restored here is in
        // place when the views are set up.
        setupState(savedInstanceState)
        return binding.root
    }

    abstract fun setupState(state:Bundle?)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(binding)
    }
}
