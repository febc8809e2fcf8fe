/*
 * Keeps a campaign's display counters current. resetIfNewDay zeroes the per-day shown count and
 * recomputes the total days shown when the last shown time falls on a different calendar day from
 * now. refreshSession zeroes the per-session count and stores the current session id when the
 * saved id is missing, blank or different. Each returns true only when it reset something, so a
 * caller can tell whether the status changed.
 */
package unnamed;

import com.seldelix.entity.DateUtils;
import com.seldelix.entity.campaign.CampaignStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.text.StringsKt;

public final class CampaignStatusUpdater {
	public final CampaignRepository2 campaignStore;
	public final ConfigOptions preferences;
	public final CriteriaMatcher statusRepository;
	public final CampaignRepository2 eventStore;
	public final SharedHelper timeProvider;
	public final CappingEventTracker config;

	public CampaignStatusUpdater(CampaignRepository2 campaignStore, ConfigOptions preferences, CriteriaMatcher statusRepository, CampaignRepository2 eventStore, SharedHelper timeProvider, CappingEventTracker config) {
		super();
		this.campaignStore = campaignStore;
		this.preferences = preferences;
		this.statusRepository = statusRepository;
		this.eventStore = eventStore;
		this.timeProvider = timeProvider;
		this.config = config;
	}

	// Resets the per-day count when the campaign was last shown on another calendar day.
	public static boolean resetIfNewDay(CampaignStatus campaignStatus) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		Calendar now = Calendar.getInstance();
		Date date = new Date(now.getTimeInMillis());
		Date otherDate = new Date(campaignStatus.getLastShownTime());
		// Same day means the same day-month-year string in the default time zone, so 00:05 and
		// 23:55 on one date count as one day.
		if(!dateFormat.format(date).equals(dateFormat.format(otherDate))) {
			campaignStatus.setShownCountPerDay(0);
			int daysBetween = DateUtils.Companion.daysBetween(Calendar.getInstance().getTimeInMillis(), campaignStatus.getCreatedTime());
			// daysBetween plus one, so a difference of 0 gives a total of 1.
			campaignStatus.setTotalDaysShown(daysBetween + 1);
			return true;
		} else {
			return false;
		}
	}

	// Resets the per-session count when the stored session id differs from the current one.
	public final boolean refreshSession(CampaignStatus status) {
		String sessionId = status.getSessionId();
		ConfigOptions preferences = this.preferences;
		// A null or blank saved id skips the comparison and always goes to the reset below.
		if(!(sessionId == null || StringsKt.isBlank(sessionId))) {
			String sessionId1 = status.getSessionId();
			// The comparison ignores case, so "AB12" and "ab12" count as the same session and
			// nothing is reset.
			if(kotlin.text.StringsKt.equals(sessionId1, ConfigOptions.getString(preferences, "session_id"), true)) {
				return false;
			}
		}

		status.setShownCountPerSession(0);
		status.setSessionId(ConfigOptions.getString(preferences, "session_id"));
		return true;
	}
}
