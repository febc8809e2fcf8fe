/*
 * Places a parameter can go: HEADER, QUERY or IN_NOT_SET.
 */
package unnamed;

public enum ParameterLocation {
    HEADER,
    QUERY,
    IN_NOT_SET;

    private ParameterLocation() {
    }
}
