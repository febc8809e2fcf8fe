package com.talsano.surveys.entities.survey.questions.cta;

/**
 * Call-to-action button that goes on to the next point.
 */
public class ButtonNextCtaSettings extends CtaSettings {
}
