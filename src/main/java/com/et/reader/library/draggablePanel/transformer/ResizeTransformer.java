package com.et.reader.library.draggablePanel.transformer;

import android.view.View;

/**
 * Transformer that changes the dragged view's layout size.
 */
public class ResizeTransformer extends Transformer {
    public ResizeTransformer(View view, View parent) {
        super(view, parent);
    }
}
