package unnamed

import android.content.Context

abstract class BaseViewModelFragment2(context: Context) : BaseRecyclerAdapter2(context) {
    var gaStringViewName: String? = null
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ViewModelBase2
}
