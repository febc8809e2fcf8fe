/*
 * Turns emoji handling on a TextView on or off by keeping two settings in step with the enabled
 * flag: its transformation method and its input filters. When enabled, the current transformation
 * is wrapped in EmojiTransformationMethod and the helper's own EmojiInputFilter is appended. When
 * disabled, the wrapper is unwrapped and every EmojiInputFilter is removed.
 * wrapTransformationMethod never wraps a password transformation.
 */
package unnamed;

import androidx.emoji2.viewsintegration.EmojiTransformationMethod;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * A delegate class for TextView APIs.
 */
public final class TextViewEmojiHelper extends ConnectionFactory2 {

    public final TextView textView;

    /**
     * Created once per helper; this is the instance that gets appended, and it is matched by
     * identity when checking for a duplicate.
     */
    public final EmojiInputFilter emojiInputFilter;
    public boolean enabled;

    public TextViewEmojiHelper(final TextView textView) {
        // The constructor changes no setting on the TextView itself.
        this.enabled = true;
        this.textView = textView;
        this.emojiInputFilter = new EmojiInputFilter(textView);
    }

    /**
     * Re-applies the wrapped transformation method when the flag is set.
     */
    @Override
    public final void applyEnabledState(final boolean isEnabled) {
        if (isEnabled) {
            textView.setTransformationMethod(
                    wrapTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        // Both settings are recomputed from the view's current values, so calling this twice with
        // the same flag leaves them unchanged.
        textView.setTransformationMethod(
                wrapTransformationMethod(textView.getTransformationMethod()));
        textView.setFilters(filterInputs(textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(
            final TransformationMethod transformationMethod) {
        if (enabled) {
            // An existing wrapper is returned as is, so wrapping never nests.
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            }
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        }
        if (transformationMethod instanceof EmojiTransformationMethod) {
            return ((EmojiTransformationMethod) transformationMethod).original;
        }
        return transformationMethod;
    }

    @Override
    public final InputFilter[] filterInputs(final InputFilter[] filters) {
        if (!enabled) {
            // The indexes of every EmojiInputFilter, whichever instance it is, are collected first
            // so the new array can be sized exactly.
            SparseArray<InputFilter> toBeRemoved = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                final InputFilter filter = filters[i];
                if (filter instanceof EmojiInputFilter) {
                    toBeRemoved.put(i, filter);
                }
            }
            // With no emoji filter present, the original array is returned rather than a copy.
            if (toBeRemoved.size() == 0) {
                return filters;
            }
            final int toBeRemovedSize = toBeRemoved.size();
            final int filtersSize = filters.length;
            final InputFilter[] newFilters = new InputFilter[filtersSize - toBeRemovedSize];
            int newFiltersIndex = 0;

            for (int i = 0; i < filtersSize; i++) {
                if (toBeRemoved.indexOfKey(i) >= 0) {
                    continue;
                }
                newFilters[newFiltersIndex] = filters[i];
                newFiltersIndex++;
            }
            return newFilters;
        }
        // Only this helper's own filter counts as present; for example, filters [A] become [A,
        // emojiInputFilter], and a second call returns that same array.
        for (final InputFilter filter : filters) {
            if (filter == emojiInputFilter) {
                return filters;
            }
        }
        final int newFiltersLength = filters.length + 1;
        final InputFilter[] newFilters = new InputFilter[newFiltersLength];
        System.arraycopy(filters, 0, newFilters, 0, filters.length);
        newFilters[newFiltersLength - 1] = emojiInputFilter;
        return newFilters;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }
}
