package unnamed;

import com.google.android.gms.internal.ads.zzbd;
import com.google.android.gms.internal.ads.zzw;

import java.util.List;

/**
 * Mutable builder for FieldSchema; build() passes this builder to the FieldSchema constructor.
 */
public final class RequestBuilder2 {
    public String id;
    public String name;
    public StringList nameList;
    public String tag;
    public int flags;
    public int extraFlags;
    public int firstRate;
    public int secondRate;
    public String details;
    public zzbd extras;
    public String outerType;
    public String label;
    public int maxSize;
    public int maxCount;
    public List items;
    public zzw config;
    public long offset;
    public int firstSize;
    public int secondSize;
    public float rate;
    public int angle;
    public float ratio;
    public byte[] data;
    public int mode;
    public ExtraInfo extraInfo;
    public int count;
    public int frequency;
    public int encoding;
    public int requestFlags;
    public int padding;
    public int index;
    public int multiplier;
    public int version;

    /**
     * Copies every field, so an existing schema can be rebuilt with changes. Arrays, lists and
     * other objects are shared by reference, not cloned. A new field must be added here, to the
     * defaults below and to FieldSchema.
     */
    public RequestBuilder2(FieldSchema fieldSchema) {
        this.id = fieldSchema.id;
        this.name = fieldSchema.name;
        this.nameList = fieldSchema.nameList;
        this.tag = fieldSchema.tag;
        this.flags = fieldSchema.flags;
        this.extraFlags = fieldSchema.extraFlags;
        this.firstRate = fieldSchema.firstRate;
        this.secondRate = fieldSchema.secondRate;
        this.details = fieldSchema.details;
        this.extras = fieldSchema.extras;
        this.outerType = fieldSchema.outerType;
        this.label = fieldSchema.label;
        this.maxSize = fieldSchema.maxSize;
        this.maxCount = fieldSchema.maxCount;
        this.items = fieldSchema.items;
        this.config = fieldSchema.config;
        this.offset = fieldSchema.offset;
        this.firstSize = fieldSchema.firstSize;
        this.secondSize = fieldSchema.secondSize;
        this.rate = fieldSchema.rate;
        this.angle = fieldSchema.angle;
        this.ratio = fieldSchema.ratio;
        this.data = fieldSchema.data;
        this.mode = fieldSchema.mode;
        this.extraInfo = fieldSchema.extraInfo;
        this.count = fieldSchema.count;
        this.frequency = fieldSchema.frequency;
        this.encoding = fieldSchema.encoding;
        this.requestFlags = fieldSchema.requestFlags;
        this.padding = fieldSchema.padding;
        this.index = fieldSchema.index;
        this.multiplier = fieldSchema.multiplier;
        this.version = fieldSchema.version;
    }

    /**
     * Defaults: -1 for most numeric fields, Long.MAX_VALUE for offset, 1 for ratio and multiplier,
     * 0 for version. nameList starts as RegularStringList.EMPTY; other references start as null.
     */
    public RequestBuilder2() {
        StringListDefault defaultMarker = StringList.DEFAULT;
        this.nameList = RegularStringList.EMPTY;
        this.firstRate = -1;
        this.secondRate = -1;
        this.maxSize = -1;
        this.maxCount = -1;
        this.offset = Long.MAX_VALUE;
        this.firstSize = -1;
        this.secondSize = -1;
        this.rate = -1.0f;
        this.ratio = 1.0f;
        this.mode = -1;
        this.count = -1;
        this.frequency = -1;
        this.encoding = -1;
        this.index = -1;
        this.multiplier = 1;
        this.version = 0;
    }

    public final void setRequestFlags(int i) {
        this.requestFlags = i;
    }

    public final void setIdentifier(int i) {
        // Stored as decimal text: 42 becomes "42" and -7 becomes "-7".
        this.id = Integer.toString(i);
    }

    public final void setLabel(String str) {
        // The label is stored only in normalized form.
        this.label = StringNormalizer.normalize(str);
    }

    public final FieldSchema build() {
        return new FieldSchema(this);
    }
}
