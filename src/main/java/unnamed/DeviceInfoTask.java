/*
 * Collects one device or app signal per task, chosen by variant, and writes it into the shared
 * message builder. Each variant calls the reflected static method, either with no arguments or
 * with the app context, and stores the result through copyOnWrite and a SignalsMessage setter.
 * Version code, timestamp, package name and install time are fetched once per process and cached
 * in static volatile fields with double-checked locking. Several variants write a fallback value
 * first, so that the fallback stays in the message when invoke throws.
 */
package unnamed;

import org.apache.http.client.protocol.ClientContext;

import android.provider.Settings;


import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class DeviceInfoTask extends BaseTask {
  /**
   * Chooses the branch in execute. Variants 0 to 11 have their own cases, and any other value
   * takes the default setting-mode branch.
   */
  public final int variant;
  
  /**
   * Static cache shared by every instance. volatile makes a value published under packageLock
   * visible to the unlocked first null check.
   */
  public static volatile String cachedPackageName;
  
  public static final Object packageLock;
  
  public static volatile Long cachedVersionCode;
  
  public static final Object versionLock;
  
  public static volatile Long cachedTimestamp;
  
  public static final Object timestampLock;
  
  public static volatile Long cachedInstallTime;
  
  public static final Object installTimeLock;
  
  static {
    // There is one lock per cached value, so filling one cache never blocks the filling of
    // another.
    versionLock = new Object();
    timestampLock = new Object();
    packageLock = new Object();
    installTimeLock = new Object();
  }
  
  public DeviceInfoTask(ClientContext paramClientContext, MessageBuilderHolder paramMessageBuilderHolder, int paramInt1, int paramInt2) {
    // Strings are empty and the base type id is derived from the variant. For example, variant 9
    // gives 3 and variant 1 gives 22.
    super(paramClientContext, "", "", paramMessageBuilderHolder, paramInt1, typeIdFor(paramInt2), 0);
    this.variant = paramInt2;
  }
  
  public DeviceInfoTask(ClientContext paramClientContext, String paramString1, String paramString2, MessageBuilderHolder paramMessageBuilderHolder, int paramInt1, int paramInt2, int paramInt3) {
    // Here the caller passes the type id directly in paramInt2, and paramInt3 becomes the variant.
    super(paramClientContext, paramString1, paramString2, paramMessageBuilderHolder, paramInt1, paramInt2, 0);
    this.variant = paramInt3;
  }
  
  // Type id passed to the base task for each variant.
  private static int typeIdFor(int paramInt) {
    // Variants without a case, such as 0, 3, 7 and 10, all get 44.
    switch (paramInt) {
      default:
        return 44;
      case 12:
        return 48;
      case 11:
        return 51;
      case 9:
        return 3;
      case 8:
        return 12;
      case 6:
        return 5;
      case 5:
        return 49;
      case 4:
        return 89;
      case 2:
        return 1;
      case 1:
        // Variant 1 breaks out of the switch and reaches the final return of 22.
        break;
    } 
    return 22;
  }
  
  private final void setRefreshInfo() throws IllegalAccessException, InvocationTargetException {
    // Both fields are set to -1 before invoke, so an exception from invoke leaves -1 in the
    // message.
    MessageBuilder builder = (MessageBuilderHolder)this.sharedBuilder;
    builder.copyOnWrite();
    SignalsMessage.setDeviceInfo((SignalsMessage)builder.instance, -1L);
    builder = (MessageBuilderHolder)this.sharedBuilder;
    builder.copyOnWrite();
    SignalsMessage.setDeviceInfoParsed((SignalsMessage)builder.instance, -1L);
    // The reflected call must return at least three ints: indices 0 and 1 are always written, and
    // index 2 is optional.
    int[] arrayOfInt = (int[])this.method.invoke(null, new Object[] { ((ClientContext)this.context).appContext });
    synchronized ((MessageBuilderHolder)this.sharedBuilder) {
      builder = (MessageBuilderHolder)this.sharedBuilder;
      builder.copyOnWrite();
      SignalsMessage.setDeviceInfo((SignalsMessage)builder.instance, arrayOfInt[0]);
      builder = (MessageBuilderHolder)this.sharedBuilder;
      builder.copyOnWrite();
      SignalsMessage.setDeviceInfoParsed((SignalsMessage)builder.instance, arrayOfInt[1]);
      // Integer.MIN_VALUE at index 2 marks a missing value, which leaves the third field unset.
      if (arrayOfInt[2] != Integer.MIN_VALUE) {
        builder = (MessageBuilderHolder)this.sharedBuilder;
        builder.copyOnWrite();
        SignalsMessage.setDeviceInfoParsedInt((SignalsMessage)builder.instance, arrayOfInt[2]);
      } 
    } 
  }
  
  private final void setCachedTimestamp() throws IllegalAccessException, InvocationTargetException {
    // Double-checked locking means only the first caller invokes the method. If invoke returns
    // null, the cache stays null, later calls retry, and longValue throws NullPointerException.
    if (cachedTimestamp == null)
      synchronized (timestampLock) {
        if (cachedTimestamp == null)
          cachedTimestamp = (Long)this.method.invoke(null, new Object[0]); 
      }  
    // The builder's own monitor is held only around the write, not during the fetch.
    synchronized ((MessageBuilderHolder)this.sharedBuilder) {
      MessageBuilder builder = (MessageBuilderHolder)this.sharedBuilder;
      builder.copyOnWrite();
      SignalsMessage.setTimestamp((SignalsMessage)builder.instance, cachedTimestamp.longValue());
    } 
  }
  
  private final void setCachedPackageName() throws IllegalAccessException, InvocationTargetException {
    MessageBuilder builder = (MessageBuilderHolder)this.sharedBuilder;
    builder.copyOnWrite();
    // Clearing to an empty string first means a failed fetch leaves no earlier value behind.
    SignalsMessage.setPackageName((SignalsMessage)builder.instance, "");
    if (cachedPackageName == null)
      synchronized (packageLock) {
        if (cachedPackageName == null)
          cachedPackageName = (String)this.method.invoke(null, new Object[0]); 
      }  
    synchronized ((MessageBuilderHolder)this.sharedBuilder) {
      builder = (MessageBuilderHolder)this.sharedBuilder;
      builder.copyOnWrite();
      SignalsMessage.setPackageName((SignalsMessage)builder.instance, cachedPackageName);
    } 
  }
  
  private final void setParsedLongPair() throws IllegalAccessException, InvocationTargetException {
    // The fetch and parse run outside the builder lock. The call takes the app context plus a
    // Boolean flag read from the ad config.
    String str = (String)this.method.invoke(null, new Object[] { ((ClientContext)this.context).appContext, (Boolean)AdConfigKeys.get(FlagRegistry.signalCollectionFlag) });
    UpdateInfo updateInfo = new UpdateInfo();
    updateInfo.startValue = -1L;
    updateInfo.endValue = -1L;
    // The string is parsed into a map keyed 0 (start) and 1 (end). When parsing yields null, both
    // stay at -1.
    HashMap hashMap = SerializableSnapshot.deserializeMap(str);
    if (hashMap != null) {
      updateInfo.startValue = (Long)hashMap.get(Integer.valueOf(0));
      updateInfo.endValue = (Long)hashMap.get(Integer.valueOf(1));
    } 
    synchronized ((MessageBuilderHolder)this.sharedBuilder) {
      MessageBuilder builder = (MessageBuilderHolder)this.sharedBuilder;
      builder.copyOnWrite();
      SignalsMessage.setParsedStart((SignalsMessage)builder.instance, updateInfo.startValue);
      builder = (MessageBuilderHolder)this.sharedBuilder;
      builder.copyOnWrite();
      SignalsMessage.setParsedEnd((SignalsMessage)builder.instance, updateInfo.endValue);
    } 
  }
  
  private final void setParsedLongPairFromInvoke() throws IllegalAccessException, InvocationTargetException {
    // Unlike setParsedLongPair, the reflected call and the parse both run while the builder lock
    // is held.
    synchronized ((MessageBuilderHolder)this.sharedBuilder) {
      String str = (String)this.method.invoke(null, new Object[0]);
      LongPairAttributes longPairAttributes = new LongPairAttributes();
      HashMap hashMap = SerializableSnapshot.deserializeMap(str);
      if (hashMap != null) {
        longPairAttributes.startValue = (Long)hashMap.get(Integer.valueOf(0));
        longPairAttributes.endValue = (Long)hashMap.get(Integer.valueOf(1));
      } 
      MessageBuilder builder = (MessageBuilderHolder)this.sharedBuilder;
      builder.copyOnWrite();
      SignalsMessage.setStartValue((SignalsMessage)builder.instance, longPairAttributes.startValue.longValue());
      builder = (MessageBuilderHolder)this.sharedBuilder;
      builder.copyOnWrite();
      SignalsMessage.setEndValue((SignalsMessage)builder.instance, longPairAttributes.endValue.longValue());
    } 
  }
  
  private final void setCachedInstallTime() throws IllegalAccessException, InvocationTargetException {
    if (cachedInstallTime == null)
      synchronized (installTimeLock) {
        if (cachedInstallTime == null)
          cachedInstallTime = (Long)this.method.invoke(null, new Object[0]); 
      }  
    synchronized ((MessageBuilderHolder)this.sharedBuilder) {
      MessageBuilder builder = (MessageBuilderHolder)this.sharedBuilder;
      builder.copyOnWrite();
      SignalsMessage.setInstallTime((SignalsMessage)builder.instance, cachedInstallTime.longValue());
    } 
  }
  
  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    MessageBuilder builder;
    String str;
    int status;
    boolean bool;
    switch (this.variant) {
      default:
        builder = (MessageBuilderHolder)this.sharedBuilder;
        builder.copyOnWrite();
        // A 3 is written before invoke, so it stays if invoke throws. Otherwise true becomes 2 and
        // false becomes 1.
        SignalsMessage.setSettingMode((SignalsMessage)builder.instance, 3);
        bool = ((Boolean)this.method.invoke(null, new Object[] { ((ClientContext)this.context).appContext })).booleanValue();
        synchronized ((MessageBuilderHolder)this.sharedBuilder) {
          builder = (MessageBuilderHolder)this.sharedBuilder;
          if (bool) {
            builder.copyOnWrite();
            SignalsMessage.setSettingMode((SignalsMessage)builder.instance, 2);
          } else {
            builder.copyOnWrite();
            SignalsMessage.setSettingMode((SignalsMessage)builder.instance, 1);
          } 
        } 
        return;
      case 11:
        setParsedLongPairFromInvoke();
        return;
      case 10:
        builder = (MessageBuilderHolder)this.sharedBuilder;
        try {
          // Maps true to 2 and false to 1. An InvocationTargetException from the reflected method
          // records 3 instead of propagating.
          status = ((Boolean)this.method.invoke(null, new Object[] { ((ClientContext)this.context).appContext })).booleanValue() ? 2 : 1;
          builder.copyOnWrite();
          SignalsMessage.setSettingStatusOr((SignalsMessage)builder.instance, status);
        } catch (InvocationTargetException invocationTargetException) {
          builder.copyOnWrite();
          SignalsMessage.setSettingStatusOr((SignalsMessage)builder.instance, 3);
        } 
        return;
      case 9:
        setParsedLongPair();
        return;
      case 8:
        builder = (MessageBuilderHolder)this.sharedBuilder;
        builder.copyOnWrite();
        // -1 is written first and survives a failing invoke. No builder lock is taken in this
        // branch.
        SignalsMessage.setLongValue((SignalsMessage)builder.instance, -1L);
        long longValue = ((Long)this.method.invoke(null, new Object[] { ((ClientContext)this.context).appContext })).longValue();
        builder.copyOnWrite();
        SignalsMessage.setLongValue((SignalsMessage)builder.instance, longValue);
        return;
      case 7:
        // With no fallback here, any exception from invoke propagates and nothing is written.
        status = ((Boolean)this.method.invoke(null, new Object[] { ((ClientContext)this.context).appContext })).booleanValue() ? 2 : 1;
        builder = (MessageBuilderHolder)this.sharedBuilder;
        builder.copyOnWrite();
        SignalsMessage.setSettingStatus((SignalsMessage)builder.instance, status);
        return;
      case 6:
        setRefreshInfo();
        return;
      case 5:
        builder = (MessageBuilderHolder)this.sharedBuilder;
        builder.copyOnWrite();
        // 3 stays only when the call fails with Settings.SettingNotFoundException, and any other
        // cause is rethrown.
        SignalsMessage.setSettingState((SignalsMessage)builder.instance, 3);
        try {
          status = ((Boolean)this.method.invoke(null, new Object[] { ((ClientContext)this.context).appContext })).booleanValue() ? 2 : 1;
          builder.copyOnWrite();
          SignalsMessage.setSettingState((SignalsMessage)builder.instance, status);
        } catch (InvocationTargetException invocationTargetException) {
          if (!(invocationTargetException.getTargetException() instanceof Settings.SettingNotFoundException))
            throw invocationTargetException; 
        } 
        return;
      case 4:
        // The string is stored as the call returned it, with no default written first.
        str = (String)this.method.invoke(null, new Object[0]);
        synchronized ((MessageBuilderHolder)this.sharedBuilder) {
          builder = (MessageBuilderHolder)this.sharedBuilder;
          builder.copyOnWrite();
          SignalsMessage.setStringValue((SignalsMessage)builder.instance, str);
        } 
        return;
      case 3:
        setCachedInstallTime();
        return;
      case 2:
        setCachedPackageName();
        return;
      case 1:
        setCachedTimestamp();
        return;
      case 0:
        break;
    } 
    // Variant 0 leaves the switch and lands here: the version code is cached once by
    // double-checked locking under versionLock, then written under the builder lock.
    if (cachedVersionCode == null)
      synchronized (versionLock) {
        if (cachedVersionCode == null)
          cachedVersionCode = (Long)this.method.invoke(null, new Object[0]); 
      }  
    synchronized ((MessageBuilderHolder)this.sharedBuilder) {
      builder = (MessageBuilderHolder)this.sharedBuilder;
      builder.copyOnWrite();
      SignalsMessage.setVersionCode((SignalsMessage)builder.instance, cachedVersionCode.longValue());
    } 
  }
}
