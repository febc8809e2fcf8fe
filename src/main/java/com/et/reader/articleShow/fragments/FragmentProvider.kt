/*
 * Function object that returns the same fragment it was built with on every call.
 */
package com.et.reader.articleShow.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(private val f: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return this.f
    }
}
