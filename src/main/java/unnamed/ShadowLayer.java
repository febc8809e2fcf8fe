/*
 * Builds a drop shadow from five keyframe animations: color, opacity, direction, distance and
 * radius. Each animation is registered with the drawable layer and listens back here, so any value
 * change invalidates the callback layer. createShadow samples the current values into a
 * ShadowStyle.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.layer.BaseLayer;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowLayer implements AnimationListener {
    public final BaseLayer callback;
    public final KeyframeEvaluator2 colorAnimation;
    public final FloatAnimation alphaAnimation;
    public final FloatAnimation angleAnimation;
    public final FloatAnimation distanceAnimation;
    public final FloatAnimation radiusAnimation;
    public Matrix cachedInverse;
    public final BaseLayer drawable;

    public ShadowLayer(BaseLayer layer, BaseLayer baseLayer2, CoroutineOwner coroutineOwner) {
        this.callback = layer;
        this.drawable = baseLayer2;

        BaseKeyframeAnimation baseKeyframeAnimation = ((AnimatableShapeValue) coroutineOwner.color).createAnimation();
        this.colorAnimation = (KeyframeEvaluator2) baseKeyframeAnimation;
        // Listening on every animation routes all changes through onChanged.
        baseKeyframeAnimation.addListener(this);
        baseLayer2.addAnimation(baseKeyframeAnimation);

        FloatAnimation animation = ((ListPagingSource) coroutineOwner.opacity).toPagingState();
        this.alphaAnimation = animation;
        animation.addListener(this);
        baseLayer2.addAnimation(animation);

        FloatAnimation angleAnim = ((ListPagingSource) coroutineOwner.direction).toPagingState();
        this.angleAnimation = angleAnim;
        angleAnim.addListener(this);
        baseLayer2.addAnimation(angleAnim);

        FloatAnimation distAnim = ((ListPagingSource) coroutineOwner.distance).toPagingState();
        this.distanceAnimation = distAnim;
        distAnim.addListener(this);
        baseLayer2.addAnimation(distAnim);

        FloatAnimation radiusAnim = ((ListPagingSource) coroutineOwner.radius).toPagingState();
        this.radiusAnimation = radiusAnim;
        radiusAnim.addListener(this);
        baseLayer2.addAnimation(radiusAnim);
    }

    @Override
    public final void onChanged() {
        this.callback.invalidateSelf();
    }

    public final ShadowStyle createShadow(Matrix matrix, int i) {
        // The direction is converted from degrees to radians.
        float angle = this.angleAnimation.getFloatValue() * 0.017453292f;
        float distance = (Float) this.distanceAnimation.getValue();
        double angleRadians = angle;
        float shadowOffsetX = (float) Math.sin(angleRadians) * distance;
        // Adding pi to the angle negates the cosine, so dy equals minus cos(angle) times distance.
        // With distance 10, an angle of 0 gives dx 0 and dy -10, and an angle of 90 gives dx 10
        // and dy about 0.
        float shadowOffsetY = (float) Math.cos(angleRadians + Math.PI) * distance;
        float blurRadius = (Float) this.radiusAnimation.getValue();
        int color = (Integer) this.colorAnimation.getValue();
        // The animated opacity is scaled by the caller's alpha over 255. For example, an opacity
        // of 255 with i equal to 128 gives 128.
        int alphaVal = Math.round(((Float) this.alphaAnimation.getValue()) * i / 255.0f);
        alphaVal = Color.argb(alphaVal, Color.red(color), Color.green(color), Color.blue(color));
        ShadowStyle shadowStyle = new ShadowStyle();
        shadowStyle.shadowRadius = 0.33f * blurRadius;
        shadowStyle.shadowDx = shadowOffsetX;
        shadowStyle.shadowDy = shadowOffsetY;
        shadowStyle.shadowColor = alphaVal;
        shadowStyle.matrixValues = null;
        // The shadow is first mapped by the given matrix, then by the inverse of the drawable
        // layer's own transform.
        shadowStyle.transform(matrix);
        // The inverse matrix is allocated once and then overwritten on every call.
        if (this.cachedInverse == null) {
            this.cachedInverse = new Matrix();
        }
        this.drawable.transform.getMatrix().invert(this.cachedInverse);
        shadowStyle.transform(this.cachedInverse);
        return shadowStyle;
    }

    /**
     * Only the opacity animation gets the wrapped converter as its value callback; the other four
     * keep their keyframe values.
     */
    public final void addShadowListener(SeekTimestampConverter seekTimestampConverter) {
        PercentToAlphaValue percentToAlphaValue = new PercentToAlphaValue(seekTimestampConverter);
        this.alphaAnimation.setValueCallback(percentToAlphaValue);
    }
}
