/*
 * Handles clicks for an ad row: whatever kind it was built with, it reacts only to the try-again
 * button, building an ItemRetryBinder around the ColombiaAdRowAdapter target and retrying with
 * that adapter's news item, binder helper, shared adapter and the adapter position stored as a tag
 * on the shared adapter.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

/**
 * Every kind expects a ColombiaAdRowAdapter (the ad row creates kind 1); a target of another type
 * fails with ClassCastException on the first click.
 */
public final class ActionClickListener2 implements View.OnClickListener{

    public final Object target;
    public final int kind;

    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                // Clicks on any other view id do nothing.
                if (view.getId() == R.id.button_try_again) {
                    ItemRetryBinder.retry(new ItemRetryBinder((ColombiaAdRowAdapter) target)
                            , ((ColombiaAdRowAdapter) target).newsItem
                            , ((ColombiaAdRowAdapter) target).binderHelper
                            , ((ColombiaAdRowAdapter) target).sharedAdapter
                            , (Integer) ((ColombiaAdRowAdapter) target).sharedAdapter.getTag(R.string.key_view_adapter_position));
                }
                break;
        }
    }
}
