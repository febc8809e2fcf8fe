package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

/**
 * One segment of CustomStoryProgressView: an unfilled track with a filled bar on top that grows
 * from the left over the set duration. The running fill is kept in the public animation field so
 * the owner can pause, resume, skip or cancel it; the callback is told when the fill completes.
 */
public final class StoryProgressBar extends FrameLayout {

    private static final long DEFAULT_DURATION = 2000L;

    public PausableScaleAnimation animation;
    private final View frontProgressView;
    private final View maxProgressView;
    private final int filledColor;
    private long duration = DEFAULT_DURATION;
    private ProgressCallback callback;

    public StoryProgressBar(Context context, int filledColor, int unfilledColor) {
        super(context);
        this.filledColor = filledColor;
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f,
                context.getResources().getDisplayMetrics());
        maxProgressView = new View(context);
        maxProgressView.setBackgroundColor(unfilledColor);
        addView(maxProgressView, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        frontProgressView = new View(context);
        frontProgressView.setBackgroundColor(filledColor);
        frontProgressView.setVisibility(View.INVISIBLE);
        addView(frontProgressView, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCallback(ProgressCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts filling from empty; a fill already running is replaced.
     */
    public void start() {
        cancelFill();
        PausableScaleAnimation fill = new PausableScaleAnimation(0f, 1f, 1f, 1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        fill.setDuration(duration);
        fill.setInterpolator(new LinearInterpolator());
        fill.setFillAfter(true);
        fill.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                frontProgressView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (callback != null) {
                    callback.onFinishProgress();
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        animation = fill;
        frontProgressView.startAnimation(fill);
    }

    public void pause() {
        if (animation != null) {
            animation.pause();
        }
    }

    public void resume() {
        if (animation != null) {
            animation.resume();
        }
    }

    /**
     * Stops any fill without telling the callback and leaves the segment empty.
     */
    public void clear() {
        cancelFill();
        frontProgressView.setBackgroundColor(filledColor);
        frontProgressView.setVisibility(View.INVISIBLE);
    }

    private void cancelFill() {
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
            animation = null;
        }
        frontProgressView.clearAnimation();
    }

    /**
     * Scale animation that can be held at its current point and continued later, and finished at
     * once by skip.
     */
    public static final class PausableScaleAnimation extends ScaleAnimation {
        private long elapsedAtPause;
        private boolean paused;

        public PausableScaleAnimation(float fromX, float toX, float fromY, float toY,
                                      int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
            super(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
        }

        @Override
        public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
            // While paused the start time follows the clock, so the fill stays where it stopped.
            if (paused && elapsedAtPause == 0L) {
                elapsedAtPause = currentTime - getStartTime();
            }
            if (paused) {
                setStartTime(currentTime - elapsedAtPause);
            }
            return super.getTransformation(currentTime, outTransformation, scale);
        }

        public void pause() {
            if (paused) {
                return;
            }
            elapsedAtPause = 0L;
            paused = true;
        }

        public void resume() {
            paused = false;
        }

        public boolean isFinished() {
            return hasEnded();
        }

        /**
         * Moves the fill to its end; the end callback follows on the next frame.
         */
        public void skip() {
            paused = false;
            elapsedAtPause = 0L;
            setStartTime(AnimationUtils.currentAnimationTimeMillis() - getDuration());
        }
    }
}
