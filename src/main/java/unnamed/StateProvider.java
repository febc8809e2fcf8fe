package unnamed;

/**
 * Combines both accessor contracts and adds access to the options.
 */
public interface StateProvider extends ValueAccessor, Accessor {
    Options getOptions();
}
