package in.til.subscription.eventsHandling;

/**
 * Receives the payment and receipt-mapping events of the subscription SDK (loader shown/hidden,
 * payment initiated, errors, relaunch of the plan page, ...), each as an EventModel.
 */
public interface SubscriptionEventListener {
    void onEvent(EventModel eventModel);
}
