/*
 * Three parenthesization policies, each a pair of flags: whether arguments get parentheses, and
 * whether they always get them.
 */
package unnamed;

public enum ArgumentParenthesization
{
    NO_ARGUMENTS(3), 
    UNLESS_EMPTY(2), 
    ALWAYS_PARENTHESIZED(true, true);
    
    public final boolean parenthesized;
    public final boolean alwaysParenthesized;
    
    // The mask marks which arguments take their default value.
    private ArgumentParenthesization(final int mask) {
        // Only the lowest bit matters: 3 gives (false, false) for NO_ARGUMENTS, and 2 gives (true,
        // false) for UNLESS_EMPTY.
        this((mask & 1) == 0, false);
    }
    
    private ArgumentParenthesization(final boolean parenthesized, final boolean alwaysParenthesized) {
        this.parenthesized = parenthesized;
        this.alwaysParenthesized = alwaysParenthesized;
    }
}
