/*
 * Keys for the background colours that a subscription theme can set.
 */
package in.til.ui.subscription.model.helper;

public enum ThemeColorKey {
    PLAN_PAGE_BG_COLOR,
    RESULT_PAGE_ANIMATION_BG_COLOR,
    PLAN_CARD_BG_COLOR,
    FAQ_CARD_BG_COLOR;
}
