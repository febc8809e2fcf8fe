/*
 * Coroutine body serving two jobs chosen by label. Label 0 starts a fetch of a story URL through
 * the view model's client services, first requesting OAuth data when no session token is stored
 * and the user is logged in. Label 1 downloads a PDF into app storage, keeps it AES-encrypted on
 * disk when remote config supplies a key, and returns a DownloadResponse that points at a plain
 * temp copy. create copies the captured values into a fresh instance and invoke runs it at once.
 * Neither branch suspends, so each returns its result directly.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.et.reader.helper.PrimeHelper;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.model.state.PrimeArticleState;
import com.et.reader.edition.model.WealthEditionPDFConfigModel;
import com.et.reader.models.DownloadResponse;
import com.et.reader.models.DownloadStatus;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class PdfDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend: the StoryViewModel constructor sets
     * 0 and the Context constructor sets 1.
     */
    public final int label;
    /**
     * owner and input are typed per label: StoryViewModel and PrimeArticleState for 0, Context and
     * SectionDataRepository for 1. The casts in each branch rely on this pairing.
     */
    public final Object owner;
    public final Object input;
    public final String url;
    /**
     * In label 1, true bypasses an existing cached file. In label 0 it is only handed to the
     * ResultData callback.
     */
    public final boolean forceRefresh;

    public PdfDownloadCoroutine(StoryViewModel storyViewModel, String str, PrimeArticleState primeArticleState, boolean forceRefresh, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.owner = storyViewModel;
        this.url = str;
        this.input = primeArticleState;
        this.forceRefresh = forceRefresh;
    }

    public PdfDownloadCoroutine(Context context, SectionDataRepository input, String str, boolean z, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.owner = context;
        this.input = input;
        this.url = str;
        this.forceRefresh = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation g) {
        switch (this.label) {
            case 0:
                StoryViewModel storyViewModel = (StoryViewModel) this.owner;
                return new PdfDownloadCoroutine(storyViewModel, this.url, (PrimeArticleState) this.input, this.forceRefresh, g);
            default:
                Context context = (Context) this.owner;
                return new PdfDownloadCoroutine(context, (SectionDataRepository) this.input, this.url, this.forceRefresh, g);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((PdfDownloadCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PdfDownloadCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.input;
        switch (this.label) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any work starts.
                ResultKt.throwOnFailure(obj);
                StoryViewModel storyViewModel = (StoryViewModel) this.owner;
                ClientServices clientServices = storyViewModel.clientServices;
                PrimeArticleState primeArticleState = (PrimeArticleState) obj2;
                String url = this.url;
                // This ResultData instance is the callback handed to every fetch path below.
                ResultData gServicesHelper = new ResultData(storyViewModel, primeArticleState, this.forceRefresh, 1);
                clientServices.getClass();
                PrimeHelper companion = PrimeHelper.getInstance();
                companion.getClass();
                // An empty stored OAuth session token sends logged-in users through an OAuth fetch
                // first. A non-empty token, or a user who is not logged in, goes straight to
                // fetchWithSession.
                boolean isEmpty = TextUtils.isEmpty(SubscriptionUISdk.getOauthSessionToken(ETApplication.instance));
                if (isEmpty) {
                    SharedPreferences sharedPreferences = AppConfig.prefs;
                    if (AppUtilities.isUserLoggedIn()) {
                        String str = "refresh_token";
                        boolean isUserLoggedIn = AppUtilities.isUserLoggedIn();
                        // This branch is reached only after isUserLoggedIn returned true, so str
                        // switches to access_token only if the second and third calls both return
                        // false. Otherwise refresh_token is requested.
                        if (!isUserLoggedIn) {
                            PrimeHelper.getInstance().getClass();
                            if (!AppUtilities.isUserLoggedIn()) {
                                str = "access_token";
                            }
                        }
                        // OauthCallback carries the client services, the URL and the result
                        // callback into the OAuth response handling.
                        SubscriptionUISdk.fetchOauthData(StringFormatter.getContext(), str, new OauthCallback(clientServices, url, gServicesHelper, 1));
                    } else {
                        clientServices.fetchWithSession(url, gServicesHelper);
                    }
                } else {
                    clientServices.fetchWithSession(url, gServicesHelper);
                }
                // Returns Unit once the request has been handed off. Any fetch result reaches the
                // callback, not this return value.
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.owner;
                String str2 = this.url;
                File file2 = null;
                HttpsURLConnection httpsURLConnection = null;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    SharedPreferences sharedPreferences2 = AppConfig.prefs;
                    ETApplication eTApplication = ETApplication.instance;
                    // Without a network connection it returns NO_INTERNET before touching any
                    // file.
                    if (!AppUtilities.isNetworkConnected(AppContextProvider2.getContext())) {
                        return new DownloadResponse(DownloadStatus.NO_INTERNET, null, null);
                    }
                    File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                    // Free space in whole megabytes by integer division, so 31,457,280 bytes gives
                    // 30. A missing directory counts as 0 and fails the check below whenever the
                    // threshold is above 0.
                    long freeSpace = (externalFilesDir != null ? externalFilesDir.getFreeSpace() : 0L) / 1048576;
                    WealthEditionPDFConfigModel wealthEditionPDFConfigModel = (WealthEditionPDFConfigModel) RemoteConfigHelper.getWealthEditionConfig();
                    // The key read from remote config. When it is null or empty, files are stored
                    // and served without encryption.
                    String str3 = wealthEditionPDFConfigModel != null ? wealthEditionPDFConfigModel.getKey() : null;
                    SectionDataRepository sectionDataRepository = (SectionDataRepository) obj2;
                    sectionDataRepository.getClass();
                    WealthEditionPDFConfigModel wealthEditionPDFConfigModel2 = (WealthEditionPDFConfigModel) RemoteConfigHelper.getWealthEditionConfig();
                    // The threshold comes from remote config and defaults to 30 when no config is
                    // present.
                    if (freeSpace < (wealthEditionPDFConfigModel2 != null ? wealthEditionPDFConfigModel2.getLowMemorySize() : 30L)) {
                        return new DownloadResponse(DownloadStatus.LOW_MEMORY, null, null);
                    }
                    File externalFilesDir2 = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                    if (externalFilesDir2 != null && !externalFilesDir2.exists()) {
                        externalFilesDir2.mkdir();
                    }
                    String str4 = "";
                    if (externalFilesDir2 != null) {
                        String absolutePath = externalFilesDir2.getAbsolutePath();
                        if (absolutePath != null) {
                            str4 = absolutePath;
                        }
                    }
                    File file = new File(str4, "etmkt");
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    Charset charset = Charsets.UTF_8;
                    // The file name is the Base64 of the URL's UTF-8 bytes with '/' swapped for
                    // '-', plus .pdf, so the same URL always maps to the same cache file.
                    String str5 = new String(Base64.encode(str2.getBytes(charset), 0), charset).replace('/', '-') + ".pdf";
                    file2 = new File(file, str5);
                    // Cache path: unless forceRefresh is set, the stored file is read and
                    // decrypted when a key is set (mode 2 is Cipher.DECRYPT_MODE). The result is
                    // written to temp_<name> and that path is returned, while the stored file
                    // stays encrypted.
                    if (!this.forceRefresh && file2.exists()) {
                        try {
                            byte[] readBytes = FileUtils2.readBytes(file2);
                            if (!TextUtils.isEmpty(str3)) {
                                SecretKeySpec secretKeySpec = new SecretKeySpec(str3 != null ? str3.getBytes(charset) : null, "AES");
                                Cipher instance = Cipher.getInstance("AES");
                                instance.init(2, secretKeySpec);
                                readBytes = instance.doFinal(readBytes);
                            }
                            File file3 = new File(file, "temp_" + str5);
                            SerializationUtils.writeBytes(file3, readBytes);
                            String absolutePath2 = file3.getAbsolutePath();
                            return new DownloadResponse(DownloadStatus.DOWNLOAD_FINISHED, absolutePath2, null);
                        } catch (Exception decryptError) {
                            file2.delete();
                        }
                    }
                    URL url2 = new URL(str2);
                    URLConnection openConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url2.openConnection());
                    // A URL that opens something other than an HTTPS connection fails this cast,
                    // and the outer catch turns that into DOWNLOAD_ERROR.
                    httpsURLConnection = (HttpsURLConnection) openConnection;
                    httpsURLConnection.setRequestMethod("GET");
                    httpsURLConnection.setDoOutput(true);
                    httpsURLConnection.setDoInput(true);
                    // Connect and read each time out after 15 seconds.
                    httpsURLConnection.setConnectTimeout(15000);
                    httpsURLConnection.setReadTimeout(15000);
                    httpsURLConnection.connect();
                    Map headerFields = httpsURLConnection.getHeaderFields();
                    if (headerFields != null) {
                        List list = (List) headerFields.get("content-Length");
                    }
                    inputStream = httpsURLConnection.getInputStream();
                    // Removes any older copy so the download is written into a new, empty file.
                    if (file2.exists()) {
                        file2.delete();
                    }
                    file2.createNewFile();
                    fileOutputStream = new FileOutputStream(file2);
                    byte[] bArr = new byte[16384];
                    // Copies in 16 KB chunks until read returns -1 or 0.
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read <= 0) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                    // The plain download is copied to temp_<name>, whose path is returned. The
                    // copy is then read back and, when a key is set, encrypted with mode 1
                    // (Cipher.ENCRYPT_MODE). The result overwrites <name>, so storage holds
                    // ciphertext while the caller gets plain bytes.
                    byte[] readBytes2 = FileUtils2.readBytes(file2);
                    File file4 = new File(file, "temp_" + str5);
                    SerializationUtils.writeBytes(file4, readBytes2);
                    byte[] readBytes3 = FileUtils2.readBytes(file4);
                    if (!TextUtils.isEmpty(str3)) {
                        SecretKeySpec secretKeySpec2 = new SecretKeySpec(str3 != null ? str3.getBytes(Charsets.UTF_8) : null, "AES");
                        Cipher instance2 = Cipher.getInstance("AES");
                        instance2.init(1, secretKeySpec2);
                        readBytes3 = instance2.doFinal(readBytes3);
                    }
                    File file5 = new File(file, str5);
                    if (readBytes3 != null) {
                        FileOutputStream fileOutputStream2 = new FileOutputStream(file5);
                        try {
                            fileOutputStream2.write(readBytes3);
                        } catch (Throwable th) {
                            // Rethrows the write error to the outer catch, with the finally
                            // closing the stream through ObjectCodec.closeQuietly.
                            try {
                                throw th;
                            } finally {
                                ObjectCodec.closeQuietly(fileOutputStream2, th);
                            }
                        }
                        fileOutputStream2.close();
                    }
                    // On success these are closed here. On failure the catch below closes them.
                    fileOutputStream.close();
                    inputStream.close();
                    httpsURLConnection.disconnect();
                    String absolutePath3 = file4.getAbsolutePath();
                    return new DownloadResponse(DownloadStatus.DOWNLOAD_FINISHED, absolutePath3, null);
                } catch (Exception e) {
                    // Any failure is reported to Crashlytics, the streams and connection are
                    // closed, the partly written <name> file is deleted and DOWNLOAD_ERROR is
                    // returned. A temp_<name> copy written before the failure is not removed.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    closeQuietly(fileOutputStream);
                    closeQuietly(inputStream);
                    if (httpsURLConnection != null) {
                        httpsURLConnection.disconnect();
                    }
                    if (file2 != null && file2.exists()) {
                        file2.delete();
                    }
                    return new DownloadResponse(DownloadStatus.DOWNLOAD_ERROR, null, null);
                }
        }
    }

    /**
     * Swallows close errors, so one failing close in the catch block cannot skip the cleanup steps
     * after it.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
