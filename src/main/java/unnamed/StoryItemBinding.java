/*
 * Abstract data binding for a story item layout. The constructor stores the view references passed
 * in by a subclass and forwards the root and binding component to DataBindingBase2. The class
 * declares headline, text, text3 and text4 fields, each paired with an abstract setter that a
 * subclass implements. The view fields are final, so a binding keeps the same views for its whole
 * life, while the string fields can change at any time.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.manager.CustomImageView;

public abstract class StoryItemBinding extends DataBindingBase2 {
    public StoryItemBinding(DataBindingComponent component, View rootView, View view, LottieAnimationView lottieAnimationView, AppCompatImageView appCompatImageView, CustomImageView customImageView, FaustinaSemiBoldTextView faustinaSemiBoldTextView, MontserratRegularTextView montserratRegularTextView) {
        super(rootView, 0, component);
        this.view = view;
        this.lottieAnimationView = lottieAnimationView;
        this.appCompatImageView = appCompatImageView;
        this.customImageView = customImageView;
        this.faustinaSemiBoldTextView = faustinaSemiBoldTextView;
        this.montserratRegularTextView = montserratRegularTextView;
    }

    public final View view;
    public final LottieAnimationView lottieAnimationView;
    public final AppCompatImageView appCompatImageView;
    public final CustomImageView customImageView;
    public final FaustinaSemiBoldTextView faustinaSemiBoldTextView;
    public final MontserratRegularTextView montserratRegularTextView;

    public String headline;

    public abstract void setHeadline(String str);

    public String text;

    public abstract void setText(String str);

    public String text3;

    public abstract void setText3(String str);

    public String text4;

    public abstract void setText4(String str);

    /**
     * Always 0, assigned once in the static block.
     */
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
