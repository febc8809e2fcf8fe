/*
 * Runs one of four suspend bodies against a shared Context, chosen by the variant number fixed at
 * construction. Variant 0 wires up the cube ViewPager held in CubeAdHelper's static fields
 * (adapter, scroller, page transformer and auto-scroll timer) and then sets the activity's cube
 * visibility. Variant 1 observes the FetchUUID response, variant 2 hides the cube, and any other
 * variant checks whether the stored print tooltip date matches today's day of month. invoke builds
 * a fresh instance through create and runs invokeSuspend at once, and no body ever returns the
 * suspended marker.
 */
package unnamed;
import com.et.reader.util.FetchUUID;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.cube.CubeTransformation;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.MarketLiveData;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 2 each select their own body; create maps every other value to 3, which
     * invokeSuspend handles in its default branch.
     */
    public final int variant;
    public final Context context;

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        final int variant = this.variant;
        Context context = this.context;
        switch (variant) {
            case 0:
                return new ArticleSetupCoroutine(context, continuation2, 0);
            case 1:
                return new ArticleSetupCoroutine(context, continuation2, 1);
            case 2:
                return new ArticleSetupCoroutine(context, continuation2, 2);
            default:
                return new ArticleSetupCoroutine(context, continuation2, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int variant = this.variant;
        // The receiver is cast to ContextProvider but otherwise unused, so any other type throws
        // ClassCastException before any work runs.
        ContextProvider p1 = (ContextProvider) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (variant) {
            case 0:
                return ((ArticleSetupCoroutine) create(p1, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ArticleSetupCoroutine) create(p1, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ArticleSetupCoroutine) create(p1, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ArticleSetupCoroutine) create(p1, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public ArticleSetupCoroutine(Context context, Continuation continuation2, int variant) {
        super(2, continuation2);
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final int variant = this.variant;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final Context context = this.context;
        switch (variant) {
            case 0:
                // If the coroutine was resumed with a failure, this rethrows it before any side
                // effect happens.
                ResultKt.throwOnFailure(obj);

                MarketLiveData marketLiveData = CubeAdHelper.marketLiveData;
                ArrayList list = CubeAdHelper.pagerItems;
                // The main-looper Handler is created only once and then reused, so repeated runs
                // share one timer queue.
                if (CubeAdHelper.handler == null) {
                   CubeAdHelper.handler = new Handler(Looper.getMainLooper());
                }

                CubePagerAdapter pagerAdapter = new CubePagerAdapter();
                pagerAdapter.context = context;

                // count is stored as the list size at this moment, while items keeps the same list
                // reference; a null pagerItems throws NullPointerException here.
                int count = list.size();
                pagerAdapter.items = list;
                pagerAdapter.count = count;
                CubeAdHelper.pagerAdapter = pagerAdapter;

                try {
                    // Swap in a scroller with a fixed scroll duration
                    Field declaredField = ViewPager.class.getDeclaredField("");

                    declaredField.getClass();

                    declaredField.setAccessible(true);
                    DurationScroller scroller = new DurationScroller(context);
                    scroller.scrollDuration = 1000;

                    declaredField.set(CubeAdHelper.viewPager, scroller);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e2) {
                    e2.printStackTrace();
                }

                // A null viewPager skips the transformer and adapter steps, but the timer below is
                // still scheduled.
                ViewPager viewPager = CubeAdHelper.viewPager;
                if (viewPager != null) {
                    CubeTransformation listener = new CubeTransformation();
                    viewPager.setPageTransformer(true, listener);
                }

                ViewPager viewPager2 = CubeAdHelper.viewPager;
                if (viewPager2 != null) {
                    viewPager2.setAdapter(CubeAdHelper.pagerAdapter);
                }

                Handler handler = CubeAdHelper.handler;
                if (handler != null) {
                    Runnable runnable = CubeAdHelper.autoScrollRunnable;

                    // Removing the runnable before posting it leaves at most one pending copy in
                    // this handler when the body runs again.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, CubeAdHelper.refreshInterval);
                }

                Context context2 = context;
                if (context2 instanceof BaseActivity2) {
                    final BaseActivity2 baseActivity22 = (BaseActivity2) context;
                    BaseFragment currentFragment = baseActivity22.getCurrentFragment();

                    if (currentFragment == null) {
                        currentFragment = null;
                    }
                    // A null fragment, or any fragment that is not an ArticleHolderFragment, shows
                    // the cube; an ArticleHolderFragment decides through isCubeVisible.
                    if (currentFragment instanceof ArticleHolderFragment) {
                        baseActivity22.setCubeVisibility(((ArticleHolderFragment) currentFragment).isCubeVisible());
                    } else {
                        baseActivity22.setCubeVisibility(true);
                    }
                }

                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                // Nothing is observed unless the context is a LifecycleOwner, and the observation
                // is tied to that context's lifecycle.
                if (context instanceof LifecycleOwner) {

                    FetchUUID.getInstance().getFetchUUIDResponse().observe((LifecycleOwner) context, new SingleShotObserver());
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                // This cast is unchecked, so a context that is not a BaseActivity2 throws
                // ClassCastException.
                BaseActivity2 baseActivity2 = (BaseActivity2) context;
                baseActivity2.setCubeVisibility(false);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Only the two-digit day of month is formatted; for example, the 5th gives "05",
                // so a stored "05" matches the fifth day of any month.
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd", Locale.US);

                Long valueOf3 = Long.valueOf(System.currentTimeMillis());

                String string2 = simpleDateFormat2.format(valueOf3);

                SharedPreferences prefs = AppPreferences.prefs;

                String homeString2 = AppUtilities.getHomeString(context, "print_tooltip_shown_date");

                // This branch returns a boxed Boolean rather than Unit: true when today's day
                // string equals the stored value, ignoring case.
                return kotlin.text.StringsKt.equals(string2, homeString2, true);
        }
    }
}
