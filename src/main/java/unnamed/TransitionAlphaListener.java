/*
 * Animator listener for fading one view. On start it switches to a hardware layer when the view
 * draws overlapping content and has no layer; on end it removes only that layer and resets
 * transition alpha to 1 unless the run was reversed. Cancel also resets the alpha to 1. Pause
 * stores the current transition alpha in a view tag, and resume clears it.
 */
package unnamed;

import androidx.transition.TransitionValues;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.et.reader.activities.R;

public final class TransitionAlphaListener extends AnimatorListenerAdapter implements TransitionListener {
  public final View view;
  public boolean layerChanged = false;
  
  public TransitionAlphaListener(View view) {
    this.view = view;
  }
  
  @Override
  public final void onTransitionPause() {
    View view2 = view;
    // 0 is View.VISIBLE; an invisible or gone view records alpha 0.
    float alpha = view2.getVisibility() == 0 ? TransitionViewUtils.impl.getTransitionAlpha(view2) : 0.0f;
    view2.setTag(R.id.transition_pause_alpha, alpha);
  }
  @Override
  public final void onTransitionStart(TransitionValues transitionValues) {}
  @Override
  public final void onTransitionResume() {
    view.setTag(R.id.transition_pause_alpha, null);
  }
  @Override
  public final void onTransitionEnd(TransitionValues transitionValues) {}
  @Override
  public final void onTransitionCancel(TransitionValues transitionValues) {}
  @Override
  public final void onTransitionResumeEvent(TransitionValues transitionValues) {}
  @Override
  public final void onAnimationCancel(Animator animator) {
    TransitionViewUtils.setTransitionAlpha(view, 1.0f);
  }
  @Override
  public final void onAnimationEnd(Animator animator, boolean isReverse) {
    if (layerChanged) {
      // Clears only the layer this listener set, so a layer type chosen by someone else stays in
      // place.
      view.setLayerType(View.LAYER_TYPE_NONE, null);
    }
    // A reversed end leaves the alpha where the animation ended.
    if (!isReverse) {
      TransitionViewUtils.setTransitionAlpha(view, 1.0f);
      TransitionViewUtils.impl.getClass();
    }
  }
  @Override
  public final void onAnimationStart(Animator animator) {
    View view2 = view;
    // Use a hardware layer while fading views that draw overlapping content
    if (view2.hasOverlappingRendering() && view2.getLayerType() == 0) {
      // Recorded so onAnimationEnd knows to clear the layer.
      layerChanged = true;
      view2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
  }
  @Override
  public final void onAnimationEnd(Animator animator) {
    // The one-argument end is treated as a forward, non-reversed end.
    onAnimationEnd(animator, false);
  }
}
