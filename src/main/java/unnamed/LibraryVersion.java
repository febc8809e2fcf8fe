/*
 * Immutable pair of library name and version with value-based equals, hashCode and a readable
 * toString.
 */
package unnamed;

public final class LibraryVersion {
   public final String libraryName;
   public final String version;

   public LibraryVersion(String libraryName, String version) {
      this.libraryName = libraryName;
      // A null version is never stored. After the helper call, throw null raises a
      // NullPointerException.
      if (version == null) {
         ErrorHelper.nullPointer("Null version");
         throw null;
      }
      this.version = version;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof LibraryVersion) {
         LibraryVersion that = (LibraryVersion) other;
         return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
      }
      return false;
   }

   public final int hashCode() {
      // Mixes the name hash with the constant 1000003 before XOR-ing in the version hash, so
      // swapping name and version usually changes the result.
      int hash = (this.libraryName.hashCode() ^ 1000003) * 1000003;
      return this.version.hashCode() ^ hash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LibraryVersion{libraryName=").append(this.libraryName).append(", version=");
      builder.append(this.version).append("}");
      return builder.toString();
   }

}
