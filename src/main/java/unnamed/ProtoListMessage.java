/*
 * A protobuf-lite message with four repeated fields: two of ints (ids, scores) and two of objects
 * (weights, tags), all starting as empty lists. Each addAll replaces an unmodifiable list with a
 * mutable copy before appending, and each clear puts back an empty list. dynamicMethod answers the
 * base class's requests for initialization state, message info, new instances, builders and the
 * default instance. The static block creates and registers that default instance when the class
 * loads.
 */
package unnamed;


import java.util.ArrayList;
import java.util.List;

public final class ProtoListMessage extends GeneratedMessageBase2 {
    private static final ProtoListMessage DEFAULT_INSTANCE;
    private com.google.protobuf.Internal.IntList ids;
    private com.google.protobuf.Internal.IntList scores;
    private com.google.protobuf.Internal.ProtobufList weights;
    private com.google.protobuf.Internal.ProtobufList tags;

    public ProtoListMessage() {
        // ids and scores may start with one shared empty list object, because each add path copies
        // a list that reports itself unmodifiable before appending to it.
        com.google.protobuf.Internal.IntList emptyInts = emptyIntList();
        this.ids = emptyInts;
        this.scores = emptyInts;
        com.google.protobuf.Internal.ProtobufList emptyList = emptyProtobufList();
        this.weights = emptyList;
        this.tags = emptyList;
    }

    /**
     * Builders come from the registered default instance, which class initialization creates
     * before this method can run.
     */
    public static PlaybackController3 newBuilder() {
        return (PlaybackController3)ProtoListMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoListMessage getDefaultInstance() {
        return ProtoListMessage.DEFAULT_INSTANCE;
    }

    public final void addAllScores(List scores) {
        com.google.protobuf.Internal.IntList current = this.scores;
        // Copy-on-write: an unmodifiable list is replaced by a mutable copy sized at twice its
        // current size. For example, 3 scores give capacity 6, and an empty list asks for capacity
        // 0.
        if(!current.isModifiable()) {
            com.google.protobuf.Internal.IntList arrayList = (com.google.protobuf.Internal.IntList)current;
            this.scores = arrayList.mutableCopyWithCapacity(arrayList.size() + arrayList.size());
        }
        com.google.protobuf.AbstractMessageLite.addAll(scores, this.scores);
    }

    public final void clearScores() {
        this.scores = emptyIntList();
    }

    public final void addAllWeights(ArrayList values) {
        com.google.protobuf.Internal.ProtobufList current = this.weights;
        if(!current.isModifiable()) {
            this.weights = current.mutableCopyWithCapacity(current.size() + current.size());
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, this.weights);
    }

    public final void clearWeights() {
        this.weights = emptyProtobufList();
    }

    public final void addAllTags(Iterable values) {
        com.google.protobuf.Internal.ProtobufList current = this.tags;
        if(!current.isModifiable()) {
            this.tags = current.mutableCopyWithCapacity(current.size() + current.size());
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, this.tags);
    }

    public final void clearTags() {
        this.tags = emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // Cases are offsets from 1. Method 1 returns byte 1, and 3 builds message info from the
        // default instance with StatusMessage and ItemListProto as referenced classes. Method 4
        // returns a new message, 5 a PlaybackController3 builder and 6 the default instance. Any
        // other value, 2 included, reaches throw null and so throws NullPointerException.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(ProtoListMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", StatusMessage.class, "", ItemListProto.class});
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

    /**
     * Returns the field itself. If a later addAll replaces an unmodifiable list, a reference
     * returned earlier no longer reflects the message.
     */
    public final List getIds() {
        return this.ids;
    }

    public final int getIdsCount() {
        return ((com.google.protobuf.Internal.IntList)this.ids).size();
    }

    public final List getScores() {
        return this.scores;
    }

    public final int getScoresCount() {
        return ((com.google.protobuf.Internal.IntList)this.scores).size();
    }

    public final com.google.protobuf.Internal.ProtobufList getWeights() {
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
        com.google.protobuf.Internal.IntList current = this.ids;
        if(!current.isModifiable()) {
            com.google.protobuf.Internal.IntList arrayList = (com.google.protobuf.Internal.IntList)current;
            this.ids = arrayList.mutableCopyWithCapacity(arrayList.size() + arrayList.size());
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, this.ids);
    }

    public final void clearIds() {
        this.ids = emptyIntList();
    }

    static {
        // Creating and registering the default instance at class load is what lets
        // getDefaultInstance, newBuilder and the instance cases of dynamicMethod work.
        DEFAULT_INSTANCE = new ProtoListMessage();
        GeneratedMessageBase2.registerDefaultInstance(ProtoListMessage.class, ProtoListMessage.DEFAULT_INSTANCE);
    }
}
