/*
 * Holds one sample's encryption fields next to a framework MediaCodec.CryptoInfo. The int
 * constructor chooses how that framework object is wrapped: value 2 adds a zero pattern holder
 * only on API 24 and above, and any other value uses a MultiRoleWrapper. increaseClearBytes grows
 * the clear-byte count of the first subsample.
 */
package unnamed;

import android.media.MediaCodec;

import java.io.Serializable;

public final class CryptoInfoHolder {
    public int mode;
    public int numSubSamples;
    public int patternEncryptedBlocks;
    public int patternClearBlocks;
    public Serializable numBytesOfEncryptedData;
    public Serializable numBytesOfClearData;
    public Object key;
    public Object iv;

    public Object frameworkCryptoInfo;

    public Object patternHolder;

    public CryptoInfoHolder() {
    }

  public CryptoInfoHolder(int i) {
        switch (i) {
            case 2:
                MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();

                frameworkCryptoInfo = cryptoInfo;
                // Below API 24 no pattern is created and patternHolder is null, so callers must
                // check for null.
                if (androidx.media3.common.util.Util.SDK_INT >= 24) {
                    PatternHolder listenerTask = new PatternHolder();
                    listenerTask.frameworkInfo = cryptoInfo;
                    listenerTask.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
                    this.patternHolder = listenerTask;
                    return;
                }
                this.patternHolder = null;
                return;
            default:
                MediaCodec.CryptoInfo cryptoInfo2 = new MediaCodec.CryptoInfo();
                frameworkCryptoInfo = cryptoInfo2;
                patternHolder = new MultiRoleWrapper((MediaCodec.CryptoInfo) frameworkCryptoInfo);
                return;
        }
    }

  public void increaseClearBytes(int j) {
    // Adding zero changes nothing, so the method returns before any array is allocated.
    if(j == 0){
      return;
    }
    int[] arr;
    arr = (int[]) numBytesOfClearData;
    // The array created here is also set on the framework object, so later increments show up
    // there as well. Example: calls with 10 and then 5 leave element 0 at 15.
    if(arr == null){
      arr = new int[1];
      numBytesOfClearData = arr;

      ((MediaCodec.CryptoInfo) frameworkCryptoInfo).numBytesOfClearData = (arr);
    }
    ((int[]) numBytesOfClearData)[0] += j;
  }
}
