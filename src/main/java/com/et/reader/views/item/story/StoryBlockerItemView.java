/*
 * Supplies the call-to-action label for a story paywall blocker. It uses remote-config text when
 * that text is non-null and falls back to a bundled string otherwise. Subclasses inherit it along
 * with the base story item view.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.util.AttributeSet;

import com.et.reader.activities.R;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.models.NewsItem;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utils;

public abstract class StoryBlockerItemView extends BaseStoryItemView {

    public StoryBlockerItemView(Context context) {
        super(context);
    }


    public StoryBlockerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoryBlockerItemView(Context context, NewsItem sectionGroupItem) {
        super(context,sectionGroupItem);
    }

    public String getStoryPageSYFTCTA() {
        // Expired members get their own label. The expired-user remote-config key wins when it is
        // non-null, else the membership string is used. All other users fall through to the trial
        // label below.
        if (PrimeHelper.getInstance().isUserExpired()){
            if (Utils.isNotNull(RemoteConfigHelper.getInstance().getStringValue("article_blocker_subscribe_cta_expired_user"))){
                return RemoteConfigHelper.getInstance().getStringValue("article_blocker_subscribe_cta_expired_user");
            }
            return getResources().getString(R.string.START_YOUR_MEMBERSHIP);
        }

        if (Utils.isNotNull(RemoteConfigHelper.getInstance().getStringValue("article_blocker_syft_cta"))){
            return RemoteConfigHelper.getInstance().getStringValue("article_blocker_syft_cta");
        }
        return getResources().getString(R.string.block_story_free_user_start_trial);
    }
}
