/*
 * Insets animation callback that keeps a view visually in place while its layout moves. onDetach
 * records the view's on-screen y, and onApplyInsets offsets translationY by how far layout has
 * moved it. dispatchMeasure then eases that offset back to zero as a matching running animation
 * progresses; onAttach resets the translation.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class TranslationInsetsCallback extends ViewHolderBase2 {
    public final View view;
    /**
     * Reused for every getLocationOnScreen call; index 1 holds the y coordinate.
     */
    public final int[] locationBuffer;

    public int initialY;

    public int currentOffset;

    {
        this.locationBuffer = new int[2];
    }

    public TranslationInsetsCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void onAttach(TransformContext decorContext) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onDetach() {
        View view = this.view;
        int[] location = this.locationBuffer;
        view.getLocationOnScreen(location);
        this.initialY = location[1];
    }

    @Override
    public final WindowInsetsState dispatchMeasure(WindowInsetsState insets, List runningAnimations) {
        for (TransformContext item : (List<TransformContext>) runningAnimations) {
            // Only the first running animation with bit 8 in its type mask drives the translation.
            if ((item.animation.getTypeMask() & 8) != 0) {
                int initial = this.currentOffset;
                float offsetY = AnimationUtils2.lerpInt(item.animation.getFraction(), initial, 0);
                this.view.setTranslationY(offsetY);
                break;
            }
        }
        return insets;
    }

    @Override
    public final MultiTaskHandler onApplyInsets(TransformContext decorContext, MultiTaskHandler animation) {
        View view = this.view;
        int[] location = this.locationBuffer;

        view.getLocationOnScreen(location);
        int currentY = location[1];
        int target = this.initialY;
        // Example: a recorded y of 800 and a current y of 500 give an offset of 300, so the view
        // is drawn at its old place.
        int currentOffset = target - currentY;
        this.currentOffset = currentOffset;
        view.setTranslationY(currentOffset);

        return animation;
    }
}
