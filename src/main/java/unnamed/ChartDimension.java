/*
 * Names the two sides of a chart's size.
 */
package unnamed;

public enum ChartDimension
{
    Width,
    Height;
}
