/*
 * Slide settings chosen by an edge code. Code 0 moves along Y by height plus bottom margin, code 1
 * moves along negative X by width plus left margin, and any other code moves along positive X by
 * width plus right margin. getEdge reports 1, 2 or 0 respectively.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class EdgeSlideHelper extends TextViewUtil {

    public final int edge;

    public EdgeSlideHelper(int edge) {
        super();
        this.edge = edge;
    }

    @Override
    public final int getEdge() {
        switch(edge) {
            case 0:
                return 1;

            case 1:
                return 2;

            default:
                return 0;
        }
    }

    @Override
    public final int getHideDistance(View view, ViewGroup.MarginLayoutParams params) {
        switch(edge) {
            case 0:
                return view.getMeasuredHeight() + params.bottomMargin;

            case 1:
                return view.getMeasuredWidth() + params.leftMargin;

            default:
                return view.getMeasuredWidth() + params.rightMargin;
        }
    }

    @Override
    public final ViewPropertyAnimator createSlideAnimator(View view, int i) {
        switch(edge) {
            case 0:
                return view.animate().translationY((float) i);

            case 1:
                return view.animate().translationX((float) (-i));

            default:
                return view.animate().translationX((float) i);
        }
    }
}
