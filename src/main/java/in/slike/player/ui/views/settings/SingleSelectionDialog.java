/*
 * Wraps a single-choice AlertDialog configured through a nested builder that holds the options,
 * title, preselected index and an OnClickInterface. Tapping an item only records its index. OK
 * passes the last recorded index to onPositveButtonClick, and CANCEL closes the dialog without a
 * callback. The builder's values are read through static accessors: the index at construction, and
 * the rest each time build runs.
 */
package in.slike.player.ui.views.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SingleSelectionDialog {

    private final Context context;
    private final SingleSelectionDialog.SingleSelectionDialogBuilder singleSelectionDialogBuilder;
    /**
     * A one-element array, so the anonymous listeners can update it. It lives as long as this
     * object, so an index tapped earlier, even before a cancel, is what a later build()
     * preselects.
     */
    private final int[] selectedId = new int[]{0};

    public SingleSelectionDialog(Context context, SingleSelectionDialogBuilder singleSelectionDialogBuilder) {
        this.context = context;
        this.singleSelectionDialogBuilder = singleSelectionDialogBuilder;
        // The preselected index is read only here, so calling setPreSelected on the builder later
        // does not affect this instance.
        selectedId[0] = SingleSelectionDialogBuilder.getPreSelected(this.singleSelectionDialogBuilder);
    }

    public AlertDialog build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(SingleSelectionDialogBuilder.getTitleText(this.singleSelectionDialogBuilder))
                .setSingleChoiceItems(SingleSelectionDialogBuilder.getOptions(singleSelectionDialogBuilder), selectedId[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        selectedId[0] = i;
                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The OnClickInterface is fetched and called with no null check, so it
                        // must be set before the user can press OK.
                        SingleSelectionDialogBuilder.getOnClickInterface(singleSelectionDialogBuilder).onPositveButtonClick(selectedId[0]);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });

        return builder.create();
    }

    public interface OnClickInterface {
        void onPositveButtonClick(int position);

        void onNegativeButtonClick();
    }

    /**
     * Holds the dialog settings until SingleSelectionDialog reads them. The defaults are index 0
     * and a null listener, options and title.
     */
    public static class SingleSelectionDialogBuilder {
        private int preselectedIndex = 0;
        private OnClickInterface onClickInterface;
        private CharSequence[] options;
        private String textTitle;
        private Context context;

        public SingleSelectionDialogBuilder(Context context) {
            this.context = context;
        }

        public void build() {

        }

        public static OnClickInterface getOnClickInterface(SingleSelectionDialogBuilder singleSelectionDialogBuilder) {
            return singleSelectionDialogBuilder.onClickInterface;
        }

        public void setOnClickInterface(OnClickInterface onClickInterface) {
            this.onClickInterface = onClickInterface;
        }

        public static CharSequence[] getOptions(SingleSelectionDialogBuilder singleSelectionDialogBuilder) {
            return singleSelectionDialogBuilder.options;
        }

        public void setOptions(CharSequence[] options1) {
            this.options = options1;
        }

        public void setTitleText(String title) {
            this.textTitle = title;
        }

        public static String getTitleText(SingleSelectionDialogBuilder singleSelectionDialogBuilder) {
            return singleSelectionDialogBuilder.textTitle;
        }

        public void setPreSelected(int index) {
            this.preselectedIndex = index;
        }

        public static int getPreSelected(SingleSelectionDialogBuilder singleSelectionDialogBuilder) {
            return singleSelectionDialogBuilder.preselectedIndex;
        }
    }

    public static int[] getSelectedId(SingleSelectionDialog singleSelectionDialog) {
        return singleSelectionDialog.selectedId;
    }

    public static SingleSelectionDialogBuilder getBuilder(SingleSelectionDialog singleSelectionDialog) {
        return singleSelectionDialog.singleSelectionDialogBuilder;
    }
}
