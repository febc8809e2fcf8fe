/*
 * Enum with exactly one constant, IAPParameters, usable as a fixed type-safe tag.
 */
package unnamed;

public enum IapParameterKind {
    IAPParameters
}
