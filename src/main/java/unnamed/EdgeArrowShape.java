/*
 * Traces a symmetric peak from one radius: a point at yCenter between two points at yCenter plus
 * verticalOffset, each halfLength to either side of y, placed through three calls on the llb
 * canvas.
 */
package unnamed;

public final class EdgeArrowShape extends fl3 {

    public final float radius;

    public EdgeArrowShape(float radius) {
        this.radius = radius - 0.001F;
    }

    @Override
    public final void w(float x, float y, float angle, llb canvas) {
        float r = radius;
        // Example for a radius of 10 (9.999 after the constructor, rounded here): halfLength ≈
        // 7.071, verticalOffset = sqrt(100 − 50) ≈ 7.071, yCenter = −(14.142 − 10) ≈ −4.142, so
        // the outer points sit at about 2.929.
        float halfLength = (float) (Math.sqrt(2.0) * r / 2.0);
        float verticalOffset = (float) Math.sqrt(Math.pow(r, 2.0) - Math.pow(halfLength, 2.0));

        float yTopLeft = y - halfLength;
        float yCenter = (float) -(Math.sqrt(2.0) * r - r);
        float yBottomRight = y + halfLength;

        canvas.d(yTopLeft, yCenter + verticalOffset, 270.0f, 0.0f);
        canvas.c(y, yCenter);
        canvas.c(yBottomRight, yCenter + verticalOffset);
    }
}
