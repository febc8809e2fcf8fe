package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R

/**
 * Subclasses supply only the layout id and bindViews. The dialog theme and view inflation are
 * fixed here.
 */
abstract class BaseBottomSheetFragment : bx0() {

    var initialized = false
    var binding: vpd? = null

    abstract fun getLayoutId(): Int

    abstract fun bindViews(binding: vpd)

    fun markInitialized() {
        this.initialized = true
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ax0(requireContext(), R.style.CustomBottomSheetDialogTheme).apply {
            setOnShowListener(BottomSheetShowListener(this@BaseBottomSheetFragment, 0))

            this.setOnDismissListener(DialogDismissListener(2))

        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate Data Binding layout
        binding = gp2.b(inflater, getLayoutId(), container, false, null)

        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is set in onCreateView, which runs before this; !! throws if it is null.
        bindViews(binding!!)
    }
}
