/*
 * Binds a comments row made of two text views, three separators and a root layout, driven by four
 * variables: a visibility flag, a GA item, a click handler and a comment count. Each setter stores
 * its value, sets a dirty bit under the object's lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views tied to them. With comments present, the
 * comments text is built from "VIEW ", the count phrase and "ON THIS STORY", with the count in red
 * bold; otherwise the primary text shows instead. Clicks on either text reach the handler's
 * openCommentFragment with the current item.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FontFactory;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.util.CustomTypefaceSpan;

public final class CommentsViewBinding extends DataBindingBase2 implements ClickHandler {

    public final View separator1;
    public final View separator2;
    public final View separator3;
    /**
     * Listener id 1 is wired to commentsText and id 2 to primaryText; onClick receives the id.
     */
    public final ClickPositionListener commentsClickListener;
    /**
     * Bit set of pending changes: 0x1 visibleFlag, 0x2 item, 0x4 click handler, 0x8 comment count,
     * 0x10 full rebind. It is guarded by synchronized(this).
     */
    public long dirtyFlags;
    public ArticleShowPaywallHandler clickHandler;
    public final MontserratMediumTextView primaryText;
    public final MontserratMediumTextView commentsText;
    public boolean visibleFlag;
    public Integer commentCount;
    public final ClickPositionListener viewAllClickListener;
    public GaModel item;

    public CommentsViewBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Six views are mapped from the layout: index 0 is the root LinearLayout, 1 is
        // commentsText, 2 is primaryText, and 3 to 5 are the separators.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 6, null,
                null);
        MontserratMediumTextView primaryText = (MontserratMediumTextView) bindings[2];
        MontserratMediumTextView commentsText = (MontserratMediumTextView) bindings[1];
        this.primaryText = primaryText;
        this.primaryText.setTag(null);
        this.commentsText = commentsText;
        this.commentsText.setTag(null);
        // Set to all ones here, then replaced by invalidateAll below, so the first executeBindings
        // runs a full rebind.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.separator1 = (View) bindings[3];
        this.separator1.setTag(null);
        this.separator2 = (View) bindings[4];
        this.separator2.setTag(null);
        this.separator3 = (View) bindings[5];
        this.separator3.setTag(null);
        setRootTag(root);
        // listeners
        commentsClickListener = new ClickPositionListener(this, 1);
        viewAllClickListener = new ClickPositionListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int i) {
        // Both listener ids open the comment fragment with the current item; nothing happens while
        // no click handler is set.
        switch (i) {
            case 1: {

                ArticleShowPaywallHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    GaModel item = this.item;

                    clickHandler.openCommentFragment(view, item);
                }
                break;
            }
            case 2: {

                ArticleShowPaywallHandler articleShowPaywallHandler = this.clickHandler;
                if (articleShowPaywallHandler != null) {
                    GaModel item = this.item;

                    articleShowPaywallHandler.openCommentFragment(view, item);
                }
                break;
            }
        }
    }

    /**
     * Like every setter here, it stores the value first, marks its bit under the lock, notifies
     * the property id, then requests a rebind. No mask in executeBindings holds 0x4, since the
     * handler is only read in onClick.
     */
    public final void setClickHandler(ArticleShowPaywallHandler articleShowPaywallHandler) {
        this.clickHandler = articleShowPaywallHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean visibleFlag = this.visibleFlag;
        Integer commentCount = this.commentCount;
        int separatorVisibility = 0;
        int count = 0;
        int primaryVisibility = 0;
        int commentsVisibility = 0;
        // 0x1: visibleFlag changed, 0x8: commentCount changed, 0x10: full rebind
        if (!((flags & 17) == 0)) {
            if (!((flags & 17) == 0)) {
                flags = visibleFlag
                        ? flags | 1024
                        : flags | 512;
            }
            separatorVisibility = visibleFlag ? 0 : 8;
        }
        // Mask 24 is commentCount or full rebind. A count above zero hides primaryText and shows
        // commentsText; zero or less does the reverse.
        if (!((flags & 24) == 0)) {
            count = DataBindingBase2.safeUnbox(commentCount);
            boolean hasComments = count > 0;
            if (!((flags & 24) == 0)) {
                flags = hasComments
                        ? flags | 320
                        : flags | 160;
            }
            primaryVisibility = hasComments ? 8 : 0;
            commentsVisibility = hasComments ? 0 : 8;
        }
        // The click listeners are attached only on a full rebind, since they are final fields that
        // never change.
        if ((flags & 16) != 0) {
            this.primaryText.setOnClickListener(this.viewAllClickListener);
            this.commentsText.setOnClickListener(this.commentsClickListener);
        }
        if ((flags & 24) != 0) {
            this.primaryText.setVisibility(primaryVisibility);
            this.commentsText.setVisibility(commentsVisibility);
            MontserratMediumTextView texts = this.commentsText;

            // This check replaces the visibility set just above: GONE for exactly 0, otherwise
            // VISIBLE with styled text.
            if (count == 0) {
                texts.setVisibility(View.GONE);
            } else {
                texts.setVisibility(View.VISIBLE);
                // The singular form is used only for exactly one; the trailing space keeps the
                // count phrase apart from "ON THIS STORY".
                String countText = count == 1 ? (count + " COMMENT ") : count + " COMMENTS ";
                String text = CompatHelpers.concatThree("VIEW ", countText, "ON THIS STORY");
                SpannableString spannableString = new SpannableString(text);
                Typeface boldTypeface = FontFactory.getFont(texts.getContext(), "fonts/Montserrat-Bold.ttf");
                Typeface mediumTypeface = FontFactory.getFont(texts.getContext(), "fonts/Montserrat-Regular.ttf");
                // Example with count 3: countText is "3 COMMENTS " (11 characters). If the text is
                // "VIEW 3 COMMENTS ON THIS STORY" (29 characters), countText starts at 5,
                // commentSpanEnd is 16 and end is 15. Red and bold then cover 5..15 without the
                // trailing space, regular covers 0..4 without the space after VIEW, and regular
                // again covers 16..29.
                int commentIndex = text.indexOf(countText);
                int commentSpanEnd = commentIndex + countText.length();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        texts.getContext().getResources().getColor(
                                R.color.color_ed193b_b0162f
                        )
                );

                int start = text.indexOf(countText);
                int end = commentSpanEnd - 1;
                spannableString.setSpan(
                        colorSpan,
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableString.setSpan(
                        new CustomTypefaceSpan(boldTypeface),
                        text.indexOf(countText),
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableString.setSpan(
                        new CustomTypefaceSpan(mediumTypeface),
                        0,
                        text.indexOf(countText) - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableString.setSpan(
                        new CustomTypefaceSpan(mediumTypeface),
                        commentSpanEnd,
                        text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                texts.setText(spannableString);
            }

        }

        // The separators are left untouched unless mask 17 is dirty.
        if ((flags & 17) == 0) {
            return;
        }
        this.separator1.setVisibility(separatorVisibility);
        this.separator2.setVisibility(separatorVisibility);
        this.separator3.setVisibility(separatorVisibility);
    }

    /**
     * Marks bit 0x8, so the next binding recomputes both visibilities and the span text.
     */
    public final void setCommentCount(Integer integer2) {
        this.commentCount = integer2;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is set, but no binding step reads it; the item is only used when a click arrives.
     */
    public final void setItem(GaModel gaModel) {
        this.item = gaModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    /**
     * Bit 0x1 makes the next binding update the three separators.
     */
    public final void setVisibleFlag(boolean flag) {
        this.visibleFlag = flag;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(583);
        super.requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is set, even bits such as 0x2 that no binding step reads.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any pending bits are replaced by 0x10, which masks
            // 17, 24 and 16 all cover, so everything is rebound.
            this.dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Maps binding variable ids to setters: 583 is visibleFlag, 198 is item, 66 is the click
        // handler and 75 is the comment count. Any other id returns false. A null value for id 583
        // fails when it is unboxed to boolean.
        if (583 == i) {
            setVisibleFlag((Boolean) obj);
            return true;
        }
        if (198 == i) {
            setItem((GaModel) obj);
            return true;
        }
        if (66 == i) {
            setClickHandler((ArticleShowPaywallHandler) obj);
            return true;
        }
        if (75 != i) {
            return false;
        }
        setCommentCount((Integer) obj);
        return true;
    }
}
