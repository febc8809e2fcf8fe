/*
 * Marker listener type for announcements that adds nothing to BaseListener.
 */
package unnamed;

public interface AnnouncementListener extends BaseListener {
}
