/*
 * Member cache that holds its parent scope, rejecting null through getClass before storing it.
 */
package unnamed;

public final class ReflectiveMemberCache extends AbstractMemberCache {

    public final zy2 parent;

    public ReflectiveMemberCache(zy2 parentScope) {
        super();
        parentScope.getClass();
        this.parent = parentScope;
    }

}
