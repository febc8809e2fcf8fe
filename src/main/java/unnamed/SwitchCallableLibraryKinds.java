/*
 * SwitchCallableLibraryKinds: the kinds 4, 5, 13, 14, 15, 17, 18 of SwitchCallable, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SwitchCallable; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.et.reader.stockreport.view.StockReportDetailFragment;

import com.et.reader.screener.info.ScreenerInfoBottomSheet;
import in.slike.player.v3.SlikePlayer2;

import com.et.reader.myet.viewmodel.MyETViewModel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.DispatchQueue;
import androidx.compose.ui.modifier.EmptyMap;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;

import com.et.reader.fragments.StockReportFragment;
import com.et.reader.fragments.StockReportPDFFragment;
import com.et.reader.fragments.StockReportSearchFragment;
import com.et.reader.fragments.TrialOnboardingFragment;
import com.et.reader.fragments.VideoTrialViewData;
import com.et.reader.myet.view.fragments.TopicsFragment;
import com.et.reader.sharkPortfolio.views.SPBestPicksFragment;
import com.et.reader.sharkPortfolio.views.SPSortBottomSheetDialog;
import com.et.reader.videoShowRevamp.view.VideoDetailActivity;
import com.et.search.database.Dao.SearchDatabase_Impl;
import com.login.nativesso.activity.SsoDummyActivity;
import com.login.nativesso.fragments.SSODeletePasskeyBottomsheet;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several unrelated bodies, chosen by caseId, each time invoke is called. The payload
 * is cast to the type that branch expects, so a payload of the wrong type fails with
 * ClassCastException inside invoke, not at construction.
 */
public final class SwitchCallableLibraryKinds implements Function0 {

  /**
   * Selects the branch of invoke; any value other than 4, 5, 13, 14, 15, 17 and 18 falls to the
   * default branch.
   */
  public final int caseId;

  public final Object payload;

  /**
   * The argument order is payload first, then caseId, and neither value is checked here.
   */
  public SwitchCallableLibraryKinds(Object payload, int caseId) {

    this.caseId = caseId;

    this.payload = payload;

  }

  @Override

  public final Object invoke() {

    // Stays null for branches that produce nothing, such as case 5 with an empty bundle or case 15
    // with a size that fails its tests.
    Object result = null;

    switch (this.caseId) {

      case 4: {

        SerializationContext context = (SerializationContext) this.payload;

        ValueResolver resolver = context.resolver;

        Object value = context.value;

        // A null value never reaches the resolver; it goes to ThrowHelper with a fixed message
        // instead.
        if (value != null) {

          result = resolver.resolve(context, value);

        } else {

          ThrowHelper.throwIllegalArgument("Value should be initialized");

        }

        break;

      }

      case 5: {

        BundleHolder holder = (BundleHolder) this.payload;

        EmptyMap emptyMap = EmptyMap.INSTANCE;

        // The getClass call only forces a NullPointerException if INSTANCE is null; its result is
        // discarded.
        emptyMap.getClass();

        // bundleOf with a zero-length Pair array yields a new, empty Bundle.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));

        BundleSink bundleSink = holder.sink;

        // Throws NullPointerException when the holder has no sink, before anything is delivered.
        bundleSink.getClass();

        // The emptiness test below runs after delivery, so it reflects any entries the target put
        // into this Bundle object.
        bundleSink.target.deliver(bundle);

        // an empty bundle is reported as null
        if (!bundle.isEmpty()) {

          result = bundle;

        }

        break;

      }

      case 13: {

        // Returns the payload unchanged, including null.
        result = this.payload;

        break;

      }

      case 14: {

        SerialDescriptorImpl descriptor = (SerialDescriptorImpl) this.payload;

        // Passes the descriptor together with its own typeParameterDescriptors field, and whatever
        // load returns becomes the result.
        result = BitmapLoader.load(descriptor, descriptor.typeParameterDescriptors);

        break;

      }

      case 15: {

        SizeHolder sizeHolder = (SizeHolder) this.payload;

        // The state is read through getValue three separate times below: once for each of the two
        // tests and once for the format call, each time cast to PackedSize.
        androidx.compose.runtime.MutableState state = sizeHolder.state;

        // only a specified, non-empty size is formatted
        if (((PackedSize) ((ParcelableSnapshotMutableState) state).getValue()).packedValue != 9205357640488583168L && !PackedSize.isUnspecifiedOrEmpty(((PackedSize) ((ParcelableSnapshotMutableState) state).getValue()).packedValue)) {

          // Only the raw packed long reaches the formatter; when either test fails, result stays
          // null.
          result = sizeHolder.formatter.format(((PackedSize) ((ParcelableSnapshotMutableState) state).getValue()).packedValue);

        }

        break;

      }

      case 18: {

        // Whatever launch returns becomes the result of invoke.
        result = SsoDummyActivity.launch((SsoDummyActivity) this.payload);

        break;

      }

      case 17: {

        // Repeats the drain until hasPending reports nothing left, and only then returns Unit.
        DispatchQueue queue = (DispatchQueue) this.payload;

        while (true) {

          // queue.lock is held while every action runs. Java monitors are reentrant, so an action
          // that calls back into this code on the same thread re-enters the lock, finds
          // dispatching true and skips the drain.
          synchronized (queue.lock) {

            if (!queue.dispatching) {

              // The flag marks a drain in progress; it is cleared on both the normal path and the
              // exception path below.
              queue.dispatching = true;

              try {

                GrowableArrayList gal = queue.items;

                // The backing array and size are read once, so entries appended to items while
                // actions run fall outside this pass.
                Object[] array = gal.array;

                int size = gal.size;

                int entryIndex = 0;

                OperationEntry entry;

                ObjectHashSet oset;

                Function1 action;

                while (entryIndex < size) {

                  entry = (OperationEntry) array[entryIndex];

                  oset = entry.set;

                  action = entry.action;

                  Object[] slots = oset.slots;

                  long[] controlBytes = oset.controlBytes;

                  // With n control words, groups 0 to n-2 are scanned; a one-word array gives -1
                  // and skips the scan.
                  int lastGroup = controlBytes.length - 2;

                  int groupIndex = 0;

                  long group;

                  int bitCount;

                  int slotIndex;

                  if (lastGroup >= 0) {

                    while (true) {

                      // In the test that follows, group << 7 moves each byte's lowest bit into its
                      // top bit. After the negation and the masks, a byte keeps its top bit only
                      // when its own top bit is set and its lowest bit is clear, so the result
                      // equals the mask only when all eight bytes are like that.
                      group = controlBytes[groupIndex];

                      // skip groups whose eight slots are all empty or deleted
                      if ((0x8080808080808080L & ~(group << 7) & group) != 0x8080808080808080L) {

                        // the last group holds seven slots
                        bitCount = 8 - (~(groupIndex - lastGroup) >>> 31);

                        // Worked example for bitCount with lastGroup 2: groupIndex 1 gives ~(-1) =
                        // 0, which shifts to 0, so 8 slots are checked; groupIndex 2 gives ~0 =
                        // -1, whose unsigned shift by 31 is 1, so 7 slots are checked.
                        slotIndex = 0;

                        do {

                          if (slotIndex >= bitCount) {

                            break;

                          }

                          // a full slot has its high control bit clear
                          if ((group & 0xFFL) < 0x80L) {

                            // The slot's element sits at groupIndex * 8 + slotIndex, so group 2,
                            // slot 3 reads slots[19].
                            action.invoke(slots[(groupIndex << 3) + slotIndex]);

                          }

                          group >>= 8;

                          // After the shift above, the next slot's control byte sits in the low
                          // eight bits tested on the next pass.
                          ++slotIndex;

                        } while (true);

                        // Only the final, seven-slot group ends the scan here; full groups go on
                        // to the index check below.
                        if (bitCount != 8) {

                          break;

                        }

                      }

                      if (groupIndex != lastGroup) {

                        ++groupIndex;

                        continue;

                      }

                      break;

                    }

                  }

                  // Each entry's set is emptied after its action has seen every element, so a
                  // later drain hands that action only elements added afterwards.
                  oset.clear();

                  ++entryIndex;

                }

                queue.dispatching = false;

              } catch (Throwable x) {

                // Cleared before rethrowing so that a failing action does not leave the queue
                // marked as draining, which would make every later drain skip.
                queue.dispatching = false;

                throw x;

              }

            }

          }

          // Checked after the lock is released; when more work is pending, the whole drain runs
          // again from the lock.
          if (!queue.hasPending()) {

            result = Unit.INSTANCE;

            break;

          }

        }

        break;

      }

      default: {

        // Reached for every caseId without a label; the payload must be a VideoDetailActivity or
        // the cast throws.
        Activity activity = (VideoDetailActivity) this.payload;

        int initialValue = VideoDetailActivity.INITIAL_VALUE;

        LayoutInflater li = activity.getLayoutInflater();

        int defaultFlags = 0;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        // Inflates activity_video_detail with the activity's own inflater, no parent and
        // attachToParent false; the binding is returned without being set as the content here.
        result = (com.et.reader.activities.databinding.ActivityVideoDetailBinding) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.activity_video_detail, null, false, null);

        break;

      }

    }

    return result;

  }

}
