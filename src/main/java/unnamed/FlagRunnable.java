package unnamed;

public final class FlagRunnable implements Runnable {
    public final int flag;
    public final int value;

    /**
     * The constructor's first argument is value and its second is flag.
     */
    public FlagRunnable(int n, int n2) {
        this.flag = n2;
        this.value = n;
    }

    /**
     * A nonzero value disables SimilarRecoConfig and zero enables it.
     */
    @Override
    public final void run() {
        if (this.flag != 0) {
            if ((long)this.value != 0L) {
                SimilarRecoConfig.config.setEnabled(false);
                return;
            }
            SimilarRecoConfig.config.setEnabled(true);
            return;
        }
        if ((long)this.value != 0L) {
            SimilarRecoConfig.config.setEnabled(false);
            return;
        }
        SimilarRecoConfig.config.setEnabled(true);
    }
}
