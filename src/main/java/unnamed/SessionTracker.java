/*
 * Starts and publishes app sessions. The constructor restores the saved session id.
 * startSessionIfNeeded starts a new session only while one is pending and the app is in the
 * foreground. It also needs one of three things: no id, an expired session, or no start recorded
 * in this instance. startNewSession makes a new id, saves it, stamps the start time and publishes
 * a SessionProjectIdModel. It publishes only for the first start in an instance and only if the
 * publisher has not published in the last 20 minutes.
 */
package unnamed;


import androidx.annotation.NonNull;

import com.seldelix.entity.sdk.SessionProjectIdModel;

/**
 * Responsible for tracking sessions and publishing the session model to the SDK
 */
public final class SessionTracker implements com.seldelix.interactor.SessionIdInteractor {
	public final ConfigOptions sharedPrefs;
	public final PairedTrackers sessionPublisher;
	public final IdGenerator idGenerator;
	public final EventSink3 sessionConfig;
	public String sessionId;
	public long lastEventTime;
	public long sessionStartSeconds;
	public long sessionTimestamp;
	public boolean sessionPending;

	public SessionTracker(@NonNull ConfigOptions sharedPrefs,
			@NonNull PairedTrackers sessionPublisher, @NonNull EventSink3 sessionConfig,
			@NonNull IdGenerator idGenerator) {
		this.sharedPrefs = sharedPrefs;
		this.sessionPublisher = sessionPublisher;
		this.sessionConfig = sessionConfig;
		this.idGenerator = idGenerator;
		// The saved id survives restarts. sessionTimestamp starts at -1 and sessionStartSeconds at
		// 0, so the first check in a new instance always starts a session.
		this.sessionId = ConfigOptions.getString(sharedPrefs, "session_id");
		this.sessionTimestamp = -1;
		this.sessionPending = true;
	}

	/** A session start publishes the session model, which sends the project's app launch. */
	@Override
	public void checkAppLaunchEvent(@NonNull String projectId) {
		startSessionIfNeeded(projectId);
	}

	public void startSessionIfNeeded(@NonNull String projectId) {
		// Once a session has started, sessionPending is false and later calls return here.
		if (!sessionPending
				|| !sessionConfig.foreground) {
			return;
		}
		// session_duration, with 30 passed alongside the key, is in minutes and is turned into
		// milliseconds. For example, 30 gives 1,800,000 ms; with sessionTimestamp at -1 the
		// elapsed time far exceeds that.
		boolean shouldStartSession =
				sessionId.length() == 0
						|| System.currentTimeMillis() - sessionTimestamp
						> sharedPrefs.getLong(30, "session_duration") * 60 * 1000
						|| sessionStartSeconds == 0;
		if (shouldStartSession) {
			startNewSession(projectId);
		}
	}

	public void startNewSession(@NonNull String projectId) {
		sessionId = IdGenerator.generateId("");
		// The start is kept in seconds, while sessionTimestamp below is in milliseconds.
		sessionStartSeconds = System.currentTimeMillis() / 1000;
		String sessionId1 = sessionId;
        sharedPrefs.putString("session_id", sessionId1);
		sessionTimestamp = System.currentTimeMillis();
		SessionProjectIdModel model = new SessionProjectIdModel.Builder()
				.setProjectID(projectId)
				.setSessionID(sessionId)
				.build();
		// sessionPending is set true only in the constructor, so this block runs at most once per
		// instance.
		if (sessionPending) {
			sessionPending = false;
			// publish at most once every 20 minutes
			if (sessionPublisher.lastTimestamp == 0L
					|| System.currentTimeMillis() - sessionPublisher.lastTimestamp > 1200000L) {
				// The publisher timestamp is updated before onNext, so the 20-minute window starts
				// from this publish.
				sessionPublisher.lastTimestamp = System.currentTimeMillis();
				sessionPublisher.firstTracker.onNext(model);
			}
		}
	}
}
