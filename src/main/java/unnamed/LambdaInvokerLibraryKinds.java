/*
 * LambdaInvokerLibraryKinds: the kinds 1, 2, 3, 4, 5, 6, 9, 10, 11, 13, 16, 17, 18, 23, 24, 26, 27, 28, else of LambdaInvoker, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from LambdaInvoker; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.et.reader.analytics.GaModel;
import androidx.datastore.preferences.core.MutablePreferences;
import com.et.reader.analytics.AnalyticsScreenViewModel;

import com.et.reader.ETApp;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.bumptech.glide.load.Options;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;

import com.et.reader.activities.ETActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.articleShow.fragments.ArticleShowFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.et.reader.models.datacollection.Screen;
import com.et.reader.primehome.model.repository.HomePageRepository;

import in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 whose invoke(p1) casts the argument to the type its kind expects and returns a result
 * for that kind. Passing an argument of the wrong type fails with ClassCastException at the cast.
 */
public final class LambdaInvokerLibraryKinds implements Function1 {
    /**
     * Picks the branch in invoke(). owner is null when the one-argument constructor is used.
     */
    public final int kind;
    public final Object owner;

    public LambdaInvokerLibraryKinds(int kind) {
        this.owner = null;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // Cases 9 and 26 come after default in the source, but Java matches case labels by value,
        // so they are still reached. Kinds with no label, such as 7, 8, 12 or 19 to 22, go to
        // default and must be given a Map.Entry.
        switch (this.kind) {
            case 1: {
                Void v = (Void) p1;
                return Unit.INSTANCE;
            }
            case 2: {
                Context ctx = (Context) p1;
                // This getClass() call, like the ones in later cases, serves only as a null check:
                // a null argument throws NullPointerException before any work is done.
                ctx.getClass();
                // Only one level is unwrapped. A wrapper around another wrapper returns the inner
                // wrapper, and a Context that is not a ContextWrapper gives null.
                if (ctx instanceof ContextWrapper) {
                    return ((ContextWrapper) ctx).getBaseContext();
                }
                return null;
            }
            case 3: {
                HttpsURLConnection connection = (HttpsURLConnection) p1;
                connection.getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                HttpURLConnection connection2 = (HttpURLConnection) p1;
                connection2.getClass();
                return Unit.INSTANCE;
            }
            case 5: {
                RootViewProvider rootViewProvider = (RootViewProvider) p1;
                return Unit.INSTANCE;
            }
            case 6: {
                DataProvider provider = (DataProvider) p1;
                // Returns Boolean true unless the provider is also a ParagraphStyle. A null p1 is
                // not an instance of anything, so it also gives true.
                return !(provider instanceof ParagraphStyle);
            }
            case 10: {
                CharSequence cs = (CharSequence) p1;
                cs.getClass();
                // Returns the character count boxed as an Integer; for example, "abc" gives 3.
                return cs.length();
            }
            case 11: {
                androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) p1;
                db.getClass();
                // One statement deletes every row of bookmark_table. The finally block closes the
                // statement even when step() throws, and the exception still reaches the caller.
                androidx.sqlite.SQLiteStatement stmt = db.prepare("DELETE FROM bookmark_table");
                try {
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }
            case 13: {
                HttpMethod3 method = (HttpMethod3) p1;
                method.getClass();
                // Returns the length of the name field, for example 4 for a name of "POST".
                return method.name.length();
            }
            case 16: {
                WrappedIoException ex = (WrappedIoException) p1;
                ex.getClass();
                // The exception is only null-checked, and the same static config is returned for
                // any input.
                return AppUtilities2.defaultSessionConfig;
            }
            case 17: {
                Pair pair2 = (Pair) p1;
                pair2.getClass();
                // A first element that is not a String throws ClassCastException here.
                return (String) pair2.getFirst();
            }
            case 18: {
                CreationExtras extras = (CreationExtras) p1;
                extras.getClass();
                // Returns a new builder on every call. The extras are only null-checked.
                TrackerManager.Builder builder = new TrackerManager.Builder();
                return builder;
            }
            case 23: {
                Object element = p1;
                // Every observer is called in list order with the same element while
                // SnapshotManager.lock is held. Other threads that take this lock must wait until
                // all observers return. The list size is read once before the loop starts.
                Object lock = SnapshotManager.lock;
                synchronized (lock) {
                    List list = SnapshotManager.observers;
                    int idx = 0;
                    int size = list.size();
                    while (idx < size) {
                        Function1 fn = (Function1) list.get(idx);
                        fn.invoke(element);
                        idx++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RatingSettingsHolder holder = (RatingSettingsHolder) p1;
                return holder.settings;
            }
            case 27: {
                WrappedIoException ex2 = (WrappedIoException) p1;
                ex2.getClass();
                // The class-name lookup and the process id are both computed and discarded. The
                // result is a new MutablePreferences backed by an empty LinkedHashMap.
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreferenceStore.class).getSimpleName();
                int pid = android.os.Process.myPid();
                MutablePreferences snapshot = new MutablePreferences(new java.util.LinkedHashMap(), true);
                return snapshot;
            }
            case 28: {
                ElementRegistry reg = (ElementRegistry) p1;
                reg.getClass();
                // Registers five entries in this order. Each name is paired with a ValueFactory
                // whose kind runs from 1 for JsonPrimitive to 5 for JsonArray, wrapped in a
                // ValueSupplierAdapter.
                ValueFactory lam = new ValueFactory(1);
                String regName = "JsonPrimitive";
                ElementRegistry.addElement(reg, regName, new ValueSupplierAdapter(lam));
                ValueFactory lam2 = new ValueFactory(2);
                String regName2 = "JsonNull";
                ElementRegistry.addElement(reg, regName2, new ValueSupplierAdapter(lam2));
                ValueFactory lam3 = new ValueFactory(3);
                String regName3 = "JsonLiteral";
                ElementRegistry.addElement(reg, regName3, new ValueSupplierAdapter(lam3));
                ValueFactory lam4 = new ValueFactory(4);
                String regName4 = "JsonObject";
                ElementRegistry.addElement(reg, regName4, new ValueSupplierAdapter(lam4));
                ValueFactory lam5 = new ValueFactory(5);
                String regName5 = "JsonArray";
                ElementRegistry.addElement(reg, regName5, new ValueSupplierAdapter(lam5));
                return Unit.INSTANCE;
            }
            default: {
                // Builds the entry's key, quoted by CaseFormat.appendQuoted, followed by a colon
                // and the Options' toString(). A key that is not a String, or a value that is not
                // an Options, throws ClassCastException.
                Map.Entry entry2 = (Map.Entry) p1;
                entry2.getClass();
                String key2 = (String) entry2.getKey();
                Options options = (Options) entry2.getValue();
                StringBuilder sb2 = new StringBuilder();
                CaseFormat.appendQuoted(key2, sb2);
                sb2.append(':');
                StringBuilder result2 = sb2.append(options);
                return result2.toString();
            }
            case 9: {
                Pair pair = (Pair) p1;
                // initMarker is read but not used. The pair holds the NewsItem first and its
                // position second, as any Number. For example, (item, 4L) opens the item at
                // position 4 with the tag "next_article".
                int nxt = ArticleShowFragment.initMarker;
                Object newsItem = pair.getFirst();
                Object posObj = pair.getSecond();
                Number num = (Number) posObj;
                ArticleShowFragment.openArticle((NewsItem) newsItem, num.intValue(), "next_article");
                return Unit.INSTANCE;
            }
            case 26: {
                Screen screen = (Screen) p1;
                return HomePageRepository.isScreen1(screen);
            }
        }
    }

    /**
     * owner is the captured sender for the cases that forward to it (19 to 22).
     */
    public LambdaInvokerLibraryKinds(Object owner, int kind) {
        // invoke() never reads owner, so instances from either constructor behave the same for a
        // given kind.
        this.owner = owner;
        this.kind = kind;
    }
}
