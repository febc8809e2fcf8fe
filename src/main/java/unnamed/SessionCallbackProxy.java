/*
 * Adapts browser callbacks onto a MediaControllerCallback by converting each argument to a Bundle
 * and passing the sequence number through unchanged. apiVersion, fixed at construction, selects
 * the metadata format in sendMediaItem and must be non-zero there. Equality and hashing use the
 * callback's underlying binder, so two proxies around the same remote binder count as equal and
 * collapse into one entry in hash-based collections.
 */
package unnamed;

import androidx.media3.session.LibraryResult;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.session.SessionToken;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;

public final class SessionCallbackProxy implements BrowserCallback {

    public final MediaControllerCallback binder;
    public final int apiVersion;

    public SessionCallbackProxy(MediaControllerCallback callback, int apiVersion) {
        this.binder = callback;
        this.apiVersion = apiVersion;
    }

    @Override
    public final void sendResult(int i, ControlCommand controlCommand) throws RemoteException {
        // No extra data accompanies a command result.
        Bundle customExtras = Bundle.EMPTY;
        binder.onCustomAction(i, controlCommand.toBundle(), customExtras);
    }

    @Override
    public final void sendSessionState(int seq, LibraryResult result) throws RemoteException {
        Object object = result.payload;
        int value = result.payloadType;

        // Result code and timestamp are always written; flags and error only when present.
        Bundle bundle = new Bundle();
        bundle.putInt(LibraryResult.KEY_RESULT_CODE, result.resultCode);
        bundle.putLong(LibraryResult.KEY_TIMESTAMP, result.timestamp);

        CapabilityFlags flags = result.flags;
        if (flags != null) {
            Bundle flagsBundle = new Bundle();
            flagsBundle.putBundle(CapabilityFlags.KEY_EXTRAS, flags.extras);
            flagsBundle.putBoolean(CapabilityFlags.KEY_FIRST_FLAG, flags.firstFlag);
            flagsBundle.putBoolean(CapabilityFlags.KEY_SECOND_FLAG, flags.secondFlag);
            flagsBundle.putBoolean(CapabilityFlags.KEY_THIRD_FLAG, flags.thirdFlag);
            bundle.putBundle(LibraryResult.KEY_FLAGS, flagsBundle);
        }

        ErrorResult2 errorResult2 = result.error;
        if (errorResult2 != null) {
            bundle.putBundle(LibraryResult.KEY_ERROR, errorResult2.toBundle());
        }

        // The payload type is written even without a payload, so the receiver can tell which kind
        // was expected.
        bundle.putInt(LibraryResult.KEY_PAYLOAD_TYPE, value);

        // A null payload, or a type outside 1 to 4, adds no payload entry; types 1 and 4 with a
        // payload stop with an illegal-state error before anything is sent.
        if (object != null) {
            switch (value) {
                case 1 :
                    ThrowHelper.throwIllegalState();
                    return;
                case 2 :
                    MediaItem mediaItem = (MediaItem) object;
                    bundle.putBundle(LibraryResult.KEY_PAYLOAD, mediaItem.toBundle());
                    break;
                case 3 :
                    // Each media item is converted separately, and the list travels as a binder
                    // through ParcelableList instead of being packed into the bundle.
                    List mediaItem2 = (ImmutableList2) object;
                    ImmutableListBuilder2 listBuilder = ImmutableList2.builder();

                    int index = 0;

                    while (index < mediaItem2.size()) {
                        MediaItem item = (MediaItem) mediaItem2.get(index);
                        listBuilder.add(item.toBundle());

                        index = index + 1;
                    }

                    ArrayImmutableList builder = listBuilder.build();
                    bundle.putBinder(LibraryResult.KEY_PAYLOAD, new ParcelableList(builder));
                    break;
                case 4 :
                    ThrowHelper.throwIllegalState();
                    return;
            }
        }

        int order = seq;
        // Reached only after the bundle is complete; the illegal-state cases return before this
        // point.
        binder.onMessageReceived(order, bundle);
    }

    @Override
    public final void sendPlaybackInfo(int seq, SessionToken token, boolean isSubscribed, boolean canRenew, int canCancel) throws RemoteException {
        // The token is adjusted with the two boolean flags before bundling, and canCancel is
        // passed to toBundle.
        binder.onSessionReady(seq, token.copyWith(isSubscribed, canRenew).toBundle(canCancel));
    }

    @Override
    public final void sendCapabilities(int order, PlaybackInfo info) throws RemoteException {
        binder.onExtrasChanged(order, info.toBundle());
    }

    @Override
    public final void sendStatus(int order, androidx.media3.session.SessionResult result) throws RemoteException {
        binder.onMetadataUpdated(order, result.toBundle());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other.getClass() != SessionCallbackProxy.class) {
            return false;
        }
        SessionCallbackProxy sessionCallbackProxy = (SessionCallbackProxy) other;
        // Compares the remote binders, not the callback wrappers, to stay consistent with
        // hashCode.
        return Objects.equals(this.binder.asBinder(), sessionCallbackProxy.binder.asBinder());
    }

    @Override
    public final void sendMediaItem(int seq, MediaMetadataHolder metadata, PlaybackInfo info, boolean mustConsume, boolean isError) throws RemoteException {
        // Fails the state check unless a non-zero api version was supplied.
        Preconditions2.checkState(this.apiVersion != 0);
        // Each flag is forced true by its argument, otherwise true only when info lacks the given
        // code; for example mustConsume false with info containing 17 gives hasValue false.
        boolean hasValue = mustConsume ? true : !info.contains(17);
        boolean hasError = isError ? true : !info.contains(30);
        MediaControllerCallback mediaControllerCallback = binder;

        // version 2 and later get the flags in a separate bundle
        if (apiVersion >= 2) {
            Bundle bundle;
            MediaMetadataHolder filteredMetadata = metadata.filterFor(info, mustConsume, isError);
            // Legacy callbacks get the filtered metadata wrapped in a binder; others get it
            // serialized for apiVersion.
            if (mediaControllerCallback instanceof LegacyControllerCallback) {
                bundle = new Bundle();
                bundle.putBinder(MediaMetadataHolder.KEY_METADATA, new MediaMetadataBinder(filteredMetadata));
            } else {
                bundle = filteredMetadata.toBundle(apiVersion);
            }
            Object extras = ExtraKeys.PLACEHOLDER;
            Bundle flagsBundle = new Bundle();
            // Both flags travel in a separate bundle next to the metadata.
            flagsBundle.putBoolean(ExtraKeys.KEY_INCLUDE_FLAG_ONE, hasValue);
            flagsBundle.putBoolean(ExtraKeys.KEY_INCLUDE_FLAG_TWO, hasError);
            mediaControllerCallback.onCustomEvent(seq, bundle, flagsBundle);
        } else {
            // Older versions always filter with the error argument forced to true and receive only
            // hasValue; hasError is not sent.
            Bundle incremented = metadata.filterFor(info, mustConsume, true).toBundle(apiVersion);
            mediaControllerCallback.onPlaybackInfoUpdated(seq, incremented, hasValue);
        }
    }

    @Override
    public final void disconnect(int sequence) throws RemoteException {
        binder.onStatusChanged(sequence);
    }

    @Override
    public final int hashCode() {
        // Hashes the same binder that equals compares.
        return Objects.hash(this.binder.asBinder());
    }

    @Override
    public final void detach() {
        TextViewUtil.release(this.binder);
    }
}
