/*
 * Three-way choice of which members to include: all, only non-synthesized, or none.
 */
package unnamed;

public enum MemberFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE;
}
