/*
 * Fragment that shows the quick-reads full story screen by inflating one fixed layout; newInstance
 * takes no arguments and builds a plain instance.
 */
package com.et.reader.quickReads.revamp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.et.reader.activities.R

class QRFullStoryFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(): QRFullStoryFragment = QRFullStoryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the fragment manager.
        return inflater.inflate(R.layout.fragment_qr_full_story, container, false)
    }
}
