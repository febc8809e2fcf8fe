/*
 * Binds a trial info layout: a heading, a title with coloured <style> parts, an optional subtitle,
 * a footer, an item list and a trial line built from an action label and an icon URL. Each setter
 * stores its value, sets one dirty bit under the object lock, announces its property id and asks
 * for a rebind. executeBindings later takes and clears the bits and updates only the views whose
 * bits are set. Bit 0x100 comes from invalidateAll and is part of every check, so it forces a full
 * pass.
 */
package unnamed;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.text.StringsKt;

public final class TrialInfoBindingImpl extends PrintViewBinding {
    /**
     * These views are found by id rather than by tag: bg_blocker lands in slot 8 and trial_info in
     * slot 9 of the mapped array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.bg_blocker, 8);
        viewsWithIds.put(R.id.trial_info, 9);
    }

    public TrialInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a ten-slot array; slot 0 is the root ConstraintLayout, and the other
        // slots go to the base constructor in the order it declares them.
        this(bindingComponent, root, DataBindingBase.mapBindings(bindingComponent, root, 10, null, TrialInfoBindingImpl.viewsWithIds));
    }

    private TrialInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (LinearLayout) objects[3], (View) objects[8], (FrameLayout) objects[4],
                (MontserratBoldTextView) objects[5], (MontserratBoldTextView) objects[1],
                (MontserratMediumTextView) objects[2], (MontserratMediumTextView) objects[6],
                (MontserratRegularTextView) objects[7], (MontserratMediumTextView) objects[9]);
        // invalidateAll at the end narrows this to 0x100, so the first pass still binds every
        // view.
        this.dirtyFlags = -1;
        this.itemsContainer.setTag(null);
        this.subtitleContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.headingText.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.titleText.setTag(null);
        this.trialText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 8 and id 31 must match the mask in executeBindings and the id setVariable routes here;
     * the other setters follow the same pattern with their own bit and id.
     */
    @Override
    public final void setItems(List l) {
        this.items = l;
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a setter that runs during binding
        // sets a new bit and causes another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean trialVisible = this.trialVisible;
        String title = this.title;
        String heading = this.heading;
        List items = this.items;
        String iconUrl = this.iconUrl;
        String footer = this.footer;
        String subtitle = this.subtitle;
        String actionLabel = this.actionLabel;
        int trialVisibility;
        // Mask 0x101 is trialVisible's bit plus the invalidate bit; true gives 0 (View.VISIBLE)
        // and false gives 8 (View.GONE).
        if ((dirtyFlags & 0x101L) != 0) {
            boolean visible = DataBindingBase.safeUnbox(trialVisible);
            dirtyFlags |= visible ? 1024L : 512L;
            trialVisibility = visible ? 0 : 8;
        } else {
            trialVisibility = 0;
        }
        int titleVisibility;
        if ((dirtyFlags & 0x102L) != 0) {
            // TextUtils.isEmpty is true for null as well as "", so a missing title is hidden with
            // 8 (View.GONE).
            boolean empty = TextUtils.isEmpty(title);
            dirtyFlags |= empty ? 4096L : 2048L;
            titleVisibility = empty ? 8 : 0;
        } else {
            titleVisibility = 0;
        }
        int subtitleVisibility;
        if ((dirtyFlags & 0x140L) != 0) {
            boolean empty = TextUtils.isEmpty(subtitle);
            dirtyFlags |= empty ? 16384L : 8192L;
            subtitleVisibility = empty ? 8 : 0;
        } else {
            subtitleVisibility = 0;
        }
        if ((dirtyFlags & 0x108L) != 0) { TrialInfoBindingAdapters.bindItems(this.itemsContainer, items); }
        // The subtitle container is hidden when the subtitle is empty, but the text is still
        // bound.
        if ((dirtyFlags & 0x140L) != 0) {
            this.subtitleContainer.setVisibility(subtitleVisibility);
            TextBindingAdapters.bindText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x120L) != 0) { TextBindingAdapters.bindText(this.footerText, footer); }
        if ((dirtyFlags & 0x104L) != 0) { TextBindingAdapters.bindText(this.headingText, heading); }
        if ((dirtyFlags & 0x102L) != 0) {
            this.titleText.setVisibility(titleVisibility);
            MontserratMediumTextView titleView = this.titleText;
            // A null title only updates visibility and leaves the old text in place.
            if (title != null) {
                // Text between <style> tags is drawn in the highlight colour
                ArrayList<String> styledParts = new ArrayList<>();
                Matcher matcher = TrialInfoBindingAdapters.STYLE_PATTERN.matcher(title);
                while (matcher.find()) {
                    String part = matcher.group(1);
                    if (part != null) {
                        styledParts.add(part);
                    }
                }
                if (!styledParts.isEmpty()) {
                    // Example: with title "Get <style>50%</style> off" and found part "50%", the
                    // plain text is "Get 50% off" and the span runs from 4 to 7. indexOf takes the
                    // first match, so a part whose text also appears earlier in the plain string
                    // colours that earlier spot.
                    String plainText = StringsKt.replace(StringsKt.replace(title, "<style>", "", false), "</style>", "", false);
                    SpannableString string = new SpannableString(plainText);
                    Iterator<String> iterator = styledParts.iterator();
                    while (iterator.hasNext()) {
                        String part = iterator.next();
                        int start = StringsKt.indexOf(plainText, part, 0, false);
                        int end = part.length() + start;
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                        // edge does not take the colour.
                        string.setSpan(new ForegroundColorSpan(titleView.getContext().getColor(R.color.color_e21b23_b0162f)),
                                start, end, 33);
                    }
                    titleView.setText(string);
                } else {
                    titleView.setText(title);
                }
            }
        }
        if ((dirtyFlags & 0x101L) != 0) { this.trialText.setVisibility(trialVisibility); }
        // Mask 0x190 joins the actionLabel, iconUrl and invalidate bits, so a change to either
        // value rebinds the trial text with both current values.
        if ((dirtyFlags & 0x190L) != 0) { TrialInfoBindingAdapters.bindTrialText(this.trialText, actionLabel, iconUrl); }
    }

    /**
     * Always returns false, so only the setters schedule rebinds.
     */
    @Override
    public final boolean onFieldChange(int page, Object object, int fieldId) { return false; }

    @Override
    public final void setActionLabel(String s) {
        this.actionLabel = s;
        synchronized(this) {
            this.dirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String s) {
        this.subtitle = s;
        synchronized(this) {
            this.dirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String s) {
        this.title = s;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x100 left by invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setIconUrl(String s) {
        this.iconUrl = s;
        synchronized(this) {
            this.dirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(502);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; every bit it clears is covered by 0x100, which each mask in
            // executeBindings includes.
            this.dirtyFlags = 0x100;
        }
        this.requestRebind();
    }

    @Override
    public final void setTrialVisible(Boolean trialVisible) {
        this.trialVisible = trialVisible;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(592);
        super.requestRebind();
    }

    @Override
    public final void setHeading(String s) {
        this.heading = s;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(706);
        super.requestRebind();
    }

    @Override
    public final void setFooter(String s) {
        this.footer = s;
        synchronized(this) {
            this.dirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(728);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Unknown ids return false and change nothing; a value of the wrong type fails the cast
        // with ClassCastException.
        if (592 == variableId) {
            this.setTrialVisible((Boolean) object);
        } else if (454 == variableId) {
            this.setTitle((String) object);
        } else if (706 == variableId) {
            this.setHeading((String) object);
        } else if (31 == variableId) {
            this.setItems((List) object);
        } else if (502 == variableId) {
            this.setIconUrl((String) object);
        } else if (728 == variableId) {
            this.setFooter((String) object);
        } else if (94 == variableId) {
            this.setSubtitle((String) object);
        } else if (38 == variableId) {
            this.setActionLabel((String) object);
        } else {
            return false;
        }
        return true;
    }
}
