/*
 * Coroutine body with three behaviors chosen by taskType. Type 0 launches one store task per
 * session key and blanks two home preferences; type 2 stores the current time as the login time;
 * any other type reads the stored login time and returns it as a Long. create copies owner and
 * type into a fresh instance, and invoke runs that instance at once with Unit. Each branch creates
 * the shared UserPrefsStore on first use.
 */
package unnamed;

import com.et.reader.ETApp;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.SharedPreferences;

import com.et.reader.application.ETApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int taskType;
   public final SsoSessionManager owner;

   public UserSessionCoroutine(SsoSessionManager owner, Continuation continuation, int taskType) {
      // An arity of 2 matches the two arguments that invoke receives.
      super(2, continuation);
      this.taskType = taskType;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      int taskType = this.taskType;
      SsoSessionManager owner = this.owner;
      switch(taskType) {
      case 0:
         return new UserSessionCoroutine(owner, continuation, 0);
      case 2:
         return new UserSessionCoroutine(owner, continuation, 2);
      default:
         // Any type other than 0 and 2, such as 1, becomes 3, which invokeSuspend handles in its
         // default branch.
         return new UserSessionCoroutine(owner, continuation, 3);
      }
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      int taskType = this.taskType;
      ContextProvider scope = (ContextProvider) scopeArg;
      Continuation continuation = (Continuation) continuationArg;
      switch(taskType) {
      case 0:
         // The scope is passed to create, which ignores it; the new instance then runs immediately
         // with Unit as the prior result.
         return ((UserSessionCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 2:
         return ((UserSessionCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((UserSessionCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int taskType = this.taskType;
      SsoSessionManager owner = this.owner;
      Object returnValue;
      switch(taskType) {
      case 0: {
         // Clears the stored user session
         ResultKt.throwOnFailure(result);
         // The store is created on first use and reused by later calls.
         if (UserPrefsStore.instance == null) {
            UserPrefsStore.instance = new UserPrefsStore();
         }

         UserPrefsStore helper = UserPrefsStore.instance;
         ContextScope scope = helper.payload;
         // Three launches on the store's scope, one per key, each with a null value and kind 7;
         // none of them is awaited here.
         CoroutineLauncher.launch(scope, null, null, new SuspendTask(helper, "current_user", null, 7), 3);
         CoroutineLauncher.launch(scope, null, null, new SuspendTask(helper, "current_user_logged_in_time", null, 7), 3);
         CoroutineLauncher.launch(scope, null, null, new SuspendTask(helper, "PREFERENCE_KEY_TICKET_ID", null, 7), 3);
         boolean initialized = ETApp.isInitialized;
         SharedPreferences prefs = AppUtils.prefs;
         ETApplication application = ETApplication.instance;
         // Writes empty strings for the stored email and the login type.
         AppUtilities.setHomeStringPref(AppContextProvider2.getAppContext().getApplicationContext(), "userEmailId", "");
         AppUtilities.setHomeStringPref(AppContextProvider2.getAppContext().getApplicationContext(), "last_login_type", "");
         returnValue = Unit.INSTANCE;
         break;
      }
      case 2: {
         ResultKt.throwOnFailure(result);
         // Milliseconds since the epoch, stored as a decimal string; for example, 12345 is stored
         // as "12345".
         long currentTimeMillis = System.currentTimeMillis();
         if (UserPrefsStore.instance == null) {
            UserPrefsStore.instance = new UserPrefsStore();
         }

         UserPrefsStore helper = UserPrefsStore.instance;
         helper.trackEvent("current_user_logged_in_time", String.valueOf(currentTimeMillis));
         returnValue = Unit.INSTANCE;
         break;
      }
      default: {
         ResultKt.throwOnFailure(result);
         if (UserPrefsStore.instance == null) {
            UserPrefsStore.instance = new UserPrefsStore();
         }

         UserPrefsStore helper = UserPrefsStore.instance;
         String savedTime = helper.fetchBody("current_user_logged_in_time");
         SharedPreferences prefs = AppUtils.prefs;
         // When isNonEmptyString rejects the saved value the result is 0; otherwise Long.parseLong
         // must succeed or it throws NumberFormatException.
         long loggedInTime = AppUtilities.isNonEmptyString(savedTime) ? Long.parseLong(savedTime) : 0L;
         // The value is boxed so that the Object return carries a Long.
         returnValue = new Long(loggedInTime);
         break;
      }
      }

      return returnValue;
   }
}
