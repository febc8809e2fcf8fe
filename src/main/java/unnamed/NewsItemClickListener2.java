/*
 * Handles debounced clicks on views whose tag holds a NewsItem. Kind 0 shares the item's headline
 * and web URL as text, and any other kind hands the item to the owning page view's full-story
 * handler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.et.reader.models.NewsItem;

import java.util.Objects;

public final class NewsItemClickListener2 extends DebouncedClickListener {
    public final int kind;
    public final FullStoryPageView owner;

    public NewsItemClickListener2(FullStoryPageView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSingleClick(View v) {
        Object raw;
    switch (this.kind) {
        case 0:
            raw = v != null ? v.getTag() : null;
            // A null view or a view with no tag throws NullPointerException here, before the cast
            // is reached.
            Objects.requireNonNull(raw);
            NewsItem item = (NewsItem) raw;
            SharedPreferences preferences = AppPreferences.prefs;
            FullStoryPageView fullStoryPageView = this.owner;
            Context context = fullStoryPageView.context;
            Objects.requireNonNull(context);
            String name = item.getHl();
            // Both the headline and the URL must be present, and if either is missing the method
            // throws before anything is shared.
            Objects.requireNonNull(name);
            String wu = item.getWu();
            Objects.requireNonNull(wu);
            AppUtilities.shareText(context, name, wu);
            return;
        default:
            raw = v != null ? v.getTag() : null;
            Objects.requireNonNull(raw);
            this.owner.handleFullStoryClick((NewsItem) raw);
            return;
    }
    }
}
