package com.talsano.surveys.entities.survey.questions.cta;

import com.squareup.moshi.Json;

/**
 * Call-to-action button that opens a link.
 */
public class ButtonLinkCtaSettings extends CtaSettings {
    @Json(name = "link")
    public String link;
}
