package unnamed;

public final class ReflectionCache extends AbstractMemberCache {
}
