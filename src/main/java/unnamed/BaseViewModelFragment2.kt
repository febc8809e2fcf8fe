package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel as ViewModelBase2

abstract class BaseViewModelFragment2(context: Context?) : BaseItemView(context) {
    var gaStringViewName: String? = null
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ViewModelBase2
}
