/*
 * Gives subscription fragments a title hook: each resume passes getToolbarTitle to
 * setToolBarTitle, which does nothing unless overridden.
 */
package com.et.reader.subscription.view.fragments

import androidx.fragment.app.Fragment

abstract class SubscriptionBaseFragment : Fragment() {
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            setToolBarTitle(getToolbarTitle())
        }
    }

    abstract fun getToolbarTitle(): String
    open fun setToolBarTitle(title: String?) {}
}
