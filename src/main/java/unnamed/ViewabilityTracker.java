/*
 * Singleton that walks a view tree and builds a matching JSON tree for the views that are visible.
 * It tags each view that has an ad session id with that id, its window-focus state and its
 * picture-in-picture state, and stops descending at such views. Shared lookups in viewState decide
 * which views count and hold the session, focus and picture-in-picture data. scheduleTasks posts
 * two runnables to the main looper, once per process while its handler is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewabilityTracker {

   public static final ViewabilityTracker INSTANCE = new ViewabilityTracker();
   public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
   /**
    * Stays null until the first scheduleTasks call. Once set, it stops later calls from posting
    * again.
    */
   public static Handler scheduledHandler = null;
   public static final ImpressionRunnable immediateTask = new ImpressionRunnable(7);
   public static final ImpressionRunnable delayedTask = new ImpressionRunnable(9);
   public final ArrayList pendingViews = new ArrayList<>();
   public final ArrayList pendingSessions = new ArrayList<>();
   public final AdViewState viewState = new AdViewState(0);
   public final IndexedHolder registry = new IndexedHolder(22);
   public final MultiTypeHolder multiTypeHolder = new MultiTypeHolder(new AsyncHolder(5));

   /**
    * Posts immediateTask right away and delayedTask 200 ms later.
    */
   public static void scheduleTasks() {
      if (scheduledHandler == null) {
         Handler handler = new Handler(Looper.getMainLooper());
         scheduledHandler = handler;
         handler.post(immediateTask);
         scheduledHandler.postDelayed(delayedTask, 200L);
      }
   }

   /**
    * deepScan is passed down unchanged to every recursive call.
    */
   public final void traverseViewTree(View view, UtilityHelper processor, JSONObject parentState, boolean deepScan) {
      // A hidden view is skipped together with its whole subtree.
      if (getHiddenReason(view) == null) {
         AdViewState viewState = this.viewState;
         boolean tracked = viewState.trackedViews.contains(view);
         int viewType;
         // Type 1 is a tracked view. Type 2 is an untracked view seen after a session view set
         // isActive. Type 3 is an untracked view while inactive, and it is skipped along with its
         // subtree.
         if (tracked) {
            viewType = 1;
         } else if (viewState.isActive) {
            viewType = 2;
         } else {
            viewType = 3;
         }

         if (viewType != 3) {
            // This view's state is appended under its parent's state, and its children append
            // under it in turn.
            JSONObject state = processor.getState(view);
            JsonUtils.appendChild(parentState, state);
            HashMap sessionIds = viewState.adSessionIds;
            String sessionId;
            // A found session id is removed from the map, so a later traversal no longer tags that
            // view.
            if (sessionIds.size() == 0) {
               sessionId = null;
            } else {
               sessionId = (String) sessionIds.get(view);
               if (sessionId != null) {
                  sessionIds.remove(view);
               }
            }

            if (sessionId != null) {
               try {
                  state.put("adSessionId", sessionId);
               } catch (JSONException e) {
               }

               WeakHashMap focusMap = viewState.focusMap;
               boolean hasWindowFocus = false;
               // A view present in focusMap is set to TRUE there and reports hasWindowFocus false.
               // A view absent from it reports true.
               if (focusMap.containsKey(view)) {
                  focusMap.put(view, Boolean.TRUE);
               } else {
                  hasWindowFocus = true;
               }

               Boolean windowFocus = hasWindowFocus;
               try {
                  state.put("hasWindowFocus", windowFocus);
               } catch (JSONException e) {
               }

               boolean pipActive = viewState.pipSessionIds.contains(sessionId);
               Boolean isPipActive = pipActive;
               // isPipActive is written only when true. An absent key therefore means
               // picture-in-picture is off.
               if (pipActive) {
                  try {
                     state.put("isPipActive", isPipActive);
                  } catch (JSONException e) {
                  }
               }

               // After any session view, untracked views met later in this and later walks become
               // type 2 instead of being skipped.
               viewState.isActive = true;
            } else {
               ValueChecks.consume(viewState.viewMetadata.get(view));
               // Only views without a session id reach this branch, so a session view is always a
               // leaf in the JSON tree.
               boolean ordered = viewType == 1;

               if (view instanceof ViewGroup) {
                  ViewGroup group = (ViewGroup) view;
                  if (ordered) {
                     // Tracked views visit their children in ascending z-order.
                     HashMap childrenByZ = new HashMap<>();
                     for (int index = 0; index < group.getChildCount(); index++) {
                        View child = group.getChildAt(index);
                        // Children are grouped by their boxed z value, and a group keeps
                        // child-index order. For example, z values 2, 0, 2 at indexes 0, 1, 2 are
                        // visited as index 1, then 0, then 2.
                        ArrayList children = (ArrayList) childrenByZ.get(child.getZ());
                        if (children == null) {
                           children = new ArrayList<>();
                           childrenByZ.put(child.getZ(), children);
                        }

                        children.add(child);
                     }

                     ArrayList zValues = new ArrayList<>(childrenByZ.keySet());
                     Collections.sort(zValues);
                     Iterator iterator = zValues.iterator();

                     while (iterator.hasNext()) {
                        for (View child : (ArrayList<View>) childrenByZ.get((Float) iterator.next())) {
                           this.traverseViewTree(child, processor, state, deepScan);
                        }
                     }
                  } else {
                     // Untracked views visit their children in plain child-index order.
                     for (int index = 0; index < group.getChildCount(); index++) {
                        this.traverseViewTree(group.getChildAt(index), processor, state, deepScan);
                     }
                  }
               }
            }
         }
      }
   }

   // Why a view cannot be seen, or null when it is visible (OM SDK view rules): detached, gone,
   // invisible, not visible, or fully transparent.
   private static String getHiddenReason(View view) {
      // The checks run in order, so a detached view reports notAttached whatever its visibility or
      // alpha.
      if (!view.isAttachedToWindow()) {
         return "notAttached";
      }
      int visibility = view.getVisibility();
      if (visibility == View.GONE) {
         return "viewGone";
      } else if (visibility == View.INVISIBLE) {
         return "viewInvisible";
      } else if (visibility != View.VISIBLE) {
         return "viewNotVisible";
      } else if (view.getAlpha() == 0.0f) {
         return "viewAlphaZero";
      }
      return null;
   }
}
