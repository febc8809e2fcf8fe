/*
 * Base fragment that declares onResume final, so subclasses cannot override it.
 */
package `in`.til.ui.subscription.view.fragments

import androidx.fragment.app.Fragment

abstract class BaseSubscriptionFragment : Fragment() {

    final override fun onResume() {
        super.onResume()
        val activity = this.activity
    }
}
