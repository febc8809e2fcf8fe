package com.et.reader.library.draggablePanel.transformer;

import android.view.View;

/**
 * Transformer that scales the dragged view instead of relaying it out.
 */
public class ScaleTransformer extends Transformer {
    public ScaleTransformer(View view, View parent) {
        super(view, parent);
    }
}
