/*
 * Layout params for CoordinatorLayout children that hold keyline, anchor, inset and dodge
 * settings, a behavior object, and per-child scratch state. The XML constructor reads these
 * settings from a styled attribute array. It turns a behavior class name into a fully qualified
 * one, loads that class by reflection and attaches the new instance. The other constructors copy
 * only the base size and margin values and reset every coordinator field to its default.
 * setBehavior swaps the behavior later, resetting the old one and attaching the new one.
 * didBlockInteraction reports one of two stored flags.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
      public CoordinatorBehavior behavior;
      /**
       * Becomes true once a behavior is decided, either from XML or from setBehavior, even when
       * the chosen behavior is null.
       */
      public boolean behaviorResolved = false;
      /**
       * didBlockInteraction returns this flag for type 0 and the next flag for type 1.
       */
      public boolean didBlockInteractionFirst;
      public boolean didBlockInteractionSecond;
      public boolean dodgeInsetsApplied;
      public View dodgeView;
      public int keyline;
      public int anchorGravity;
      public int anchorId;
      public View anchorView;
      public int anchorResourceId;
      public int insetEdge;
      public int dodgeInsetEdges;
      public int dodgeAnchorId;
      public int insetOffset;
      public final Rect anchorRect;

      public CoordinatorLayoutParams(@NonNull Context context, @Nullable AttributeSet attrs) {
         super(context, attrs);
         this.behaviorResolved = false;
         this.keyline = 0;
         this.anchorGravity = 0;
         // A value of -1 means no anchor; it is also the default passed when the attribute array
         // is read.
         this.anchorId = -1;
         this.anchorResourceId = -1;
         this.insetEdge = 0;
         this.dodgeInsetEdges = 0;
         this.anchorRect = new Rect();
         // Every index read below comes from this array, which is recycled only after all the
         // reads are done.
         TypedArray a = context.obtainStyledAttributes(attrs, AttrStyleables.CHECK_ATTRS);
         this.keyline = a.getInteger(0, 0);
         this.anchorResourceId = a.getResourceId(1, -1);
         this.anchorGravity = a.getInteger(2, 0);
         this.anchorId = a.getInteger(6, -1);
         this.insetEdge = a.getInt(5, 0);
         this.dodgeInsetEdges = a.getInt(4, 0);
         // This is set as soon as the attribute exists, so an empty class name still counts as
         // resolved while behavior stays null.
         this.behaviorResolved = a.hasValue(3);
         if (this.behaviorResolved) {
            String className = a.getString(3);
            CoordinatorBehavior behavior = null;
            if (!TextUtils.isEmpty(className)) {
               // For example, ".MyBehavior" in an app whose package is a.b becomes a.b.MyBehavior.
               if (className.startsWith(".")) {
                  // relative to the application package
                  className = context.getPackageName() + className;
               } else if (className.indexOf('.') < 0) {
                  // bare class name: prefix the widget package if there is one
                  String widgetPackage = CoordinatorLayout.t;
                  if (!TextUtils.isEmpty(widgetPackage)) {
                     className = widgetPackage + "." + className;
                  }
               }
               try {
                  // Constructors are cached per thread, keyed by the full class name, so each
                  // class is looked up by reflection only once per thread.
                  ThreadLocal constructorCache = CoordinatorLayout.v;
                  Map constructors = (Map) constructorCache.get();
                  if (constructors == null) {
                     constructors = new HashMap<>();
                     constructorCache.set(constructors);
                  }
                  Constructor constructor = (Constructor) constructors.get(className);
                  if (constructor == null) {
                     // The class is loaded without being initialized; initialization happens when
                     // newInstance first creates an object.
                     constructor = Class.forName(className, false, context.getClassLoader())
                           .getConstructor(CoordinatorLayout.u);
                     constructor.setAccessible(true);
                     constructors.put(className, constructor);
                  }
                  // The behavior receives the same context and attributes as these params.
                  behavior = (CoordinatorBehavior) constructor.newInstance(context, attrs);
               } catch (Exception e) {
                  ErrorHelpers.fail("Could not inflate Behavior subclass ".concat(className), e);
                  throw null;
               }
            }
            this.behavior = behavior;
         }

         a.recycle();
         // The behavior is attached only after the array has been recycled, so it works on fully
         // built params.
         if (this.behavior != null) {
            this.behavior.onAttachedToLayoutParams(this);
         }

      }

      /**
       * Only the width, height and margins pass through super; the behavior, keyline and anchors
       * of p are not copied.
       */
      public CoordinatorLayoutParams(@NonNull CoordinatorLayoutParams p) {
         super(p);
         this.behaviorResolved = false;
         this.keyline = 0;
         this.anchorGravity = 0;
         this.anchorId = -1;
         this.anchorResourceId = -1;
         this.insetEdge = 0;
         this.dodgeInsetEdges = 0;
         this.anchorRect = new Rect();
      }

      public CoordinatorLayoutParams(@NonNull ViewGroup.MarginLayoutParams p) {
         super(p);
         this.behaviorResolved = false;
         this.keyline = 0;
         this.anchorGravity = 0;
         this.anchorId = -1;
         this.anchorResourceId = -1;
         this.insetEdge = 0;
         this.dodgeInsetEdges = 0;
         this.anchorRect = new Rect();
      }

      public CoordinatorLayoutParams(@NonNull ViewGroup.LayoutParams p) {
         super(p);
         this.behaviorResolved = false;
         this.keyline = 0;
         this.anchorGravity = 0;
         this.anchorId = -1;
         this.anchorResourceId = -1;
         this.insetEdge = 0;
         this.dodgeInsetEdges = 0;
         this.anchorRect = new Rect();
      }

      public CoordinatorLayoutParams() {
         // With no arguments, the view wraps its content in both dimensions.
         super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         this.behaviorResolved = false;
         this.keyline = 0;
         this.anchorGravity = 0;
         this.anchorId = -1;
         this.anchorResourceId = -1;
         this.insetEdge = 0;
         this.dodgeInsetEdges = 0;
         this.anchorRect = new Rect();
      }

      public final void setBehavior(@Nullable CoordinatorBehavior behavior) {
         // Passing the current instance does nothing, so it is not reset and attached again.
         if (this.behavior != behavior) {
            if (this.behavior != null) {
               this.behavior.reset();
            }

            this.behavior = behavior;
            // This marks the behavior as resolved even when null is passed, so a later lookup will
            // not replace it.
            this.behaviorResolved = true;
            if (behavior != null) {
               behavior.onAttachedToLayoutParams(this);
            }

         }
      }

      public final boolean didBlockInteraction(int type) {
         // Any type other than 0 or 1 returns false.
         switch(type) {
         case 0:
            return this.didBlockInteractionFirst;
         case 1:
            return this.didBlockInteractionSecond;
         default:
            return false;
         }
      }
   }
