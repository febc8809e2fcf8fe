/*
 * Lottie layer that renders a nested composition through an inner ContainerLayer and can add a
 * drop shadow. Bounds, drawing and key-path resolution are all forwarded to that container. Value
 * callbacks for shadow properties are routed to the matching ShadowLayer animation. When this
 * layer has no blur effect, the blur comes from the composition's own layer model.
 */
package unnamed;

import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.KeyPath;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CompositionLayerWrapper extends BaseLayer {
    public final CompositionModel composition;
    public final ContainerLayer compositionLayer;
    public ShadowLayer dropShadow;

    public CompositionLayerWrapper(ActionTarget2 actionTarget2, LayerModel layerModel, CompositionModel compositionModel, LottieComposition lottieComposition) {
        super(actionTarget2, layerModel);
        this.composition = compositionModel;
        // The container's key path is named "__container" and built from the layer model's shapes.
        KeyPathBuilder containerKeyPath = new KeyPathBuilder(layerModel.shapes, "__container", false);
        this.compositionLayer = new ContainerLayer(actionTarget2, this, containerKeyPath, lottieComposition);
        // Both content lists passed to the container are empty, so it starts with no sibling
        // contents before or after it.
        List list = Collections.EMPTY_LIST;
        this.compositionLayer.setContents(list, list);
        // The drop shadow is only created when the layer model defines one; otherwise it stays
        // null and every shadow branch below is skipped.
        if (this.layerModel.dropShadowEffect != null) {
            this.dropShadow = new ShadowLayer(this, this, this.layerModel.dropShadowEffect);
        }
    }

    @Override
    public final void addValueCallback(DispatchHolder callback, Object t) {
        super.addValueCallback(callback, t);
        PointF pointA = BindingConstants.pointA;
        Integer color = 5;
        if (t == color && this.dropShadow != null) {
            this.dropShadow.colorAnimation.setValueCallback(callback);
            return;
        }
        if (t == BindingConstants.floatFifteenAlias && this.dropShadow != null) {
            this.dropShadow.addShadowListener(callback);
            return;
        }
        if (t == BindingConstants.floatSixteenAlias && this.dropShadow != null) {
            this.dropShadow.angleAnimation.setValueCallback(callback);
            return;
        }
        if (t == BindingConstants.floatSeventeenAlias && this.dropShadow != null) {
            this.dropShadow.distanceAnimation.setValueCallback(callback);
            return;
        }
        if (t == BindingConstants.floatEighteen && this.dropShadow != null) {
            this.dropShadow.radiusAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        this.compositionLayer.getBounds(rectF, this.boundsMatrix, z);
    }

    @Override // unnamed.BaseLayer
    public final void drawLayer(Canvas canvas, Matrix matrix, int i, ShadowStyle shadowStyle) {
        ShadowStyle createShadow = this.dropShadow != null ? this.dropShadow.createShadow(matrix, i) : shadowStyle;
        this.compositionLayer.draw(canvas, matrix, i, createShadow);
    }

    @Override // unnamed.BaseLayer
    public final WrapperHolder2 getBlurEffect() {
        if (this.layerModel.blurEffect != null) {
            return this.layerModel.blurEffect;
        }
        return this.composition.layerModel.blurEffect;
    }

    @Override // unnamed.BaseLayer
    public final void resolveChildKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        this.compositionLayer.resolveKeyPath(keyPath, i, arrayList, keyPath2);
    }
}
