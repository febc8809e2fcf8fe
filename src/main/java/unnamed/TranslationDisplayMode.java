package unnamed;

/**
 * Two-valued choice between SHOW_ORIGINAL and SHOW_TRANSLATED.
 */
public enum TranslationDisplayMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}
