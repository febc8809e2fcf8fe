/*
 * Holds six strings that identify an installed application and its development platform, and
 * compares them by value. equals and hashCode both read every field, treating identifier and
 * version as required and the other four as nullable, so reports that are equal under equals
 * always produce the same hash. toString lays the fields out in an Application{...} form, which
 * also includes an organization entry that has no backing field.
 */
package unnamed;

public final class ApplicationReport extends ReportBase {
   public final String identifier;
   public final String version;
   public final String displayVersion;
   public final String installationUuid;
   public final String developmentPlatform;
   public final String developmentPlatformVersion;

   public ApplicationReport(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
      this.identifier = identifier;
      this.version = version;
      this.displayVersion = displayVersion;
      this.installationUuid = installationUuid;
      this.developmentPlatform = developmentPlatform;
      this.developmentPlatformVersion = developmentPlatformVersion;
   }

   /**
    * Calls equals directly on identifier and version, so both must be non-null on this report.
    * Each of the other four fields matches when both sides are null or when the values are equal.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else {
         if (!(obj instanceof ApplicationReport)) {
            return false;
         }
         ApplicationReport other = (ApplicationReport) obj;
         return this.identifier.equals(other.identifier)
               && this.version.equals(other.version)
               && (this.displayVersion == null ? other.displayVersion == null : this.displayVersion.equals(other.displayVersion))
               && (this.installationUuid == null ? other.installationUuid == null : this.installationUuid.equals(other.installationUuid))
               && (this.developmentPlatform == null ? other.developmentPlatform == null : this.developmentPlatform.equals(other.developmentPlatform))
               && (this.developmentPlatformVersion == null ? other.developmentPlatformVersion == null : this.developmentPlatformVersion.equals(other.developmentPlatformVersion));
      }
   }

   public int hashCode() {
      // Seeds the hash by combining identifier and version with the multiplier 1000003. Each later
      // step xors in the hash of one field and multiplies again, and a null field contributes 0.
      int hashCode = ((this.identifier.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
      String display = this.displayVersion;
      int i = 0;
      // -721379959 equals 1000003 × 1000003 in 32-bit int arithmetic, so the displayVersion step
      // is scaled by the multiplier twice before the installationUuid term is mixed in.
      int hashCode2 = ((hashCode * 1000003) ^ (display == null ? 0 : display.hashCode())) * -721379959;
      String uuid = this.installationUuid;
      int hashCode3 = ((hashCode2 ^ (uuid == null ? 0 : uuid.hashCode())) * 1000003) ^ (this.developmentPlatform == null ? 0 : this.developmentPlatform.hashCode());
      int i2 = hashCode3 * 1000003;
      String platformVersion = this.developmentPlatformVersion;
      // i keeps its starting value of 0 when developmentPlatformVersion is null, so a null last
      // field leaves the final xor unchanged.
      if (platformVersion != null) {
         i = platformVersion.hashCode();
      }
      return i2 ^ i;
   }

   public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Application{identifier=");
      stringBuilder.append(this.identifier);
      stringBuilder.append(", version=");
      stringBuilder.append(this.version);
      stringBuilder.append(", displayVersion=");
      stringBuilder.append(this.displayVersion);
      stringBuilder.append(", organization=");
      // Appending a null String writes the four characters null, so this entry always reads
      // organization=null.
      stringBuilder.append((String) null);
      stringBuilder.append(", installationUuid=");
      stringBuilder.append(this.installationUuid);
      stringBuilder.append(", developmentPlatform=");
      stringBuilder.append(this.developmentPlatform);
      stringBuilder.append(", developmentPlatformVersion=");
      return StringUtils.appendSuffix(stringBuilder, this.developmentPlatformVersion, "}");
   }
}
