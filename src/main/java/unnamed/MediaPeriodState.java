/*
 * Mutable holder of render, timeline and offset state plus a next load position in microseconds.
 */
package unnamed;

public final class MediaPeriodState {
    public RenderState renderTimeMs;
    public PeriodInfoType timelineState;
    public SectionResult offsetMs;
    public long nextLoadPositionUs;
}
