package unnamed;

import androidx.datastore.preferences.protobuf.MessageInfoFactory;

import java.util.ArrayList;
import java.util.List;

public final class ProtoListMessage extends ProtoMessageBase2 {
    private static final ProtoListMessage DEFAULT_INSTANCE;
    private ProtoIntList ids;
    private ProtoIntList scores;
    private ProtoList weights;
    private ProtoList tags;

    public ProtoListMessage() {
        ProtoIntList emptyInts = ProtoIntArrayList.EMPTY;
        this.ids = emptyInts;
        this.scores = emptyInts;
        ProtoList emptyList = EmptyList2.EMPTY;
        this.weights = emptyList;
        this.tags = emptyList;
    }

    public static PlaybackController3 newBuilder() {
        return (PlaybackController3)ProtoListMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoListMessage getDefaultInstance() {
        return ProtoListMessage.DEFAULT_INSTANCE;
    }

    public final void addAllScores(List scores) {
        ProtoIntList current = this.scores;
        if(!((ImmutableFlag)current).isMutable) {
            ProtoIntArrayList arrayList = (ProtoIntArrayList)current;
            this.scores = arrayList.copyWithCapacity(arrayList.count + arrayList.count);
        }
        ProtoCollections.addAll(scores, this.scores);
    }

    public final void clearScores() {
        this.scores = ProtoIntArrayList.EMPTY;
    }

    public final void addAllWeights(ArrayList values) {
        ProtoList current = this.weights;
        if(!((ImmutableFlag)current).isMutable) {
            this.weights = current.copyWithCapacity(current.size() + current.size());
        }
        ProtoCollections.addAll(values, this.weights);
    }

    public final void clearWeights() {
        this.weights = EmptyList2.EMPTY;
    }

    public final void addAllTags(Iterable values) {
        ProtoList current = this.tags;
        if(!((ImmutableFlag)current).isMutable) {
            this.tags = current.copyWithCapacity(current.size() + current.size());
        }
        ProtoCollections.addAll(values, this.tags);
    }

    public final void clearTags() {
        this.tags = EmptyList2.EMPTY;
    }

    @Override
    public final Object dispatchMethod(int method) {
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new MessageInfoFactory(ProtoListMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", StatusMessage.class, "", ItemListProto.class});
            }
            case 3: {
                return new ProtoListMessage();
            }
            case 4: {
                return new PlaybackController3(ProtoListMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoListMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public final List getIds() {
        return this.ids;
    }

    public final int getIdsCount() {
        return ((ProtoIntArrayList)this.ids).size();
    }

    public final List getScores() {
        return this.scores;
    }

    public final int getScoresCount() {
        return ((ProtoIntArrayList)this.scores).size();
    }

    public final ProtoList getWeights() {
        return this.weights;
    }

    public final int getWeightsCount() {
        return this.weights.size();
    }

    public final List getTags() {
        return this.tags;
    }

    public final int getTagsCount() {
        return this.tags.size();
    }

    public final void addAllIds(Iterable values) {
        ProtoIntList current = this.ids;
        if(!((ImmutableFlag)current).isMutable) {
            ProtoIntArrayList arrayList = (ProtoIntArrayList)current;
            this.ids = arrayList.copyWithCapacity(arrayList.count + arrayList.count);
        }
        ProtoCollections.addAll(values, this.ids);
    }

    public final void clearIds() {
        this.ids = ProtoIntArrayList.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new ProtoListMessage();
        ProtoMessageBase2.registerDefaultInstance(ProtoListMessage.class, ProtoListMessage.DEFAULT_INSTANCE);
    }
}
