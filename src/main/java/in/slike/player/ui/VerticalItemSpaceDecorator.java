/*
 * A RecyclerView decoration that leaves a fixed gap of verticalSpaceHeight under each item.
 */
package in.slike.player.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalItemSpaceDecorator extends RecyclerView.ItemDecoration {
    private final int verticalSpaceHeight;

    public VerticalItemSpaceDecorator(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom offset is set, so the last item also gets the gap and nothing is added
        // above the first.
        outRect.bottom = verticalSpaceHeight;
    }
}
