/*
 * TypedWrapper2LibraryKinds: the kinds of TypedWrapper2 that no code of the project creates
 * (kotlin-reflect metadata visitor and descriptor copy builder, Lottie trim paths, byte buffer
 * reader, media3 flag set, cascading menu hover, audio sink error)
 * (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TypedWrapper2; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.et.reader.stockreport.view.StockReportDetailFragment;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import com.et.reader.nudge.BottomBannerManager;

import com.et.reader.util.Utility;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import androidx.lifecycle.LiveData;
import kotlin.reflect.jvm.internal.impl.name.Name;
import android.car.occupantconnection.Payload;
import androidx.transition.Visibility;

import com.et.reader.ETApp;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TimingLogger;
import android.view.MenuItem;
import android.widget.ImageView;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.SearchActivity;
import com.et.reader.fragments.TopicPageFragment;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.recos.views.BRRecosByFundHouseRFragment;
import com.et.reader.screener.ScreenerManageFilterScreen;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import in.til.subscription.interfaces.GuestUserSubscriptionStatusCallback;
import in.til.subscription.model.pojo.GuestUserSubscriptionDetails;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class TypedWrapper2LibraryKinds implements SsoResponseListener, com.et.reader.views.MMHomeView.onMMFilterSelected, com.et.reader.screener.listener.ScreenerBottomListener, com.et.reader.nudge.BottomBannerManager.BottomBannerListeners, ResultCallback15, GuestUserSubscriptionStatusCallback, DescriptorCopyBuilder, IndexChangeListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, FadeListener, ChildHandler, RestoreFlowListener, StringMatcher, ResultStatusCallback, ConfigHolder10, com.et.reader.interfaces.RestorePurchaseListener {
    public static TypedWrapper2 instance;
    /**
     * Picks what target holds: the int constructor makes 6 an ArrayList and 29 a Processor(20),
     * and it makes every other value a FlagSet.Builder. The byte-array constructor makes 9 a
     * big-endian ByteBuffer. No method here reads type, so each caller must call only the methods
     * that match the object in target.
     */
    public final int type;
    /**
     * Each method casts target to the one type it expects. Calling a method whose type does not
     * match what the constructor stored fails with ClassCastException.
     */
    public Object target;

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onStart(Name name, StartMode startMode) {
    }

    /**
     * Only an empty list returns normally. For a non-empty list it throws whatever
     * StringConcatUtils.newClassCastException builds from the iterator, and hasNext has not
     * consumed any element by then.
     */
    public static void assertEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw StringConcatUtils.newClassCastException(it);
        }
    }

    @Override
    public final void onEnd(Name name, ClassId type, Name value) {
    }

    @Override
    public RemoteCallback createConverter(Name name) {
        // The converter is chosen by the name's string form: "data" and "filePartClassNames" get
        // FieldConverter mode 0, "strings" gets mode 1, and any other name gets null.
        String asString = name.asString();
        if (!"data".equals(asString) && !"filePartClassNames".equals(asString)) {
            return "strings".equals(asString) ? new FieldConverter(this, 1) : null;
        }
        return new FieldConverter(this, 0);
    }

    @Override
    public final void setMetadata(Name name, Object value) {
        // target must be a FileMetadata. A version that is not an int[] is ignored and keeps the
        // earlier value, but a multifileClassName that is not a String sets the field to null. Any
        // other name changes nothing.
        FileMetadata metadataVisitor = (FileMetadata) this.target;
        String name2 = name.asString();
        if ("version".equals(name2)) {
            if (value instanceof int[]) {
                metadataVisitor.version = (int[]) value;
            }
        } else if ("multifileClassName".equals(name2)) {
            metadataVisitor.multifileClassName = value instanceof String ? (String) value : null;
        }
    }

    public final void applyTransforms(Path path) {
        ArrayList trimPathContents = (ArrayList) this.target;
        // Walks the list from last to first and skips null or hidden entries. Start and end are
        // divided by 100 and offset by 360, so start 25, end 75 and offset 90 reach applyTrimPath
        // as 0.25, 0.75 and 0.25.
        for (int i = trimPathContents.size() - 1; i >= 0; i--) {
            TrimPathContent2 trimPath = (TrimPathContent2) trimPathContents.get(i);
            Matrix matrix = MatrixHolder.matrix;
            if (trimPath != null && !trimPath.hidden) {
                MatrixHolder.applyTrimPath(path, trimPath.startValue.getValue() / 100.0f, trimPath.endValue.getValue() / 100.0f, trimPath.offsetValue.getValue() / 360.0f);
            }
        }
    }

    public final void setOrder(java.nio.ByteOrder order) {
        ((java.nio.ByteBuffer) this.target).order(order);
    }

    /**
     * n is an absolute index, but the bound is remaining() minus n. That matches the array bound
     * only while position is 0, as the byte-array constructor leaves it. With size 10, n = 8 reads
     * bytes 8 and 9, and n = 9 returns -1.
     */
    public final short readShort(int n) {
        java.nio.ByteBuffer buf = (java.nio.ByteBuffer) this.target;
        if (buf.remaining() - n >= 2) {
            return buf.getShort(n);
        }
        return -1;
    }

    /**
     * Uses the same bound with four bytes: with size 10, n = 6 reads bytes 6 to 9 and n = 7
     * returns -1. In big-endian order the bytes 00 00 01 00 read as 256.
     */
    public final int readInt(int n) {
        java.nio.ByteBuffer buf = (java.nio.ByteBuffer) this.target;
        if (buf.remaining() - n >= 4) {
            return buf.getInt(n);
        }
        return -1;
    }

    /**
     * Counts the bytes between position and limit, which equals the constructor's size while
     * nothing has moved the position.
     */
    public final int remaining2() {
        java.nio.ByteBuffer buf = (java.nio.ByteBuffer) this.target;
        return buf.remaining();
    }

    public static final int[] codes = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 31, 20, 21, 22, 23, 24, 25, 33, 26, 34, 35, 27, 28, 29, 30, 32};

    /**
     * Only visible = true adds index to the FlagSet.Builder in target. false leaves the builder
     * unchanged.
     */
    public final void setItemVisible(int index, boolean visible) {
        androidx.media3.common.FlagSet.Builder builder = (androidx.media3.common.FlagSet.Builder) this.target;

        if (visible) {
            builder.add(index);
        } else {
            builder.getClass();
        }
    }

    @Override
    public final ErrorFunctionDescriptor build() {
        // Returns target itself, since none of the with-methods below touch it. A kind whose
        // target is not an ErrorFunctionDescriptor fails here with ClassCastException.
        return (ErrorFunctionDescriptor) this.target;
    }

    @Override
    public final DescriptorCopyBuilder withDefaults() {
        // The with-methods return this so calls can chain. Those that take an object only call
        // getClass() on it, which throws NullPointerException for null, and none of them store the
        // argument.
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withFlag() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withEmpty() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withCallback(KotlinType arg2) {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withSource(AbstractAnnotatedType arg2) {
        arg2.getClass();
        return this;
    }

    @Override
    public DescriptorCopyBuilder withTag(Name name) {
        name.getClass();
        return this;
    }

    @Override
    public DescriptorCopyBuilder withRequest(EmptyList list) {
        list.getClass();
        return this;
    }

    @Override
    public DescriptorCopyBuilder withList(List list) {
        list.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withTimeout(int n) {
        // throw null raises NullPointerException, so 0 is rejected. Every other value, negatives
        // included, returns this; withCount below follows the same rule.
        if (n == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withNoop() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withFilter(TopicList callbackOrNull) {
        callbackOrNull.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withCount(int n) {
        if (n == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withNone() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withOptions(Visibility arg2) {
        arg2.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withAll() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withSettings(DeclarationDescriptor arg2) {
        arg2.getClass();
        return this;
    }

    @Override
    public final ChildHandler getChildHandler(ClassId arg1, Name arg2) {
        // Returns null for every class id and name, so no nested handler is ever given out.
        return null;
    }

    // Hover exit of the cascading popup's item hover listener (not a MenuActionListener).
    public final void onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        ((CascadingMenuPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Runs the hover logic of the cascading popup, with target a CascadingMenuPopup. It finds the
     * hovered menu by identity among the showing popups and schedules a HoverTask 200 ms later,
     * posted with the menu as token so that the hover-exit method above can cancel it. For showing
     * [A, B, C], hovering B hands C to the task and hovering C hands null.
     */
    public final void onMenuItemHovered(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        CascadingMenuPopup popup = (CascadingMenuPopup) this.target;
        Handler handler = popup.handler;
        // The null token clears pending tasks of every menu, so only the latest hover can fire.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingPopups;
        int size = showingMenus.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((CascadingMenuEntry) showingMenus.get(i)).menu) {
                break;
            }
            i++;
        }
        // A menu that is not among the showing popups schedules nothing.
        if (i == -1) {
            return;
        }
        i++;
        // The entry after the hovered menu, if any, is handed to the delayed task
        CascadingMenuEntry next = i < showingMenus.size() ? (CascadingMenuEntry) showingMenus.get(i) : null;
        handler.postAtTime(new HoverTask(this, next, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    public final void onAudioSinkError(Exception error) {
        ColorSpaces.w("Audio sink error", error);
        // The error is always logged first. It reaches the dispatcher only when the backend
        // handler is non-null, and then on that handler's thread, not the caller's.
        TtsMediaSessionManager dispatcher = ((MediaSessionHolder) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.backend;
        if (handler != null) {
            handler.post(new AudioErrorTask(dispatcher, error, 5));
        }
    }

    /**
     * Covers the kinds built without external data. Only 6 and 29 get special targets; any other
     * number, including ones with no listed use, falls through to a fresh FlagSet.Builder.
     */
    public TypedWrapper2LibraryKinds(int type) {
        this.type = type;
        switch (type) {
            case 6:
                this.target = new ArrayList();
                break;
            case 29:
                this.target = new Processor(20);
                break;
            default:
                this.target = new androidx.media3.common.FlagSet.Builder();
                break;
        }
    }

    public TypedWrapper2LibraryKinds(byte[] data, int size) {
        type = 9;
        // wrap keeps data as the backing array rather than copying it, so later writes to data
        // show through. A size above data.length or below 0 makes limit throw
        // IllegalArgumentException. The bytes 01 02 read as the short 258 until setOrder changes
        // the order.
        target = (ByteBuffer) ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN).limit(size);
    }


    // Moved from TypedWrapper2: the credential request continuation (androidx.credentials), ETActivity's
    // guest subscription status check (live in GuestPurchaseManager) and an index tracker, which no
    // code creates.
    @Override
    public final void onError(Object value) {
        // value must be a Throwable, and null fails at getClass(). The continuation is resumed
        // with that failure only while it is still suspended, so a second callback after
        // resumption does nothing.
        Throwable payload = (Throwable) value;
        payload.getClass();
        CancellableContinuation2 continuation = (CancellableContinuation2) this.target;
        if (continuation.getState() instanceof SuspendedState) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            continuation.resumeWith(new kotlin.Result.Failure(payload));
        }
    }

    /**
     * Counts as mapped only when the status equals SUBSCRIPTION_MAPPED ignoring case and the
     * returned device id, non-empty, equals this device's id ignoring case. For example,
     * "subscription_mapped" with a matching id shows the nudge, while "ACTIVE" or a different id
     * starts silent receipt mapping for the feed's country code, with DispatchCallback(activity,
     * 11) as callback.
     */
    @Override
    public final void onSuccess(GuestUserSubscriptionDetails result) {
        result.getClass();
        String status = result.getAppSubscriptionStatus();
        String hashedId = result.getDeviceId();
        SharedPreferences prefs = AppPreferences.prefs;

        AppUtilities.logTrackingEvent("ETActivity", "Subscription status check completed. Status: " + status + ", Device ID: " + hashedId);
        ETActivity walkParentStacks = (ETActivity) this.target;
        int requestCode = ETActivity.DEFAULT_REQUEST_CODE;

        if (TextUtils.isEmpty(status) || !"SUBSCRIPTION_MAPPED".equalsIgnoreCase(status) || TextUtils.isEmpty(hashedId) || !AppUtilities.getDeviceId(walkParentStacks.getApplicationContext()).equalsIgnoreCase(hashedId)) {
            AppUtilities.logTrackingEvent("ETActivity", "Receipt is not mapped, attempting silent mapping");

            Context context = walkParentStacks.getApplicationContext();
            context.getClass();
            FeedConfigRepository repository = FeedConfigRepository.shared;
            AppConfigManager configManager = AppConfigManager.getInstance();
            configManager.getClass();
            SubscriptionUISdk.performSilentReceiptMapping(context, FeedConfigRepository.getCountryCode(), new DispatchCallback(walkParentStacks, 11));
        } else {
            AppUtilities.logTrackingEvent("ETActivity", "Subscription is mapped, showing unmapped subscription nudge");
            com.et.reader.manager.GuestPurchaseManager.handleUnmappedSubscriptionNudge();
        }
    }

    @Override
    public final void onResult(Object value) {
        // The cast to Void accepts only null. A suspended continuation is resumed with Unit, and
        // one that has already resumed is left as it is.
        Void result = (Void) value;
        CancellableContinuation2 continuation = (CancellableContinuation2) this.target;
        if (continuation.getState() instanceof SuspendedState) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // A null exception fails at getClass(). Otherwise only its message is logged, and nothing
        // is retried.
        exception.getClass();
        SharedPreferences prefs = AppPreferences.prefs;
        String message = exception.getMessage();
        StringFormatter.w("Failed to check subscription status: ", message, "ETActivity");
    }

    @Override
    public final void onIndexChanged(int position) {
        IndexTracker tracker = (IndexTracker) this.target;
        // The index is stored before notifyChanged, so whatever the notification reaches sees the
        // new position.
        IndexTracker.setCurrentIndex(tracker, position);
        tracker.notifyChanged();
    }

}
