/*
 * Turns an inflated FAQ row into typed view references. inflate builds the row and hands its root
 * to bind, which looks up each child by id and stops at the first one absent. The result is
 * immutable and only exposes the views, so callers fill and toggle a row through answerTv,
 * questionTv and expandArrow. bind can also be called directly on an existing row view, provided
 * its root is a ConstraintLayout.
 */
package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.reader.activities.R;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

/**
 * View binding of one FAQ row (faq_items): the question line with its expand arrow, the answer
 * text, and the divider below the row.
 */
public final class FaqItemsBinding implements ViewBinding {

    /**
     * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout so
     * callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SdkRegularTextView answerTv;

    @NonNull
    public final ConstraintLayout dataContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView expandArrow;

    @NonNull
    public final RelativeLayout questionContainer;

    @NonNull
    public final SdkBoldTextView questionTv;

    private FaqItemsBinding(@NonNull ConstraintLayout rootView, @NonNull SdkRegularTextView answerTv,
            @NonNull ConstraintLayout dataContainer, @NonNull View divider,
            @NonNull AppCompatImageView expandArrow, @NonNull RelativeLayout questionContainer,
            @NonNull SdkBoldTextView questionTv) {
        this.rootView = rootView;
        this.answerTv = answerTv;
        this.dataContainer = dataContainer;
        this.divider = divider;
        this.expandArrow = expandArrow;
        this.questionContainer = questionContainer;
        this.questionTv = questionTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the row root itself and
        // parent only supplies layout params; attaching is a separate step below. parent must not
        // be null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.faq_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the row layout lacks.
     */
    @NonNull
    public static FaqItemsBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup fails and control leaves the labelled
        // block, id still holds the missing id. For example, a layout without divider breaks out
        // with id equal to R.id.divider, and the message names that resource.
        int id = R.id.answer_tv;
        missingId: {
            SdkRegularTextView answerTv = ViewBindings.findChildViewById(rootView, id);
            if (answerTv == null) break missingId;
            id = R.id.data_container;
            ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
            if (dataContainer == null) break missingId;
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;
            id = R.id.expand_arrow;
            AppCompatImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
            if (expandArrow == null) break missingId;
            id = R.id.question_container;
            RelativeLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
            if (questionContainer == null) break missingId;
            id = R.id.question_tv;
            SdkBoldTextView questionTv = ViewBindings.findChildViewById(rootView, id);
            if (questionTv == null) break missingId;
            // The cast assumes the row root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FaqItemsBinding((ConstraintLayout) rootView, answerTv, dataContainer, divider,
                    expandArrow, questionContainer, questionTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
