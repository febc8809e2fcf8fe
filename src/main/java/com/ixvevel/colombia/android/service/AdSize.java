package com.ixvevel.colombia.android.service;

/**
 * A width x height pair in dp, used for GAM back-fill sizes of a Colombia slot.
 */
public class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
