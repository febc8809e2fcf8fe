package unnamed;

/** Empty base of ReflectionCache (no members are used through it; the name AbstractMemberCache is taken by another role). */
public abstract class ReflectionCacheBase {
}
