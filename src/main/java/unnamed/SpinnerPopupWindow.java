/*
 * Dropdown popup for an AppCompatSpinner, anchored to the spinner and modal. show sizes the popup
 * from the spinner's drop-down width setting, shows it as a single-choice list, and selects and
 * checks the spinner's current item. On the first show it registers a global layout listener and a
 * dismiss listener. computeContentWidth turns the stored horizontal offset into the final offset,
 * using background padding and layout direction, so setHorizontalOffset only takes effect on the
 * next show.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerPopupWindow extends androidx.appcompat.widget.ListPopupWindow {
    public final AppCompatSpinner spinner;

    public CharSequence prompt;
    public ListAdapter spinnerAdapter;
    public final Rect visibleRect = new Rect();
    /**
     * Caller-requested offset, kept apart from the offset actually applied, which
     * computeContentWidth derives from it.
     */
    public int mDropDownXOffset;

    /**
     * The item click listener is built with this popup and id 0.
     */
    public SpinnerPopupWindow(final AppCompatSpinner spinner, Context context, AttributeSet aset, int defStyle) {
        super(context, aset, defStyle, 0);
        this.spinner = spinner;
        this.setAnchorView(spinner);
        this.setModal(true);
        this.setOnItemClickListener(new ItemClickListener5(this, 0));
    }

    public final void setPrompt(CharSequence hintText) {
        this.prompt = hintText;
    }

    public final CharSequence getPrompt() {
        return this.prompt;
    }

    /**
     * This only stores the value and does not move an open popup. computeContentWidth passes the
     * adjusted offset to the superclass.
     */
    @Override
    public final void setHorizontalOffset(int px) {
        this.mDropDownXOffset = px;
    }

    public final void show(int textDirection, int textAlignment) {
        final androidx.appcompat.widget.ListPopupWindow popup = this;
        // Captured before showing, so the listener setup below runs only on the first show and not
        // on a re-show while the popup is already open.
        final boolean showing = popup.isShowing();
        this.computeContentWidth();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not interact with the
        // soft keyboard.
        popup.setInputMethodMode(2);
        this.show();
        final ListView list = this.getListView();
        // Mode 1 is single choice, so exactly one row can show as checked.
        list.setChoiceMode(1);
        list.setTextDirection(textDirection);
        list.setTextAlignment(textAlignment);
        final AppCompatSpinner mDropDownView = this.spinner;
        final int selectedItemPosition = mDropDownView.getSelectedItemPosition();
        final ListView currentList = this.getListView();
        // The list exists only after show, so the selection is synced afterwards and only if the
        // popup is really on screen.
        if (popup.isShowing() && currentList != null) {
            currentList.setSelection(selectedItemPosition);
            if (currentList.getChoiceMode() != 0) {
                currentList.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!showing) {
            final ViewTreeObserver viewTreeObserver = mDropDownView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // The same listener instance is handed to the dismiss listener, so both refer to
                // one registration.
                final LayoutCallback layoutListener = new LayoutCallback(this, 1);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                popup.setOnDismissListener(new PopupDismissListener(this, layoutListener));
            }
        }
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.spinnerAdapter = adapter;
    }

    /**
     * Padding adjustment: in RTL (direction 1) the background's right padding is added, otherwise
     * its left padding is subtracted, which shifts the list so its content aligns with the
     * spinner's text.
     */
    public final void computeContentWidth() {
        final androidx.appcompat.widget.ListPopupWindow popup = this;
        final Drawable background = popup.getBackground();
        final AppCompatSpinner mDropDownView = this.spinner;
        final Rect padding = new Rect();
        int right;
        if (background != null) {
            background.getPadding(padding);
            boolean directionFlag = androidx.appcompat.widget.ViewUtils.isLayoutRtl(mDropDownView);
            if (mDropDownView.getLayoutDirection() == 1) {
                right = padding.right;
            }
            else {
                right = -padding.left;
            }
        }
        else {
            right = 0;
            padding.right = 0;
            padding.left = 0;
        }
        int paddingLeft = mDropDownView.getPaddingLeft();
        int paddingRight = mDropDownView.getPaddingRight();
        int width = mDropDownView.getWidth();
        int spinnerDropDownWidth = mDropDownView.getDropDownWidth();
        // -2 means wrap content: the widest measured item, capped at the screen width minus the
        // background padding but never narrower than the spinner's inner width. For example, a
        // content width of 500 with a screen of 1080 and padding 8+8 is capped at 1064, so it
        // stays 500; against a 300-pixel spinner with 16+16 padding (inner 268) it remains 500.
        if (spinnerDropDownWidth == -2) {
            final int contentWidth = measureContentWidth((SpinnerAdapter) this.spinnerAdapter, popup.getBackground());
            final int maxWidth = mDropDownView.getContext().getResources().getDisplayMetrics().widthPixels - padding.left - padding.right;
            this.setContentWidth(Math.max(contentWidth > maxWidth ? maxWidth : contentWidth, width - paddingLeft - paddingRight));
        }
        else if (spinnerDropDownWidth == -1) {
            this.setContentWidth(width - paddingLeft - paddingRight);
        }
        else {
            this.setContentWidth(spinnerDropDownWidth);
        }
        boolean layoutFlag = androidx.appcompat.widget.ViewUtils.isLayoutRtl(mDropDownView);
        // This runs after setContentWidth because this.getWidth() reads the new popup width.
        // Example for LTR: spinner paddingLeft 16, stored offset 0, background left padding 8
        // gives 16 + 0 - 8 = 8.
        super.setHorizontalOffset(mDropDownView.getLayoutDirection() == 1 ? width - paddingRight - this.getWidth() - this.mDropDownXOffset + right : paddingLeft + this.mDropDownXOffset + right);
    }

    /**
     * A null adapter measures as 0, and the background padding is added to the widest item's
     * width.
     */
    public final int measureContentWidth(SpinnerAdapter adapter, Drawable background) {
        if (adapter == null) {
            return 0;
        }
        int width = 0;
        View itemView = null;
        int itemType = 0;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(spinner.getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(spinner.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
        // At most 15 items are measured, in a window starting at the selection and pulled back
        // near the end. For example, with 20 items and selection 12, end = 20 and start = max(0,
        // 12 - 7) = 5, so items 5 to 19 are measured. A selection of -1 starts at 0.
        int start = Math.max(0, spinner.getSelectedItemPosition());
        int end = Math.min(adapter.getCount(), start + 15);
        start = Math.max(0, start - (15 - (end - start)));
        for (int i = start; i < end; i++) {
            int type = adapter.getItemViewType(i);
            // A view is reused as the convert view only while the item type stays the same; a new
            // type forces a fresh view.
            if (type != itemType) {
                itemType = type;
                itemView = null;
            }
            itemView = adapter.getView(i, itemView, spinner);
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            itemView.measure(widthSpec, heightSpec);
            width = Math.max(width, itemView.getMeasuredWidth());
        }
        if (background != null) {
            Rect padding = new Rect();
            background.getPadding(padding);
            width += padding.left + padding.right;
        }
        return width;
    }
}
