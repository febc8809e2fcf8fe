/*
 * Binds the My Feed initialisation row. The header and description come from message-config
 * lookups, and the animation asset is chosen from the night-mode setting at the time of each bind.
 */
package com.et.reader.myet.view.itemviews

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.LayoutMyFeedInitialisationItemViewBinding
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.util.Utility
import com.et.reader.util.Utils

@StabilityInferred(parameters = 0)
class MyFeedInitializationViewHolder(val context: Context, val binding: LayoutMyFeedInitialisationItemViewBinding, ) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(topicItem: TopicItem) {
        binding.header = Utility.getTextFromMessageConfig("MY_ET_MY_FEED_INITIALISATION_HEADER")
        binding.description = Utility.getTextFromMessageConfig("MY_ET_MY_FEED_INITIALISATION_DESCRIPTION")
        // Only the file name changes between themes, and both files load from the anim/ asset
        // folder. For example, night mode gives anim/my_et_feed_anim_dark_mode.json.
        binding.animView.setAnimation("anim/${if (Utils.isNightMode(context)) "my_et_feed_anim_dark_mode.json" else "my_et_feed_anim_light_mode.json"}")
    }
}
