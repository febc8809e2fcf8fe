package unnamed;

/** Empty base of EmptyScope (no members are used through it). */
public abstract class EmptyBase {
}
