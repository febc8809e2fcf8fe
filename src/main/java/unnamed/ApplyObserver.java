package unnamed;

/**
 * A snapshot state object: the type whose modifications snapshots record (recordModification)
 * and whose reads derived-state calculations track by nesting level. FlagHolder adds the
 * reader-kind flags.
 */
public interface ApplyObserver {
}
