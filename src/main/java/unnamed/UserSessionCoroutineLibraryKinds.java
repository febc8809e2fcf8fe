/*
 * UserSessionCoroutineLibraryKinds: the kinds 1 of UserSessionCoroutine, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from UserSessionCoroutine; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.et.reader.ETApp;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.SharedPreferences;

import com.et.reader.application.ETApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body with two behaviours picked by taskType. Kind 1 decides whether the stored login
 * time is older than an allowed offset, and it does so by running a kind-3 instance itself. Any
 * other kind reads that stored time as a long.
 */
public final class UserSessionCoroutineLibraryKinds extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int taskType;
   public final SsoSessionManager owner;

   public UserSessionCoroutineLibraryKinds(SsoSessionManager owner, Continuation continuation, int taskType) {
      super(2, continuation);
      this.taskType = taskType;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      int taskType = this.taskType;
      SsoSessionManager owner = this.owner;
      switch(taskType) {
      case 1:
         return new UserSessionCoroutineLibraryKinds(owner, continuation, 1);
      default:
         return new UserSessionCoroutineLibraryKinds(owner, continuation, 3);
      }
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      int taskType = this.taskType;
      ContextProvider scope = (ContextProvider) scopeArg;
      Continuation continuation = (Continuation) continuationArg;
      switch(taskType) {
      case 1:
         return ((UserSessionCoroutineLibraryKinds) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((UserSessionCoroutineLibraryKinds) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int taskType = this.taskType;
      SsoSessionManager owner = this.owner;
      Object returnValue;
      switch(taskType) {
      case 1: {
         // Whether the saved login time is older than the allowed offset
         ResultKt.throwOnFailure(result);
         long currentTimeMillis = System.currentTimeMillis();
         CoroutineDispatcher defaultContext = Dispatchers.getDefault();
         CoroutineDispatcher io = Dispatchers.getIO();
         // launchBlocking waits for the kind-3 read on the IO dispatcher, and its result is
         // unboxed as a Number.
         long savedTime = ((Number) CoroutineLauncher.launchBlocking(io, new UserSessionCoroutineLibraryKinds(owner, null, 3))).longValue();
         long timeDiff = currentTimeMillis - savedTime;
         long timeOffset = ((Number) CoroutineLauncher.launchBlocking(io, new StartupTaskCoroutine(2, null, 9))).longValue();
         SharedPreferences prefs = AppUtils.prefs;
         AppUtilities.logTrackingEvent("user_sso", "currentTime -- >" + currentTimeMillis);
         AppUtilities.logTrackingEvent("user_sso", "userSavedTime -- >" + savedTime);
         AppUtilities.logTrackingEvent("user_sso", "time diff -- >" + timeDiff);
         AppUtilities.logTrackingEvent("user_sso", "diffTimeOffset -- >" + timeOffset);
         // Worked case: current time 10,000, saved 4,000 and offset 5,000 give a diff of 6,000, so
         // the result is true. With nothing stored, kind 3 yields 0, which passes the -1 check, so
         // the result is true whenever the current time exceeds the offset.
         returnValue = savedTime > -1L && timeDiff > timeOffset;
         break;
      }
      default: {
         ResultKt.throwOnFailure(result);
         // The shared UserPrefsStore is created on first use and kept in its static instance
         // field.
         if (UserPrefsStore.instance == null) {
            UserPrefsStore.instance = new UserPrefsStore();
         }

         UserPrefsStore helper = UserPrefsStore.instance;
         String savedTime = helper.fetchBody("current_user_logged_in_time");
         SharedPreferences prefs = AppUtils.prefs;
         // An empty or missing value becomes 0, and a non-numeric one makes Long.parseLong throw
         // NumberFormatException.
         long loggedInTime = AppUtilities.isNonEmptyString(savedTime) ? Long.parseLong(savedTime) : 0L;
         returnValue = new Long(loggedInTime);
         break;
      }
      }

      return returnValue;
   }
}
