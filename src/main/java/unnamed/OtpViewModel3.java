/*
 * View model that checks OTP input and publishes the result through two live-data holders. otp and
 * error expose the same objects as the mutable fields. A match posts the code and false; a
 * mismatch posts true and clears the code to null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobImpl;

import java.util.regex.Pattern;

public final class OtpViewModel3 extends androidx.lifecycle.ViewModel {
   public final SettableLiveData mutableOtp;
   public final SettableLiveData mutableError;
   public final Pattern otpPattern;
   public final SettableLiveData otp;
   public final SettableLiveData error;

   public final void validateOtp(String otpValue) {
      // The pattern accepts exactly six ASCII digits: "123456" matches, while "12345", "1234567"
      // and "12a456" do not.
      boolean matches = this.otpPattern.matcher((CharSequence)otpValue).matches();
      if (matches) {
         this.mutableOtp.postValue(otpValue);
         this.mutableError.postValue(false);
      } else {
         this.mutableError.postValue(true);
         this.mutableOtp.postValue((Object)null);
      }

   }

   public OtpViewModel3() {
      AppInitializer.register(new AppInitializerDeferred(27));
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
      JobImpl job = CoroutineHelpers.newJob();
      AppInitializerSynchronous.register(kotlin.coroutines.e.c(ioDispatcher, job));
      // The pattern is compiled once per view model and reused by every validateOtp call.
      Pattern pattern = Pattern.compile("^[0-9]{6}$");
      this.otpPattern = pattern;
      this.mutableOtp = new SettableLiveData();
      this.mutableError = new SettableLiveData();
      this.otp = this.mutableOtp;
      this.error = this.mutableError;
   }
}
