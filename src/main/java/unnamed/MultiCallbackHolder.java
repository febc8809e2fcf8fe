/*
 * One class plays many unrelated callback roles: kind picks the role, and payload holds the object
 * that role acts on, cast in each method to the type it expects. Most methods forward to or update
 * that payload, such as a stream observer, feed controller, edition fragment, widget, dialog,
 * continuation or cache context holder. Only resultStatus, onVerified and onError(SSOResponse)
 * branch on kind, and a method called on a mismatched payload fails its cast. One constructor
 * builds a dialog Uri, another takes the payload directly, and the int constructor creates a fresh
 * payload. The cache methods keep Lottie network files in one cache directory.
 */
package unnamed;

import com.airbnb.lottie.network.FileExtension;

import com.evernote.android.job.JobCreator;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.autofill.AutofillManager;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.edition.model.City;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.et.reader.scrip_view_component.create.CreateScripViewActivity;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import in.til.mytimes.listeners.MyTimesEventsHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class MultiCallbackHolder implements FieldSelectionListener, FeedCheckListener, HttpCallback, PageHeightListener, ReloadListener, VerificationCallback, MyTimesEventsHandler, ErrorListener, StreamObserver, FlowSource, CityRefreshListener {
    /**
     * Shared logger tagged JobCreatorHolder; findJob uses it to warn when no creator is
     * registered.
     */
    public static final com.evernote.android.job.util.JobCat logger = new com.evernote.android.job.util.JobCat("JobCreatorHolder", true);
    /**
     * Role selector, read only by the methods that switch on it.
     */
    public final int kind;
    /**
     * Set by a constructor and cast to the role's type at each use.
     */
    public Object payload;

    /**
     * Sets kind 9 and stores a dialog Uri as payload; a null bundle becomes an empty one, so a
     * bundle is always passed on.
     */
    public MultiCallbackHolder(String action, Bundle bundle) {
        this.kind = 9;
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Maps each value of EnumOrdinals.values(2) to a gaming dialog action name: 1 gives
        // context_choose and 2 gives join_tournament. Any other value reaches throw null, which
        // raises NullPointerException.
        int[] dialogTypes = EnumOrdinals.values(2);
        ArrayList list = new ArrayList<>(dialogTypes.length);
        for (int type : dialogTypes) {
            String name;
            if (type != 1) {
                if (type != 2) {
                    throw null;
                }
                name = "join_tournament";
            } else {
                name = "context_choose";
            }
            list.add(name);
        }
        Uri uri;
        // gaming dialog actions use their own authority
        if (list.contains(action)) {
            SdkSettings settings = SdkSettings.INSTANCE;
            // Formatting with "%s" returns the host string unchanged, and the path is /dialog/
            // plus the action with no API version, for example /dialog/join_tournament.
            uri = UriUtils.buildUri(String.format("%s", Arrays.copyOf(new Object[]{"fb.gg"}, 1)), bundle, "/dialog/".concat(action));
        } else {
            // Other actions use the server's dialog authority, and the path is the API version
            // followed by /dialog/ and the action.
            uri = UriUtils.buildUri(ServerProtocolHelper.getDialogAuthority(), bundle, SdkSettings.getApiVersion() + "/dialog/" + action);
        }
        this.payload = uri;
    }

    public MultiCallbackHolder(Object payload, int i) {
        this.kind = i;
        this.payload = payload;
    }

    /**
     * Joins the payload LinkedList into one string with & between the items' toString values. An
     * empty list gives null and one item gives that item alone; for example, items a=1 and b=2
     * give a=1&b=2.
     */
    public String joinParams() {
        LinkedList linkedList = (LinkedList) this.payload;
        if (linkedList.isEmpty()) {
            return null;
        }
        if (linkedList.size() == 1) {
            return linkedList.get(0).toString();
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(linkedList.get(0));
        for (int i = 1; i < linkedList.size(); i++) {
            stringBuffer.append("&");
            stringBuffer.append(linkedList.get(i));
        }
        return stringBuffer.toString();
    }

    @Override
    public void onNext(Object obj) {
        // A non-null response is not forwarded itself; the observer gets a new EmptyResult(0)
        // instead, and a null response throws.
        ApiResponse response = (ApiResponse) obj;
        StreamObserver observer = (StreamObserver) this.payload;
        if (response != null) {
            observer.onNext(new EmptyResult(0));
            return;
        }
        throw new NullPointerException("response == null");
    }

    @Override
    public void reload() {
        FeedListController controller = (FeedListController) this.payload;
        // The loader is reset first, so the same feed URL loads again from scratch with the first
        // flag set to true.
        controller.loader.reset();
        controller.loadFeed(controller.feedUrl, true, false, false);
    }

    @Override
    public void refreshCity() {
        EditionFragment fragment = (EditionFragment) this.payload;
        int state = EditionFragment.DEFAULT_STATE;
        fragment.hideLoader();
        City city = fragment.city;
        // A missing city or city id becomes the empty string, and the edition is requested for the
        // current date formatted as ddMMyyyy.
        String id = city != null ? city.getId() : null;
        if (id == null) {
            id = "";
        }
        fragment.loadEdition(id, com.et.reader.util.DateUtil.getCurrentDate("ddMMyyyy"));
    }

    @Override
    public void onExceptionCaught(Exception exc) {
        EditionFragment fragment = (EditionFragment) this.payload;
        int state = EditionFragment.DEFAULT_STATE;
        fragment.hideLoader();
        // Hides the loader before showing the error, so both are never visible together.
        fragment.showError("0", true);
    }

    @Override
    public Type getType() {
        return (Type) this.payload;
    }

    public void notifyAutofill(View view, int i, boolean z) {
        // O_MR1 is API level 27; on older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            AutofillCompat.notifyVisibilityChanged(view, (AutofillManager) this.payload, i, z);
        }
    }

    @Override
    public void onComplete() {
        ((StreamObserver) this.payload).onComplete();
    }

    @Override
    public void onEvent(String str, Context context) {
        str.getClass();
        context.getClass();
        // The same event string goes to both the click analytics and the event tracker.
        com.et.reader.util.Utility.sendClickAnalyticsForMyTimesView(str);
        EventTracker.getInstance().trackEvent(context, str);
    }

    /**
     * Probes the final, non-temporary names in the order JSON, ZIP, GZIP and returns the first
     * file that exists, or null if none do.
     */
    public File findCachedFile(String str) {
        File file = new File(cacheDirectory(), cacheFileName(str, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(cacheDirectory(), cacheFileName(str, FileExtension.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(cacheDirectory(), cacheFileName(str, FileExtension.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    @Override
    public void onError(String str) {
        str.getClass();
        // The widget is collapsed to zero height rather than removed, then the error is reported
        // with a fixed prefix.
        MyTimesBinding binding = ((MyTimesWidget) this.payload).binding;
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.height = 0;
        binding.getRoot().setLayoutParams(layoutParams);
        AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
        String message = "hiding my times view due to error :: ".concat(str);
        analyticsManager.getClass();
        AnalyticsManager.reportError("my_times", "Error Reporting", message, null, null, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.SELDELIX);
    }

    @Override
    public boolean onMenuOpen(MenuModel menu) {
        // Forwards menu opening with feature id 108 when the window has a callback, and reports
        // the event as handled either way.
        Window.Callback callback = ((ActivityDelegate) this.payload).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void resultStatus(boolean z) {
        // Kind 5 updates a story page's bookmark icon; every other kind treats payload as a feed
        // card and swaps its icon.
        switch (this.kind) {
            case 5:
                StoryActionsBinding actionsBinding = ((StoryPageItem) this.payload).actionsBinding;
                if (z) {
                    actionsBinding.bookmarkButton.setImageResource(R.drawable.ic_bookmarked_black);
                } else {
                    actionsBinding.bookmarkButton.setImageResource(R.drawable.ic_bookmark_storypage);
                }
                return;
            default:
                int i = z ? R.drawable.ic_bookmark_card_selected : R.drawable.ic_bookmark_card;
                ((FeedCardView) this.payload).actionBinding.bookmarkButton.setImageResource(i);
                return;
        }
    }

    /**
     * Each parcel is rewound to position 0 before it is read, so reading starts at its beginning,
     * and it is recycled once the item is built. A list yields a list of items, a single parcel
     * yields one item, and anything else, null included, sends null.
     */
    public void sendMediaResult(Object obj) {
        MediaBrowserService.Result result = (MediaBrowserService.Result) this.payload;
        if (obj instanceof List) {
            List list = (List) obj;
            ArrayList arrayList = new ArrayList(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Parcel parcel = (Parcel) it.next();
                parcel.setDataPosition(0);
                arrayList.add((MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                parcel.recycle();
            }
            result.sendResult(arrayList);
            return;
        } else if (obj instanceof Parcel) {
            Parcel parcel2 = (Parcel) obj;
            parcel2.setDataPosition(0);
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel2));
            parcel2.recycle();
            return;
        } else {
            result.sendResult(null);
            return;
        }
    }

    @Override
    public void onError(Throwable th) {
        // Turns an error into a normal end: with a non-null error the observer gets EmptyResult(0)
        // and then onComplete. If th is null or onNext throws, that failure goes to
        // observer.onError and onComplete is skipped. If onError also throws, throwIfFatal is
        // applied and the two throwables are passed to ErrorHooks as a CombinedException.
        StreamObserver observer = (StreamObserver) this.payload;
        try {
            if (th == null) {
                throw new NullPointerException("error == null");
            }
            observer.onNext(new EmptyResult(0));
        } catch (Throwable error) {
            try {
                observer.onError(error);
            } catch (Throwable secondError) {
                ViewFinder.throwIfFatal(secondError);
                ErrorHooks.onError(new CombinedException(error, secondError));
            }
            return;
        }
        observer.onComplete();
    }

    @Override
    public void onVerified(User user) {
        // Kind 28 only notifies the listener. Other kinds record a valid verification and dismiss
        // the dialog. They store the current time under oauth_last_verification_timestamp only
        // when a host is attached.
        switch (this.kind) {
            case 28:
                ((MobileVerificationListener) this.payload).onVerifyMobileSuccess();
                return;
            default:
                VerifyCodeDialog dialog = (VerifyCodeDialog) this.payload;
                VerifyCodeDialog.trackVerification("valid");
                DialogHost host = dialog.host;
                if (host != null) {
                    long timeInMillis = Calendar.getInstance().getTimeInMillis();
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    AppUtils.saveLong(((ETActivity) host.activity).getAppContext(), "oauth_last_verification_timestamp", timeInMillis);
                }
                dialog.dismiss();
                return;
        }
    }

    /**
     * A plain file that has the directory's name is deleted first, so mkdirs can create the
     * directory in its place; each call creates the directory if it is absent.
     */
    public File cacheDirectory() {
        Context context = (Context) ((ContextHolder) this.payload).context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        ((StreamObserver) this.payload).onSubscribe(subscription);
    }

    @Override
    public Object toFlow(FlowProducer producer) {
        // The producer's close hook gets a dispatcher of kind 7 bound to the same channel that is
        // returned.
        CallbackChannel channel = new CallbackChannel(producer);
        producer.invokeOnClose(new CallbackDispatcher(channel, 7));
        return channel;
    }

    @Override
    public void onResponse(HttpCall call, ApiResponse response) {
        // A successful HTTP status resumes the continuation with the body; any other status
        // resumes it with a ResultFailure wrapping a RuntimeFailure built from the whole response.
        boolean successful = response.rawResponse.isSuccessful();
        ContinuationHandle continuation = (ContinuationHandle) this.payload;
        if (successful) {
            kotlin.Result.Companion resultCompanion = kotlin.Result.Companion;
            continuation.resumeWith(response.body);
            return;
        }
        kotlin.Result.Companion resultCompanion2 = kotlin.Result.Companion;
        RuntimeFailure exception = new RuntimeFailure(response);
        continuation.resumeWith(new ResultFailure(exception));
    }

    /**
     * Kind 6 gets an empty Bundle and kind 26 an IndexedStore(1). Every other kind gets a
     * CopyOnWriteArrayList, which findJob reads as its list of job creators.
     */
    public MultiCallbackHolder(int i) {
        this.kind = i;
        switch (i) {
            case 6:
                this.payload = new Bundle();
                return;
            case 26:
                this.payload = new IndexedStore(1);
                return;
            default:
                this.payload = new CopyOnWriteArrayList();
                return;
        }
    }

    /**
     * The job depends only on the tag, not on the creator: PullNotificationJob yields a new
     * NotificationJob and the loop stops at the first creator, while any other tag gives null
     * after visiting all creators. An empty list logs a warning and returns null.
     */
    public NotificationJob findJob(String str) {
        boolean hasCreator = false;
        NotificationJob job = null;
        for (JobCreator creator : (CopyOnWriteArrayList<JobCreator>) this.payload) {
            creator.getClass();
            str.getClass();
            if (!str.equals("PullNotificationJob")) {
                job = null;
            } else {
                job = new NotificationJob();
            }
            hasCreator = true;
            if (job != null) {
                break;
            }
        }
        if (!hasCreator) {
            logger.w("no JobCreator added");
        }
        return job;
    }

    /**
     * Builds the cache file name for the given url and file type. Names that would be too long are
     * replaced by the MD5 hex digest of the cleaned url.
     */
    public static String cacheFileName(String str, FileExtension fileExtension, boolean temporary) {
        String extension = fileExtension.extension;
        if (temporary) {
            extension = ".temp".concat(extension);
        }
        // \\W+ strips every character other than letters, digits and underscore; for example,
        // a-b/c.json becomes abcjson.
        String sanitized = str.replaceAll("\\W+", "");
        // The 242-character limit includes the extension, so a 5-character extension leaves 237
        // for the name, and a temporary name's extra .temp leaves 5 fewer.
        int maxFileLength = 242 - extension.length();
        if (sanitized.length() > maxFileLength) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] digest = instance.digest(sanitized.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // %02x on a Byte formats a negative value as its unsigned byte (for example -1
                    // gives ff), so an MD5 digest becomes 32 lowercase hex characters.
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                sanitized = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5 the name is cut to the limit instead.
                sanitized = sanitized.substring(0, maxFileLength);
            }
        }
        return "lottie_cache_" + sanitized + extension;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean z) {
        ((ActivityDelegate) this.payload).onMenuClosed(menu);
    }

    /**
     * Copies the stream in 1024-byte chunks to the temporary cache name and returns that file. The
     * finally blocks close the output and then the input, even when a read or write throws.
     */
    public File writeCacheFile(String str, InputStream input, FileExtension fileExtension) throws IOException {
        String cacheName = cacheFileName(str, fileExtension, true);
        File file = new File(cacheDirectory(), cacheName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = input.read(buffer);
                    if (read != -1) {
                        fos.write(buffer, 0, read);
                    } else {
                        fos.flush();
                        return file;
                    }
                }
            } finally {
                fos.close();
            }
        } finally {
            input.close();
        }
    }

    @Override
    public void pageHeight(int i) {
        ((MyTimesWidget) this.payload).updateHeight(i);
    }

    @Override
    public void onFieldSelectionChanged(ScreenerCategoryField screenerCategoryField, boolean z) {
        CreateScripViewActivity activity = (CreateScripViewActivity) this.payload;
        int mode = CreateScripViewActivity.SCREEN_MODE;
        // Forwards the field and its new selection state, always with false as the third flag.
        activity.getViewModel().updateFieldSelection(screenerCategoryField, z, false);
    }

    @Override
    public void onFeedItemsChecked(CheckFeedItems checkFeedItems) {
        ((FeedFragment) this.payload).refreshFeed();
    }

    public void finishSignIn(SSOResponse response) {
        LoginPresenter presenter = (LoginPresenter) this.payload;
        // Hides the progress and also sets progress visibility off; the response's toString result
        // is discarded.
        presenter.hideProgress();
        Objects.toString(response);
        presenter.setProgressVisible(false);
    }

    @Override
    public void onError(SSOResponse sSOResponse) {
        // Kind 28 passes the failure to the listener. Other kinds record an invalid attempt and
        // show the incorrect-code message on the dialog, which stays open.
        switch (this.kind) {
            case 28:
                ((MobileVerificationListener) this.payload).onVerifyMobileFailed(sSOResponse);
                return;
            default:
                VerifyCodeDialog dialog = (VerifyCodeDialog) this.payload;
                VerifyCodeDialog.trackVerification("invalid");
                String string = dialog.getString(R.string.incorrect_verification_code);
                string.getClass();
                dialog.showError(string);
                return;
        }
    }

    @Override
    public void onFailure(HttpCall call, Throwable th) {
        // A transport failure resumes the continuation with a ResultFailure holding the throwable,
        // matching the failure shape onResponse uses for a non-success status.
        ContinuationHandle continuation = (ContinuationHandle) this.payload;
        kotlin.Result.Companion resultCompanion = kotlin.Result.Companion;
        continuation.resumeWith(new ResultFailure(th));
    }
}
