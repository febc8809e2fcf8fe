/*
 * Immutable value that pairs a report with the session id it belongs to and the file it is stored
 * in. Its equals, hashCode and toString all work over the three fields. The session id and the
 * file are checked for null at construction, but the report is not.
 */
package unnamed;

import java.io.File;

public final class CrashReportWithSessionId {
   public final ReportImpl report;
   public final String sessionId;
   public final File reportFile;

   /**
    * A missing session id or file is reported through ErrorHelper.nullPointer with a message
    * naming the field, and the following throw null ends construction in a NullPointerException
    * even if the helper returns.
    */
   public CrashReportWithSessionId(ReportImpl crashlyticsReport, String sessionId, File reportFile) {
      this.report = crashlyticsReport;
      if (sessionId != null) {
         this.sessionId = sessionId;
         if (reportFile != null) {
            this.reportFile = reportFile;
         } else {
            ErrorHelper.nullPointer("Null reportFile");
            throw null;
         }
      } else {
         ErrorHelper.nullPointer("Null sessionId");
         throw null;
      }
   }

   public static CrashReportWithSessionId create(ReportImpl report, String sessionId, File reportFile) {
      return new CrashReportWithSessionId(report, sessionId, reportFile);
   }

   /**
    * Exposes the stored ReportImpl under the wider Report type.
    */
   public final Report getReport() {
      return this.report;
   }

   public final File getReportFile() {
      return this.reportFile;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other != this) {
         if (other instanceof CrashReportWithSessionId) {
            CrashReportWithSessionId that = (CrashReportWithSessionId) other;
            // Any other object is equal only when all three fields are equal by their own equals.
            if (this.report.equals(that.report) && this.sessionId.equals(that.sessionId) && this.reportFile.equals(that.reportFile)) {
               return true;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Combines the field hashes as ((((1000003 ^ report) * 1000003) ^ sessionId) * 1000003) ^
      // reportFile, letting the int products overflow, so swapping two field values usually
      // changes the result.
      int hash = (1000003 ^ this.report.hashCode()) * 1000003;
      int fieldHash = this.sessionId.hashCode();
      int combined = (hash ^ fieldHash) * 1000003;
      fieldHash = this.reportFile.hashCode();
      return combined ^ fieldHash;
   }

   @Override
   public final String toString() {
      ReportImpl report = this.report;
      String sessionId = this.sessionId;
      File reportFile = this.reportFile;
      StringBuilder builder = new StringBuilder("CrashlyticsReportWithSessionId{report=");
      builder.append(report);
      builder.append(", sessionId=");
      builder.append(sessionId);
      builder.append(", reportFile=");
      builder.append(reportFile);
      builder.append("}");
      return builder.toString();
   }
}
