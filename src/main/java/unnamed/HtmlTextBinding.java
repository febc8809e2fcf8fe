/*
 * Data binding for a layout with a root ConstraintLayout, a text view and two plain views, divider
 * and shadow. It renders the bound text variable as HTML with clickable links. setText stores the
 * string, sets dirty bit 1 and requests a rebind. executeBindings takes and clears the dirty flags
 * under the lock, then parses the HTML and replaces each URLSpan with a LinkClickSpan before
 * setting the text.
 */
package unnamed;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class HtmlTextBinding extends DataBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final View divider;
    public final View shadow;
    public final MontserratRegularTextView textView;
    public String mText;
    public long mDirtyFlags;

    static {
        // Maps view ids to slots in the bindings array: divider goes to 2 and shadow to 3; slots 0
        // and 1 are read below as the root and the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.shadow, 3);
    }

    public HtmlTextBinding(DataBindingComponent dataBindingComponent, View root) {

        super(root, 0, dataBindingComponent);
        final Object[] bindings = DataBindingBase.mapBindings(
                dataBindingComponent, root, 4, null, sViewsWithIds);
        this.divider = (View) bindings[2];
        this.shadow = (View) bindings[3];
        this.textView = (MontserratRegularTextView) bindings[1];
        // Marks every bit dirty until invalidateAll below narrows the flags to 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all bit; executeBindings tests mask 3, so either this bit or
            // setText's bit 1 triggers a render.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 167 is the same id setText notifies; any other id is rejected with false so the caller
        // knows it wasn't handled.
        if (167 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            // The flag is set under the same lock executeBindings uses to read and clear it.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setText arriving afterwards
        // sets them again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mText is read outside the lock, so a pass renders the latest stored string even if its
        // flag was set after the swap.
        java.lang.String textVal = mText;
        if ((dirtyFlags & 3L) != 0) {

            // Null or empty text clears the view's text; the movement method is left as it was.
            if (!TextUtils.isEmpty(textVal)) {
                Spanned spanned = Html.fromHtml(textVal);

                // Replace each URLSpan with a LinkClickSpan
                SpannableStringBuilder spannableString = new SpannableStringBuilder(spanned);
                // For example, the text <a href="x">y</a> yields one URLSpan covering the
                // character y.
                URLSpan[] urlSpans = spannableString.getSpans(0, spanned.length(), URLSpan.class);
                for (URLSpan urlSpan : urlSpans) {
                    LinkClickSpan linkClickSpan = new LinkClickSpan(3, urlSpan, textView.getContext());
                    int start = spannableString.getSpanStart(urlSpan);
                    int end = spannableString.getSpanEnd(urlSpan);
                    int flags = spannableString.getSpanFlags(urlSpan);
                    // The new span takes the same range and flags, and the URLSpan is removed, so
                    // only LinkClickSpan handles the click.
                    spannableString.setSpan(linkClickSpan, start, end, flags);
                    spannableString.removeSpan(urlSpan);
                }

                this.textView.setText(spannableString);
                // Spans only receive clicks when the text view uses a link movement method.
                this.textView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                this.textView.setText(textVal);
            }
        }
    }
}
