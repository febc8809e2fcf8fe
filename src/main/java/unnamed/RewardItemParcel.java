package unnamed;

/**
 * A reward as it crosses the ads service boundary: its type and amount. Own class for the ads
 * SDK's internal reward parcel, with the members its copies here use.
 */
public final class RewardItemParcel {

    /** Reward type. */
    public final String zza;
    /** Reward amount. */
    public final int zzb;

    public RewardItemParcel(String type, int amount) {
        this.zza = type;
        this.zzb = amount;
    }
}
