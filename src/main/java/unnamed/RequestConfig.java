/*
 * Function1 whose mode picks one of two actions on an AndroidViewHolder. Mode 0 receives a Compose
 * Owner and detaches the holder: it removes the view from the owner's Android views handler, drops
 * both map entries that link holder and layout node, and clears the holder's child views. Any
 * other mode receives a MotionEvent, dispatches it to the holder and returns whether it was
 * handled.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import android.view.MotionEvent;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestConfig extends Lambda implements Function1 {
    public final int mode;
    public final AndroidViewHolder view;

    public RequestConfig(AndroidViewHolder layoutNode, int i) {
        super(1);
        this.mode = i;
        this.view = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        AndroidViewHolder layoutNode = this.view;

        switch (i) {
            case 0:
                Owner composeView = (Owner) obj;

                if (composeView instanceof LayoutOwner) {
                    LayoutOwner androidComposeView = (LayoutOwner) composeView;
                    androidComposeView.getAndroidViewsHandler$ui_release().removeViewInLayout(layoutNode);

                    HashMap<LayoutNode, AndroidViewHolder> layoutNodeToHolder = androidComposeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder();

                    // Removing the holder from holderToLayoutNode returns its layout node, which
                    // is then used as the key in the reverse map, so both maps stay in step.
                    Object removedNode = androidComposeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(layoutNode);
                    TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(removedNode);

                    // A value of 0 puts the holder back to automatic accessibility importance.
                    layoutNode.setImportantForAccessibility(0);
                }

                // Runs even when the owner is not a LayoutOwner.
                layoutNode.removeAllViewsInLayout();

                return Unit.INSTANCE;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;

                int actionMasked = motionEvent.getActionMasked();

                boolean dispatchTouchEvent;
                switch (actionMasked) {
                    // Down, up, move, cancel, outside and pointer down/up go through touch
                    // dispatch; hover, scroll and any other action go through generic motion
                    // dispatch.
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        dispatchTouchEvent = layoutNode.dispatchTouchEvent(motionEvent);

                        break;
                    default:
                        dispatchTouchEvent = layoutNode.dispatchGenericMotionEvent(motionEvent);

                        break;
                }

                return dispatchTouchEvent;
        }
    }
}
