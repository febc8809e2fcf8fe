/*
 * Three constants, declared in the order HEADER, QUERY, then IN_NOT_SET.
 */
package unnamed;

public enum ContentType {
    HEADER,
    QUERY,
    IN_NOT_SET;

    private ContentType() {
    }
}
