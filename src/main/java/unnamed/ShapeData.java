/*
 * Holds shape index, element and count arrays plus a default element. The arrays are stored as
 * passed, so anyone holding them sees later changes.
 */
package unnamed;

public final class ShapeData {

  public final int[] indices;
  public final ShapeElement[] elements;
  public final int[] counts;
  public final ShapeElement defaultElement;
  public ShapeData(int[] indices, ShapeElement[] elements, int[] counts, int[][][] nestedIndices, ShapeElement defaultElement) {
    this.indices = indices;
    this.elements = elements;
    this.counts = counts;
    this.defaultElement = defaultElement;
  }
}
