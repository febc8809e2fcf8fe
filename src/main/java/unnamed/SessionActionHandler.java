/*
 * One callback object serving several interfaces. Each method casts target and payload to the
 * types it expects, so an instance works only with the callback matching the arguments it was
 * built with. run turns a legacy MediaDescriptionCompat into a QueueItemData, adds it through the
 * activity's repository, and follows the returned future. accept turns a finished future into a
 * SessionResult and sends it. dispatch replaces a queue item in a way that suits the controller's
 * interface version. onIndexChanged handles edit, rename and delete choices for a screener view.
 * execute reschedules an event upload, and invoke forwards a position discontinuity.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.media3.session.legacy.MediaDescriptionCompat;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.DeleteScreenerSettingViewBinding;
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class SessionActionHandler implements Consumer2, Binder3, QueueItemCallback, ValueConsumer2, OnIndexChangedListener, CancelableListener {
    // Selects which variant the shared callback methods run.
    public final int kind;
    /**
     * Its meaning depends on the callback: a queue index in run and dispatch, the item position in
     * onIndexChanged, a number execute passes on plus one, and the int given to both
     * onPositionDiscontinuity calls in invoke.
     */
    public final int position;
    public final Object target;
    public final Object payload;

    /**
     * Fixes kind to 1 and holds the two PositionInfo values that invoke passes to the listener.
     */
    public SessionActionHandler(final androidx.media3.common.Player.PositionInfo target, final androidx.media3.common.Player.PositionInfo payload, final int position) {
        this.kind = 1;
        this.position = position;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Needs target to be a ReaderActivityState and payload a MediaDescriptionCompat. A null or
     * empty media id logs a warning and adds nothing.
     */
    @Override
    public void run(final ControllerInfo controllerInfo) {
        final ReaderActivityState activityState = (ReaderActivityState) this.target;
        final MediaDescriptionCompat mediaDescriptionCompat = (MediaDescriptionCompat) this.payload;
        if (TextUtils.isEmpty(mediaDescriptionCompat.getMediaId())) {
            ColorSpaces.logWarning("onAddQueueItem(): Media ID shouldn't be empty");
            return;
        }
        final int folderState = FolderInfo.state;
        final String mediaId = mediaDescriptionCompat.getMediaId();
        final SyncState syncState = new SyncState();
        final ImmutableListView emptyView = ImmutableList2.EMPTY_VIEW;
        final ImmutableObjectArrayList empty = ImmutableObjectArrayList.EMPTY;
        final List emptyList = Collections.EMPTY_LIST;
        final androidx.media3.common.MediaItem.LiveConfiguration.Builder mediaExtrasBundle = new androidx.media3.common.MediaItem.LiveConfiguration.Builder();
        final MediaInfo emptyInfo = MediaInfo.EMPTY;
        final String id = mediaId == null ? "" : mediaId;
        final androidx.media3.common.MediaItem.RequestMetadata.Builder adSession = new androidx.media3.common.MediaItem.RequestMetadata.Builder();
        // Only the media URI goes into the request metadata.
        adSession.setMediaUri(mediaDescriptionCompat.getMediaUri());
        final MediaInfo mediaInfo = new MediaInfo(adSession.build());
        final CharSequence title = mediaDescriptionCompat.getTitle();
        final androidx.media3.common.MediaMetadata.Builder writer = new androidx.media3.common.MediaMetadata.Builder();
        writer.setSubtitle(mediaDescriptionCompat.getSubtitle());
        writer.setDescription(mediaDescriptionCompat.getDescription());
        writer.setArtworkUri(mediaDescriptionCompat.getIconUri());
        Bundle extras = null;
        writer.setUserRating((androidx.media3.common.Rating) null);
        final Bitmap icon = mediaDescriptionCompat.getIconBitmap();
        // Folder type stays 3 unless the extras carry a Bluetooth folder type.
        int folderType = 3;
        if (icon != null) {
            byte[] artworkData;
            try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                // PNG is lossless, so the quality value 0 is ignored. If compression fails, null
                // artwork data is passed on.
                icon.compress(Bitmap.CompressFormat.PNG, 0, stream);
                artworkData = stream.toByteArray();
            } catch (IOException e) {
                ColorSpaces.logError("Failed to convert iconBitmap to artworkData", e);
                artworkData = null;
            }
            writer.setArtworkData(artworkData, 3);
        }
        final Bundle descriptionExtras = mediaDescriptionCompat.getExtras();
        if (descriptionExtras != null) {
            // The extras are copied so the key removals below do not change the description's own
            // Bundle.
            extras = new Bundle(descriptionExtras);
        }
        if (extras != null && extras.containsKey("android.media.extra.BT_FOLDER_TYPE")) {
            // Maps the Bluetooth folder type; 3 keeps the default value.
            final long btFolderType = extras.getLong("android.media.extra.BT_FOLDER_TYPE");
            // 0 and any value outside 1 to 6 map to 0. For example, 4 gives 4, 3 keeps 3, and 7
            // gives 0.
            if (btFolderType != 0L) {
                if (btFolderType == 1L) {
                    folderType = 1;
                } else if (btFolderType == 2L) {
                    folderType = 2;
                } else if (btFolderType != 3L) {
                    if (btFolderType == 4L) {
                        folderType = 4;
                    } else if (btFolderType == 5L) {
                        folderType = 5;
                    } else if (btFolderType == 6L) {
                        folderType = 6;
                    } else {
                        folderType = 0;
                    }
                }
            } else {
                folderType = 0;
            }
            writer.setFolderType(folderType);
            // Each consumed key is removed, so the extras attached at the end hold only keys not
            // handled here.
            extras.remove("android.media.extra.BT_FOLDER_TYPE");
        }
        writer.setIsBrowsable(Boolean.FALSE);
        if (extras != null && extras.containsKey("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT")) {
            // The stored long is narrowed to int.
            writer.setMediaType((int) extras.getLong("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT"));
            extras.remove("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT");
        }
        if (extras != null && extras.containsKey("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST")) {
            final ArrayList<String> actionIds = extras.getStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST");
            // If the key is present but holds no string list, actionIds is null and this throws
            // NullPointerException. This key is not removed, so it also stays in the extras.
            actionIds.getClass();
            writer.setSupportedCommands(ImmutableList2.copyOf(ImmutableList2.copyOf(actionIds)));
        }
        // An explicit title in the extras becomes the title, and the description's own title
        // becomes the display title.
        if (extras != null && extras.containsKey("androidx.media3.mediadescriptioncompat.title")) {
            writer.setTitle(extras.getCharSequence("androidx.media3.mediadescriptioncompat.title"));
            writer.setDisplayTitle(title);
            extras.remove("androidx.media3.mediadescriptioncompat.title");
        } else {
            writer.setTitle(title);
        }
        // If every key was consumed, the extras are left off entirely rather than set as an empty
        // Bundle.
        if (extras != null && !extras.isEmpty()) {
            writer.setExtras(extras);
        }
        writer.setIsPlayable(Boolean.TRUE);
        final androidx.media3.common.MediaMetadata descriptionData = writer.build();
        final QueueItemData queueItemData = new QueueItemData(id, new CallbackWrapper(syncState), null, mediaExtrasBundle.build(), descriptionData, mediaInfo);
        // The direct executor runs the listener on whichever thread completes the future. The
        // listener gets the future and a holder (variant 10) with the activity state, controller
        // and position.
        final ListenableFuture future = activityState.repository.addMediaItems(controllerInfo, ImmutableList2.of(queueItemData));
        final TypedHolder callback = new TypedHolder(activityState, controllerInfo, this.position, 10);
        future.addListener(new DispatchRunnable5(0, future, callback), com.google.common.util.concurrent.MoreExecutors.directExecutor());
    }

    /**
     * Needs target to be an ArticleRepository, payload a ControllerInfo and the argument a future;
     * get blocks until that future is done. Cancellation becomes result code 1. Failure becomes -6
     * when the cause is an UnsupportedOperationException and -1 otherwise. For example, an
     * ExecutionException wrapping UnsupportedOperationException sends -6.
     */
    @Override
    public void accept(final Object o) {
        final ArticleRepository articleRepository = (ArticleRepository) this.target;
        final ControllerInfo controllerInfo = (ControllerInfo) this.payload;
        final Future future = (ListenableFuture) o;
        androidx.media3.session.SessionResult result;
        try {
            result = (androidx.media3.session.SessionResult) future.get();
            Assertions2.checkNotNull(result, "SessionResult must not be null");
        } catch (CancellationException e) {
            ColorSpaces.logError("Session operation cancelled", e);
            result = new androidx.media3.session.SessionResult(1);
        } catch (ExecutionException | InterruptedException e) {
            ColorSpaces.logError("Session operation failed", e);
            result = new androidx.media3.session.SessionResult(e.getCause() instanceof UnsupportedOperationException ? -6 : -1);
        }
        ChunkSource2.sendResult(articleRepository, controllerInfo, this.position, result);
    }

    /**
     * Needs target to be a ListenerHolder2 and payload the replacement QueueItemData. Controllers
     * at version 2 or above get one replace call. Older ones get an insert at position + 1 and
     * then a removal at position, so the new item ends up at position. For example, position 4
     * inserts at 5, removes 4, and the new item moves to 4. Both calls use the same sequence
     * number.
     */
    @Override
    public void dispatch(final Parcel2 parcel2, final int sequence) throws RemoteException {
        final int kind = this.kind;
        final Object payload = this.payload;
        final int position = this.position;
        final ListenerHolder2 listenerHolder2 = (ListenerHolder2) this.target;
        switch (kind) {
            default: {
                final QueueItemData queueItemData = (QueueItemData) payload;
                final PlayerStateSnapshot playerStateSnapshot = listenerHolder2.stateSnapshot;
                // A null state snapshot throws NullPointerException here.
                playerStateSnapshot.getClass();
                final int version = playerStateSnapshot.state.version;
                final ControllerKey controllerKey = listenerHolder2.controllerKey;
                if (version >= 2) {
                    parcel2.replaceMediaItem(controllerKey, sequence, position, queueItemData.toBundle(true));
                } else {
                    parcel2.addMediaItemWithIndex(controllerKey, sequence, position + 1, queueItemData.toBundle(true));
                    parcel2.removeMediaItem(controllerKey, sequence, position);
                }
                return;
            }
        }
    }

    /**
     * Needs target to be a ScripViewSettingsFragment and payload a ScripViewUiModel. Index 1 opens
     * the create screen in edit mode, 2 opens a rename dialog, 3 opens a delete confirmation, and
     * any other index does nothing.
     */
    @Override
    public void onIndexChanged(final int index) {
        final ScripViewSettingsFragment scripViewSettingsFragment = (ScripViewSettingsFragment) this.target;
        final ScripViewUiModel scripViewUiModel = (ScripViewUiModel) this.payload;
        final int type = ScripViewSettingsFragment.TYPE;
        if (index != 1) {
            final int position = this.position;
            if (index != 2) {
                if (index != 3) {
                    return;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(scripViewSettingsFragment.requireContext());
                final LayoutInflater inflater = LayoutInflater.from(scripViewSettingsFragment.requireContext());
                final int flags = 0;
                final DataBinderMapperImpl mapper = DataBinderRegistry.registry;
                final DeleteScreenerSettingViewBinding dialogBinding = DataBindingBase2.inflateInternal(inflater, R.layout.delete_screener_setting_view, null, false, null);
                dialogBinding.getClass();
                dialogBinding.setTitle(scripViewSettingsFragment.getString(R.string.delete_view));
                dialogBinding.setDesc(scripViewSettingsFragment.getString(R.string.screener_setting_delete_desc, scripViewUiModel.getName()));
                // Pushes the title and description into the views at once, before the dialog is
                // created and shown.
                dialogBinding.executePendingBindings();
                builder.setView(dialogBinding.getRoot());
                final AlertDialog dialog = builder.create();
                // Close and cancel only dismiss the dialog. Delete hands the fragment, position,
                // model and dialog to listener variant 8.
                dialogBinding.closeBtn.setOnClickListener(new DialogDismissListener(dialog, 4));
                dialogBinding.cancelBtn.setOnClickListener(new DialogDismissListener(dialog, 5));
                dialogBinding.deleteBtn.setOnClickListener(new DialogActionListener(scripViewSettingsFragment, position, scripViewUiModel, dialog, 8));
                dialog.show();
                return;
            }
            final String tag = ScripNameDialogFragment.Companion.getTAG();
            final String name = scripViewUiModel.getName();
            final Bundle arguments = new Bundle();
            // The dialog opens in the "edit" context with the current view name filled in.
            arguments.putString(ScripNameDialogFragment.Companion.getSCREEN_CONTEXT_ARG(), "edit");
            arguments.putString(ScripNameDialogFragment.Companion.getVIEW_NAME_ARG(), name);
            final ScripNameDialogFragment dialogFragment = new ScripNameDialogFragment();
            dialogFragment.setArguments(arguments);
            // The rename result comes back through holder variant 17, which carries the fragment,
            // position and model.
            dialogFragment.setDialogCallback(new TypedHolder(scripViewSettingsFragment, position, scripViewUiModel, 17));
            dialogFragment.show(scripViewSettingsFragment.getParentFragmentManager(), ScripNameDialogFragment.Companion.getTAG());
            return;
        }
        scripViewSettingsFragment.launchCreateScripView("edit", scripViewUiModel);
    }

    /**
     * Needs target to be a SharedState whose delegate is a NetworkMonitor, and payload an
     * EventPackage. Position 2, for example, schedules with 3. Always returns null.
     */
    @Override
    public Object execute() {
        final SharedState sharedState = (SharedState) this.target;
        final EventPackage eventPackage = (EventPackage) this.payload;
        ((NetworkMonitor) sharedState.delegate).scheduleUpload(eventPackage, this.position + 1, false);
        return null;
    }

    /**
     * The argument must be a PlayerEventListener2. The single-int overload is called first, then
     * the overload that takes the old and new positions.
     */
    @Override
    public void invoke(final Object o) {
        final int kind = this.kind;
        final Object payload = this.payload;
        final Object target = this.target;
        final int position = this.position;
        switch (kind) {
            default: {
                final androidx.media3.common.Player.PositionInfo positionInfo = (androidx.media3.common.Player.PositionInfo) target;
                final androidx.media3.common.Player.PositionInfo positionInfo2 = (androidx.media3.common.Player.PositionInfo) payload;
                final PlayerEventListener2 listener = (PlayerEventListener2) o;
                listener.onPositionDiscontinuity(position);
                listener.onPositionDiscontinuity(positionInfo, positionInfo2, position);
                return;
            }
        }
    }

    /**
     * Position comes before payload here and after it in the next constructor. Arguments must
     * follow whichever order the chosen constructor declares.
     */
    public SessionActionHandler(final Object target, final int position, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    public SessionActionHandler(final Object target, final Object payload, final int position, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }
}
