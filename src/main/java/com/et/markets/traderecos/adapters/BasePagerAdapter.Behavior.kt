/*
 * Limits an Int parameter to FragmentStatePagerAdapter's two behavior constants; lint checks this
 * only at compile time.
 */
package com.et.markets.traderecos.adapters

import androidx.annotation.IntDef
import androidx.fragment.app.FragmentStatePagerAdapter

@IntDef(FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT,
    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
@Retention(AnnotationRetention.SOURCE)
annotation class Behavior
