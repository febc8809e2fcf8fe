/*
 * One property adapter class that covers four accessibility view properties, chosen by kind. Kind
 * 0 is screen-reader focusable, 1 is pane title, 2 is state description, and every other kind is
 * heading. Reading, writing and comparing each switch on the same kind. The Boolean kinds (0 and 3
 * or more) share one comparison, and the text kinds (1 and 2) share another.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends MapIteratorBase {
    public final int kind;

    public ViewPropertyAdapter(int tagKey, Class type, int contentChangeType, int minSdk, int kind) {
        super(0);
        this.kind = kind;
        // These fields are inherited. They are set after super(0) so the constructor arguments
        // take effect.
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeType = contentChangeType;
        this.minSdk = minSdk;
    }

    @Override
    public final Object getFromView(View view) {
        int i = this.kind;

        return switch (i) {
            case 0 -> Boolean.valueOf(ViewAccessibilityHelper.isScreenReaderFocusable(view));
            case 1 -> ViewAccessibilityHelper.getPaneTitle(view);
            case 2 -> ViewStateDescriptionHelper.getStateDescription(view);
            // Every kind above 2 reads the heading flag.
            default -> ViewAccessibilityHelper.isHeading(view);
        };
    }

    @Override
    public final void setOnView(View view, Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                ViewAccessibilityHelper.setScreenReaderFocusable(view, (Boolean) obj);
                return;
            case 1:
                ViewAccessibilityHelper.setPaneTitle(view, (CharSequence) obj);
                return;
            case 2:
                ViewStateDescriptionHelper.setStateDescription(view, (CharSequence) obj);
                return;
            default:
                ViewAccessibilityHelper.setHeading(view, (Boolean) obj);
        }
    }

    @Override
    public final boolean areContentsDifferent(Object obj, Object obj2) {
        int i = this.kind;
        return switch (i) {
            // Kinds 0 and 3 or more compare Booleans. Null counts as false, so null against FALSE
            // is not a difference, but null against TRUE is.
            default -> {
                // A null Boolean counts as false
                Boolean first = (Boolean) obj;
                Boolean second = (Boolean) obj2;
                boolean firstValue = first != null && first.booleanValue();
                boolean secondValue = second != null && second.booleanValue();
                yield firstValue != secondValue;
            }
            // TextUtils.equals treats two nulls as equal and otherwise compares the text character
            // by character.
            case 1 -> !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            case 2 -> !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
        };
    }
}
