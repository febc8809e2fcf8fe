package com.et.reader.helper

import `in`.til.ui.subscription.model.listener.SubscriptionUISdkEventListener

/**
 * Listener of SubscriptionUI.
 */
class SubscriptionEventsHandler constructor() : SubscriptionUISdkEventListener {
}
