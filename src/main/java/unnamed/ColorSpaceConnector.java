/*
 * Converts a packed color from one RGB space to another. The constructor merges every linear step
 * into one 3x3 matrix, so each conversion is a decode, one matrix multiply and an encode:
 * transformColor linearizes the channels with the source transfer function, applies the matrix,
 * runs the destination's output transfer and packs the result with the original alpha.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.WhitePoint;

public final class ColorSpaceConnector extends ColorSpaceBase {
  public final RgbSpace source;
  
  public final RgbSpace destination;
  
  public final float[] adaptationMatrix;
  
  public ColorSpaceConnector(RgbSpace source, RgbSpace destination) {
    super(destination, source, destination, null);
    this.source = source;
    this.destination = destination;
    float[] identityXyz = (float[])ChromaticAdaptation.DEFAULT.matrix;
    WhitePoint sourceWhitePoint = source.whitePoint;
    float[] sourceXYZ = source.toXyz;
    WhitePoint destinationWhitePoint = destination.whitePoint;
    float[] adaptation = null;
    float[] destinationXYZ = destination.fromXyz;
    // With equal white points no adaptation is needed: the matrix is the destination's fromXyz
    // times the source's toXyz.
    if (ColorMath.isSameIlluminant(sourceWhitePoint, destinationWhitePoint)) {
      adaptation = ColorMath.multiply(destinationXYZ, sourceXYZ);
    } else {
      float[] sourceWhiteXYZ = sourceWhitePoint.toXyz();
      float[] destinationWhiteXYZ = destinationWhitePoint.toXyz();
      // Different white points are joined through D50; each side is adapted only if its own white
      // is not already D50.
      WhitePoint connectionSpaceWhitePoint = AdUtils.ILLUMINANT_D50;
      float[] d50WhiteProged;
      if (!ColorMath.isSameIlluminant(sourceWhitePoint, connectionSpaceWhitePoint)) {
        // Builds the source-white-to-D50 adaptation from the default adaptation matrix and the D50
        // white, then applies it to the source's toXyz.
        float[] adaptedDestinationXYZ = ColorMath.computeAdaptation(identityXyz, sourceWhiteXYZ, new float[]{ 0.964212f, 1.0f, 0.825188f } /* CIE D50 reference white XYZ */);
        d50WhiteProged = ColorMath.multiply(adaptedDestinationXYZ, sourceXYZ);
      } else {
        d50WhiteProged = sourceXYZ;
      }
      float[] connectionDestinationXYZ;
      if (!ColorMath.isSameIlluminant(destinationWhitePoint, connectionSpaceWhitePoint)) {
        adaptation = ColorMath.computeAdaptation(identityXyz, destinationWhiteXYZ, new float[]{ 0.964212f, 1.0f, 0.825188f } /* CIE D50 reference white XYZ */);
        // The destination's toXyz is adapted to D50 and then inverted, giving a D50-to-destination
        // matrix.
        float[] adaptedDestinationXYZ = ColorMath.multiply(adaptation, destination.toXyz);
        connectionDestinationXYZ = ColorMath.invert(adaptedDestinationXYZ);
      } else {
        connectionDestinationXYZ = destinationXYZ;
      }
      // The final matrix runs source to D50 first, then D50 to destination.
      adaptation = ColorMath.multiply(connectionDestinationXYZ, d50WhiteProged);
    }
    adaptationMatrix = adaptation;
  }
  @Override
  public final long transformColor(long colorSpaceConnector) {
    float component1 = ColorComponents.component1(colorSpaceConnector);
    float component2 = ColorComponents.component2(colorSpaceConnector);
    float component3 = ColorComponents.component3(colorSpaceConnector);
    float component4 = ColorComponents.component4(colorSpaceConnector);
    TransferFunction sourceEotf = source.inputTransfer;
    float linearRed = (float) sourceEotf.toLinear(component1);
    float linearGreen = (float) sourceEotf.toLinear(component2);
    float linearBlue = (float) sourceEotf.toLinear(component3);
    float[] matrix = adaptationMatrix;
    // The matrix is column-major: x = r*m[0] + g*m[3] + b*m[6], so column 0 of the matrix holds
    // m[0..2].
    float x = (linearRed * matrix[0]) + (linearGreen * matrix[3]) + (linearBlue * matrix[6]);
    float y = (linearRed * matrix[1]) + (linearGreen * matrix[4]) + (linearBlue * matrix[7]);
    float z = (linearRed * matrix[2]) + (linearGreen * matrix[5]) + (linearBlue * matrix[8]);
    RgbSpace dest = destination;
    // The destination's output transfer function is applied to each channel through its toLinear
    // method.
    float targetR = (float) dest.outputTransfer.toLinear(x);
    float targetG = (float) dest.outputTransfer.toLinear(y);
    float targetB = (float) dest.outputTransfer.toLinear(z);
    // Alpha (component4) passes through unchanged.
    return AdUtils.xyzToColor(targetR, targetG, targetB, component4, dest);
  }
}
