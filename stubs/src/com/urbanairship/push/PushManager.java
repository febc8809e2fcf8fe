// Stand-in for the Urban Airship (Airship) push SDK (not served by any registry): no channel is
// ever registered (the channel id stays null) and no push is delivered; settings and tags are kept
// in memory.
package com.urbanairship.push;

import com.urbanairship.push.notifications.NotificationFactory;

import java.util.HashSet;
import java.util.Set;

public class PushManager {

    private final Set<String> tags = new HashSet<>();
    private NotificationFactory notificationFactory;
    private boolean userNotificationsEnabled;
    private boolean vibrateEnabled;

    public String getChannelId() {
        return null;
    }

    public void setNotificationFactory(NotificationFactory factory) {
        this.notificationFactory = factory;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        this.userNotificationsEnabled = enabled;
    }

    public void setVibrateEnabled(boolean enabled) {
        this.vibrateEnabled = enabled;
    }

    public Set<String> getTags() {
        return new HashSet<>(tags);
    }

    public void setTags(Set<String> newTags) {
        tags.clear();
        if (newTags != null) {
            tags.addAll(newTags);
        }
    }
}
