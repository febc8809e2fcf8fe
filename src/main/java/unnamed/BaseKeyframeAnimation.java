/*
 * Evaluates an animated value at a progress position over a set of keyframes. The constructor
 * picks a keyframe holder based on list size. setProgress clamps the new progress to the holder's
 * range, stores it, and notifies listeners when the holder reports a change. getValue interpolates
 * within the current keyframe and reuses cachedValue when the holder allows it.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation {

  public final Enabled keyframes;
  public final ArrayList listeners = new ArrayList(1);
  public boolean discrete;

  public float progress = 0;
  public Object cachedValue = null;
  public float cachedStartProgress = -1;
  public float cachedEndValue = -1;
  public SeekTimestampConverter valueCallback;

  public BaseKeyframeAnimation(List list) {
    discrete = false;

    // An empty list gets a Config2(16), a single keyframe gets SingleEntryKeyframes, and two or
    // more get SegmentSelector.
    if (list.isEmpty()) {
      this.keyframes = new Config2(16);
    } else if (list.size() == 1) {
      this.keyframes = new SingleEntryKeyframes(list);
    } else {
      this.keyframes = new SegmentSelector(list);
    }
  }

  public final void addListener(ProgressListener listener) {
    listeners.add(listener);
  }

  public Object getValue() {
    float linearProgress = getLinearCurrentKeyframeProgress();

    SeekTimestampConverter vc = valueCallback;
    Enabled kf = keyframes;
    // The cache is used only when there is no valueCallback, the holder allows caching at this
    // progress, and the value is not discrete.
    if (vc == null
        && kf.isCachedValueEnabled(linearProgress)
        && !isDiscreteValue()) {
      return cachedValue;
    }

    KeyframeSegment keyframe = kf.getCurrentKeyframe();

    // With separate x and y interpolators each dimension is interpolated on its own.
    TimeInterpolator interpolator = keyframe.xInterpolator;
    TimeInterpolator interpolator2 = keyframe.yInterpolator;
    Object value;
    // If either axis interpolator is missing, the shared interpolator drives both dimensions
    // together.
    if (interpolator == null || interpolator2 == null) {
      value = getValueFromKeyframe(keyframe, getInterpolatedCurrentKeyframeProgress());
    } else {
      value =
          getValueSplitDimension(
              keyframe,
              linearProgress,
              interpolator.getInterpolation(linearProgress),
              interpolator2.getInterpolation(linearProgress));
    }

    cachedValue = value;
    return value;
  }

  public Object getValueSplitDimension(
      KeyframeSegment keyframe,
      float linearKeyframeProgress,
      float xInterpolatedProgress,
      float yInterpolatedProgress) {
    // Subclasses that support separate x and y interpolation must override this method.
    throw new UnsupportedOperationException("This animation does not support split dimensions!");
  }

  public abstract Object getValueFromKeyframe(
      KeyframeSegment keyframe, float interpolatedProgress);

  public void notifyListeners() {
    // Iterates by index and notifies listeners in the order they were added.
    for (int i = 0; i < listeners.size(); i++) {
      ((ProgressListener) listeners.get(i)).onValueChanged();
    }
  }

  public void setProgress(float progress) {
    Enabled kf = keyframes;
    if (kf.isEmpty()) {
      return;
    }
    // -1 marks the start progress as not yet read; it is fetched from the holder once and then
    // reused.
    if (cachedStartProgress == -1) {
      cachedStartProgress = kf.getStartDelayProgress();
    }
    // Example: with a start of 0.2 and an end of 0.8, setProgress(0.1) stores 0.2 and
    // setProgress(0.9) stores 0.8.
    if (progress < cachedStartProgress) {
      if (cachedStartProgress == -1) {
        cachedStartProgress = kf.getStartDelayProgress();
      }
      progress = cachedStartProgress;
    } else if (progress > getEndValue()) {
      progress = getEndValue();
    }
    // Setting the same progress again returns early without notifying listeners.
    if (progress == this.progress) {
      return;
    }
    this.progress = progress;

    if (kf.isValueChanged(progress)) {
      notifyListeners();
    }
  }

  public float getEndValue() {
    // The end progress is read once and cached; keyframes is final, so the value does not change.
    if (cachedEndValue == -1) {
      cachedEndValue = keyframes.getEndProgress();
    }
    return cachedEndValue;
  }

  public boolean isDiscreteValue() {
    return false;
  }

  public final float getLinearCurrentKeyframeProgress() {
    if (discrete) {
      return 0f;
    }
    KeyframeSegment keyframe = keyframes.getCurrentKeyframe();
    // Returning 0 for a static keyframe avoids dividing by a zero-length span.
    if (keyframe.isStatic()) {
      return 0f;
    }
    // Example: for a keyframe from 0.2 to 0.6 at progress 0.4, the result is 0.2 / 0.4 = 0.5.
    return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
  }

  public final float getInterpolatedCurrentKeyframeProgress() {
    KeyframeSegment keyframe = keyframes.getCurrentKeyframe();
    if (keyframe != null
        && !keyframe.isStatic()) {
      TimeInterpolator interpolator = keyframe.interpolator;
      if (interpolator != null) {
        return interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
      }
    }
    // Returns 0 when there is no keyframe, the keyframe is static, or it has no interpolator.
    return 0f;
  }

  public final void setValueCallback(SeekTimestampConverter valueCallback) {
    this.valueCallback = valueCallback;
  }
}
