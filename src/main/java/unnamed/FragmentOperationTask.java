/*
 * Runnable that applies one fragment-manager call, fragmentManager.c(fragment), for a stored
 * fragment. The mode chosen at construction selects a switch branch, and both branches run the
 * same steps.
 */
package unnamed;

import java.util.Objects;

public final class FragmentOperationTask implements Runnable {
    public final int mode;
    public final androidx.fragment.app.g0 fragmentManager;
    public final androidx.fragment.app.g fragment;

    public FragmentOperationTask(androidx.fragment.app.g0 fragmentManager, androidx.fragment.app.g fragment, int mode)
    {
        this.mode = mode;
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        int mode = this.mode;
        androidx.fragment.app.g fragment = this.fragment;
        androidx.fragment.app.g0 fragmentManager = this.fragmentManager;
        // Every mode value, 0 or any other, takes the same path: a check of
        // androidx.fragment.app.z.N(2) and then fragmentManager.c(fragment).
        switch(mode)
        {
            case 0:
                if(androidx.fragment.app.z.N(2))
                {
                    Objects.toString(fragmentManager);
                }
                fragmentManager.c(fragment);
                return;

            default:
                if(androidx.fragment.app.z.N(2))
                {
                    Objects.toString(fragmentManager);
                }
                fragmentManager.c(fragment);
                return;
        }
    }
}
