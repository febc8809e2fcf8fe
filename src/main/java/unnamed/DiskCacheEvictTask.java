/*
 * A task tied to a ChunkWriter2 owner and an entry index. When getElapsedTime runs, it marks that
 * index on the owner's writer and then, holding the owner's lock, removes the index from the
 * owner's entries.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class DiskCacheEvictTask extends BaseTask
{
    // 0 from the five-argument constructor, 1 from the four-argument one; both run the same work
    public final int mKind;
    public final int mIndex;
    public final List mKeys;
    public final ChunkWriter2 mOwner;
    
    public DiskCacheEvictTask(String s, ChunkWriter2 owner, int i, List list, boolean flag)
    {
        super(s, true);
        mKind = 0;
        mOwner = owner;
        mIndex = i;
        mKeys = list;
    }

    @Override
    public final long getElapsedTime()
    {
        ChunkWriter2 obj = mOwner;
        // getClass() on a null store throws NullPointerException before the writer or the entries
        // are touched.
        obj.mStore.getClass();
        // If setState throws IOException, the entry removal is skipped and the exception is
        // swallowed. The method returns -1 on both paths.
        try {
            obj.mWriter.setState(mIndex, 9);
            synchronized (mOwner) {
                mOwner.mEntries.remove(mIndex);
            }
        } catch (IOException ignored) {
        }
        
        return -1L;
    }

    public DiskCacheEvictTask(String s, ChunkWriter2 owner, int i, List list)
    {
        super(s, true);
        mKind = 1;
        mOwner = owner;
        mIndex = i;
        mKeys = list;
    }
}
