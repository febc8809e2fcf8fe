/*
 * Compose item lambda for a lazy list of master class sections. It is called with the item scope,
 * index, composer and change flags, picks the item at that index, and draws the composable that
 * matches its tn tag. Known tags cover lightning, footer, masterclass, summits, coming-up,
 * experts, testimonials and header sections. Any other tag, or a null tag, emits an empty group
 * and draws nothing. The header section reads its title and marquee list from the shared feed
 * config instead of from the item.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.et.reader.masterClass.models.MasterClassItem;
import com.et.reader.models.RootFeedItems;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MasterClassSectionRenderer extends Lambda<Object> implements QuadArgFunction {
    /**
     * Backing list read by the index argument; an index outside its bounds throws from List.get.
     */
    public final List items;
    /**
     * Item click callback, passed unchanged to the lightning, footer, masterclass, summits,
     * coming-up and experts sections.
     */
    public final Function2 onItemClick;
    /**
     * Section click callback; only the lightning, masterclass, summits and coming-up sections
     * receive it.
     */
    public final Function2 onSectionClick;

    public MasterClassSectionRenderer(List items, Function2 onItemClick, Function2 onSectionClick) {
        // Arity 4 matches the four arguments of applyQuad.
        super(4);
        this.items = items;
        this.onItemClick = onItemClick;
        this.onSectionClick = onSectionClick;
    }

    @Override
    public final Object applyQuad(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Bits under mask 6 describe the scope argument; when the caller left them unset, the
        // composer is asked, and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            dirty = changed | (((androidx.compose.runtime.ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits under mask 48 do the same for index: 32 if it changed since the last composition,
        // 16 if not.
        if ((dirty & 48) == 0) {
            dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // Skips the item only when its inputs are unchanged and the composer allows skipping
        if ((dirty & 147) != 146 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // Example: with changed 0 and both inputs the same, dirty is 2|16 = 18, and 18 & 147
            // is 18, not 146, so the item is drawn. Only when the caller also set bit 128 and left
            // bit 1 clear does the test reach 146 and allow a skip.
            MasterClassItem masterClassItem = (MasterClassItem) this.items.get(index);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // Opens the item's group; the final endReplaceGroup() below closes it, so every path must leave
            // it balanced.
            composerImpl.startReplaceGroup(-356778940);
            // tn selects the section; the switch compares the string's hash first and then
            // equals(), so a different string with a matching hash still gets the empty group.
            String tn = masterClassItem.getTn();
            if (tn != null) {
                int hashCode = tn.hashCode();
                Function2 sectionClick = this.onSectionClick;
                Function2 itemClick = this.onItemClick;
                switch (hashCode) {
                    case -1971909008:
                        if (tn.equals("lightning_section")) {
                            // Each section gets its own group with a distinct key, so Compose
                            // keeps their slots apart when an item's tag changes between
                            // compositions.
                            composerImpl.startReplaceGroup(1235432630);
                            com.et.reader.masterClass.views.composables.LightningSessionSectionKtKt.LightningSessionSection(masterClassItem, itemClick, sectionClick, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        } else {
                            // Hash-collision fallback: the same empty group used for unknown tags,
                            // keeping start and end calls paired.
                            composerImpl.startReplaceGroup(-355413918);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    case -1605889983:
                        if (tn.equals("footer_section")) {
                            composerImpl.startReplaceGroup(1235459040);
                            com.et.reader.masterClass.views.composables.FooterSectionKt.FooterSection(masterClassItem, itemClick, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        } else {
                            composerImpl.startReplaceGroup(-355413918);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    case -946988036:
                        if (tn.equals("masterclass_section")) {
                            composerImpl.startReplaceGroup(1235439284);
                            com.et.reader.masterClass.views.composables.MasterClassesSectionKt.MasterClassesSection(masterClassItem, itemClick, sectionClick, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        } else {
                            composerImpl.startReplaceGroup(-355413918);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    case -869489268:
                        if (tn.equals("summits_section")) {
                            composerImpl.startReplaceGroup(1235445718);
                            com.et.reader.masterClass.views.composables.SummitAndMeetUpSectionKt.SummitAndMeetUpSection(masterClassItem, itemClick, sectionClick, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        } else {
                            composerImpl.startReplaceGroup(-355413918);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    case -325990718:
                        if (tn.equals("comingup_section")) {
                            composerImpl.startReplaceGroup(1235426225);
                            com.et.reader.masterClass.views.composables.ComingWeekSectionKt.ComingWeekSection(masterClassItem, itemClick, sectionClick, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        } else {
                            composerImpl.startReplaceGroup(-355413918);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    case 53502366:
                        if (tn.equals("meet_our_experts")) {
                            composerImpl.startReplaceGroup(1235456353);
                            com.et.reader.masterClass.views.composables.ExpertsSectionKt.ExpertsSection(masterClassItem, itemClick, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        } else {
                            composerImpl.startReplaceGroup(-355413918);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    case 197488564:
                        if (tn.equals("testimonials")) {
                            composerImpl.startReplaceGroup(1235452263);
                            // Testimonials take only the item; neither click callback is passed.
                            com.et.reader.masterClass.views.composables.TestimonialSectionKt.TestimonialSection(masterClassItem, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        } else {
                            composerImpl.startReplaceGroup(-355413918);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    case 1491282739:
                        if (tn.equals("header_section")) {
                            composerImpl.startReplaceGroup(1235417932);
                            // Header text comes from the shared FeedConfigRepository; a missing
                            // root feed or config gives a null title and an empty marquee list.
                            FeedConfigRepository feedConfigRepository = FeedConfigRepository.shared;
                            com.et.reader.masterClass.views.composables.VerticalMarqueeTextKt.VerticalMarqueeText((feedConfigRepository.getRootFeedItems() == null || feedConfigRepository.getRootFeedItems().getMasterClassConfig() == null) ? null : feedConfigRepository.getRootFeedItems().getMasterClassConfig().getTitle(), (feedConfigRepository.getRootFeedItems() == null || feedConfigRepository.getRootFeedItems().getMasterClassConfig() == null) ? new ArrayList() : feedConfigRepository.getRootFeedItems().getMasterClassConfig().getMarqueeTitleList(), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        } else {
                            composerImpl.startReplaceGroup(-355413918);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                    default:
                        // Unknown tags draw nothing but still open and close a group with the
                        // common fallback key.
                        composerImpl.startReplaceGroup(-355413918);
                        composerImpl.endReplaceGroup();
                        break;
                }
            } else {
                // A null tn takes the same empty-group path as an unknown tag.
                composerImpl.startReplaceGroup(-355413918);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        // Unit is returned on both the drawn and skipped paths; the lambda's effect is the
        // composition it emits.
        return Unit.INSTANCE;
    }
}
