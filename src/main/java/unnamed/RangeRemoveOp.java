/*
 * Removes the trailing slots of campaignBuilder's current parent group. It first releases each
 * value in those slots, forgetting RequestPair entries through builderStack and closing
 * CallbackState ones. It then checks that count is positive and that the new end stays within the
 * group, removes the slots and pulls currentSlot back.
 */
package unnamed;

import org.apache.http.protocol.ExecutionContext;

public final class RangeRemoveOp extends Step {

    public static final RangeRemoveOp INSTANCE = new RangeRemoveOp(1, 0, 2);

    public RangeRemoveOp(int first, int second, int third) {
        super(first, second, third);
    }

  @Override
  public final void execute(ParseContext data, ExecutionContext numArgs, EventSink3 campaignBuilder, ReaderState builderStack, IdGroupLookup currentCampaignId){

    // count is the first int of data; the removal applies to the last count slots of the group
    // whose index is campaignBuilder.parent.
    int count = data.getInt(0);
    int varIndex = campaignBuilder.parent;

    int currentBase = campaignBuilder.slotsStart(campaignBuilder.groups,campaignBuilder.groupAddress(varIndex));
    int currentEnd = campaignBuilder.slotsEnd(campaignBuilder.groups,campaignBuilder.groupAddress(varIndex+1));
    // Release the values held in the trailing slots before they are removed.
    int firstToRemove = Math.max(currentBase,currentEnd-count);
    // Example: a group with slots from 10 up to 15 (exclusive) and count 2 releases slots 13 and
    // 14; with count 9, Math.max starts the loop at 10 and the check below then fails.
    for(int i=firstToRemove;i<currentEnd;i++){
      Object obj = campaignBuilder.slots[campaignBuilder.slotAddress(i)];
        if (obj instanceof RequestPair) {
          builderStack.forget((RequestPair) obj);
        } else if (obj instanceof CallbackState) {
          ((CallbackState) obj).close();
        }
    }

    // These checks come after the release loop; with count 0 the loop does nothing and this check
    // fails.
    if (!(count > 0)) {
      Preconditions3.fail("Check failed");
    }
    varIndex = campaignBuilder.parent;
    currentBase = campaignBuilder.slotsStart(campaignBuilder.groups,campaignBuilder.groupAddress(varIndex));
    int newSize = campaignBuilder.slotsEnd(campaignBuilder.groups,campaignBuilder.groupAddress(varIndex+1)) - count;
    if(!(newSize >= currentBase)){
      Preconditions3.fail("Check failed");
    }
    campaignBuilder.removeSlots(newSize,count,varIndex);
    int totalElements = campaignBuilder.currentSlot;
    // currentSlot moves back by count only when it is at or past the group start.
    if(totalElements >= currentBase) {
      campaignBuilder.currentSlot = totalElements-count;
    }
  }

}
