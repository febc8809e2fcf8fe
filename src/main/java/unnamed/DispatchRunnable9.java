/*
 * Carries up to three untyped arguments, a flag and an opcode. When run, it casts the arguments to
 * the types that opcode expects and does one deferred action: registering playback metrics,
 * handing user details to a callback, refreshing a media notification, sending a
 * notification-dismissed command to a controller, loading media items into a player and connecting
 * the controller, or persisting a crash event. The three constructors differ only in argument
 * order, and the second always selects opcode 4. Each opcode needs arguments of its matching
 * types, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.media3.session.MediaSession;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseBooleanArray;

import com.login.nativesso.callback.GetUserDetailsCb;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.model.GetUserDetailDTO;

public final class DispatchRunnable9 implements Runnable {

    public final Object arg1;

    public final boolean flag;

    public final Object arg2;

    public final Object arg3;

    public final int opcode;

    /**
     * Arguments map straight across: argA1, argA2 and argA3 become arg1, arg2 and arg3, argA4
     * becomes the flag and argA5 the opcode.
     */
    public DispatchRunnable9(Object argA1, Object argA2, Object argA3, boolean argA4, int argA5){

        opcode = argA5;
        arg1 = argA1;
        arg2 = argA2;
        arg3 = argA3;
        flag = argA4;

    }

    @Override
    public final void run() {

        // Any opcode outside 0 to 4 falls to the default branch and is handled as a crash-report
        // event.
        switch(opcode){

            case 0: {
                    Context context = (Context)arg1; boolean register = flag;
                    androidx.media3.exoplayer.ExoPlayer mediaContext = (androidx.media3.exoplayer.ExoPlayer)arg2; androidx.media3.exoplayer.analytics.PlayerId metricsHolder = (androidx.media3.exoplayer.analytics.PlayerId)arg3;
                    // When no metrics listener can be created, this step only logs and leaves the
                    // player and PlayerId untouched.
                    androidx.media3.exoplayer.analytics.MediaMetricsListener metricsManager = androidx.media3.exoplayer.analytics.MediaMetricsListener.create(context);
                    if(metricsManager == null)  AppLogger2.log("MediaMetricsService unavailable.");
                    else {
                        // The flag decides only whether the listener is also attached to the
                        // player; the log session id is assigned either way.
                        if(register) {
                            mediaContext.addAnalyticsListener(metricsManager);
                        }

                        LogSessionId sessionId = metricsManager.getLogSessionId();
                        // The session id is written while holding the PlayerId's own monitor.
                        synchronized (metricsHolder) {
                            metricsHolder.setLogSessionId(sessionId);
                        }
                    }

                   break;
            }

            // arg1 and the flag are not read here; arg2 receives arg3 as its success result.
            case 1: ((GetUserDetailsCb)arg2).onSuccess((GetUserDetailDTO)arg3);
                    break;

            case 2: ((MediaNotificationManager)arg1).updateNotification((MediaSession)arg2,(FilterListener)arg3,flag);
                    break;

            case 3: {
                    ArticleRepository repository = (ArticleRepository)arg1; boolean flag = this.flag;
                    ControllerInfo controllerInfo = (ControllerInfo)arg2; Runnable task = (Runnable)arg3;
                    ChunkSource2 source = repository.stub;

                    // The labeled block lets a controller that is not connected skip sending the
                    // dismissed command and still reach the task and release steps below.
                    dismissEvent:
                    if(flag){
                        int result = 0;
                        Object command = ControlCommand.DEFAULT_COMMAND; Bundle bundle = Bundle.EMPTY;
                        ControlCommand command2 = new ControlCommand("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY",bundle);
                        try{

                            // A registered controller record supplies the next sequence number. A
                            // controller with no record but still connected is sent sequence 0.
                            ControllerRegistry.Record event = source.registry.findController(controllerInfo);
                            if(event != null)
                                result = event.nextSequenceNumber();
                            else{
                                if(!repository.isConnected(controllerInfo)){com.google.common.util.concurrent.Futures.immediateFuture(new androidx.media3.session.SessionResult(-100)); break dismissEvent;}
                                com.google.common.util.concurrent.Futures.immediateFuture(new androidx.media3.session.SessionResult(0));
                            }

                            BrowserCallback iMediaController1 = controllerInfo.binder;
                            // Without a binder nothing is sent and no error is raised.
                            if (iMediaController1 != null) {
                                iMediaController1.sendResult((result),command2);
                            }
                        } catch (DeadObjectException deadObject) {
                            // DeadObjectException is caught before RemoteException because it is a
                            // subclass; a dead controller is also removed from the registry.
                            source.registry.removeController(controllerInfo);
                            com.google.common.util.concurrent.Futures.immediateFuture(new androidx.media3.session.SessionResult(-100));
                        } catch (RemoteException remoteException) {
                            // Other remote failures are only logged with the controller, which
                            // stays registered.
                            AppLogger2.logException("Exception in " + controllerInfo, remoteException);
                            com.google.common.util.concurrent.Futures.immediateFuture(new androidx.media3.session.SessionResult(-1));
                        }

                    }

                    // The task runs and the controller is released whether the command was sent,
                    // skipped or failed.
                    task.run();
                    source.controllers.release(controllerInfo);

                    break;
            }

            case 4: {
                ResultData mediaSession = (ResultData)arg1; androidx.media3.session.MediaSession.MediaItemsWithStartPosition request = (androidx.media3.session.MediaSession.MediaItemsWithStartPosition)arg2; boolean flag1 = this.flag;
                ControllerInfo controllerInfo1 = (ControllerInfo)arg3;
                ArticleRepository articleRepository2 = ((ReaderActivityState)mediaSession.secondary).repository;
                // An unset start index loads the items with the position reset. If changing the
                // item list is not allowed, only the first item is loaded, and an empty list loads
                // nothing.
                androidx.media3.common.Player player = articleRepository2.player;
                // MediaUtils.setMediaItemsWithStartIndexAndPosition (package-private in media3).
                if (request.startIndex == androidx.media3.common.C.INDEX_UNSET) {
                    if (player.isCommandAvailable(androidx.media3.common.Player.COMMAND_CHANGE_MEDIA_ITEMS)) {
                        player.setMediaItems(request.mediaItems, true);
                    } else if (!request.mediaItems.isEmpty()) {
                        player.setMediaItem(request.mediaItems.get(0), true);
                    }
                } else if (player.isCommandAvailable(androidx.media3.common.Player.COMMAND_CHANGE_MEDIA_ITEMS)) {
                    player.setMediaItems(request.mediaItems, request.startIndex, request.startPositionMs);
                } else if (!request.mediaItems.isEmpty()) {
                    player.setMediaItem(request.mediaItems.get(0), request.startPositionMs);
                }
                // State 1 is Player.STATE_IDLE and gets prepared; state 4 is STATE_ENDED and gets
                // sent back to the default position. Each happens only when the matching command
                // (2 or 4) is available, and other states are left alone.
                int playbackState = player.getPlaybackState();
                if (((playbackState != 1)) && (playbackState != 4)) {
                    // other states need no action
                } else if ((playbackState == 1) && player.isCommandAvailable(2)) {
                    player.prepare();
                } else if ((playbackState == 4) && player.isCommandAvailable(4)) {
                    player.seekToDefaultPosition();
                }

                // Playback starts only when the flag asks for it and command 1, play/pause, is
                // available.
                if (flag1 && player.isCommandAvailable(1)) {
                    player.play();
                }

                SparseBooleanArray availableCommands = new SparseBooleanArray();
                for (int command : new int[]{
                        31, 2}) {
                    boolean isAvailable = !false;
                    Preconditions2.checkState(isAvailable);
                    availableCommands.append(command, isAvailable);
                }
                if (flag1) {
                    boolean isAvailable =  !false;
                    Preconditions2.checkState(isAvailable);
                    availableCommands.append(1, isAvailable);
                }
                Object build = PlaybackInfo.DEFAULT;
                boolean s =  !false;
                Preconditions2.checkState(s);
                    // The controller is connected only after the player has its items and state.
                    articleRepository2.connectController( controllerInfo1);
                    break;
            }

            default: {
                    ComponentConfig componentConfig = (ComponentConfig)arg1; com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event crashEvent = (com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event)arg2;
                    // The event is persisted under the session id taken from the metadata, with
                    // the flag passed as the persistence call's boolean.
                    EventMetadata eventMetadata = (EventMetadata)arg3; boolean booleanValue = flag;

                    boolean isLoggable = Log.isLoggable("FirebaseCrashlytics",3);
                    ((com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence)componentConfig.delegate).persistEvent(crashEvent,eventMetadata.sessionId,booleanValue);


                    break;
            }

        }

    }

    /**
     * Fixed to opcode 4: result, request and controller become arg1, arg2 and arg3.
     */
    public DispatchRunnable9(ResultData result, androidx.media3.session.MediaSession.MediaItemsWithStartPosition request, boolean flag, ControllerInfo controllerInfo){
        this.opcode = 4;
        arg1 = result; arg2 = request;
        this.flag = flag;
        arg3 = controllerInfo;

    }

    /**
     * Fills the same fields as the first constructor but takes the flag second; argA1, argA3 and
     * argA4 become arg1, arg2 and arg3.
     */
    public DispatchRunnable9(Object argA1, boolean argA2, Object argA3, Object argA4,int op){
        opcode = op;
        arg1 = argA1;
        flag = argA2;
        arg2 = argA3;
        arg3 = argA4;

    }

}
