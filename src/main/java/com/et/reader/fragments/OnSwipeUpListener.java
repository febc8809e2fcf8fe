/*
 * Callback that reports a swipe gesture and whether it went upward.
 */
package com.et.reader.fragments;

public interface OnSwipeUpListener {
    void onSwipeUp(boolean isSwipeUp);
}
