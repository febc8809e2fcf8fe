/*
 * Immutable description of a Lottie shape fill: name, enabled and hidden flags, path fill type,
 * and animatable color and opacity values. create turns it into a ShapeFillContent for one layer,
 * handing over the callback, the layer and this object itself.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ContentModel;

import android.graphics.Path;

public final class ShapeFill implements ResultFactory2 {
    public final boolean fillEnabled;
    public final AnimatableShapeValue colorValue;
    public final String name;
    public final Path.FillType fillType;
    public final AnimatableShapeValue opacityValue;
    public final boolean hidden;

    public ShapeFill(
            String name, boolean fillEnabled, Path.FillType fillType, AnimatableShapeValue colorValue, AnimatableShapeValue opacityValue,
            boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.colorValue = colorValue;
        this.opacityValue = opacityValue;
        this.hidden = hidden;
    }

    @Override
    public final ContentModel create(
            final ActionTarget2 callback, final LottieComposition _lottieComposition, final BaseLayer _baseLayer) {
        // Each call builds a new content object; nothing is cached here.
        return new ShapeFillContent(callback, _baseLayer, this);
    }

    @Override
    public String toString() {
        return "ShapeFill{" +
                "color=" +
                ", fillEnabled=" + fillEnabled + '}';
    }
}
