/*
 * Base fragment that keeps an optional root view and requires subclasses to implement reload.
 */
package com.et.markets.traderecos.views

import android.view.View
import androidx.fragment.app.Fragment

abstract class TRBaseFragment : Fragment() {
    var mView: View? = null

    abstract fun reload()
}
