/*
 * View that hosts a WebViewYouTubePlayer as its first child and wires three listeners to it, plus
 * a video listener on an ad session. initialize may register a default-network callback. It then
 * stores a setup action in pendingInit, running it at once only when network events are not
 * handled. The ready flag is set from outside through the setter, and initialize throws once it is
 * true.
 */
package unnamed;

import com.annimon.stream.function.IndexedFunction;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class PlayerWebViewHolder extends BasePlayerView {
   /**
    * Set only through setYouTubePlayerReady$core_release. While it is true, initialize throws
    * instead of setting up again.
    */
   public boolean isPlayerReady;
   public final WebViewYouTubePlayer webViewPlayer;
   public final AdSession adSession;
   public final PlayerEventDispatcher eventDispatcher;
   /**
    * Starts as a default action. initialize replaces it with the real setup, so the setup can be
    * held and run later.
    */
   public Function0 pendingInit;
   public final LinkedHashSet pendingListeners;
   public boolean canPlay;

   public PlayerWebViewHolder(Context context, FullscreenListenerDispatcher fullScreenListener) {
      super(context, null, 0);
      this.webViewPlayer = new WebViewYouTubePlayer(context, fullScreenListener);
      this.adSession = new AdSession(Objects.requireNonNull(context.getApplicationContext()));
      this.eventDispatcher = new PlayerEventDispatcher();
      this.pendingInit = new IndexedFunction(6);
      this.pendingListeners = new LinkedHashSet<>();
      this.canPlay = true;
      // -1 by -1 fills the parent in both directions. The web player is always child 0, which
      // setCustomPlayerUi relies on.
      this.addView(this.webViewPlayer, new FrameLayout.LayoutParams(-1, -1));
      WebYouTubePlayer listenerManager = this.webViewPlayer.listenerManager;
      listenerManager.addListener(this.eventDispatcher);
      listenerManager.addListener(new YouTubeStateAction(this, 0));
      listenerManager.addListener(new YouTubeStateAction(this, 1));
      ((ArrayList) this.adSession.listeners).add(new VideoAdSession(this));
   }

   public final void initialize(ClipListener youTubePlayerListener, boolean handleNetworkEvents, FilterListener playerOptions, String videoId) {
      if (!this.isPlayerReady) {
         // Registers a default-network callback with ConnectivityManager through the application
         // context held by the ad session.
         if (handleNetworkEvents) {
            AdSession adSession = this.adSession;
            Context appContext = (Context) adSession.context;
            DefaultNetworkCallback networkCallback = new DefaultNetworkCallback(adSession);
            adSession.networkCallback = networkCallback;
            Object systemService = appContext.getSystemService("connectivity");
            systemService.getClass();
            ((ConnectivityManager) systemService).registerDefaultNetworkCallback(networkCallback);
         }

         PlayerInitAction initAction = new PlayerInitAction(this, playerOptions, videoId, youTubePlayerListener, 2);
         this.pendingInit = initAction;
         // With network handling on, the setup is only stored and not run here. Without it, the
         // setup runs immediately.
         if (!handleNetworkEvents) {
            initAction.invoke();
         }

         return;
      }
      // Reached only when isPlayerReady is already true.
      Errors.illegalState("This YouTubePlayerView has already been initialized.");
   }

   public final boolean getCanPlay$core_release() {
      return this.canPlay;
   }

   @NotNull
   public final WebViewYouTubePlayer getWebViewYouTubePlayer$core_release() {
      return this.webViewPlayer;
   }

   public final void setCustomPlayerUi(View view) {
      view.getClass();
      // Removes every child after index 0, so the web player stays and any earlier custom UI is
      // replaced rather than stacked. For example, with 3 children, removeViews(1, 2) leaves just
      // the player before the new view is added.
      this.removeViews(1, this.getChildCount() - 1);
      this.addView(view);
   }

   public final void setYouTubePlayerReady$core_release(boolean ready) {
      this.isPlayerReady = ready;
   }
}
