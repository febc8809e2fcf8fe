/*
 * Reacts to two kinds of updates for an edition PDF screen and drives its owner fragment. Type 0
 * handles the result of loading edition details, and any other type handles download status. After
 * a successful detail load it copies the editions into the fragment, sets the title and starts
 * loading the edition. When a download finishes, it launches a coroutine on the main dispatcher in
 * the fragment's lifecycle scope, passing the file path. Failures and unexpected states end in
 * showError with a localized message.
 */
package unnamed;

import android.text.TextUtils;

import com.et.reader.activities.R;
import com.et.reader.edition.model.Editions;
import com.et.reader.edition.model.WealthEditionDetailModel;
import com.et.reader.models.DownloadResponse;
import com.et.reader.models.DownloadStatus;
import android.view.View;

public final class EditionStateObserver implements ChangeListener {
    public final int type;
    public final EditionPdfFragment owner;

    public EditionStateObserver(EditionPdfFragment editionPdfFragment, int i) {
        this.type = i;
        this.owner = editionPdfFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        EditionPdfFragment owner = this.owner;
        switch (type) {
            case 0: {
                ResourceState resourceState = (ResourceState) obj;
                int i = EditionPdfFragment.DEFAULT_ID;
                // A DefaultSectionConfig state only makes the binding visible; no data is read.
                if (resourceState instanceof DefaultSectionConfig) {
                    owner.getBinding().setVisibility(View.VISIBLE);
                } else if (resourceState instanceof SingleValueState) {
                    // A success state whose model or nested editions is null falls into the same
                    // try-later error as any other state type.
                    WealthEditionDetailModel wealthEditionDetailModel = (WealthEditionDetailModel) ((SingleValueState) resourceState).data;
                    if (wealthEditionDetailModel != null) {
                        if (wealthEditionDetailModel.getEditions() != null) {
                            // The Editions copy is built from five fields of the nested editions.
                            // The title is then read again so that a null title becomes an empty
                            // pdfDate.
                            owner.editions = new Editions(wealthEditionDetailModel.getEditions().getTitle(), wealthEditionDetailModel.getEditions().getShowpreview(), wealthEditionDetailModel.getEditions().getIm(), wealthEditionDetailModel.getEditions().getPreviewedition(), wealthEditionDetailModel.getEditions().getFulledition());
                            String title = wealthEditionDetailModel.getEditions().getTitle();
                            owner.pdfDate = title == null ? "" : title;
                            ((BaseActivity2) owner.getHostContext()).setTitle(owner.pdfDate);
                            // loadEdition runs only after editions and pdfDate have been assigned
                            // and the activity title has been set.
                            owner.loadEdition(false);
                        } else {
                            String message = owner.getBinding().getRoot().getContext().getString(R.string.please_try_after_sometime);
                            owner.showError(message);
                        }
                    } else {
                        String message = owner.getBinding().getRoot().getContext().getString(R.string.please_try_after_sometime);
                        owner.showError(message);
                    }
                } else {
                    String message = owner.getBinding().getRoot().getContext().getString(R.string.please_try_after_sometime);
                    owner.showError(message);
                }
                return;
            }
            default: {
                DownloadResponse downloadResponse = (DownloadResponse) obj;
                int i = EditionPdfFragment.DEFAULT_ID;
                // DOWNLOADING is checked apart from the chain below and only shows the binding.
                // Any status other than the five handled here does nothing.
                if (downloadResponse.getStatus() == DownloadStatus.DOWNLOADING) {
                    owner.getBinding().setVisibility(View.VISIBLE);
                }
                if (downloadResponse.getStatus() == DownloadStatus.DOWNLOAD_FINISHED) {
                    String filePath = downloadResponse.getFilePath();
                    // A null or empty path is skipped without any message. Otherwise the path and
                    // the fragment go into a SuspendBlockContinuation, launched on the main
                    // dispatcher within the lifecycle's coroutine scope.
                    if (filePath != null && !TextUtils.isEmpty(filePath)) {
                        CoroutineLauncher.launchDefault(androidx.lifecycle.LifecycleKt.getCoroutineScope(owner.getLifecycle()), kotlinx.coroutines.Dispatchers.getMain(), null, new SuspendBlockContinuation(filePath, owner, null, 16), 2);
                    }
                } else if (downloadResponse.getStatus() == DownloadStatus.NO_INTERNET) {
                    // Each failure status maps to its own message: no connection, low storage, or
                    // the generic try-later text.
                    String message = owner.getBinding().getRoot().getContext().getString(R.string.No_internet_connection_description);
                    owner.showError(message);
                } else if (downloadResponse.getStatus() == DownloadStatus.LOW_MEMORY) {
                    String message = owner.getBinding().getRoot().getContext().getString(R.string.free_up_storage_and_try_again);
                    owner.showError(message);
                } else if (downloadResponse.getStatus() == DownloadStatus.DOWNLOAD_ERROR) {
                    String message = owner.getBinding().getRoot().getContext().getString(R.string.please_try_after_sometime);
                    owner.showError(message);
                }
                return;
            }
        }
    }
}
