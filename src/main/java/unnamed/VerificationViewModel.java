/*
 * ViewModel behind a six-digit verification screen, with every UI-facing value held in Compose
 * state. The screen stage starts at Welcome. setDigit updates one slot of the digit list and
 * clears the error. Entering the sixth digit calls submitCode, which joins the digits and starts
 * the verification task only when all six are filled. Field initializers build the stage and code
 * text first; the constructor then builds the digit list and the loading, error, message and
 * verified states.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VerificationViewModel extends androidx.lifecycle.ViewModel {
   public String lastEmail;

   public final androidx.compose.runtime.MutableState screenState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(com.et.reader.viewmodel.VerificationStage.Welcome, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   public final androidx.compose.runtime.MutableState codeText = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   public final androidx.compose.runtime.MutableState digitsState;
   public final androidx.compose.runtime.MutableState loadingState;
   public final androidx.compose.runtime.MutableState errorState;
   public final androidx.compose.runtime.MutableState errorMessage;
   public String welcomeMessage = "Welcome to your Free Trial";
   public final androidx.compose.runtime.MutableState verifiedState;
   public final Counter2 stateChannel;
   public boolean autoSubmit;
   public boolean resendAllowed;
   public String pendingCode = "";

   public final String getCodeText() {
      // Assumes the code-text state holds a String.
      return (String)(this.codeText).getValue();
   }

   public final void setDigit(int index, String value) {
      // Accepts slots 0 to 5 and at most one character; an empty value clears a slot.
      if (index >= 0 && index < 6 && value.length() <= 1) {
         androidx.compose.runtime.MutableState digits = this.digitsState;
         // Copies the list before changing it. Under structural equality, setting back the same
         // mutated list would compare equal to itself and notify no reader.
         ArrayList updated = new ArrayList((List)(digits).getValue());
         updated.set(index, value);
         digits.setValue(updated);
         this.setErrorVisible(false);
      }

      // The last digit completes the code
      if (index == 5 && value.length() == 1) {
         this.submitCode();
      }

   }

   public final void setErrorVisible(boolean visible) {
      this.errorState.setValue(visible);
   }

   public final void setLoading(boolean isLoading) {
      this.loadingState.setValue(isLoading);
   }

   public final void setErrorMessage(String message) {
      this.errorMessage.setValue(message);
   }

   public final void submitCode() {
      // The message is cleared before the length check, so an incomplete code still clears it.
      this.setErrorMessage("");
      String code = CollectionsKt.joinToString((List)(this.digitsState).getValue(), "", "", "", -1, "...", null);
      // Example: digits "1","2","","4","5","6" join to "12456", length 5, so nothing is launched.
      if (code.length() == 6) {
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new TradeRecoSuspendTask(this, code, null, 2), 3);
      }

   }

   public VerificationViewModel() {
      // Six empty slots exist from the start, so set(index) in setDigit always has a slot to
      // replace.
      ArrayList digits = new ArrayList<>(6);
      for (int index = 0; index < 6; index++) {
         digits.add("");
      }

      this.digitsState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(digits, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      this.loadingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      this.errorState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      this.errorMessage = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      this.verifiedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      this.stateChannel = new Counter2(1);
   }
}
