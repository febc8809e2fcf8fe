/*
 * Holds typed references to the LinearLayout root of the activation_result_screen layout and six
 * views inside it. Both inflate overloads create the layout through the given inflater and pass
 * its root to bind. bind looks each view up by id in a fixed order and builds the holder only when
 * all six are found. Otherwise it throws, naming the first id that was not found, so a layout edit
 * that drops or renames one of these ids fails here rather than later at first use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.et.reader.activities.R;

/**
 * Views of R.layout.activation_result_screen, the success / failure / pending screen that
 * MyTimesManager puts into the activation sheet's container.
 */
public final class ActivationResultScreenBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView validText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView primaryButton;

    /**
     * Private so that bind is the only way to get an instance, which means every field has passed
     * bind's null checks.
     */
    private ActivationResultScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
            @NonNull LottieAnimationView animationView, @NonNull TextView titleText,
            @NonNull TextView validText, @NonNull TextView subtitleText, @NonNull TextView primaryButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.animationView = animationView;
        this.titleText = titleText;
        this.validText = validText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivationResultScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to build layout params from, so the root's
        // own layout_ attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivationResultScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so bind sees the same
        // root view whether or not it was attached. When attachToParent is true, parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.activation_result_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivationResultScreenBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id, and the exception below reports exactly that one.
        int id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView != null) {
                id = R.id.title_text;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.valid_text;
                    TextView validText = ViewBindings.findChildViewById(rootView, id);
                    if (validText != null) {
                        id = R.id.subtitle_text;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = R.id.primary_button;
                            TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
                            if (primaryButton != null) {
                                // rootView must really be a LinearLayout; any other root type
                                // throws ClassCastException here even when all six children are
                                // present.
                                return new ActivationResultScreenBinding((LinearLayout) rootView, closeButton,
                                        animationView, titleText, validText, subtitleText, primaryButton);
                            }
                        }
                    }
                }
            }
        }
        // The message is built from getResourceName, so it shows the full resource name of the
        // missing id rather than its number.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
