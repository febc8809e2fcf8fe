/*
 * Manages up to two renderers for one track index across playback periods: a primary that most
 * methods dereference, and an optional secondary. A renderer's playbackState moves between 0, 1
 * and 2 here. markPending starts an enabled renderer (1 to 2), resetPendingState stops it (2 to
 * 1), and releaseNode drops it to 0 and detaches its stream. disableNode resets a renderer only
 * once it is at 0 and its enabled flag is set. advanceNode and canReuse compare a renderer's
 * stream with the stream a PeriodInfo holds at trackIndex, and reselectionState decides which
 * renderer is being swapped out.
 */
package unnamed;

import androidx.media3.exoplayer.source.SampleStream;

public final class TrackRendererState {
    /**
     * disableNode resets a renderer only while its flag is true and then clears it, so repeated
     * calls reset it once.
     */
    public boolean primaryEnabled = false;
    public boolean secondaryEnabled = false;
    public int trackIndex;
    /**
     * Values 2, 3 and 4 count as a transition in isTransitioning. advanceNode treats the primary
     * as the one being replaced under 2 and 4, and the secondary under 3.
     */
    public int reselectionState;
    public Object primaryRenderer;
    public Object secondaryRenderer;

    public TrackRendererState() {}

    public static void resetPendingState(BaseRenderer renderer) {
        // Only a started renderer (state 2) is stopped; states 0 and 1 are left alone, so
        // releaseNode can call this for any active renderer.
        if (renderer.playbackState == 2) {
            Preconditions2.checkState(renderer.playbackState == 2);
            renderer.playbackState = 1;
            renderer.onStopped();
        }
    }

    public static boolean isActive(BaseRenderer renderer) {
        return renderer.playbackState != 0;
    }

    /**
     * Marks the renderer's stream final; a ChunkRenderer also records the given position as its
     * stream end position.
     */
    public static void startAt(BaseRenderer renderer, long startPositionUs) {
        renderer.streamIsFinal = true;
        if (renderer instanceof ChunkRenderer) {
            ChunkRenderer chunkRenderer = (ChunkRenderer)renderer;
            Preconditions2.checkState(chunkRenderer.streamIsFinal);
            chunkRenderer.streamEndPositionUs = startPositionUs;
        }
    }

    public void releaseNode(BaseRenderer renderer, ReleaseState releaseState) {
        BaseRenderer primary = (BaseRenderer) primaryRenderer;
        // The renderer must be one of the two held here. An already released one (state 0) returns
        // without changes.
        Preconditions2.checkState(primary == renderer || (BaseRenderer) secondaryRenderer == renderer);
        if (!isActive(renderer)) {
            return;
        }
        // If the release state still names this renderer as its source, that link and its clock
        // are dropped and it is marked standalone, so it never refers to a released renderer.
        if (renderer == (BaseRenderer) releaseState.sourceRenderer) {
            releaseState.sourceClock = null;
            releaseState.sourceRenderer = null;
            releaseState.standalone = true;
        }
        // Stopping first matters: a started renderer would fail the state-1 check that follows.
        resetPendingState(renderer);
        Preconditions2.checkState(renderer.playbackState == 1);
        renderer.formatHolder.clear();
        renderer.playbackState = 0;
        renderer.sampleStream = null;
        renderer.streamFormats = null;
        renderer.streamIsFinal = false;
        renderer.onReleaseResources();
        renderer.mediaPeriodId = null;
    }

    public int countActive() {
        // Returns 0, 1 or 2; primaryRenderer must be set, since isActive reads its state.
        int count = isActive((BaseRenderer) primaryRenderer) ? 1 : 0;
        BaseRenderer secondary = (BaseRenderer) secondaryRenderer;
        return count + (secondary != null && isActive(secondary) ? 1 : 0);
    }

    /**
     * Finds which renderer reads the period's stream for trackIndex. It returns null for a null
     * period, an empty slot or no match.
     */
    public BaseRenderer getActiveNode(PeriodInfo period) {
        if (period != null) {
            SampleStream stream = period.sampleStreams[trackIndex];
            if (stream != null) {
                BaseRenderer primary = (BaseRenderer) primaryRenderer;
                if (primary.sampleStream == stream) {
                    return primary;
                }
                BaseRenderer secondary = (BaseRenderer) secondaryRenderer;
                if (secondary != null && secondary.sampleStream == stream) {
                    return secondary;
                }
            }
        }
        return null;
    }

    public boolean canReuse(PeriodInfo periodInfo, BaseRenderer renderer) {
        int idx = trackIndex;
        // A null renderer, or one with no stream, counts as reusable.
        if (renderer != null) {
            SampleStream stream = periodInfo.sampleStreams[idx];
            SampleStream current = renderer.sampleStream;
            if (current != null) {
                // Same stream: reusable if the slot is empty or the renderer has read to the end.
                // It is also reusable if the period continues its stream into a prepared next
                // period and the renderer is a ChunkRenderer or SideRenderer or has read past the
                // next period's offset.
                if (current == stream) {
                    if (stream == null || renderer.hasReadStreamToEnd()) {
                        return true;
                    }
                    PeriodInfo next = periodInfo.next;
                    if (periodInfo.info.continuesStream && next != null && next.prepared
                            && (renderer instanceof ChunkRenderer || renderer instanceof SideRenderer
                                    || renderer.readingPositionUs >= next.getPositionOffset())) {
                        return true;
                    }
                }
                // Otherwise reusable only when the next period carries the renderer's current
                // stream at this index. Example: renderer on stream S, this period on T, next
                // period on S gives true, and no next period gives false.
                PeriodInfo following = periodInfo.next;
                if (following == null || following.sampleStreams[idx] != renderer.sampleStream) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isTransitioning() {
        return reselectionState == 2 || reselectionState == 4 || reselectionState == 3;
    }

    public boolean hasActiveSecondary() {
        // For states other than 0, 2 and 4, such as 1 or 3, the secondary's state is read, so
        // secondaryRenderer must be set then. Otherwise the primary's activity is returned.
        if (reselectionState != 0 && reselectionState != 2 && reselectionState != 4) {
            BaseRenderer secondary = (BaseRenderer) secondaryRenderer;
            return secondary.playbackState != 0;
        }
        return isActive((BaseRenderer) primaryRenderer);
    }

    public void disableNode(boolean isPrimary) {
        if (isPrimary) {
            if (primaryEnabled) {
                BaseRenderer primary = (BaseRenderer) primaryRenderer;
                // Requires a released renderer (state 0), so releaseNode must run first.
                Preconditions2.checkState(primary.playbackState == 0);
                primary.formatHolder.clear();
                primary.onReset();
                primaryEnabled = false;
            }
        } else if (secondaryEnabled) {
            BaseRenderer secondary = (BaseRenderer) secondaryRenderer;
            Preconditions2.checkState(secondary.playbackState == 0);
            secondary.formatHolder.clear();
            secondary.onReset();
            secondaryEnabled = false;
        }
    }

    // Returns 0 when not ready yet, 3 after replacing the stream, otherwise 1.
    public int advanceNode(BaseRenderer renderer, PeriodInfo period, AdLoaderAdapter position, ReleaseState releaseState) {
        boolean streamChanged;
        boolean needsReselect;
        BaseRenderer primary = (BaseRenderer) primaryRenderer;
        BaseRenderer secondary = (BaseRenderer) secondaryRenderer;
        int idx = trackIndex;
        // Null or released renderers, and the renderer being swapped out under the current
        // reselectionState, are left alone with result 1.
        if (renderer != null && renderer.playbackState != 0) {
            if ((renderer == primary && (reselectionState == 2 || reselectionState == 4))
                    || (renderer == secondary && reselectionState == 3)) {
                return 1;
            }
            SampleStream currentStream = renderer.sampleStream;
            SampleStream newStream = period.sampleStreams[idx];
            streamChanged = (currentStream != newStream);
            // needsReselect is true when the track at this index is enabled in the new selection.
            // An enabled track on the same stream needs no work and falls through to 1.
            needsReselect = position.isRendererEnabled(idx);
            if (!needsReselect || streamChanged) {
                // A stream not yet final is replaced in place. The new selection's formats are
                // copied, giving an empty array when nothing is selected; a selection of length 2
                // gives two formats. The period's stream, offset, start position and id are passed
                // along.
                if (!renderer.streamIsFinal) {
                    TrackSelection selection;
                    if (((TrackSelection[]) position.selections)[idx] == null) {
                        selection = null;
                    } else {
                        selection = ((TrackSelection[]) position.selections)[idx];
                    }
                    int len = 0;
                    if (selection != null) {
                        len = selection.length();
                    }
                    androidx.media3.common.Format[] formats = new androidx.media3.common.Format[len];
                    for (int i = 0; i < len; i++) {
                        if (selection != null) {
                            formats[i] = selection.getFormat(i);
                        }
                    }
                    SampleStream streamForNew = period.sampleStreams[idx];
                    renderer.replaceStream(formats, streamForNew, period.getPositionOffset(), period.startPosition, period.info.id);
                    return 3;
                }
                // A final stream whose source is not ready returns 0, leaving the renderer
                // untouched for a later call.
                if (!renderer.isSourceReady()) {
                    return 0;
                }
                // Once released, the renderer is also disabled when its track is no longer enabled
                // or a transition is under way; otherwise its enabled flag stays set.
                releaseNode(renderer, releaseState);
                if (!needsReselect || isTransitioning()) {
                    disableNode(renderer == primary);
                    return 1;
                }
            }
        }
        return 1;
    }

    public void refreshState() {
        BaseRenderer primary = (BaseRenderer) primaryRenderer;
        // Disables each renderer that is already released; disableNode itself skips renderers
        // whose enabled flag is clear.
        if (!isActive(primary)) {
            disableNode(true);
        }
        BaseRenderer secondary = (BaseRenderer) secondaryRenderer;
        if (secondary != null && !isActive(secondary)) {
            disableNode(false);
        }
    }

    public void markPending() {
        boolean shouldMarkSecondary;
        BaseRenderer primary = (BaseRenderer) primaryRenderer;
        // Starts at most one renderer. The primary starts when it is in state 1 and
        // reselectionState is not 4. Otherwise the secondary starts if present, in state 1, and
        // reselectionState is not 3.
        if (primary.playbackState != 1 || reselectionState == 4) {
            BaseRenderer secondary = (BaseRenderer) secondaryRenderer;
            if (secondary != null) {
                if (secondary.playbackState == 1) {
                    shouldMarkSecondary = (reselectionState != 3);
                } else {
                    shouldMarkSecondary = false;
                }
            } else {
                shouldMarkSecondary = false;
            }
            if (shouldMarkSecondary) {
                Preconditions2.checkState(secondary.playbackState == 1);
                secondary.playbackState = 2;
                secondary.onStarted();
            }
        } else {
            Preconditions2.checkState(primary.playbackState == 1);
            primary.playbackState = 2;
            primary.onStarted();
        }
    }

    /**
     * Ignores its argument; fields keep their default values, as with the no-argument constructor.
     */
    public TrackRendererState(int variant) {}
}
