package unnamed;

/**
 * An entry of ArtifactCoordinates.entries; no members are used.
 */
public interface FileEntry {
}
