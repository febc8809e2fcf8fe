/*
 * A fragment that shows a single submit button whose label travels in its arguments. The base
 * class's onViewCreated calls bindViews, applyColorScheme and setupViews in that order, so the
 * button is found before it is coloured and given its label and listener. Using the button, the
 * listener passes null to onSubmit on the submitListener, which must already be set.
 */
package com.talsano.surveys.presentation.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.presentation.theming.button.TalsanoButtonDrawableFactory;
import com.talsano.surveys.q;
import com.talsano.surveys.s;

public class ClassicDefaultSubmitFragment extends DefaultSubmitFragment<ClassicColorScheme> {

    public Button submitButton;

    public static ClassicDefaultSubmitFragment newInstance(String submitText) {
        ClassicDefaultSubmitFragment fragment = new ClassicDefaultSubmitFragment();

        Bundle args = new Bundle();
        // Kept in the arguments so the label survives fragment recreation; setupViews reads it
        // back under the same key.
        args.putString("submit", submitText);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void b(View v) {
                submitListener.onSubmit(null);
            }
        });
        // Throws NullPointerException for an instance created without newInstance, because
        // getArguments then returns null.
        submitButton.setText(getArguments().getString("submit"));
    }

    @Override
    public void bindViews(View view) {
        submitButton = view.findViewById(q.b);
    }

    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {
        submitButton.setTextColor(colorScheme.getTextAccent());
        // The button background comes from the colour scheme, so it matches the theme colours used
        // for the text.
        Drawable background = TalsanoButtonDrawableFactory.a(requireContext(), colorScheme);
        submitButton.setBackground(background);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(s.c, container, false);
    }
}
