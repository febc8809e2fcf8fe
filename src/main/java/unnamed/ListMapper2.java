package unnamed;

/**
 * Maps a whole list value to another (e.g. a list of stored work records to their WorkInfo list).
 */
public interface ListMapper2 {
    Object apply(Object list);
}
