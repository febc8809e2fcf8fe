package unnamed;

/**
 * Delegate a ContextHolder7 may be given after construction; its users read no members.
 */
public class ContextDelegate {
}
