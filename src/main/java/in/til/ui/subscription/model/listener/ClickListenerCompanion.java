/*
 * Empty final class; its only use shown here is the instance held in
 * DebouncedClickListener.Companion.
 */
package in.til.ui.subscription.model.listener;

public final class ClickListenerCompanion {
}
