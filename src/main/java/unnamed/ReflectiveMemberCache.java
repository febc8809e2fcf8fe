package unnamed;

public final class ReflectiveMemberCache extends AbstractMemberCache {

    public final zy2 parent;

    public ReflectiveMemberCache(zy2 parentScope) {
        // A null scope fails with NullPointerException before super() runs.
        parentScope.getClass();
        super();
        this.parent = parentScope;
    }

}
