/*
 * Implements several callback interfaces in one class and uses primary, secondary and connected
 * differently for each callback. As a billing-setup listener (type 12) it resumes a coroutine with
 * the client; as an SSO listener (type 11) it fetches user details with a refresh flag and
 * forwards a response to a wrapped listener. onFailure, onSuccess and onClose do nothing for any
 * type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import android.media.metrics.PlaybackSession;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.UserManager;

import com.et.reader.activities.R;
import com.et.reader.articleShow.model.state.PrimeArticleState;
import com.et.reader.models.prime.GiftMapFeed;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import in.til.core.TilSDK;
import in.til.subscription.model.network.FeedException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shared holder for several callbacks; {@link #type} selects which behaviour applies.
 */
public final class ResultData implements ResultCallback, SsoResponseListener, Listener2 {
   public static ResultData instance = null;
   public final int type;
   /**
    * Doubles as a one-shot guard for onResult and, for type 11, as the refresh flag.
    */
   public boolean connected;
   public Object primary;
   public Object secondary;

   public ResultData(int type, Object primary, Object secondary) {
      this.type = type;
      this.primary = primary;
      this.secondary = secondary;
   }

   public ResultData(Object primary, Object secondary, boolean connected, int type) {
      this.type = type;
      this.primary = primary;
      this.secondary = secondary;
      this.connected = connected;
   }

   public ResultData(boolean connected, Object primary, Object secondary, int type) {
      this.type = type;
      this.connected = connected;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Billing setup: primary holds the client to hand back and secondary the continuation to
    * resume.
    */
   public ResultData(com.android.billingclient.api.BillingClient client, kotlin.coroutines.Continuation continuation) {
      this.type = 12;
      this.primary = client;
      this.secondary = continuation;
   }

   public ResultData(int type) {
      this.type = type;
      switch (type) {
         default:
            this.connected = false;
            this.primary = null;
            this.secondary = null;
            return;
      }
   }

   /**
    * SSO user loading: the refresh flag is stored in connected and the listener in secondary.
    */
   public ResultData(SsoSessionManager sessionManager, boolean refresh, SsoResponseListener listener) {
      this.type = 11;
      this.primary = sessionManager;
      this.connected = refresh;
      this.secondary = listener;
   }

   private final void handleError(Throwable throwable) {
   }

   @Override
   public void onClose() {
   }

   /**
    * Forwards a fresh SSOResponse carrying only the error message to the listener in secondary,
    * which must be an SsoResponseListener.
    */
   @Override
   public void onSsoResponse(SSOResponse ssoResponse) {
      SSOResponse ssoResponseObject = new SSOResponse();
      ssoResponseObject.setErrorMsg(ssoResponse.getErrorMsg());
      ((SsoResponseListener) this.secondary).onSsoResponse(ssoResponseObject);
   }

   @Override
   public void onResult(com.android.billingclient.api.BillingResult qr) {
      int r = qr.getResponseCode();
      String msg = qr.getDebugMessage();
      // A Continuation may be resumed only once, so any setup result after the first is ignored.
      if (!this.connected) {
         this.connected = true;
         kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) this.secondary;
         // Response code 0 resumes with the client as the success value; any other code resumes
         // with a failure wrapping an Exception built from the debug message.
         if (r == 0) {
            com.android.billingclient.api.BillingClient client = (com.android.billingclient.api.BillingClient) this.primary;
            continuation.resumeWith(client);
            return;
         }
         Exception error = new Exception(msg);
         Object failure = kotlin.ResultKt.createFailure(error);
         continuation.resumeWith(failure);
      }
   }

   @Override
   public void onFailure(Throwable error) {
      switch (this.type) {
         default:
            return;
      }
   }

   @Override
   public void onSuccess(Object result) {
      switch (this.type) {
         default:
            return;
      }
   }

   @Override
   public void onUserLoaded(User user) {
      SsoSessionManager sessionManager = (SsoSessionManager) this.primary;
      boolean refresh = this.connected;
      // Fetches user details through TilSDK, passing the stored refresh flag and a callback that
      // holds the session manager and a listener wrapping the one in secondary.
      SsoSessionListener listener = new SsoSessionListener(sessionManager, (SsoResponseListener) this.secondary);
      TilSDK.with().nSSOgetUserDetails(refresh, new SsoUserDetailsCallback(listener, sessionManager));
   }

}
