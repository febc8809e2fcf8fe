/*
 * Two-valued tag that tells a plan detail apart from a form detail.
 */
package in.til.ui.subscription.view.adapter;

public enum DetailType
{
    PLAN_DETAIL,
    FORM_DETAIL
}
