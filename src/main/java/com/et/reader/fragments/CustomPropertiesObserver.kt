/*
 * Turns one Ibeat emission into the fragment's extraGaDimensions by passing the builder text to
 * AnalyticsUtil.getSeldeLixProperties. The ibeatUrl is added as well when it is non-empty. The
 * observer removes itself after the first value, so later emissions are ignored.
 */
package com.et.reader.fragments

import android.text.TextUtils
import com.et.reader.models.Ibeat
import com.et.reader.analytics.AnalyticsUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observer which builds the fragment's custom properties from the observed [Ibeat] value
 * and then stops observing [IbeatLiveData].
 */
internal class CustomPropertiesObserver(
    private val tabbedFragment: TabbedFragment,
    private val builder: StringBuilder,
    private val liveData: LiveData<*>
) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value, or an Ibeat with an empty ibeatUrl, takes the builder-only branch.
        val ibeat: Ibeat? = value as Ibeat?
        tabbedFragment.extraGaDimensions = if (ibeat != null && !TextUtils.isEmpty(ibeat.ibeatUrl)) {
            AnalyticsUtil.getSeldeLixProperties(builder.toString(), ibeat.ibeatUrl) as HashMap<String, String>
        } else {
            AnalyticsUtil.getSeldeLixProperties(builder.toString()) as HashMap<String, String>
        }
        liveData.removeObserver(this)
    }


}
