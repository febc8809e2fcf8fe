/*
 * Lists the kinds a value can take, plus a not-set marker.
 */
package unnamed;

public enum ValueKind {

    NULL_VALUE, NUMBER_VALUE, STRING_VALUE, BOOL_VALUE, STRUCT_VALUE,
    LIST_VALUE, KIND_NOT_SET
}
