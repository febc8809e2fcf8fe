/*
 * CallbackHostLibraryKinds: the kinds of CallbackHost that no code of the project creates
 * (Matroska EBML reader, Compose spring and decay animation, Cronet response, Crashlytics report
 * task, lifecycle scope reference, adapter registries, ViewPager2 accessibility, reflect supertypes;
 * later also the player's cue-feed fetch, ad playback tracking, client options and HTTP future
 * roles, the vendor-id store and the device/SSO mapping result (live in BaseActivity's
 * onGuestUserSSOMapping), the SSO session forward and the shark portfolio scroll button, which no
 * live creator makes)
 * (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from CallbackHost; not built (build/library-kinds.txt, README).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import in.slike.player.v3core.utils.SAException;

import okhttp3.internal.cache.CacheRequest;
import okhttp3.ResponseBody;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;
import kotlin.coroutines.Continuation;
import androidx.media3.extractor.ExtractorInput;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedSpringSpec;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.compose.RequestState;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.screener.data.request.ScreenerRequestUiModel;
import com.et.reader.screener.fragment.ScreenerParticularsFragment;
import com.et.reader.scrip_view_component.data.ScripSortData;
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.et.reader.listener.BookmarkResultListener;
import com.et.reader.quickReads.view.OverscrollDetector;
import com.et.reader.sso.library.manager.TILSDKSSOManager;

import in.til.subscription.interfaces.UserDeviceSSOMappingStatusCallback;
import in.til.subscription.model.pojo.UserDeviceSSOMappingModel;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * kind is fixed at construction, while target holds the object that kind works on and can be
 * replaced through setOptions. Each method casts target to its own type, so calling a method meant
 * for another kind throws ClassCastException.
 */
public final class CallbackHostLibraryKinds implements FadeListener, SuccessContinuation, ResultCallback9, BookmarkResultListener, TILSDKSSOManager.OnUpdateUserDetails, OverscrollDetector, PlayerEventListener, UserDeviceSSOMappingStatusCallback, FetchCallback, DFS.Neighbors, EpaperActionListener, AccessibilityViewCommand, FlingBehaviorHandler, ScrollListener, SortCallback, SsoResponseListener, StateListener, VectorizedFiniteAnimationSpec, HttpCallback, com.et.reader.interfaces.RestorePurchaseListener {
    public final int kind;
    public Object target;

    /**
     * A single shared empty registry sits after the generated one in every composite registry that
     * the int constructor builds.
     */
    public static final EmptyAdapterRegistry EMPTY_REGISTRY = new EmptyAdapterRegistry(3);

    /**
     * Kinds 2, 9 and 10 each get a fresh AtomicReference, ConcurrentHashMap or Rect. Every other
     * kind gets a composite registry that consults DefaultAdapterRegistries.GENERATED first and
     * EMPTY_REGISTRY second.
     */
    public CallbackHostLibraryKinds(int i) {
        this.kind = i;
        switch (this.kind) {
            case 2: {
                this.target = new AtomicReference<>(null);
                return;
            }
            case 9: {
                this.target = new ConcurrentHashMap<>(16);
                return;
            }
            case 10: {
                this.target = new Rect();
                return;
            }
            default: {
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                ClassAdapterRegistry[] registries = {DefaultAdapterRegistries.GENERATED, EMPTY_REGISTRY};
                CompositeAdapterRegistry composite = new CompositeAdapterRegistry(registries, 22);
                Charset charset = TextEncoding.CHARSET;
                this.target = composite;
                return;
            }
        }
    }

    /**
     * Only the AdSession is kept, for buildResponse; the UrlRequest is not stored.
     */
    public CallbackHostLibraryKinds(UrlRequest urlRequest, AdSession adSession) {
        this.kind = 20;
        this.target = adSession;
    }

    /**
     * Only the holder is kept, for then; the string argument is not stored.
     */
    public CallbackHostLibraryKinds(ReportTaskHolder reportTaskHolder, String str) {
        this.kind = 6;
        this.target = reportTaskHolder;
    }

    /**
     * getDurationNanos, getEndVelocity, getValueFromNanos and getVelocityFromNanos all delegate to
     * this spring spec.
     */
    public CallbackHostLibraryKinds(float f, float f1, AnimationVector threshold) {
        this.kind = 28;
        // VectorizedSpringSpec picks the threshold-aware or the basic float spring itself.
        this.target = new VectorizedSpringSpec(f, f1, threshold);
    }

    /**
     * Here i is the element id and i2 its size in bytes; everything read is stored in the
     * EbmlState target. Ids 161 and 163 carry blocks, parsed in steps tracked by blockState: 0
     * means a new block, 1 means the track number is known, and 2 means the header and frame sizes
     * are parsed. The other listed ids fill fields of the current track or state.
     */
    public final void binaryElement(int i, int i2, ExtractorInput extractorInput) throws MalformedDataException {
        EbmlState ebmlState = (EbmlState) this.target;
        VarintReader varintReader = ebmlState.varintReader;
        SparseArray sparseArray = ebmlState.tracks;
        ByteArrayBuffer byteArrayBuffer = ebmlState.headerBuffer;
        ByteArrayBuffer byteArrayBuffer2 = ebmlState.blockBuffer;
        if (i == 161 || i == 163) {
            // Reading the track number varint moves the input, and its length is kept in
            // blockHeaderEnd. Later size sums subtract it, so the sizes count only the bytes that
            // follow.
            if (ebmlState.blockState == 0) {
                ebmlState.trackNumber = (int) varintReader.readVarintFromInput(extractorInput, false, true, 8);
                ebmlState.blockHeaderEnd = varintReader.length;
                ebmlState.unknownTimeUs = -9223372036854775807L;
                ebmlState.blockState = 1;
                byteArrayBuffer2.reset(0);
            }
            TrackInfo trackInfo = (TrackInfo) sparseArray.get(ebmlState.trackNumber);
            // For an unknown track, the rest of the element is skipped (its size minus the varint
            // already read), and the state goes back to 0 for the next block.
            if (trackInfo == null) {
                extractorInput.skipFully(i2 - ebmlState.blockHeaderEnd);
                ebmlState.blockState = 0;
                return;
            }
            trackInfo.output.getClass();
            if (ebmlState.blockState == 1) {
                // The first three buffered bytes are a 16-bit relative timecode and a flags byte;
                // bits 1 and 2 of the flags hold the lacing mode.
                ebmlState.ensureBuffered(extractorInput, 3);
                // For example, flags 0x02 give lacing 1, 0x04 give 2 and 0x06 give 3.
                int lacing = (byteArrayBuffer2.data[2] & 6) >> 1;
                if (lacing == 0) {
                    ebmlState.frameCount = 1;
                    int[] sizes = ebmlState.frameSizes;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    ebmlState.frameSizes = sizes;
                    // Without lacing there is one frame holding everything after the 3 header
                    // bytes. For example, with i2 = 100 and a 1-byte track varint, the frame is 96
                    // bytes.
                    sizes[0] = i2 - ebmlState.blockHeaderEnd - 3;
                } else {
                    ebmlState.ensureBuffered(extractorInput, 4);
                    // Byte 3 stores the frame count minus one, so 0x02 means three frames. The
                    // sizes array is reused between blocks and, when too small, replaced by one at
                    // least twice as large.
                    int frameCount = (byteArrayBuffer2.data[3] & 0xff) + 1;
                    ebmlState.frameCount = frameCount;
                    int[] sizes = ebmlState.frameSizes;
                    if (sizes == null) {
                        sizes = new int[frameCount];
                    } else if (sizes.length < frameCount) {
                        sizes = new int[Math.max(sizes.length * 2, frameCount)];
                    }
                    ebmlState.frameSizes = sizes;
                    if (lacing == 2) {
                        // fixed-size lacing: all frames share the remaining block size
                        int remaining = i2 - ebmlState.blockHeaderEnd - 4;
                        int count = ebmlState.frameCount;
                        // With integer division, any remainder is not assigned to a frame. For
                        // example, 10 bytes over 3 frames gives 3 bytes each.
                        Arrays.fill(sizes, 0, count, remaining / count);
                    } else if (lacing == 1) {
                        // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                        int frameIndex = 0;
                        int totalSize = 0;
                        int headerSize = 4;
                        int lastIndex;
                        int[] frameSizes;
                        while (true) {
                            lastIndex = ebmlState.frameCount - 1;
                            frameSizes = ebmlState.frameSizes;
                            if (frameIndex >= lastIndex) {
                                break;
                            }
                            frameSizes[frameIndex] = 0;
                            while (true) {
                                int nextHeaderSize = headerSize + 1;
                                ebmlState.ensureBuffered(extractorInput, nextHeaderSize);
                                int byteValue = byteArrayBuffer2.data[headerSize] & 0xff;
                                // A byte of 255 adds to the size and continues it, and any smaller
                                // byte ends it. For example, bytes 255 and 10 give a frame of 265.
                                int frameSize = ebmlState.frameSizes[frameIndex] += byteValue;
                                if (byteValue != 255) {
                                    totalSize += frameSize;
                                    frameIndex++;
                                    headerSize = nextHeaderSize;
                                    break;
                                }
                                headerSize = nextHeaderSize;
                            }
                        }
                        // The last frame's size is never stored; it is whatever remains after the
                        // lacing header and the earlier frames.
                        frameSizes[lastIndex] = i2 - ebmlState.blockHeaderEnd - headerSize - totalSize;
                    } else if (lacing == 3) {
                        // EBML lacing: first size is absolute, the rest are signed varint differences
                        int frameIndex = 0;
                        int totalSize = 0;
                        int headerSize = 4;
                        int lastIndex;
                        int[] frameSizes;
                        while (true) {
                            lastIndex = ebmlState.frameCount - 1;
                            frameSizes = ebmlState.frameSizes;
                            if (frameIndex >= lastIndex) {
                                break;
                            }
                            frameSizes[frameIndex] = 0;
                            int readPosition = headerSize + 1;
                            ebmlState.ensureBuffered(extractorInput, readPosition);
                            // A zero first byte has no marker bit, so no varint length can be read
                            // from it.
                            if (byteArrayBuffer2.data[headerSize] == 0) {
                                throw MalformedDataException.fromMessage(null, "No valid varint length mask found");
                            }
                            int maskIndex = 0;
                            int varintEnd;
                            long j;
                            while (true) {
                                if (maskIndex >= 8) {
                                    j = 0L;
                                    varintEnd = readPosition;
                                    break;
                                }
                                // The position of the first set bit gives the number of extra
                                // bytes (maskIndex), and the value is the first byte without that
                                // bit followed by those bytes.
                                int mask = 1 << 7 - maskIndex;
                                if ((byteArrayBuffer2.data[headerSize] & mask) == 0) {
                                    maskIndex++;
                                    continue;
                                }
                                varintEnd = readPosition + maskIndex;
                                ebmlState.ensureBuffered(extractorInput, varintEnd);
                                j = ~mask & (byteArrayBuffer2.data[headerSize] & 0xff);
                                for (; readPosition < varintEnd; readPosition++) {
                                    j = j << 8 | byteArrayBuffer2.data[readPosition] & 0xff;
                                }
                                if (frameIndex > 0) {
                                    // After the first frame, values are biased differences. For
                                    // example, one byte 0x81 gives 1, minus 63, which is -62.
                                    j -= (1L << maskIndex * 7 + 6) - 1L;
                                }
                                break;
                            }
                            if (j < -2147483648L || j > 2147483647L) {
                                throw MalformedDataException.fromMessage(null, "EBML lacing sample size out of range.");
                            }
                            int frameSize = (int) j;
                            int[] currentSizes = ebmlState.frameSizes;
                            if (frameIndex != 0) {
                                // Each later size is the previous size plus the decoded
                                // difference.
                                frameSize += currentSizes[frameIndex - 1];
                            }
                            currentSizes[frameIndex] = frameSize;
                            totalSize += frameSize;
                            frameIndex++;
                            headerSize = varintEnd;
                        }
                        frameSizes[lastIndex] = i2 - ebmlState.blockHeaderEnd - headerSize - totalSize;
                    } else {
                        throw MalformedDataException.fromMessage(null, "Unexpected lacing value: " + lacing);
                    }
                }
                byte[] bArr = byteArrayBuffer2.data;
                // The high byte keeps its sign, so bytes 0xFF 0xFE give a timecode of -2. The
                // scaled timecode is added to the cluster time.
                int timecode = bArr[1] & 0xff | bArr[0] << 8;
                long clusterTimeUs = ebmlState.clusterTimeUs;
                ebmlState.frameTimeUs = ebmlState.scaleTime(timecode) + clusterTimeUs;
                // The flag is 1 for tracks of type 2, or for id 163 when the top bit of the flags
                // byte is set; otherwise it is 0.
                ebmlState.blockFlags = trackInfo.trackType != 2 && (i != 163 || (byteArrayBuffer2.data[2] & 0x80) != 128) ? 0 : 1;
                ebmlState.blockState = 2;
                ebmlState.sampleIndex = 0;
            }
            if (i == 163) {
                // Each frame is read and committed at once. Its time is offset by sampleIndex
                // times frameDuration divided by 1000; for example, frameDuration 20000 at sample
                // 2 adds 40. While blockState stays 2, the stored sampleIndex lets a later call
                // skip the header and continue the loop.
                while (ebmlState.sampleIndex < ebmlState.frameCount) {
                    int readSampleSize = ebmlState.readSampleSize(extractorInput, trackInfo, ebmlState.frameSizes[ebmlState.sampleIndex], false);
                    long frameTimeUs = ebmlState.frameTimeUs;
                    ebmlState.commitSample(trackInfo, ebmlState.sampleIndex * trackInfo.frameDuration / 1000 + frameTimeUs, ebmlState.blockFlags, readSampleSize, 0);
                    ebmlState.sampleIndex++;
                }
                ebmlState.blockState = 0;
                return;
            }
            // For id 161, frameSizes is overwritten with the sizes returned by reading. Nothing is
            // committed here, and blockState stays 2.
            while (ebmlState.sampleIndex < ebmlState.frameCount) {
                int[] frameSizes = ebmlState.frameSizes;
                frameSizes[ebmlState.sampleIndex] = ebmlState.readSampleSize(extractorInput, trackInfo, frameSizes[ebmlState.sampleIndex], true);
                ebmlState.sampleIndex++;
            }
            return;
        }
        if (i == 165) {
            // This data is read only while a block is open (state 2), and kept only when
            // outputMode is 4 and the track codec is V_VP9; in every other case it is skipped.
            if (ebmlState.blockState == 2) {
                TrackInfo trackInfo2 = (TrackInfo) sparseArray.get(ebmlState.trackNumber);
                int outputMode = ebmlState.outputMode;
                ByteArrayBuffer pixelBuffer = ebmlState.pixelBuffer;
                if (outputMode == 4 && "V_VP9".equals(trackInfo2.codecId)) {
                    pixelBuffer.reset(i2);
                    extractorInput.readFully(pixelBuffer.data, 0, i2);
                    return;
                }
                extractorInput.skipFully(i2);
            }
            return;
        }
        if (i == 16877) {
            ebmlState.ensureTrack(i);
            TrackInfo trackInfo3 = ebmlState.currentTrack;
            int fourCc = trackInfo3.fourCc;
            // Codec private data is kept only for these two fourCc values; for any other value the
            // element is skipped.
            if (fourCc != 1685485123 && fourCc != 1685480259) {
                extractorInput.skipFully(i2);
                return;
            }
            byte[] bArr = new byte[i2];
            trackInfo3.codecPrivate = bArr;
            extractorInput.readFully(bArr, 0, i2);
        } else if (i == 16981) {
            ebmlState.ensureTrack(i);
            byte[] bArr5 = new byte[i2];
            ebmlState.currentTrack.contentEncoding = bArr5;
            extractorInput.readFully(bArr5, 0, i2);
        } else if (i == 18402) {
            // The bytes are read before ensureTrack and are stored in a CryptoData with mode 1.
            byte[] bArr2 = new byte[i2];
            extractorInput.readFully(bArr2, 0, i2);
            ebmlState.ensureTrack(i);
            ebmlState.currentTrack.cryptoData = new CryptoData(1, bArr2, 0, 0);
        } else if (i == 21419) {
            Arrays.fill(byteArrayBuffer.data, (byte) 0);
            // The value is right-aligned in the zeroed 4-byte buffer; for example, a 2-byte
            // element fills bytes 2 and 3. An i2 above 4 would give a negative offset.
            extractorInput.readFully(byteArrayBuffer.data, 4 - i2, i2);
            byteArrayBuffer.setPosition(0);
            ebmlState.timeoutValue = (int) byteArrayBuffer.readUnsignedVarint();
        } else if (i == 25506) {
            ebmlState.ensureTrack(i);
            byte[] bArr3 = new byte[i2];
            ebmlState.currentTrack.colorData = bArr3;
            extractorInput.readFully(bArr3, 0, i2);
        } else if (i == 30322) {
            ebmlState.ensureTrack(i);
            byte[] bArr4 = new byte[i2];
            ebmlState.currentTrack.projectionData = bArr4;
            extractorInput.readFully(bArr4, 0, i2);
        } else {
            // Any binary id not listed above is rejected, whereas integerElement ignores unknown
            // ids.
            throw MalformedDataException.fromMessage(null, "Unexpected id: " + i);
        }
    }

    @Override
    public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedSpringSpec) this.target).getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    /**
     * Here target is a decay spec, and the decay state starts at 0 with the given velocity. The
     * distance keeps its size but takes the sign of the velocity; for example, distance -300 with
     * velocity 1200 becomes 300. A suspension marker is returned unchanged so the coroutine can
     * resume.
     */
    @Override
    public final Object fling(ScrollScope scope, Float distance, Float velocity, Function1 onFrame, Continuation continuation) {
        float distanceValue = distance.floatValue();
        float velocityValue = velocity.floatValue();
        DecayState decayState = DecayStates.create(0.0F, velocityValue);
        float abs = Math.abs(distanceValue);
        Object result = DecayAnimations.animate(scope, Math.signum(velocityValue) * abs, distanceValue, decayState, (androidx.compose.animation.core.DecayAnimationSpec) this.target, onFrame, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (DecayResult) result;
    }

    @Override
    public final Task then(Object obj) {
        TaskInput taskInput = (TaskInput) obj;
        ReportController reportController = ((ReportTaskHolder) this.target).controller;
        if (taskInput == null) {
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
        return com.google.android.gms.tasks.Tasks.whenAll(new Task[]{ReportController.createTask(reportController), reportController.dispatcher.submit(null, (ServiceConfig) reportController.settingsSource.current)});
    }

    /**
     * This sets the value only if the reference is still null. The loop retries only while it
     * reads null, so once any value is present this returns false and the first value stays.
     */
    public final boolean trySet(PendingValue value) {
        AtomicReference reference = (AtomicReference) this.target;
        do {
            if (reference.compareAndSet(null, value)) {
                return true;
            }
        } while (reference.get() == null);
        return false;
    }

    @Override
    public final AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedSpringSpec) this.target).getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ViewPager2 viewPager = (ViewPager2) view;
        // target is the pager whose accessibility provider registered this action (the pager
        // itself).
        // At item 0 this target is -1. The move happens only when user input is enabled, yet the
        // action always reports it was handled.
        int previousItem = viewPager.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) this.target;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(previousItem, true);
        }
        return true;
    }

    @Override
    public final Iterable getNeighbors(Object obj) {
        ClassAdapterHolder classAdapterHolder = (ClassAdapterHolder) this.target;
        Collection superTypes = ((ClassDescriptor) obj).getTypeConstructor().getSupertypes();
        ArrayList superClassDescriptors = new ArrayList<>();

        for (AbstractAnnotatedType supertype : (Collection<AbstractAnnotatedType>) superTypes) {
            ClassifierDescriptor declaration = supertype.getConstructor().getDeclaration();
            ClassifierDescriptor declarationDescriptor = declaration != null ? declaration.getOriginal() : null;
            ClassDescriptor it = declarationDescriptor instanceof ClassDescriptor ? (ClassDescriptor) declarationDescriptor : null;
            SuperDescriptor superDescriptor = it != null ? classAdapterHolder.resolve(it) : null;
            if (superDescriptor != null) {
                superClassDescriptors.add(superDescriptor);
            }
        }
        return superClassDescriptors;
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedSpringSpec) this.target).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedSpringSpec) this.target).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /**
     * This returns null until a trySet call succeeds.
     */
    public final Object getValue() {
        return ((AtomicReference) this.target).get();
    }

    public final Response2 buildResponse() throws IOException {
        AdSession adSession = (AdSession) this.target;
        ResponseFactory responseFactory = ((RequestHolder) adSession.factoryHolder).factory;
        CacheRequest serverRequest = (CacheRequest) adSession.serverRequest;
        HandlerHolder heldRequest = (HandlerHolder) adSession.heldRequest;
        FutureSetter responseInfoFuture = heldRequest.responseInfoFuture;
        ResponseDefaults defaults = ResponseFactory.DEFAULTS;
        UrlResponseInfo urlResponseInfo;
        boolean z = false;
        // waits without giving up on interrupts, restoring the interrupt flag afterwards
        try {
            while (true) {
                try {
                    urlResponseInfo = (UrlResponseInfo) responseInfoFuture.get();
                    break;
                } catch (InterruptedException e) {
                    z = true;
                }
            }
        } catch (ExecutionException e) {
            throw new IOException(e);
        } finally {
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
        // The body is waited for only after the response info, using the same interrupt handling.
        FutureSetter bodyFuture = heldRequest.bodyFuture;
        boolean z2 = false;
        ResponseBody responseBody;
        try {
            while (true) {
                try {
                    responseBody = (ResponseBody) bodyFuture.get();
                    break;
                } catch (InterruptedException e2) {
                    z2 = true;
                }
            }
        } catch (ExecutionException e2) {
            throw new IOException(e2);
        } finally {
            if (z2) {
                Thread.currentThread().interrupt();
            }
        }
        // The final response starts from the original request; for redirected calls its request is
        // replaced below.
        RequestState create = ResponseFactory.create(serverRequest, urlResponseInfo, responseBody);
        List copyOf = Collections.unmodifiableList(heldRequest.redirectInfos);
        List<String> urlList = urlResponseInfo.getUrlChain();

        if (!copyOf.isEmpty()) {
            // The URL chain must hold one more entry than there are redirects; for example, 2
            // redirects need 3 URLs.
            Checks.check("The number of redirects should be consistent across URLs and headers!", urlList.size() == copyOf.size() + 1);
            Response2 response2 = null;
            // Each redirect hop gets a bodiless response for URL i, chained to the hop before it
            // through prior.
            for (int i = 0; i < copyOf.size(); i++) {
                RequestBuilder requestBuilder = serverRequest.newBuilder();
                requestBuilder.url(urlList.get(i));
                RequestState intermediateUrlResponseRequisites = ResponseFactory.create(requestBuilder.build(), (UrlResponseInfo) copyOf.get(i), null);
                if (response2 != null && response2.body != null) {
                    ThrowHelper.throwIllegalArgument("priorResponse.body != null");
                    return null;
                }
                intermediateUrlResponseRequisites.prior = response2;
                response2 = intermediateUrlResponseRequisites.build();
            }
            RequestBuilder requestBuilder2 = serverRequest.newBuilder();
            // The final request points at the last URL in the chain.
            requestBuilder2.url((String) BaseBuilder.getLast(urlList));
            create.request = requestBuilder2.build();
            // A prior response that carries a body reaches ThrowHelper.throwIllegalArgument before
            // it can be linked.
            if (response2 != null && response2.body != null) {
                ThrowHelper.throwIllegalArgument("priorResponse.body != null");
                return null;
            }
            create.prior = response2;
        }
        return create.build();
    }

    /**
     * Ids with an unsupported value throw, listed ids store into the state or current track, and
     * any other id is ignored.
     */
    public final void integerElement(int i, long j) throws MalformedDataException {
        EbmlState ebmlState = (EbmlState) this.target;
        boolean z = false;
        switch (i) {
            case 20529:
                if (j != 0L) {
                    throw MalformedDataException.fromMessage(null, "ContentEncodingOrder " + j + " not supported");
                }
                return;
            case 20530:
                if (j != 1L) {
                    throw MalformedDataException.fromMessage(null, "ContentEncodingScope " + j + " not supported");
                }
                return;
            case 131:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.trackType = (int) j;
                return;
            case 136:
                ebmlState.ensureTrack(i);
                TrackInfo trackInfo2 = ebmlState.currentTrack;
                // Only exactly 1 sets the flag; any other value clears it.
                if (j == 1L) {
                    z = true;
                }
                trackInfo2.flagDefault = z;
                return;
            case 155:
                ebmlState.unknownTimeUs = ebmlState.scaleTime(j);
                return;
            case 159:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.channels = (int) j;
                return;
            case 176:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.width = (int) j;
                return;
            case 179:
                ebmlState.startElement(i);
                ebmlState.cuePoints.record(ebmlState.scaleTime(j));
                return;
            case 186:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.height = (int) j;
                return;
            case 215:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.trackNumber = (int) j;
                return;
            case 231:
                ebmlState.clusterTimeUs = ebmlState.scaleTime(j);
                return;
            case 238:
                ebmlState.outputMode = (int) j;
                return;
            case 241:
                // Only the first position is recorded; later ones are ignored because seenPosition
                // stays true.
                if (!ebmlState.seenPosition) {
                    ebmlState.startElement(i);
                    ebmlState.positionTracker.record(j);
                    ebmlState.seenPosition = true;
                }
                return;
            case 251:
                ebmlState.seenReferenceBlock = true;
                return;
            case 16871:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.fourCc = (int) j;
                return;
            case 16980:
                if (j != 3L) {
                    throw MalformedDataException.fromMessage(null, "ContentCompAlgo " + j + " not supported");
                }
                return;
            case 17029:
                if (j < 1L || j > 2L) {
                    throw MalformedDataException.fromMessage(null, "DocTypeReadVersion " + j + " not supported");
                }
                return;
            case 17143:
                if (j != 1L) {
                    throw MalformedDataException.fromMessage(null, "EBMLReadVersion " + j + " not supported");
                }
                return;
            case 18401:
                if (j != 5L) {
                    throw MalformedDataException.fromMessage(null, "ContentEncAlgo " + j + " not supported");
                }
                return;
            case 18408:
                if (j != 1L) {
                    throw MalformedDataException.fromMessage(null, "AESSettingsCipherMode " + j + " not supported");
                }
                return;
            case 21420:
                // The stored offset is the element's value plus segmentStart. For example, 500
                // with a segment start of 40 gives 540.
                ebmlState.segmentOffset = j + ebmlState.segmentStart;
                return;
            case 21432: {
                int i2 = (int) j;
                ebmlState.ensureTrack(i);
                // Values 0, 1, 3 and 15 map to stereo modes 0, 2, 1 and 3. Other values keep the
                // earlier mode.
                if (i2 == 0) {
                    ebmlState.currentTrack.stereoMode = 0;
                } else if (i2 == 1) {
                    ebmlState.currentTrack.stereoMode = 2;
                } else if (i2 == 3) {
                    ebmlState.currentTrack.stereoMode = 1;
                } else if (i2 == 15) {
                    ebmlState.currentTrack.stereoMode = 3;
                }
                return;
            }
            case 21680:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.displayWidth = (int) j;
                return;
            case 21682:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.displayUnit = (int) j;
                return;
            case 21690:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.displayHeight = (int) j;
                return;
            case 21930:
                ebmlState.ensureTrack(i);
                TrackInfo trackInfo = ebmlState.currentTrack;
                if (j == 1L) {
                    z = true;
                }
                trackInfo.flagForced = z;
                return;
            case 21938: {
                ebmlState.ensureTrack(i);
                TrackInfo trackInfo3 = ebmlState.currentTrack;
                trackInfo3.hasColorInfo = true;
                trackInfo3.colorBitDepth = (int) j;
                return;
            }
            case 21945: {
                ebmlState.ensureTrack(i);
                int i3 = (int) j;
                // Value 1 maps to 2 and value 2 maps to 1; other values leave colorRange
                // unchanged.
                if (i3 == 1) {
                    ebmlState.currentTrack.colorRange = 2;
                } else if (i3 == 2) {
                    ebmlState.currentTrack.colorRange = 1;
                }
                return;
            }
            case 21946: {
                ebmlState.ensureTrack(i);
                int transfer = ColorMapper.toColorTransfer((int) j);
                // A result of -1 from the mapper means no mapping, and the earlier transfer is
                // kept.
                if (transfer != -1) {
                    ebmlState.currentTrack.colorTransfer = transfer;
                }
                return;
            }
            case 21947: {
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.hasColorInfo = true;
                int colorSpace = ColorMapper.toColorSpace((int) j);
                if (colorSpace != -1) {
                    ebmlState.currentTrack.colorSpace = colorSpace;
                }
                return;
            }
            case 21948:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.maxContentLight = (int) j;
                return;
            case 21949:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.maxFrameAverage = (int) j;
                return;
            case 21998:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.maxBlockAdditionId = (int) j;
                return;
            case 22186:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.defaultDuration = j;
                return;
            case 22203:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.codecDelay = j;
                return;
            case 25188:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.seekPreRoll = (int) j;
                return;
            case 30114:
                ebmlState.timecodeScale = j;
                return;
            case 30321: {
                ebmlState.ensureTrack(i);
                int i4 = (int) j;
                if (i4 == 0) {
                    ebmlState.currentTrack.projectionType = 0;
                } else if (i4 == 1) {
                    ebmlState.currentTrack.projectionType = 1;
                } else if (i4 == 2) {
                    ebmlState.currentTrack.projectionType = 2;
                } else if (i4 == 3) {
                    ebmlState.currentTrack.projectionType = 3;
                }
                return;
            }
            case 2352003:
                ebmlState.ensureTrack(i);
                ebmlState.currentTrack.frameDuration = (int) j;
                return;
            case 2807729:
                ebmlState.segmentDuration = j;
                return;
            default:
                return;
        }
    }


    /**
     * This replaces target, so it must come before build, which wraps whatever target holds.
     */
    public final void setOptions(ClientOptions options) {
        this.target = options;
    }

    @Override
    public final void onFetchSuccess(FetchResult result) {
        // Kind 7 feeds cue entries to a CueFeedLoader, and every other kind passes a non-empty
        // body to a SerializableCallback.
        int switchKind = this.kind;
        JSONArray jSONArray = null;
        switch (switchKind) {
            case 7: {
                CueFeedLoader cueFeedLoader = (CueFeedLoader) this.target;
                AtomicBoolean fetching = cueFeedLoader.fetching;
                // The fetching flag is cleared first, so it is reset even when the body is empty
                // or fails to parse.
                fetching.set(false);
                if (!TextUtils.isEmpty(result.body)) {
                    String body = result.body;
                    try {
                        if (TextUtils.isEmpty(body)) {
                            return;
                        }
                        JSONObject jsonObject = new JSONObject(body);
                        boolean bl;

                        // The "cues" array is used only when cues are enabled, and it dispatches
                        // with bl false. Otherwise "payload" is used with bl true, even when
                        // "cues" exists.
                        if (jsonObject.has("cues") && cueFeedLoader.settings.cuesEnabled) {
                            jSONArray = jsonObject.optJSONArray("cues");
                            bl = false;
                        } else {
                            if (jsonObject.has("payload")) {
                                jSONArray = jsonObject.optJSONArray("payload");
                            }
                            bl = true;
                        }
                        if (jSONArray == null) return;
                        if (jSONArray.length() == 0) return;
                        // A missing e-tag reads as 0. An array whose e-tag equals the last
                        // processed one is skipped entirely, and the new tag is stored before
                        // dispatching.
                        long l = jsonObject.optLong("e-tag", 0L);
                        if (cueFeedLoader.lastETag == l) return;
                        cueFeedLoader.lastETag = l;
                        int length = jSONArray.length();
                        String string2 = "";

                        for (int i = 0; i < length; i++) {
                            String string = jSONArray.get(i).toString();
                            // The comparison ignores case, so ["A", "a", "B"] dispatches only "A"
                            // and "B". Empty entries are not dispatched.
                            if (!TextUtils.isEmpty(string) && !string2.equalsIgnoreCase(string)) {
                                cueFeedLoader.dispatch(1, bl, string);
                            }
                            // consecutive duplicates are skipped, so the last entry is always remembered
                            string2 = string;
                        }
                    } catch (Exception exception) {
                    }
                }
                return;
            }
            default: {
                if (!TextUtils.isEmpty(result.body)) {
                    String value = result.body;
                    ((SerializableCallback) this.target).acceptValue(value, null);
                }
                return;
            }
        }
    }

    @Override
    public final boolean isEndless() {
        return false;
    }

    @Override
    public final void onResult(boolean z, int i, Object result, SAException exception) {
        // The result goes to the event sink only when one is set.
        AdPlaybackTracker adPlaybackTracker = (AdPlaybackTracker) this.target;
        PlayerEventSink eventSink = adPlaybackTracker.eventSink;
        if (eventSink != null) {
            eventSink.onResult(z, i, result, exception);
        }
        if (adPlaybackTracker.state != 1) {
            System.currentTimeMillis();
        }
    }

    public final ClientConfig build() {
        return new ClientConfig((ClientOptions) this.target);
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        AdPlaybackTracker adPlaybackTracker = (AdPlaybackTracker) this.target;
        // A type-23 event is sent as it arrives and then rewritten. It becomes 45 with the
        // remaining milliseconds while time remains, or 46 after resuming or starting ads. The
        // common tail then sends the same object a second time; other types are sent once.
        if (event.type == 23) {
            PlayerEventSink eventSink = adPlaybackTracker.eventSink;
            event.state = adPlaybackTracker.state;
            if (eventSink != null) {
                eventSink.onEvent(event);
            }
            if (AdPlaybackTracker.remainingMs(adPlaybackTracker, adPlaybackTracker.state) > 0L) {
                AdPlaybackTracker.remainingMs(adPlaybackTracker, adPlaybackTracker.state);
                PlaybackClock.CURRENT.getPosition();
                event.type = 45;
                event.position = AdPlaybackTracker.remainingMs(adPlaybackTracker, adPlaybackTracker.state);
            } else {
                event.type = 46;
                AdController adController = adPlaybackTracker.adController;
                if (adController != null) {
                    // A paused ad state resumes the manager. A ready state starts it only when
                    // adsReady is set.
                    AdState adState = AdStateManager.state;
                    if (adState instanceof PausedAdState) {
                        AdsManager adsManager = adController.adsManager;
                        if (adsManager != null) {
                            adsManager.resume();
                        }
                    } else if (adState instanceof ReadyAdState && adController.adsReady) {
                        AdsManager adsManager = adController.adsManager;
                        if (adsManager != null) {
                            adsManager.start();
                        }
                    }
                }
            }
        }
        PlayerEventSink eventSink = adPlaybackTracker.eventSink;
        event.state = adPlaybackTracker.state;
        if (eventSink != null) {
            eventSink.onEvent(event);
        }
    }

    @Override
    public final void onResponse(HttpCall call, ApiResponse apiResponse) {
        // A successful HTTP status completes the future with the body; any other status completes
        // it exceptionally with a RuntimeFailure that holds the response.
        boolean successful = apiResponse.rawResponse.isSuccessful();
        CompletableFuture future = (CompletableFuture) this.target;
        if (successful) {
            future.complete(apiResponse.body);
            return;
        }
        future.completeExceptionally(new RuntimeFailure(apiResponse));
    }

    @Override
    public final void onFetchError(FetchError error) {
        // Kind 7 only clears the fetching flag. Every other kind reports the current time in
        // seconds together with a new SAException.
        switch (this.kind) {
            case 7: {
                ((CueFeedLoader) this.target).fetching.set(false);
                return;
            }
            default: {
                ((SerializableCallback) this.target).accept(System.currentTimeMillis() / 1000L, new SAException());
                return;
            }
        }
    }

    @Override
    public final void onFailure(HttpCall p0, Throwable p1) {
        ((FutureHolder) this.target).completeExceptionally(p1);
    }

    public static CallbackHost instance;

    public CallbackHostLibraryKinds(Context context) {
        this.kind = 0;
        // The shared PrefsStore is created on first use and becomes this host's target.
        if (PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(context);
        }
        this.target = PrefsStore.instance;
        ActivityHolder.getInstance(context);
    }

    /**
     * Creation and return happen under the CallbackHost class lock, so callers share one
     * CallbackHost.
     */
    public static final CallbackHost getInstance(Context context) {
        CallbackHost host;
        synchronized (CallbackHost.class) {
            if (instance == null) {
                instance = new CallbackHost(context);
            }
            host = instance;
        }
        return host;
    }

    public final void clearVendorIds() {
        // This takes the same class lock as getInstance, so both vendor keys are removed under one
        // lock.
        synchronized (CallbackHost.class) {
            ((PrefsStore) this.target).removeKey("vendor_scoped_gpid_v2_id");
            ((PrefsStore) this.target).removeKey("vendor_scoped_gpid_v2_creation_time");
        }
    }

    @Override
    public final void onFailure(Exception p0) {
        p0.getMessage();
        p0.getMessage();
    }

    @Override
    public final void onSuccess(UserDeviceSSOMappingModel model) {
        Integer statusCode = model.getStatusCode();
        ActivityRef activityRef = (ActivityRef) this.target;
        // A null status code changes nothing. For any other code, pending is cleared; 200 marks
        // the mapping done and refreshes the login state, 4525 shows the mapping dialog, and other
        // codes stop there.
        if (statusCode != null) {
            int code = statusCode;
            SsoMappingState.pending = false;
            ETActivity activity = activityRef.activity;
            if (code != 200) {
                if (code != 4525) {
                    return;
                }
                SsoMappingState.pending = false;
                new SsoMappingDialog(activity.getDialogData()).show(activity.getSupportFragmentManager(), "");
                return;
            }
            SsoMappingState.mapped = true;
            activity.refreshLoginState(true, null, 0, 0, null);
            return;
        }
        new Exception("Status code is null").getMessage();
    }


    // Moved from CallbackHost: the SSO session forward and SharkPortfolioFragment's scroll button,
    // which no code creates and whose target types (a session callback, a scroll-aware button) exist
    // nowhere in the project.
    @Override
    public final void onUserLoaded(User user) {
        // Both SSO callbacks pass their event straight on to the SessionCallback target.
        SessionCallback sessionCallback = (SessionCallback) this.target;
        sessionCallback.onSessionReady();
    }

    @Override
    public final void onSsoResponse(SSOResponse sSOResponse) {
        SessionCallback sessionCallback = (SessionCallback) this.target;
        sessionCallback.onSsoResult(sSOResponse);
    }

    public final void onScrollChanged(int offset) {
        SharkPortfolioFragment fragment = (SharkPortfolioFragment) this.target;
        // Offsets above 100 show the button and offsets up to 100 hide it; for example, 101 shows
        // it and 100 hides it. Without a button, nothing happens.
        if (offset > 100) {
            ScrollAwareButton scrollButton = fragment.scrollButton;
            if (scrollButton != null) {
                scrollButton.show();
                return;
            }
        }
        if (offset <= 100) {
            ScrollAwareButton scrollButton = fragment.scrollButton;
            if (scrollButton != null) {
                scrollButton.hide();
            }
        }
    }

}
