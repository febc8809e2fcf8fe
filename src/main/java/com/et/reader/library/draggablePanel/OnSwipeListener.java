package com.et.reader.library.draggablePanel;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {

    public enum Direction {
        up, down, left, right;

        /**
         * Returns a direction given an angle.
         * Directions are defined as follows:
         * <p>
         * Up: [45, 135]
         * Right: [0,45] and [315, 360]
         * Down: [225, 315]
         * Left: [135, 225]
         *
         * @param angle an angle from 0 to 360 - e
         * @return the direction of an angle
         */
        public static Direction get(double angle) {
            // Checks run in this order over half-open ranges, so 45 maps to up, 135 to left, 225
            // to down and 315 to right; anything else, negatives included, falls to left.
            if (inRange(angle, 45, 135)) {
                return Direction.up;
            } else if (inRange(angle, 0, 45) || inRange(angle, 315, 360)) {
                return Direction.right;
            } else if (inRange(angle, 225, 315)) {
                return Direction.down;
            } else {
                return Direction.left;
            }
        }

        /**
         * @param angle an angle
         * @param init  the initial bound
         * @param end   the final bound
         * @return returns true if the given angle is in the interval [init, end).
         */
        private static boolean inRange(double angle, float init, float end) {
            return (angle >= init) && (angle < end);
        }
    }

    ;

    /**
     * Subclasses override this; its return value becomes onFling's result.
     */
    public boolean onSwipe(Direction direction) {
        return false;
    }

    /**
     * Returns the angle between two points.
     *
     * @param e1x x of the first point
     * @param e1y y of the first point
     * @param e2x x of the second point
     * @param e2y y of the second point
     * @return the angle between the two points
     */
    public double getAngle(float e1x, float e1y, float e2x, float e2y) {
        // Y is taken as first minus second because screen y grows downward, so an upward swipe
        // gives a positive angle.
        double rad = Math.atan2(e1y - e2y, e2x - e1x) + Math.PI;
        // The two half-turns add 360 degrees, folding (-180, 180] into [0, 360): rightward gives
        // 0, upward 90, downward -90 becomes 270.
        return (rad * 180 / Math.PI + 180) % 360;
    }

    /**
     * Returns the direction given two points.
     *
     * @param e1x x of the first point
     * @param e1y y of the first point
     * @param e2x x of the second point
     * @param e2y y of the second point
     * @return the direction given two points
     * @see Direction#get(double)
     */
    public Direction getDirection(float e1x, float e1y, float e2x, float e2y) {
        double angle = getAngle(e1x, e1y, e2x, e2y);
        return Direction.get(angle);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Both events are needed; otherwise all coordinates fall back to 0
        boolean hasPoints = e1 != null && e2 != null;
        float e1x = hasPoints ? e1.getX() : 0;
        float e1y = hasPoints ? e1.getY() : 0;
        float e2x = hasPoints ? e2.getX() : 0;
        float e2y = hasPoints ? e2.getY() : 0;
        // Missing events or identical points give atan2(0, 0) = 0, reported as right.
        return onSwipe(getDirection(e1x, e1y, e2x, e2y));
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}
