package com.talsano.surveys.entities.colors

/**
 * Opacity (0..1) the micro theme applies to a control's color in each state.
 */
enum class MicroColorControlOpacity(val opacityValue: Float) {
    AnswerBackground(0.05f),
    ButtonDisabled(0.2f),
    ButtonTextDisabled(0.5f),
    DatePickerOverlay(0.8f),
    Divider(0.1f),
    OutlinedButtonBorderDisabled(0.3f),
    Pressed(0.1f),
    ShapeNotSelected(0.3f),
    ShapeSelected(1.0f),
    SurveyBackgroundDim(0.6f),
}
