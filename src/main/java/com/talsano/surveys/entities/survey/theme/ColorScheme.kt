package com.talsano.surveys.entities.survey.theme

/**
 * Base of the survey themes' color sets (classic and micro).
 */
abstract class ColorScheme
