/*
 * Reports a multimedia header click to analytics, then lets the parent NewsItemClickListener
 * handle it. The category joins a fixed prefix with multimediaTitle; the action and label depend
 * on isTopWidget, slotSource, eventLabel and sourceLabel, and the label carries the slot position
 * read from the view's tag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.models.NavigationControl;

public final class MultimediaHeaderClickListener extends NewsItemClickListener
{
    public String multimediaTitle;

    public boolean isTopWidget;

    public String slotSource;

    public String eventLabel;

    public String sourceLabel;

    public MultimediaHeaderClickListener(final Context context, final NavigationControl listener)
    {
        super(context, listener);
    }

    @Override
    public final void onClick(final View view)
    {
        // The tag must hold an Integer; if the tag is missing, unboxing it throws
        // NullPointerException.
        final int position = (Integer) view.getTag(R.id.view_item_mm_header_click_position);
        final StringBuilder category_builder = new StringBuilder("Multimedia  - ");

        category_builder.append(multimediaTitle);

        final String category = category_builder.toString();
        final StringBuilder action_builder = new StringBuilder();

        // Example: not a top widget, slotSource "Home", empty eventLabel, sourceLabel "Feed",
        // position 3 give action "Android - Home - Click" and label "Home /  Slot No. 3 - Feed";
        // with eventLabel "Play" the action becomes "Android - Home - Play - Click".
        if (isTopWidget)
            action_builder.append("Android").append(" - ").append("Top Widget").append(" - ").append("Click");
        else
        {
            action_builder.append("Android");
            action_builder.append(" - ");
            action_builder.append(slotSource);
            action_builder.append(" - ");

            String event_builder3;
            if (TextUtils.isEmpty(eventLabel))
            {
                event_builder3 = "Click";
            }
            else
            {
                final StringBuilder event_builder = new StringBuilder();
                final String event_builder2 = eventLabel;

                event_builder.append(event_builder2).append(" - ");
                event_builder.append("Click");
                event_builder3 = event_builder.toString();
            }

            action_builder.append(event_builder3);
        }

        final String action = action_builder.toString();
        final StringBuilder label_builder = new StringBuilder();

        // A top widget ignores slotSource and eventLabel: position 3 gives action "Android - Top
        // Widget - Click" and label "Top Widget / Slot No. 3".
        if (isTopWidget)
            label_builder.append("Top Widget").append(" / ").append("Slot No. ").append(position);
        else
        {
            label_builder.append(slotSource);
            label_builder.append(" /  ");
            label_builder.append("Slot No. ").append(position);
        }

        if (!TextUtils.isEmpty(sourceLabel))
        {
            label_builder.append(" - ").append(sourceLabel);
        }

        final String label = label_builder.toString();
        AnalyticsTracker2 analyticsHelper = AnalyticsTracker2.getInstance();
        // getClass throws if getInstance returns null, before the static track call runs.
        analyticsHelper.getClass();
        AnalyticsTracker2.track(category, action, label, (java.util.Map<String, String>) null, AnalyticsTarget.GA_SELDELIX);
        super.onClick(view);
    }
}
