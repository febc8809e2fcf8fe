/*
 * Reads six fields of a RequestState into final fields, casting each to its concrete type.
 * toBuilder writes context, navigator, arguments, analytics and payload into a fresh
 * RequestState(0).
 */
package unnamed;

import com.google.firebase.events.EventHandler;

import android.content.Context;
import android.os.Bundle;

public final class ScreenArgs {
   public final Context context;
   public final AdLoaderParams navigator;
   public final Bundle arguments;
   public final SessionInfo sessionInfo;
   public final AsyncHolder analytics;
   public final EventHandler payload;

   public ScreenArgs(RequestState state) {
      // Each cast throws ClassCastException if the state holds a value of another type; null
      // values pass through.
      this.context = (Context)state.context;
      this.navigator = (AdLoaderParams)state.navigator;
      this.arguments = (Bundle)state.arguments;
      this.sessionInfo = (SessionInfo)state.sessionInfo;
      this.analytics = (AsyncHolder)state.analytics;
      this.payload = (EventHandler)state.payload;
   }

   public final RequestState toBuilder() {
      RequestState builder = new RequestState(0);
      builder.context = this.context;
      builder.navigator = this.navigator;
      builder.arguments = this.arguments;
      builder.analytics = this.analytics;
      builder.payload = this.payload;
      return builder;
   }
}
