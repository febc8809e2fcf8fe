/*
 * Looks up the ticker's scroll view and inner LinearLayout in the item view and hides the
 * horizontal scroll bar.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.et.reader.activities.R;

public final class TickerViewHolder extends ViewHolderBase {
    public final LinearLayout tickerLayout;

    public TickerViewHolder(View itemView) {
        super();
        itemView.getClass();
        View scrollView = itemView.findViewById(R.id.tickerScrollView);
        // A missing tickerScrollView throws here, and a view that is not a HorizontalScrollView
        // fails the cast on the next line.
        scrollView.getClass();
        View horizontalScrollView =  (HorizontalScrollView)scrollView;
        this.tickerLayout = (LinearLayout)itemView.findViewById(R.id.tickerLayout);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
    }
}
