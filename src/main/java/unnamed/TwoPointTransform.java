/*
 * Holds a 2D point (position) and a 2D vector (direction), each as a float pair, and changes them
 * in place. Both start as position (0,0) and direction (1,0), and reset returns them there. move
 * steps perpendicular to the direction. rotate turns both pairs about the origin. scale changes
 * only the y values, and translate changes only position x.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.Arrays;

public final class TwoPointTransform {
    public final float[] position;
    public final float[] direction;
    public final Matrix transform;

    public final void move(float length) {
        // atan2 gives the direction's angle, and adding π/2 turns the step a quarter turn.
        // Example: direction (1,0) gives angle π/2, so move(2) adds about (0,2) to position.
        float angle = (float) (Math.atan2(direction[1], direction[0]) + Math.PI / 2);
        position[0] = (float) (length * Math.cos(angle) + position[0]);
        position[1] = (float) (length * Math.sin(angle) + position[1]);
    }

    public final void reset() {
        Arrays.fill(position, 0.0f);
        Arrays.fill(direction, 0.0f);
        direction[0] = 1;
        transform.reset();
    }

    public final void rotate(float angle) {
        transform.reset();
        // Matrix.setRotate takes degrees and rotates about the origin. Applying it to direction as
        // if it were a point therefore rotates the vector correctly.
        transform.setRotate(angle);
        transform.mapPoints(position);
        transform.mapPoints(direction);
    }

    /**
     * x is multiplied by 1 and is unchanged, so only y scales. Example: a = 2 turns position (3,4)
     * into (3,8).
     */
    public final void scale(float a) {
        position[0] *= 1;
        position[1] *= a;
        direction[0] *= 1;
        direction[1] *= a;
    }

    /**
     * Shifts only the x of position. The direction is unchanged.
     */
    public final void translate(float length) {
        position[0] += length;
        position[1] += 0;
    }

    public TwoPointTransform(float[] source1, float[] source2) {
        position = new float[2];
        direction = new float[2];
        // Copies the first two values of each source. Sources shorter than 2 make arraycopy throw,
        // and later changes to the source arrays do not affect this object.
        System.arraycopy(source1, 0, position, 0, 2);
        System.arraycopy(source2, 0, direction, 0, 2);
        transform = new Matrix();
    }

    public TwoPointTransform() {
        position = new float[2];
        float[] fArr = new float[2];
        direction = fArr;
        fArr[0] = 1;
        transform = new Matrix();
    }
}
