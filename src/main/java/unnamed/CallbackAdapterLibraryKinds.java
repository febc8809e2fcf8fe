/*
 * CallbackAdapterLibraryKinds: the kinds of CallbackAdapter that no code of the project creates
 * (kotlin-reflect function builder and annotation visitor, media3 subtitle and audio sink, webkit
 * message listener, MediaStore thumbnail query, emoji load state, task failure, object pool)
 * (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from CallbackAdapter; not built (build/library-kinds.txt, README).
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import com.et.reader.nudge.BottomBannerManager;
import com.et.reader.screener.listener.ScreenerFieldListener;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.res.ConstantState;
import com.google.android.gms.fido.u2f.api.common.ResponseData;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBCacheData;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.SearchActivity;
import com.et.reader.base.HomeEquityFilterActivity;
import com.et.reader.fragments.TopicPageFragment;
import com.et.reader.models.NavigationControl;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.models.SectionItem;
import com.et.reader.recos.activity.BRRecosFilterActivity;
import com.et.reader.screener.ScreenerManageFilterScreen;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import in.til.subscription.interfaces.GuestUserSubscriptionStatusCallback;
import in.til.subscription.model.pojo.GuestUserSubscriptionDetails;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.lang.reflect.InvocationHandler;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.appcompat.widget.SearchView;
import androidx.media3.extractor.text.Subtitle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.et.reader.listener.BookmarkResultListener;
import com.et.reader.ads.listeners.Interfaces;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public final class CallbackAdapterLibraryKinds implements WebMessageListenerBoundaryInterface, ThumbnailQuerySource, DTBAdCallback, Interfaces.AdViewListener, ScreenerFieldListener, LoginRestoreListener, TokenResponseListener, BenefitsBannerListener, IdentifierCheckListener, GuestUserSubscriptionStatusCallback, FunctionBuilderFactory, Subtitle, TaskFailureListener, KotlinJvmBinaryClass.AnnotationArgumentVisitor, ContentTypeListener, TabIndexListener, SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener, CallResultListener, BookmarkResultListener {
    /**
     * The single-column projection for query, so the cursor holds only the thumbnail file path.
     */
    public static final String[] DATA_COLUMNS = {"_data"};
    public final int mode;
    /**
     * Each callback casts this to the type it needs. A mode whose target has another type fails
     * with ClassCastException.
     */
    public Object target;

    /**
     * Leaves target null, so any callback that reads target fails until it is assigned.


    // Throws if the list has any element; callers expect it to be empty.
    public static void assertEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw ExceptionFactory.nextAsThrowable(it);
        }
    }

    /**
     * The last path segment of the incoming URI is used as the image id. kind = 1 is MediaStore's
     * MINI_KIND, so only that thumbnail size matches.
     */
    @Override
    public Cursor query(Uri uri) {
        // The caller owns and must close the returned cursor. For a URI ending in /42, the
        // selection argument is "42".
        return ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_COLUMNS, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    /**
     * A zero kind is rejected by throwing. Any other value is accepted and ignored, and the
     * builder itself is returned for chaining.
     */
    @Override
    public FunctionBuilderFactory setKind(int kind) {
        if (kind == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public long getEventTime(int i) {
        // Only index 0 is valid; getEventTimeCount reports one event, which sits at time 0.
        androidx.media3.common.util.Assertions.checkArgument(i == 0);
        return 0L;
    }

    @Override
    public void visit(Name lookupName, Object obj) {
        ClassFileMetadata classFileMetadata = (ClassFileMetadata) this.target;
        String name = lookupName.asString();
        if ("version".equals(name)) {
            if (obj instanceof int[]) {
                classFileMetadata.version = (int[]) obj;
                return;
            }
            return;
        }
        if ("multifileClassName".equals(name)) {
            classFileMetadata.multifileClassName = obj instanceof String ? (String) obj : null;
        }
    }

    @Override
    public FunctionBuilderFactory setOwner(DeclarationOwner owner) {
        return this;
    }

    @Override
    public FunctionBuilderFactory markSignatureChanged() {
        return this;
    }

    @Override
    public FunctionBuilderFactory keepSourceElement() {
        return this;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public FunctionBuilderFactory setStrings(EmptyStrings emptyStrings) {
        // getClass() only forces a NullPointerException for a null argument; the value is
        // otherwise unused. The same pattern appears in the other setters below.
        emptyStrings.getClass();
        return this;
    }

    @Override
    public FunctionBuilderFactory setReturnType(TypeReference value) {
        value.getClass();
        return this;
    }

    @Override
    public FunctionBuilderFactory setName(Name lookupName) {
        lookupName.getClass();
        return this;
    }

    @Override
    public FunctionBuilderFactory dropOriginal() {
        return this;
    }

    /**
     * When the loader already reports state 1, a constant true state is returned. Otherwise a
     * false mutable state is created and handed to a LoadStateCallback registered with the loader.
     * EmojiCompat.get() throws if EmojiCompat was never initialized.
     */
    public androidx.compose.runtime.State getLoadState() {
        androidx.emoji2.text.EmojiCompat loader = androidx.emoji2.text.EmojiCompat.get();
        if (loader.getLoadState() == 1) {
            return new unnamed.ConstantState(true);
        }
        androidx.compose.runtime.MutableState state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        loader.registerInitCallback(new LoadStateCallback(state, this));
        return state;
    }

    public void onAudioSinkError(Exception exception) {
        // The warning is always logged. The error reaches the renderer's listeners only when its
        // dispatcher has a handler; the task is posted to that handler's thread.
        LogUtil.warn("Audio sink error", exception);
        AudioEventDispatcher dispatcher = ((AudioTrackRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioErrorTask(dispatcher, exception, 5));
        }
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Before time 0 the next event is index 0. From time 0 on there is no later event, so -1
        // is returned.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public ContainingScope build() {
        // Hands back the descriptor held in target; none of the setters above changed it.
        return (StubFunctionDescriptor) this.target;
    }

    @Override
    public FunctionBuilderFactory setParameters(List list) {
        list.getClass();
        return this;
    }

    @Override
    public String[] getSupportedFeatures() {
        // Advertises both features to the WebView side, so it may send array-buffer payloads and
        // call onPostMessage.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onTaskFailure(Object obj) {
        Exception exception = (Exception) obj;
        exception.getClass();
        CancellableContinuation continuation = (CancellableContinuation) this.target;
        // Resumes only an active continuation, so a cancelled or already resumed one is not
        // resumed again. The exception becomes a failed Result, and the coroutine rethrows it.
        if (continuation.isActive()) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
        }
    }

    @Override
    public FunctionBuilderFactory setModality(int modality) {
        if (modality == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public List getCues(long timeUs) {
        // Every time from 0 on returns the same cue list held in target. Earlier times get an
        // empty list.
        return timeUs >= 0 ? (List) this.target : Collections.EMPTY_LIST;
    }

    @Override
    public FunctionBuilderFactory hideForSignatureClash() {
        return this;
    }

    @Override
    public KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(Name name, ClassId classId) {
        // Returning null tells the reader to skip nested annotation arguments.
        return null;
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface messageBoundary = (WebMessageBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = messageBoundary.getPorts();
        androidx.webkit.WebMessagePortCompat[] portWrappers = new androidx.webkit.WebMessagePortCompat[ports.length];
        for (int i = 0; i < ports.length; i++) {
            // The port implementation casts the handler to WebMessagePortBoundaryInterface itself.
            androidx.webkit.internal.WebMessagePortImpl portWrapper = new androidx.webkit.internal.WebMessagePortImpl(ports[i]);
            portWrappers[i] = portWrapper;
        }
        androidx.webkit.WebMessageCompat message;
        // With array-buffer support, the payload type decides: 0 gives a string message and 1 a
        // byte-array message. Any other type leaves message null, so the listener is not called.
        // Without that support, the plain string data is used.
        if (androidx.webkit.WebViewFeature.isFeatureSupported(androidx.webkit.WebViewFeature.WEB_MESSAGE_ARRAY_BUFFER)) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, messageBoundary.getMessagePayload());
            int type = payload.getType();
            if (type == 0) {
                message = new androidx.webkit.WebMessageCompat(payload.getAsString(), portWrappers);
            } else if (type == 1) {
                message = new androidx.webkit.WebMessageCompat(payload.getAsArrayBuffer(), portWrappers);
            } else {
                message = null;
            }
        } else {
            message = new androidx.webkit.WebMessageCompat(messageBoundary.getData(), portWrappers);
        }
        if (message != null) {
            IsomorphicObjectBoundaryInterface replyProxyBoundary = (JsReplyProxyBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // getOrCreatePeer makes the same boundary object yield the same JavaScriptReplyProxy,
            // so replies across messages go through one proxy.
            androidx.webkit.JavaScriptReplyProxy replyProxy = (androidx.webkit.JavaScriptReplyProxy) replyProxyBoundary.getOrCreatePeer(() -> new androidx.webkit.internal.JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) replyProxyBoundary));
            ((androidx.webkit.WebViewCompat.WebMessageListener) this.target).onPostMessage(webView, message, uri, z, replyProxy);
        }
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public FunctionBuilderFactory setAnnotations(AnnotationSet annotations) {
        annotations.getClass();
        return this;
    }

    @Override
    public FunctionBuilderFactory setVisibility(VisibilityRef visibility) {
        visibility.getClass();
        return this;
    }

    @Override
    public FunctionBuilderFactory hideForResolution() {
        return this;
    }

    @Override
    public void visitClassLiteral(Name lookupName, ClassLiteralValue classLiteral) {
    }

    @Override
    public KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor visitArray(Name lookupName) {
        String name = lookupName.asString();
        if ("data".equals(name) || "filePartClassNames".equals(name)) {
            return new ArrayValueCollector(this, 0);
        }
        if ("strings".equals(name)) {
            return new ArrayValueCollector(this, 1);
        }
        return null;
    }

    @Override
    public void visitEnum(Name lookupName, ClassId enumClassId, Name entryName) {
    }

    @Override
    public FunctionBuilderFactory markSynthesized() {
        return this;
    }

    @Override
    public FunctionBuilderFactory setSubstitution(TypeSubstitutor typeSubst) {
        typeSubst.getClass();
        return this;
    }

    /**
     * This kind has mode 29 and holds a new ObjectPool(20) as its target.
     */
    public CallbackAdapterLibraryKinds() {
        this.mode = 29;
        this.target = new ObjectPool(20);
    }

}
