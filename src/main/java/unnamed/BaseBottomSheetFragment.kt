/*
 * Base class for data-bound bottom sheets. onCreateDialog builds a themed BottomSheetDialog with
 * show and dismiss listeners. onCreateView inflates the subclass layout from getLayoutId into
 * binding, and onViewCreated then hands that same binding to bindViews. Both creation hooks are
 * final, so subclasses supply only the layout id and the binding logic.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.et.reader.activities.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.et.markets.traderecos.views.BottomSheetDismissListener

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    var initialized = false
    var binding: ViewDataBinding? = null

    abstract fun getLayoutId(): Int

    abstract fun bindViews(binding: ViewDataBinding)

    fun markInitialized() {
        this.initialized = true
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme).apply {
            setOnShowListener(BottomSheetShowListener(this, 0))

            this.setOnDismissListener(BottomSheetDismissListener(2))

        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate Data Binding layout
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null)

        // The !! only checks the binding that was assigned just above, and onViewCreated reads
        // that same stored instance.
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindViews runs only after super.onViewCreated, and receives the binding that
        // onCreateView stored.
        bindViews(binding!!)
    }
}
