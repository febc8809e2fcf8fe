package unnamed;

import coil.fetch.SourceResult;

/**
 * Adds no members; the SourceResult contract applies unchanged.
 */
public interface ReadOnlyState extends SourceResult {

}
