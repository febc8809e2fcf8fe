package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel

abstract class BaseViewModelFragment2(context: Context?) : BaseItemView(context) {
    var gaStringViewName: String? = null
    /** The context this row was created with (the same one BaseItemView keeps as mContext). */
    @JvmField
    val activityContext: Context? = context
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ViewModel
}
