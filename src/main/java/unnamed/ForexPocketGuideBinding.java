/*
 * Data-binding holder for one pocket guide row; an abstract subclass's constructor hands over the
 * root view and the image, label, title, subtitle, value and amount views, which stay fixed in
 * final fields.
 */
package unnamed;

import android.view.View;

public abstract class ForexPocketGuideBinding extends DataBindingBase {
    public static final int DEFAULT_VALUE = 0;
    public final com.et.fonts.MontserratRegularTextView amount;
    public final com.et.reader.library.CircularImageViewNew image;
    public final com.et.fonts.MontserratRegularTextView label;
    public final com.et.fonts.MontserratBoldTextView title;
    public final com.et.fonts.MontserratMediumTextView subtitle;
    public final com.et.fonts.MontserratRegularTextView value;




    /**
     * Parameter order differs from field order, with amount last here, so callers must pass the
     * views in exactly this sequence.
     */
    public ForexPocketGuideBinding(androidx.databinding.DataBindingComponent component, View root, com.et.reader.library.CircularImageViewNew image,
                                           com.et.fonts.MontserratRegularTextView label, com.et.fonts.MontserratBoldTextView title,
                                           com.et.fonts.MontserratMediumTextView subtitle,
                                           com.et.fonts.MontserratRegularTextView value,
                                           com.et.fonts.MontserratRegularTextView amount) {
        super(root, 0, component);
        this.image = image;
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.amount = amount;
    }

}
