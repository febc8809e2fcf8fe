/*
 * Gives the host activity's ViewModelStore, so ViewModels kept there are scoped to the activity
 * rather than this fragment.
 */
package com.et.reader.articleShow.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.activity.requireActivity().viewModelStore
    }
}
