package com.obbenor;

/**
 * Settings shared by the multi-item lists.
 */
public class PointState {

    /**
     * The animation resource a row plays the first time it is shown while scrolling forward.
     */
    public static int itemAnimation = android.R.anim.fade_in;

    private PointState() {
    }
}
