/*
 * View holder keeping references to a review row's count, date, title and star rating views.
 */
package unnamed;

import android.widget.TextView;

import com.et.reader.views.StarView;

public final class ReviewRowHolder extends ViewHolderBase {
    public TextView countView;
    public TextView dateView;
    public TextView titleView;
    public StarView ratingView;
}
