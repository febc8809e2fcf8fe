package com.et.reader.library.draggablePanel.transformer;

import android.view.View;

/**
 * Changes the dragged view of a draggable panel while the user moves it; the second view is the
 * one shown beside it. Subclasses decide whether the dragged view is resized or scaled.
 */
public abstract class Transformer {
    protected final View view;
    protected final View parent;

    public Transformer(View view, View parent) {
        this.view = view;
        this.parent = parent;
    }
}
