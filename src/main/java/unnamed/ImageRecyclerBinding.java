/*
 * Data-binding holder for a layout with an image icon and a RecyclerView of related stories. It
 * only stores the two views and passes the root view with 0 to the DataBindingBase2 constructor.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends DataBindingBase2 {
    public static final int bindingVersion = 0;
    public final AppCompatImageView imageSegmentIcon1;
    public final RecyclerView relatedStories;

    public ImageRecyclerBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        super(view, 0, dataBindingComponent);
        this.imageSegmentIcon1 = appCompatImageView;
        this.relatedStories = recyclerView;
    }
}
