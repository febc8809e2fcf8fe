/*
 * Drives a floating action button transition from one animated float. Each update interpolates
 * between stored start and end values to set the button's alpha and its X and Y scale. The same
 * fraction gives an image-matrix value, which is stored as the host's imageMatrixScale and passed
 * to calculateImageMatrixFromScale. That call fills the shared Matrix, which is then applied to
 * the button.
 */
package unnamed;

import androidx.compose.animation.core.TransitionState;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTransformListener implements ValueAnimator.AnimatorUpdateListener {
    public final float fromAlpha;
    public final float fromScale;
    /**
     * Both scale axes end at toScale; only their starting values differ.
     */
    public final float fromScaleY;
    public final TransitionState host;
    public final Matrix matrix;
    public final float toAlpha;
    public final float toScale;
    public final float toShift;
    public final float fromShift;

    public FabTransformListener(TransitionState transitionState, float f, float f2, float f3, float f4, float f5, float f6, float f7, Matrix matrix) {
        this.host = transitionState;
        this.fromAlpha = f;
        this.toAlpha = f2;
        this.fromScale = f3;
        this.toScale = f4;
        this.fromScaleY = f5;
        this.fromShift = f6;
        this.toShift = f7;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float; it is the fraction fed to every interpolation.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        TransitionState transitionState = this.host;
        FloatingActionButton fab = transitionState.view;
        // Alpha uses lerpInRange with bounds 0.0 and 0.2, unlike the plain lerp used for the other
        // properties.
        fab.setAlpha(MathUtils3.lerpInRange(this.fromAlpha, this.toAlpha, 0.0f, 0.2f, floatValue));
        fab.setScaleX(MathUtils3.lerp(this.fromScale, this.toScale, floatValue));
        fab.setScaleY(MathUtils3.lerp(this.fromScaleY, this.toScale, floatValue));
        transitionState.imageMatrixScale = MathUtils3.lerp(this.fromShift, this.toShift, floatValue);
        float lerp = MathUtils3.lerp(this.fromShift, this.toShift, floatValue);
        Matrix matrix = this.matrix;
        transitionState.calculateImageMatrixFromScale(lerp, matrix);
        // The same Matrix instance is refilled and applied on every frame.
        fab.setImageMatrix(matrix);
    }
}
