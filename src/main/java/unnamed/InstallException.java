/*
 * Wraps install error codes in an ApiException whose Status message reads "Install Error(code):
 * details". formatMessage takes the details from InstallErrorTables, adding a message and a
 * reference link, but only when both tables hold the code. Otherwise no details follow the colon.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

public final class InstallException extends ApiException {
   public InstallException(int errorCode) {
      super(new Status(errorCode, formatMessage(errorCode), null, null));
      // A zero code is refused, and the constructor does not return normally after
      // ErrorHelper.fail.
      if (errorCode == 0) {
         ErrorHelper.fail("errorCode should not be 0.");
         throw null;
      }
   }

   public InstallException(Status status) {
      super(status);
   }

   public InstallException(Status status, int errorCode) {
      super(status);
   }

   private static String formatMessage(int errorCode) {
      Locale locale = Locale.getDefault();
      Integer code = errorCode;
      String details;
      if (InstallErrorTables.MESSAGES.containsKey((int)errorCode) && InstallErrorTables.CODE_SLUGS.containsKey((int)errorCode)) {
         details = InstallErrorTables.MESSAGES.get((int)errorCode) + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#" + InstallErrorTables.CODE_SLUGS.get((int)errorCode) + ")";
      } else {
         details = "";
      }

      return String.format((java.util.Locale)locale, "Install Error(%d): %s", code, details);
   }
}
