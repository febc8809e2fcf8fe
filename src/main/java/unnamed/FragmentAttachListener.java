package unnamed;

public interface FragmentAttachListener {
    void onFragmentAttached(androidx.fragment.app.s fragment);
}
