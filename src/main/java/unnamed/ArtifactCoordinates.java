/*
 * Holds a group and artifact identifier with offset and file entry arrays, and joins the two
 * identifiers into one lookup key.
 */
package unnamed;

public final class ArtifactCoordinates {
   public final String artifact;
   public final FileEntry[] entries;
   public final String group;
   public final long[] offsets;

   public ArtifactCoordinates(String groupId, String artifactId, long[] offsets, FileEntry[] entries) {
      super();
      this.group = groupId;
      this.artifact = artifactId;
      this.offsets = offsets;
      this.entries = entries;
   }

   /**
    * Joins with a slash, e.g. group "a", artifact "b" gives "a/b".
    */
   public final String getKey() {
      return this.group + "/" + this.artifact;
   }
}
