/*
 * Picks the transformer for the two views: a ResizeTransformer when resizing is enabled, otherwise
 * a ScaleTransformer.
 */
package com.et.reader.library.draggablePanel.transformer;

import android.view.View;

public class TransformerFactory {

    public Transformer getTransformer(final boolean resizeEnabled, final View firstView, final View secondView) {
        if (resizeEnabled) {
            return new ResizeTransformer(firstView, secondView);
        } else {
            return new ScaleTransformer(firstView, secondView);
        }
    }
}
