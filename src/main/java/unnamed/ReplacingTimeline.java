/*
 * Wraps another timeline. On output it swaps one window uid for Window2.PLACEHOLDER_UID and one
 * period uid for PLACEHOLDER_PERIOD_UID. On input, getIndexOfPeriod maps the placeholder back to
 * the real period uid before delegating, so lookups through the placeholder resolve to the
 * replaced period.
 */
package unnamed;

import java.util.Objects;

// Timeline wrapper that replaces a given window uid and period uid with placeholder uids.
public final class ReplacingTimeline extends TimelineBase {
    /**
     * Compared by identity in getIndexOfPeriod, so only this exact object maps back.
     */
    public static final Object PLACEHOLDER_PERIOD_UID = new Object();

    public final Object replacedWindowUid;

    public final Object replacedPeriodUid;

    public ReplacingTimeline(Timeline2 timeline2, Object windowUid, Object periodUid) {
        super(timeline2);
        this.replacedWindowUid = windowUid;
        this.replacedPeriodUid = periodUid;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        Object placeholderUid = PLACEHOLDER_PERIOD_UID;
        if (placeholderUid == uid) {
            Object periodUid = this.replacedPeriodUid;
            // With no replaced period uid, the placeholder itself is passed on to the wrapped
            // timeline.
            if (periodUid != null) {
                uid = periodUid;
            }
        }
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final AdPeriod getPeriod(int index, AdPeriod period, boolean setIds) {
        timeline.getPeriod(index, period, setIds);
        // The uid is rewritten only when setIds is true.
        if (Objects.equals(period.uid, this.replacedPeriodUid) && setIds) {
            period.uid = PLACEHOLDER_PERIOD_UID;
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        Object uid = timeline.getUidOfPeriod(index);
        return Objects.equals(uid, this.replacedPeriodUid) ? PLACEHOLDER_PERIOD_UID : uid;
    }

    @Override
    public final Window2 getWindow(int index, Window2 window, long positionProjection) {
        timeline.getWindow(index, window, positionProjection);
        // Objects.equals also matches when both uids are null.
        if (Objects.equals(window.uid, this.replacedWindowUid)) {
            window.uid = Window2.PLACEHOLDER_UID;
        }
        return window;
    }
}
