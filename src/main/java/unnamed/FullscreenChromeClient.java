/*
 * Puts a web page's fullscreen video view over the whole activity window and takes it down again,
 * for one of two host kinds picked by type: 0 for an InAppWebView, any other value for a
 * GenericWebView. onShowCustomView saves the window's system UI visibility and requested
 * orientation, stores the page's callback, adds the view to the decor view at full size and
 * applies fixed visibility flags; onHideCustomView removes the view, restores the saved values and
 * then tells the page through the callback. customView, the callback and the saved values are
 * shared state between the two calls, so a hide needs an earlier show. The type 0 path casts its
 * context straight to ETActivity, while the other path checks each step for null and skips what is
 * missing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.et.reader.activities.ETActivity;
import com.et.reader.models.CheckFeedItems;

import in.til.generic.webview.view.GenericWebView;

import java.util.Objects;

public final class FullscreenChromeClient extends WebChromeClient {

   /**
    * Non-null while a fullscreen view is shown; onShowCustomView uses it to choose between showing
    * and hiding.
    */
   public View customView;
   public WebChromeClient.CustomViewCallback customViewCallback;
   /**
    * Saved on show and restored on hide.
    */
   public int originalOrientation;
   public int originalSystemUiVisibility;
   /**
    * 0 selects the InAppWebView path and any other value the GenericWebView path; host must be of
    * the matching class or the casts fail.
    */
   public final int type;
   public final LinearLayout host;

   public FullscreenChromeClient(LinearLayout host, int type) {
      super();
      this.type = type;
      this.host = host;
   }

   @Override
   public Bitmap getDefaultVideoPoster() {
      switch(this.type) {
         case 0: {
            Context context = ((InAppWebView)this.host).context;
            // Type 0 supplies a fixed drawable resource as the poster, or null when the host has
            // no context; other types use the WebChromeClient default.
            return context == null ? null : BitmapFactory.decodeResource(context.getResources(), 2130837573);
         }
         default:
            return super.getDefaultVideoPoster();
      }
   }

   @Override
   public final void onHideCustomView() {
      switch(this.type) {
         case 0: {
            InAppWebView inAppWebView = (InAppWebView)this.host;
            Context context = inAppWebView.context;
            ((FrameLayout)((ETActivity)context).getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            ((ETActivity)context).getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            ((ETActivity)context).setRequestedOrientation(this.originalOrientation);
            // Needs the callback stored by an earlier show; it is cleared after use.
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
            // Drops any focus the web view still holds once fullscreen ends.
            if(inAppWebView.webView.hasFocus()) {
               inAppWebView.webView.clearFocus();
            }
            return;
         }
         default: {
            GenericWebView genericWebView = (GenericWebView)this.host;
            Context context = genericWebView.getMContext();
            // Each lookup skips its step when the context is not an Activity, the window is
            // missing or the decor view is not a FrameLayout, instead of throwing.
            Activity activity = context instanceof Activity ? (Activity)context : null;
            Window window;
            View decorView;
            if(activity != null && (window = activity.getWindow()) != null) {
               decorView = window.getDecorView();
            } else {
               decorView = null;
            }

            ViewGroup viewGroup = decorView instanceof FrameLayout ? (FrameLayout)decorView : null;
            if(viewGroup != null) {
               viewGroup.removeView(this.customView);
            }

            this.customView = null;
            Context visibilityContext = genericWebView.getMContext();
            Activity visibilityActivity = visibilityContext instanceof Activity ? (Activity)visibilityContext : null;
            if(visibilityActivity != null) {
               Window visibilityWindow = visibilityActivity.getWindow();
               if(visibilityWindow != null) {
                  View visibilityDecorView = visibilityWindow.getDecorView();
                  if(visibilityDecorView != null) {
                     visibilityDecorView.setSystemUiVisibility(this.originalSystemUiVisibility);
                  }
               }
            }

            Context orientationContext = genericWebView.getMContext();
            Activity orientationActivity = orientationContext instanceof Activity ? (Activity)orientationContext : null;
            if(orientationActivity != null) {
               orientationActivity.setRequestedOrientation(this.originalOrientation);
            }

            // Unlike the window steps, the callback is not null-checked, so this path also needs a
            // prior show.
            WebChromeClient.CustomViewCallback callback = this.customViewCallback;
            callback.onCustomViewHidden();
            this.customViewCallback = null;
            if(genericWebView.getWebView().hasFocus()) {
               genericWebView.getWebView().clearFocus();
            }
            return;
         }
      }
   }

   @Override
   public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
      switch(this.type) {
         case 0: {
            Context context = ((InAppWebView)this.host).context;
            // A show while a view is already active hides the current view and ignores the new
            // view and callback.
            if(this.customView != null) {
               this.onHideCustomView();
            } else {
               this.customView = view;
               this.originalSystemUiVisibility = ((ETActivity)context).getWindow().getDecorView().getSystemUiVisibility();
               this.originalOrientation = ((ETActivity)context).getRequestedOrientation();
               CheckFeedItems checkFeedItems = FeedConfigRepository.shared.getCheckFeedItems();
               String webCheck;
               // webCheck falls back to "0" when the feed config, its model or the value is
               // missing or empty; only "1" changes the orientation.
               if(checkFeedItems != null && checkFeedItems.getAthenaModel() != null && !TextUtils.isEmpty(checkFeedItems.getAthenaModel().getWebCheck())) {
                  webCheck = checkFeedItems.getAthenaModel().getWebCheck();
                  Objects.requireNonNull(webCheck);
               } else {
                  webCheck = "0";
               }

               if(webCheck.equals("1")) {
                  // switch to landscape while the video is fullscreen
                  ((ETActivity)context).setRequestedOrientation(0);
               }

               this.customViewCallback = callback;
               // The view fills the decor view and so covers the whole window; the fixed flags
               // 3846 are applied after it is added.
               FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
               ((FrameLayout)((ETActivity)context).getWindow().getDecorView()).addView(this.customView, layoutParams);
               ((ETActivity)context).getWindow().getDecorView().setSystemUiVisibility(3846);
            }
            return;
         }
         default: {
            GenericWebView genericWebView = (GenericWebView)this.host;
            if(this.customView != null) {
               this.onHideCustomView();
            } else {
               this.customView = view;
               // Stays 0 when any step from context to decor view is missing, so a later hide
               // restores 0.
               int systemUiVisibility = 0;
               Context context = genericWebView.getMContext();
               Activity activity = context instanceof Activity ? (Activity)context : null;
               if(activity != null) {
                  Window window = activity.getWindow();
                  if(window != null) {
                     View decorView = window.getDecorView();
                     if(decorView != null) {
                        systemUiVisibility = decorView.getSystemUiVisibility();
                     }
                  }
               }

               this.originalSystemUiVisibility = systemUiVisibility;
               Context orientationContext = genericWebView.getMContext();
               Activity orientationActivity = orientationContext instanceof Activity ? (Activity)orientationContext : null;
               // -1 is saved when the context is not an Activity.
               this.originalOrientation = orientationActivity != null ? orientationActivity.getRequestedOrientation() : -1;
               this.customViewCallback = callback;
               Context addContext = genericWebView.getMContext();
               Activity addActivity = addContext instanceof Activity ? (Activity)addContext : null;
               Window addWindow;
               View addDecorView;
               if(addActivity != null && (addWindow = addActivity.getWindow()) != null) {
                  addDecorView = addWindow.getDecorView();
               } else {
                  addDecorView = null;
               }

               // When the decor view is not a FrameLayout the view is stored but not added, while
               // the callback and flags are still set.
               ViewGroup viewGroup = addDecorView instanceof FrameLayout ? (FrameLayout)addDecorView : null;
               if(viewGroup != null) {
                  FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                  viewGroup.addView(this.customView, layoutParams);
               }

               Context visibilityContext = genericWebView.getMContext();
               Activity visibilityActivity = visibilityContext instanceof Activity ? (Activity)visibilityContext : null;
               if(visibilityActivity != null) {
                  Window visibilityWindow = visibilityActivity.getWindow();
                  if(visibilityWindow != null) {
                     View visibilityDecorView = visibilityWindow.getDecorView();
                     if(visibilityDecorView != null) {
                        visibilityDecorView.setSystemUiVisibility(3846);
                     }
                  }
               }
            }
            return;
         }
      }
   }
}
