/*
 * Impression-tracking event built from string parts. The constructor lowercases the type, parses
 * the time, and derives eventValue from the type. The trigger and visibility flags and timestamp
 * stay public and mutable for later tracking. Two events are equal when time, type, item id and
 * impression id match; position is used only in hashCode.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class TrackingEvent {
    public final String eventType;
    public final int time;
    public int eventValue;
    public boolean isPercentage = true;
    public boolean isEventTriggered = false;
    public boolean isVisible = false;
    public boolean isVisibleForTime = false;
    public final String itemId;
    public final String impressionId;
    public final int position;
    public long timestamp = 0;

    public TrackingEvent(String eventType, String time, String impId, String itemId, int position) throws Exception {
        // A null type fails here with NullPointerException; an empty one gets past this line and
        // is rejected by the check below.
        this.eventType = eventType.toLowerCase();
        // A non-numeric time throws NumberFormatException.
        this.time = Integer.parseInt(time);
        this.itemId = itemId;
        this.impressionId = impId;
        this.position = position;

        if (TextUtils.isEmpty(eventType))
            throw new Exception("Invalid event details passed");

        if (eventType.contains("")) {
            isPercentage = false;
        }

        // Drops the last two characters of the original, not lowercased, type: "75xy" gives 75.
        // Types of two characters or fewer leave eventValue at 0, and a non-numeric prefix throws
        // NumberFormatException.
        if (eventType.length() > 2)
            eventValue = Integer.parseInt(eventType.substring(0, eventType.length() - 2));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TrackingEvent tag = (TrackingEvent) o;
        return time == tag.time && eventType.equals(tag.eventType) &&
                Objects.equals(itemId, tag.itemId) && impressionId.equals(tag.impressionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventType, time, itemId, impressionId, position);
    }

    @Override
    public String toString() {
        return "Tag{" +
                "eventType='" + eventType + '\'' +
                ", time=" + time +
                ", eventValue=" + eventValue +
                ", isPercentage=" + isPercentage +
                ", isEventTriggered=" + isEventTriggered +
                ", isVisible=" + isVisible +
                ", isVisibleForTime=" + isVisibleForTime +
                ", itemId='" + itemId + '\'' +
                ", imprId='" + impressionId + '\'' +
                ", position=" + position +
                '}';
    }
}
