/*
 * Builds a rounded corner as a quarter arc whose radius is the interpolation times the given size,
 * adding the arc's shadow and recording its end point.
 */
package unnamed;

public final class RoundedCornerTreatment extends ViewHolderBase {
  @Override
  public final void buildCornerPath(PathBuilder pathBuilder, float angle, float interpolation) {
    float radius = interpolation * angle;
    pathBuilder.reset(0.0F, radius, 180.0F, 90.0F);
    float diameter = radius * 2.0F;
    // Quarter arc from 180 to 270 degrees, with its shadow and end point.
    PathArcOperation arc = new PathArcOperation(0.0F, 0.0F, diameter, diameter);
    arc.startAngle = 180.0F;
    arc.sweepAngle = 90.0F;
    pathBuilder.operations.add(arc);
    ArcShadowOperation shadow = new ArcShadowOperation(arc);
    pathBuilder.addConnectingShadow(180.0F);
    pathBuilder.shadowOperations.add(shadow);
    pathBuilder.currentShadowAngle = 270.0F;
    // Example: size 8 and interpolation 0.5 give radius 4, diameter 8 and center 4, so the end
    // point at 270 degrees lands at about (4, 0).
    float center = (0.0F + diameter) * 0.5F;
    float arcRadius = (diameter - 0.0F) / 2.0F;
    pathBuilder.endX = (float) Math.cos(Math.toRadians(270.0)) * arcRadius + center;
    pathBuilder.endY = arcRadius * (float) Math.sin(Math.toRadians(270.0)) + center;
  }
}
