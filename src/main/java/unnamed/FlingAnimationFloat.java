/*
 * Scroll adapter that converts a float scroll amount into slider offset units. It applies the
 * offset through the drag owner's slider state and converts the amount consumed back into a float.
 */
package unnamed;

import androidx.compose.material3.SliderState;

public final class FlingAnimationFloat implements IndexHolder {
    public final SliderState sliderState;
    public final DragState dragState;

    public FlingAnimationFloat(SliderState sliderState, DragState dragState) {
        this.sliderState = sliderState;
        this.dragState = dragState;
    }

    @Override
    public final float scrollBy(float f) {
        SliderState sliderState = this.sliderState;
        long offset = sliderState.reverseOffset(sliderState.toOffset(f));
        DragState dragState = this.dragState;
        SliderState dragOwner = dragState.sliderState;
        // The drag owner's scroll source is set to 2 before scrolling, and that value reaches
        // whichever scroll path runs.
        dragOwner.scrollSource = 2;
        TimedReader timedReader = dragOwner.timedReader;
        // The timed reader handles the offset only when it exists and the scroll state can move in
        // either direction; otherwise performScroll applies the offset directly.
        return sliderState.reverseDelta(sliderState.toDelta(
                timedReader != null && (dragOwner.scrollState.canMoveForward() || dragOwner.scrollState.canMoveBackward())
                        ? timedReader.process(offset, dragOwner.scrollSource, dragOwner.scrollCallback)
                        : SliderState.performScroll(dragOwner, dragOwner.scrollScope, offset, 2)));
    }
}
