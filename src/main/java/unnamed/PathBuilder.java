/*
 * Builds a path as a list of points plus a list of drawing commands, tracking the current position
 * and a heading in degrees. lineTo appends a point and a line command. Before the line, it may
 * insert an arc command that turns the heading toward the segment. applyTo replays only the
 * recorded points onto a Path through a matrix. reset clears both lists and sets a new start
 * position and heading.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {

    public final ArrayList points = new ArrayList();
    public final ArrayList commands = new ArrayList();
    public float startX;
    public float startY;
    public float currentX;
    public float currentY;
    public float currentAngle;
    public float endAngle;

    public PathBuilder()
    {
        // Starts at the origin facing 270 degrees with no sweep, so endAngle is also 270.
        reset(0.0F, 0.0F, 270.0F, 0.0F);
    }

    // Records an arc turning to the given heading; turns of more than 180 degrees are skipped.
    public final void rotateTo(float angle)
    {
        if (currentAngle != angle)
        {
            // For example, turning from 270 to 90 gives (90 - 270 + 360) % 360 = 180, which is
            // kept. Turning from 90 to 0 gives 270, which is skipped and leaves the heading
            // unchanged.
            float sweep = ((angle - currentAngle) + 360F) % 360F;
            if (!(sweep > 180F))
            {
                // The arc is anchored at the current point with zero-size bounds.
                ArcShapePath arcshapepath = new ArcShapePath(currentX, currentY, currentX, currentY);
                arcshapepath.startAngle = currentAngle;
                arcshapepath.sweepAngle = sweep;
                ArcShadowOperation arcshadowoperation = new ArcShadowOperation(arcshapepath);
                commands.add(arcshadowoperation);
                currentAngle = angle;
                return;
            }
        }
    }

    public final void applyTo(Matrix matrix, Path path)
    {
        ArrayList arraylist = points;
        int i = arraylist.size();
        for (int j = 0; j < i; j++)
        {
            ((PathTransform)arraylist.get(j)).transform(matrix, path);
        }

    }

    public final void lineTo(float x, float y)
    {
        PathPoint pathpoint = new PathPoint();
        pathpoint.x = x;
        pathpoint.y = y;
        points.add(pathpoint);
        LinearGradientOp lineargradientop = new LinearGradientOp(pathpoint, currentX, currentY);
        // The heading is 270 degrees plus the segment's angle as computed by the line op.
        float startHeading = 270F + lineargradientop.angle();
        float endHeading = 270F + lineargradientop.angle();
        rotateTo(startHeading);
        commands.add(lineargradientop);
        // The heading is set here even when rotateTo skipped a turn of more than 180 degrees.
        currentAngle = endHeading;
        currentX = x;
        currentY = y;
    }

    public final void reset(float x, float y, float startAngle, float sweepAngle)
    {
        startX = x;
        startY = y;
        currentX = x;
        currentY = y;
        currentAngle = startAngle;
        // For example, a start of 300 and a sweep of 90 give 390 % 360 = 30.
        endAngle = (startAngle + sweepAngle) % 360F;
        points.clear();
        commands.clear();
    }
}
