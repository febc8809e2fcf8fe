/*
 * Holds one quick-read category page's adapter, two lists, progress view and bottom-sheet
 * behavior, each looked up once from the item view at construction.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.quickReads.view.CustomStoryProgressView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class NewsCategoryViewHolder extends RecyclerView.ViewHolder {
    public final QuickReadPagerAdapter adapter;
    public final RecyclerView categoryList;
    public final RecyclerView pagerEtNews;
    public final CustomStoryProgressView storyView;
    public final BottomSheetBehavior bottomSheet;

    public NewsCategoryViewHolder(QuickReadPagerAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.categoryList = (RecyclerView) view.findViewById(R.id.categoryList);

        this.pagerEtNews = (RecyclerView) view.findViewById(R.id.pagerEtNews);

        this.storyView = (CustomStoryProgressView) view.findViewById(R.id.storyView);

        // BottomSheetBehavior.from throws unless the view is a CoordinatorLayout child carrying
        // that behavior.
        this.bottomSheet = BottomSheetBehavior.from(view.findViewById(R.id.bottom_sheet));

    }
}
