/*
 * Builds the outline path of an animated Lottie rectangle: the position animation gives its
 * center, the size animation its full width and height. The roundness animation rounds the
 * corners, or, when it is zero, a rounded-corners sibling does. Each animation is registered on
 * the layer and reports changes here, which drops the cached path and invalidates the drawable.
 * getPath rebuilds the path lazily and then applies the collected trim paths.
 */
package unnamed;

import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.RectangleShape;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectangleContent implements AnimationListener, KeyPathElement, PathProvider {

    public final String name;
    public final boolean reversed;

    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation position;
    public final BaseKeyframeAnimation size;
    public final FloatAnimation roundness;

    public final Path path = new Path();
    public final RectF rect = new RectF();
    /**
     * Holds the trim-path contents gathered in setContents and applies them to the finished path.
     */
    public final TypedWrapper2 pathMerger = new TypedWrapper2(6);
    /**
     * True while path holds an up-to-date outline; getPath sets it and onValueChanged clears it.
     */
    public boolean dirty;
    /**
     * Corner-radius animation taken from a FloorModDrawable sibling in setContents; getPath uses
     * it only when roundness is zero.
     */
    public BaseKeyframeAnimation cornerRadius = null;
    public RoundedRectangleContent(LottieDrawable drawable, BaseLayer layer, RectangleShape rectangleShape) {
        this.name = rectangleShape.label;
        this.reversed = rectangleShape.closed;
        this.drawable = drawable;
        this.position = rectangleShape.position.createAnimation();
        this.size = ((AnimatablePointSource) rectangleShape.size).createAnimation();
        this.roundness = rectangleShape.outline.createAnimation();
        layer.addAnimation(position);
        layer.addAnimation(size);
        layer.addAnimation(roundness);
        position.addListener(this);
        size.addListener(this);
        roundness.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        dirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list1) {

        for (int i = 0; i < list.size(); i++) {
            ContentModel contentModel = (ContentModel) list.get(i);
            // Only trim paths of type 1 are gathered, and each one gets this object as a listener.
            if (contentModel instanceof TrimPathContent2 && ((TrimPathContent2) contentModel).type == 1) {
                TrimPathContent2 trimPath = (TrimPathContent2) contentModel;
                ((ArrayList) pathMerger.target).add(trimPath);
                trimPath.addPathListener(this);
            } else if (contentModel instanceof FloorModDrawable) {
                FloorModDrawable roundedCorners = (FloorModDrawable) contentModel;
                cornerRadius = roundedCorners.subscription;
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final Path getPath() {
        if (dirty) {
            return this.path;
        }
        this.path.reset();
        if (reversed) {
            // With reversed set, the path stays empty but is still marked as cached.
            dirty = true;
            return path;
        }
        PointF pointF = (PointF) this.size.getValue();
        float halfWidth = pointF.x / 2.0F;
        float halfHeight = pointF.y / 2.0F;
        float cornerRadius = this.roundness == null ? 0 : this.roundness.getFloatValue();
        // Fallback radius from the sibling animation, already capped at the smaller half side.
        if (cornerRadius == 0F && this.cornerRadius != null) {
            float radiusValue = ((Float) this.cornerRadius.getValue()).floatValue();
            float min_val = Math.min(halfWidth, halfHeight);
            cornerRadius = Math.min(radiusValue, min_val);
        }
        float updatedCornerRadius = Math.min(halfWidth, halfHeight);
        // The radius never exceeds half the shorter side. Size 100x40 with roundness 30 gives half
        // sides 50 and 20, so the radius becomes 20 and each short side is a full semicircle.
        if (cornerRadius > updatedCornerRadius) {
            cornerRadius = updatedCornerRadius;
        }

        PointF pointPosition = (PointF) this.position.getValue();
        // Starts on the right edge just below the top-right corner, then runs down the right side,
        // along the bottom, up the left side and along the top, adding a quarter arc at each
        // corner when the radius is positive.
        path.moveTo(pointPosition.x + halfWidth, pointPosition.y - halfHeight + cornerRadius);
        path.lineTo(pointPosition.x + halfWidth, pointPosition.y + halfHeight - cornerRadius);
        if (cornerRadius > 0.0F) {
            // Each arc box is a 2r square inside its corner, and the start angles 0, 90, 180 and
            // 270 follow the path's direction around the corners.
            this.rect.set(pointPosition.x + halfWidth - 2 * cornerRadius, pointPosition.y + halfHeight - 2 * cornerRadius, pointPosition.x + halfWidth, pointPosition.y + halfHeight);
            this.path.arcTo(this.rect, 0.0F, 90.0F, false);
        }
        path.lineTo(pointPosition.x - halfWidth + cornerRadius, pointPosition.y + halfHeight);
        if (cornerRadius > 0.0F) {
            this.rect.set(pointPosition.x - halfWidth, pointPosition.y + halfHeight - 2 * cornerRadius, pointPosition.x - halfWidth + 2 * cornerRadius, pointPosition.y + halfHeight);
            this.path.arcTo(this.rect, 90.0F, 90.0F, false);
        }
        path.lineTo(pointPosition.x - halfWidth, pointPosition.y - halfHeight + cornerRadius);
        if (cornerRadius > 0.0F) {
            this.rect.set(pointPosition.x - halfWidth, pointPosition.y - halfHeight, pointPosition.x - halfWidth + 2 * cornerRadius, pointPosition.y - halfHeight + 2 * cornerRadius);
            this.path.arcTo(this.rect, 180.0F, 90.0F, false);
        }
        path.lineTo(pointPosition.x + halfWidth - cornerRadius, pointPosition.y - halfHeight);
        if (cornerRadius > 0.0F) {
            this.rect.set(pointPosition.x + halfWidth - 2 * cornerRadius, pointPosition.y - halfHeight, pointPosition.x + halfWidth, pointPosition.y - halfHeight + 2 * cornerRadius);
            this.path.arcTo(this.rect, 270.0F, 90.0F, false);
        }

        this.path.close();
        // The trim paths act on the closed outline before it is cached.
        pathMerger.applyTransforms(this.path);
        dirty = true;
        return this.path;
    }

    @Override
    public final void addValueCallback(DispatchHolder callback, Object property) {
        // Routes a value callback by property key to the size, position or roundness animation;
        // other keys are ignored.
        if (property == BindingConstants.pointG) {
            size.setValueCallback(callback);
        } else if (property == BindingConstants.pointI) {
            position.setValueCallback(callback);
        } else if (property == BindingConstants.floatZero) {
            roundness.setValueCallback(callback);
        }
    }
    @Override
    public final String getName() {
        return this.name;
    }
}
