/*
 * Single-method contract that converts a g7d value into a bld value.
 */
package unnamed;

public interface RequestMapper {
    bld convert(g7d input);
}
