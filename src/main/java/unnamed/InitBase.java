package unnamed;

/**
 * Common base of the statically initialised holders; declares no members of its own.
 */
public abstract class InitBase {
}
