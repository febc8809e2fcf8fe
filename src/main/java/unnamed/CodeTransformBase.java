package unnamed;

/**
 * Common base of the code transforms; declares no members of its own.
 */
public abstract class CodeTransformBase {
}
