package com.talsano.surveys.entities.survey.questions.cta;

/**
 * Call-to-action button that closes the survey.
 */
public class ButtonCloseCtaSettings extends CtaSettings {
}
