/*
 * Declares forward and inverse mappings, each taking and returning one float.
 */
package unnamed;

public interface FloatTransform {
    float forward(float f);

    float inverse(float f);
}
