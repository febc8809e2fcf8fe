/*
 * Gives access to the shared star wildcard instance held by WildcardTypeImpl.
 */
package unnamed

public object WildcardTypeDefaults {
    public fun star(): WildcardTypeImpl = WildcardTypeImpl.STAR
}
