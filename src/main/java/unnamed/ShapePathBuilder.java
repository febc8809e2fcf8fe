/*
 * Builds the outline Path of a rectangle from four corner treatments and four edge treatments, and
 * can record matching shadow operations into a ShadowShapeDrawable. buildPath first lays out each
 * corner in its own local coordinates and computes a matrix that moves it to its rectangle corner
 * with a quarter-turn rotation. It also computes a second matrix, anchored where that corner ends,
 * for the following edge. A second pass joins corner i, then the edge to corner i+1, around the
 * rectangle, and edges that overlap a corner go into a separate interior path that is unioned in
 * at the end. All path, matrix and point fields are scratch state overwritten on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathBuilder {
    /**
     * Indexed clockwise from the top-right: 0 is top-right, 1 bottom-right, 2 bottom-left and 3
     * top-left; cornerTransforms and edgeTransforms share this indexing.
     */
    public final PathBuilder[] cornerPaths;
    public final Matrix[] cornerTransforms;
    public final Path cornerPath;
    public final Matrix[] edgeTransforms;
    public final Path interiorPath;
    public final Path boundsPath;
    public final PathBuilder tmpShapePath;
    public final float[] tmpPointBuffer;
    public final PointF tmpPoint;
    public final float[] tmpEdgePoints;
    public final Path scratchPath;
    /**
     * Always true here, so the overlap test in buildPath is always evaluated.
     */
    public final boolean shapeOperationsEnabled;

    public ShapePathBuilder() {
        this.cornerPaths = new PathBuilder[4];
        this.cornerTransforms = new Matrix[4];
        this.edgeTransforms = new Matrix[4];
        this.tmpPoint = new PointF();
        this.interiorPath = new Path();
        this.boundsPath = new Path();
        this.tmpShapePath = new PathBuilder();
        this.tmpPointBuffer = new float[2];
        this.tmpEdgePoints = new float[2];
        this.cornerPath = new Path();
        this.scratchPath = new Path();
        this.shapeOperationsEnabled = true;

        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new PathBuilder();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }

    }

    public final void buildPath(ShapeAppearanceBuilder shapeAppearanceBuilder, float[] radius, float angularRotation,
                                RectF rectF, MultiHandler multiHandler, Path path) {

        // The output and interior paths are cleared first, and boundsPath is reset to the plain
        // rectangle that serves as the subtraction operand later.
        path.rewind();
        Path path2 = this.interiorPath;
        path2.rewind();
        Path path1 = this.boundsPath;
        path1.rewind();
        path1.addRect(rectF, Path.Direction.CW);

        for (int i = 0; i < 4; ++i) {
            // A non-null radius array replaces the appearance's corner sizes with absolute sizes
            // read by the same corner index, so it needs at least four entries.
            com.google.android.material.shape.CornerSize corner1 = radius == null ? (i == 1 ? shapeAppearanceBuilder.bottomRightCornerSize :
                    (i == 2 ? shapeAppearanceBuilder.bottomLeftCornerSize :
                            (i == 3 ? shapeAppearanceBuilder.topLeftCornerSize :
                                    shapeAppearanceBuilder.topRightCornerSize))) : new com.google.android.material.shape.AbsoluteCornerSize(radius[i]);
            ViewHolderBase edge1 = (i == 1 ? shapeAppearanceBuilder.bottomRightCorner :
                    (i == 2 ? shapeAppearanceBuilder.bottomLeftCorner :
                            (i == 3 ? shapeAppearanceBuilder.topLeftCorner :
                                    shapeAppearanceBuilder.topRightCorner)));

            PathBuilder corner = this.cornerPaths[i];
            edge1.getClass();
            // The corner treatment writes its shape into the reused PathBuilder for this index,
            // sized from the corner size resolved against rectF.
            edge1.getEdgePath(corner, angularRotation, corner1.getCornerSize(rectF));
            // Rotation grows by 90 degrees per corner: top-right gets 90, bottom-right 180,
            // bottom-left 270 and top-left 0.
            int angle = (i + 1) % 4 * 90;
            this.cornerTransforms[i].reset();
            PointF point = this.tmpPoint;
            if (i == 1) {
                point.set(rectF.right, rectF.bottom);
            } else if (i == 2) {
                point.set(rectF.left, rectF.bottom);
            } else if (i == 3) {
                point.set(rectF.left, rectF.top);
            } else {
                point.set(rectF.right, rectF.top);
            }

            this.cornerTransforms[i].setTranslate(point.x, point.y);
            // preRotate applies the rotation in the corner's local frame before the translation to
            // the rectangle corner point.
            this.cornerTransforms[i].preRotate(angle);
            PathBuilder cornerShape = this.cornerPaths[i];
            this.tmpPointBuffer[0] = cornerShape.currentX;
            this.tmpPointBuffer[1] = cornerShape.currentY;
            this.cornerTransforms[i].mapPoints(this.tmpPointBuffer);
            this.edgeTransforms[i].reset();
            // The edge that follows this corner starts at the corner's mapped end point and shares
            // its rotation.
            this.edgeTransforms[i].setTranslate(this.tmpPointBuffer[0], this.tmpPointBuffer[1]);
            this.edgeTransforms[i].preRotate(angle);
        }

        for (int i = 0; i < 4; i++) {
            PathBuilder corner = this.cornerPaths[i];
            this.tmpPointBuffer[0] = corner.startX;
            this.tmpPointBuffer[1] = corner.startY;
            this.cornerTransforms[i].mapPoints(this.tmpPointBuffer);
            // The first corner's start opens the contour; each later corner start is joined by a
            // straight line from the previous edge's end.
            if (i == 0) {
                path.moveTo(this.tmpPointBuffer[0], this.tmpPointBuffer[1]);
            } else {
                path.lineTo(this.tmpPointBuffer[0], this.tmpPointBuffer[1]);
            }

            this.cornerPaths[i].applyTo(this.cornerTransforms[i], path);
            if (multiHandler != null) {
                PathBuilder cornerShape = this.cornerPaths[i];
                Matrix transform = this.cornerTransforms[i];
                ShadowShapeDrawable drawable = (ShadowShapeDrawable) multiHandler.target;
                BitSet incompatible = drawable.shadowOpsIncompatible;
                cornerShape.getClass();
                incompatible.set(i, false);
                ShadowOperation[] cornerOperations = drawable.cornerShadowOperations;
                cornerShape.addConnectingShadow(cornerShape.endShadowAngle);
                // The matrix and the operation list are copied because the builder's matrices and
                // PathBuilders are reused on the next call.
                Matrix transformCopy = new Matrix(transform);
                ArrayList operations = new ArrayList<>(cornerShape.shadowOperations);
                cornerOperations[i] = new MatrixShadowOperation(operations, transformCopy);
            }

            int nextIndex = (i + 1) % 4;
            PathBuilder cornerCurrent = this.cornerPaths[i];
            this.tmpPointBuffer[0] = cornerCurrent.currentX;
            this.tmpPointBuffer[1] = cornerCurrent.currentY;
            this.cornerTransforms[i].mapPoints(this.tmpPointBuffer);
            corner = this.cornerPaths[nextIndex];
            this.tmpEdgePoints[0] = corner.startX;
            this.tmpEdgePoints[1] = corner.startY;
            this.cornerTransforms[nextIndex].mapPoints(this.tmpEdgePoints);
            // Edge length is the gap between this corner's end and the next corner's start, shrunk
            // by 0.001 and clamped at zero; endpoints 80 apart give 79.999, and touching endpoints
            // give 0.
            float dist = (float) Math.hypot(this.tmpPointBuffer[0] - this.tmpEdgePoints[0],
                    this.tmpPointBuffer[1] - this.tmpEdgePoints[1]);
            dist = Math.max(dist - 0.001F, 0.0F);
            corner = this.cornerPaths[i];
            this.tmpPointBuffer[0] = corner.currentX;
            this.tmpPointBuffer[1] = corner.currentY;
            this.cornerTransforms[i].mapPoints(this.tmpPointBuffer);
            // Indexes 0 and 2 are the vertical right and left edges, so their offset from the
            // center is measured on Y; indexes 1 and 3 are horizontal and use X.
            float centerDistance = i != 1 && i != 3 ? Math.abs(rectF.centerY() -
                    this.tmpPointBuffer[1]) : Math.abs(rectF.centerX() - this.tmpPointBuffer[0]);
            PathBuilder edgePath = this.tmpShapePath;
            edgePath.reset(0.0F, 0.0F, 270.0F, 0.0F);
            AnalyticsManager edgeTreatment = i == 1 ? shapeAppearanceBuilder.bottomEdge :
                    (i == 2 ? shapeAppearanceBuilder.leftEdge :
                            (i == 3 ? shapeAppearanceBuilder.topEdge : shapeAppearanceBuilder.rightEdge));

            edgeTreatment.drawBackground(dist, centerDistance, angularRotation, edgePath);
            Path cornerPath = this.cornerPath;
            cornerPath.reset();
            edgePath.applyTo(this.edgeTransforms[i], cornerPath);
            // The next-corner test runs only when the current-corner test is false, and each test
            // rewrites cornerPath in place.
            if (this.shapeOperationsEnabled && (edgeTreatment.isFragmentHost() ||
                    this.intersectsBounds(cornerPath, i) || this.intersectsBounds(cornerPath, nextIndex))) {
                cornerPath.op(cornerPath, path1, Path.Op.DIFFERENCE);
                this.tmpPointBuffer[0] = edgePath.startX;
                this.tmpPointBuffer[1] = edgePath.startY;
                this.edgeTransforms[i].mapPoints(this.tmpPointBuffer);
                // An overlapping edge starts its own subpath in the interior path instead of
                // continuing the main contour.
                path2.moveTo(this.tmpPointBuffer[0], this.tmpPointBuffer[1]);
                edgePath.applyTo(this.edgeTransforms[i], path2);
            } else {
                // A non-overlapping edge is appended directly to the outline after its corner.
                edgePath.applyTo(this.edgeTransforms[i], path);
            }

            if (multiHandler != null) {
                Matrix transform = this.edgeTransforms[i];
                ShadowShapeDrawable drawable = (ShadowShapeDrawable) multiHandler.target;
                // edge operations are tracked after the four corner operations
                drawable.shadowOpsIncompatible.set(i + 4, false);
                ShadowOperation[] edgeOperations = drawable.edgeShadowOperations;
                edgePath.addConnectingShadow(edgePath.endShadowAngle);
                Matrix transformCopy = new Matrix(transform);
                ArrayList operations = new ArrayList<>(edgePath.shadowOperations);
                edgeOperations[i] = new MatrixShadowOperation(operations, transformCopy);
            }
        }

        path.close();
        path2.close();
        // The union is skipped when no edge was diverted, leaving the outline untouched.
        if (!path2.isEmpty()) {
            path.op(path2, Path.Op.UNION);
        }

    }

    /**
     * Replaces edgePath with its intersection against the transformed corner at cornerIndex and
     * returns true when the bounds of that intersection are non-empty.
     */
    public final boolean intersectsBounds(Path edgePath, int cornerIndex) {
        Path cornerShapePath = this.scratchPath;
        cornerShapePath.reset();
        // scratchPath receives the corner drawn in rectangle coordinates, so both paths share one
        // coordinate space.
        this.cornerPaths[cornerIndex].applyTo(this.cornerTransforms[cornerIndex], cornerShapePath);
        RectF bounds = new RectF();
        edgePath.computeBounds(bounds, true);
        cornerShapePath.computeBounds(bounds, true);
        boolean intersect = edgePath.op(cornerShapePath, Path.Op.INTERSECT);
        edgePath.computeBounds(bounds, true);
        return !bounds.isEmpty() || bounds.width() > 1.0F && bounds.height() > 1.0F;
    }
}
