package com.talsano.surveys.entities.survey.questions.cta;

import com.squareup.moshi.Json;

/**
 * Base of a call-to-action point's button settings: the button's text.
 */
public abstract class CtaSettings implements java.io.Serializable {
    @Json(name = "text_button")
    public String buttonText;

    public String getButtonText() {
        return buttonText;
    }
}
