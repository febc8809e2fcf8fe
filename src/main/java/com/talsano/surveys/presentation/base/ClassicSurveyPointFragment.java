/*
 * Lays out, colours and fills one survey point shown inside a card. The override d first looks up
 * every child view, then applies settings in order: close button, footer, card sizing, background,
 * header and content visibility, colours, card elevation, and finally the title and introduction,
 * each passed through engine.j().c. Every helper touches views that d has already bound, so none
 * can run before those lookups.
 */
package com.talsano.surveys.presentation.base;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.o;
import com.talsano.surveys.q;
import com.talsano.surveys.s;

public class ClassicSurveyPointFragment extends SurveyPointFragment<ClassicColorScheme> {

    public CardView cardView;
    public LinearLayout container;
    public TextView titleView;
    public TextView introView;
    public View separator;
    public NestedScrollView scrollView;
    public View footerView;
    public ImageView closeButton;
    public CardView contentCard;


    public final void applyCardLayout(CardView cardView, boolean enoughSpaceForCard, boolean setContainerSize) {
        // When there is room, the card wraps its content, and for a call-to-action point the
        // container also gets a fixed width from resources. Without room and when a.b.n() holds,
        // the card becomes flat and fills the height with no margins; otherwise nothing changes.
        if (enoughSpaceForCard) {
            cardView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (setContainerSize) {
                int width = (int) getResources().getDimension(o.b);
                container.getLayoutParams().width = width;
            }
        } else if (a.b.n()) {
            cardView.setRadius(0);
            cardView.setCardElevation(0);
            cardView.setMaxCardElevation(0);
            // The cast requires the card's parent to supply margin layout params.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
        }
    }

    public final void applyCardElevation(Boolean isCard, ClassicColorScheme colorScheme) {
        float cardElevation = 0;
        // isCard is unboxed, so a null value throws; false gives a flat, transparent content card.
        if (isCard) {
            cardElevation = getResources().getDimension(o.u);
        }
        contentCard.setCardElevation(cardElevation);
        contentCard.setCardBackgroundColor(isCard ? colorScheme.getBackgroundSecondary() : Color.TRANSPARENT);
    }


    public final void setFooterVisible(boolean visible) {
        if (visible) {
            footerView.setVisibility(View.VISIBLE);
            // The top padding is added only while the footer is shown and is removed again when it
            // is hidden.
            scrollView.setPadding(0, (int) getResources().getDimension(o.s), 0, 0);
        } else {
            footerView.setVisibility(View.GONE);
            scrollView.setPadding(0, 0, 0, 0);
        }
    }

    public final void applyVisibilityFlags(Boolean showHeader, Boolean showContent) {
        View titleIntro = getView().findViewById(q.z);
        // Without the title and intro view, both flags are ignored, including the content flag.
        if (titleIntro == null) return;
        if (!showContent) {
            View questionContent = getView().findViewById(q.v);
            questionContent.setVisibility(View.GONE);
        }

        if (!showHeader) {
            titleIntro.setVisibility(View.GONE);
        }
    }

    public final void setViewBackground(View surveyPointLayout, int overlay) {
        surveyPointLayout.setBackgroundColor(overlay);
    }

    public void applyColors(ClassicColorScheme colorScheme) {
        cardView.setCardBackgroundColor(colorScheme.getBackgroundPrimary());
        separator.setBackgroundColor(colorScheme.getBackgroundPrimary());
        titleView.setTextColor(colorScheme.getTextPrimary());
        introView.setTextColor(colorScheme.getTextPrimary());
        closeButton.setColorFilter(colorScheme.getAccent());
        // The footer must have a background drawable; it is tinted, not replaced.
        footerView.getBackground().setColorFilter(colorScheme.getBackgroundPrimary(), PorterDuff.Mode.SRC_ATOP);
    }

    public final void setupCloseButton(final b_2 engine) {
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void b(View v) {
                engine.w();
            }
        });
    }

    @Override
    public void d(View surveyPointLayout, b_2 engine, a_2 configuration, ClassicColorScheme colorScheme) {
        cardView = surveyPointLayout.findViewById(q.q);
        separator = surveyPointLayout.findViewById(q.u);
        titleView = surveyPointLayout.findViewById(q.y);
        introView = surveyPointLayout.findViewById(q.t);
        closeButton = surveyPointLayout.findViewById(q.r);
        scrollView = surveyPointLayout.findViewById(q.v);
        footerView = surveyPointLayout.findViewById(q.w);
        contentCard = surveyPointLayout.findViewById(q.x);
        container = surveyPointLayout.findViewById(q.s);

        setupCloseButton(engine);
        setFooterVisible(configuration.e);
        // Boolean.TRUE.equals treats a null flag as no room, which selects the flat-card branch.
        applyCardLayout(cardView, Boolean.TRUE.equals(configuration.a), a.a instanceof SurveyCtaSurveyPoint);
        // Transparent when the card has no room and a.b.n() holds; otherwise the scheme overlay,
        // or transparent when the scheme has none.
        setViewBackground(surveyPointLayout, !configuration.a && a.b.n() ? Color.TRANSPARENT : colorScheme.getOverlay() == null ? Color.TRANSPARENT : colorScheme.getOverlay());
        // Receives the primary background colour in exactly the case where the overlay was made
        // transparent at the line above, and transparent otherwise.
        b(!configuration.a && a.b.n() ? colorScheme.getBackgroundPrimary() : Color.TRANSPARENT);
        applyVisibilityFlags(configuration.c, configuration.b);
        applyColors(colorScheme);
        applyCardElevation(configuration.d, colorScheme);
        a.a(this, q.X0);
        a.c(this, q.x);

        String title = a.a.getTitle();
        title = engine.j().c(title);
        f(titleView, title);

        String introduction = a.a.getIntroduction();
        introduction = engine.j().c(introduction);
        f(introView, introduction);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(s.i, container, false);
    }
}
