package ai.welraro.android.sdk.recharge;

/**
 * A row of the recharge list: the recharge request or a past transaction.
 */
public interface ListItem {
}
