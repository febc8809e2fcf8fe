/*
 * Renders a form as a vertical stack of input rows inside a chat message and keeps each row's
 * value in step with a FormPresenter. The @Override methods are the FormContract.View2 side the
 * presenter drives: each add method inflates a row, fills it from the field's own value, a cached
 * value or its hint, inserts it at viewIndex and wires a tap handler. Input goes back through
 * presenter.setFieldValue and is mirrored into cacheFormFieldValue under the field key, so a
 * rebuilt form can show what was entered. setTitle, setSubtitle, setSendActive and search taps use
 * the views found by inflateView, so that call must come first. setBusiness, setParentViewHolder
 * and setMessagingView must run before rows are tapped, because the tap handlers dereference them.
 */
package ai.welraro.android.sdk.form;

import ai.welraro.android.sdk.AnalyticsManager;
import ai.welraro.android.sdk.WelraroCache;
import ai.welraro.android.sdk.R;
import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.common.SimpleTextWatcher;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.Form;
import ai.welraro.android.sdk.data.api.model.FormFields;
import ai.welraro.android.sdk.data.local.LocalDataManager;
import ai.welraro.android.sdk.image.ImageLoader;
import ai.welraro.android.sdk.image.ImageLoadingOptions;
import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.DateUtils;
import ai.welraro.android.sdk.internal.WelraroUtils;
import ai.welraro.android.sdk.internal.UIUtils;
import ai.welraro.android.sdk.messaging.MessagingPresenter;
import ai.welraro.android.sdk.messaging.viewholder.MessageViewHolder;
import ai.welraro.android.sdk.sync.AsyncListener;
import ai.welraro.android.sdk.widget.CustomTimePickerDialog;
import ai.welraro.android.sdk.widget.FontUtils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Keep;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every row has one viewIndex, used both as its child position in addView and getChildAt and as
 * the index passed to presenter.setFieldValue and getFieldValue.
 */
@Keep
public class FormLayout extends LinearLayout implements FormContract.View2 {

    /**
     * Sentinel stored in the cache when a picker's Clear is pressed; addPickerField compares it
     * case-insensitively and shows the row as cleared rather than as a value.
     */
    private static final String FORM_FIELD_CLEARED = "form_field_cleared";
    /**
     * Suffix that forms a second cache key for free text typed after choosing "Other"; for key
     * "size" the choice is cached under "size" and the typed text under "size_other".
     */
    private static final String PICKER_OTHER_EXTRA = "_other";
    /**
     * Read by logFormFieldTapped on every row tap and passed to presenter.submit.
     */
    Business business;
    /**
     * Its adapter position is read at tap time and handed to messagingView with search, address
     * and contact requests.
     */
    MessageViewHolder parentViewHolder;
    /**
     * Kept only when setPresenter receives a FormPresenter; every row handler reads and writes
     * field values through it.
     */
    FormPresenter presenter;
    TextView title;
    /**
     * Host that opens search, address and contact screens and hears about text-entry focus; only
     * the focus listener checks it for null.
     */
    MessagingPresenter.View messagingView;
    /**
     * Told about the current form on every Send tap, before canSubmit is checked.
     */
    FormSendListener sendListener;
    private TextView subtitle;
    private Button send;
    /**
     * Tinted once in onFinishInflate and then reused as the arrow on every row built by getLayout,
     * so it stays null if this view was not inflated from XML.
     */
    private Drawable arrowDownDrawable;

    /**
     * Entered values keyed by field key, plus key + PICKER_OTHER_EXTRA for "Other" text; rows read
     * it when built so a recreated form shows earlier input.
     */
    ArrayMap<String, String> cacheFormFieldValue = new ArrayMap<>();

    /**
     * Used by XML inflation; the vertical orientation makes rows stack top to bottom in viewIndex
     * order.
     */
    public FormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public FormLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The arrow is loaded and tinted once here and shared by every picker row, rather than
        // being tinted again for each row.
        arrowDownDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_down_white);
        arrowDownDrawable = UIUtils.tint(arrowDownDrawable, ContextCompat.getColor(getContext(), R.color.welraro_text_color_tertiary));
    }

    /**
     * Builds a new presenter around the form, attaches this view through setPresenter, then loads
     * it; calling again replaces the kept presenter.
     */
    public void setForm(Form form) {
        setPresenter(new FormPresenter(form));
        presenter.load();
    }

    public void getFormById(String id, boolean isPrefill) {
        // The stored form arrives asynchronously, is cast to Form and handed to onFormAvailed,
        // which ignores null, prefills it and shows it only when its id is nonzero and the
        // activity is still running.
        LocalDataManager.getInstance().getForm(id, isPrefill, new AsyncListener() {
            public void onResponse(Object responseObject) {
                onFormLoaded((Form)responseObject);

            }
            public void onFormLoaded(Form newForm) {
                onFormAvailed(newForm);
            }
        });
    }

    /**
     * Replaces the map rather than merging into it: the caller's map is used as-is, so later edits
     * write into it, and rows built afterwards restore from it.
     */
    public void setSearchResult(ArrayMap<String, String> searchResult) {
        this.cacheFormFieldValue = searchResult;
    }


    @Override
    public void clearPreviousFields() {
        // Removes every child from index 2 up to but not including the last one; with 7 children
        // it removes 4 (indices 2 to 5), keeping the first two children and the final one.
        removeViewsInLayout(2, getChildCount() - 3);
    }

    @Override
    public void setSendActive(boolean isActive) {

        if (isActive) {
            send.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_text_color_cta));
            send.setBackgroundResource(R.drawable.bg_selector_foreground_blue_bg_blue);
            send.setEnabled(true);
        } else {
            send.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_send_disabled_color));
            send.setBackgroundResource(R.drawable.bg_selector_foreground_white);
            send.setEnabled(false);
        }
    }

    @Override
    public void inflateView(int resource) {
        // attachToRoot is true, so the layout's children are appended directly as children of this
        // view.
        LayoutInflater.from(getContext()).inflate(resource, this, true);

        title = (TextView)findViewById(R.id.header);
        title.setVisibility(View.VISIBLE);

        subtitle = ((TextView)findViewById(R.id.subheader));
        // The subtitle starts hidden until setSubtitleVisibility(true) is called.
        subtitle.setVisibility(View.GONE);

        send = ((Button)findViewById(R.id.send));
        send.setTypeface(FontUtils.getTypeface(getContext(), getContext().getString(R.string.welraro_font_medium)));

        send.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // The listener must be set and is told on every tap, even when the form can't be
                // submitted yet; submit only runs once canSubmit approves.
                sendListener.onSend(presenter.getForm());
                if(presenter.canSubmit()){
                    presenter.submit(business);
                }
            }
        });
    }

    public void setOnSendListener(FormSendListener listener) { this.sendListener = listener; }

    public void setMessagingView(MessagingPresenter.View messagingView) {
        this.messagingView = messagingView;
    }

    @Override
    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle.setText(subtitle);
    }

    @Override
    public void setSubtitleVisibility(boolean visible) {
        if (visible) {
            subtitle.setVisibility(View.VISIBLE);
        } else {
            subtitle.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by every text row; it forwards focus changes to the host only when one has been set.
     */
    OnFocusChangeListener textEntryFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (messagingView != null) {
                messagingView.onTextEntryFocusChanged(hasFocus);
            }
        }
    };

    @Override
    public void addTextField(int viewIndex, final FormFields field) {

        LinearLayout layout = (LinearLayout)LayoutInflater.from(getContext()).inflate(R.layout.text_entry, this, false);
        EditText text = (EditText)layout.findViewById(R.id.text_entry_field);
        text.setHint(field.getHint());

        if(field.getValue() != null) {
            text.setText(field.getValue());
        }

        if(cacheFormFieldValue.get(field.getKey()) != null) {
            String value = cacheFormFieldValue.get(field.getKey());
            presenter.setFieldValue(viewIndex, value);
            text.setText(value);
        }

        // Keyboard type comes from the field, so a numeric or email field gets the matching input
        // mode.
        text.setInputType(field.getInputType());
        text.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));

        ImageView icon = (ImageView)layout.findViewById(R.id.icon);
        String url = getImageUrl(field);
        // The icon is loaded from an address built from the field's icon name; see getImageUrl.
        ImageLoader.load(icon, new ImageLoadingOptions.Builder().model(url).build());

        addView(layout, viewIndex);
        // The watcher is attached after the text is set, so prefilling doesn't echo into the
        // presenter or cache; from here on, each edit updates both.
        text.addTextChangedListener(new FieldTextWatcher(viewIndex, field.getKey()));

        text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                logFormFieldTapped(field);
            }
        });

        text.setOnFocusChangeListener(textEntryFocusChangeListener);
    }

    /**
     * Sends a Form_Field_Tapped event with channel name, form title, field key, form id and field
     * type; business and the presenter's form must be non-null or the call throws a
     * NullPointerException.
     */
    void logFormFieldTapped(final FormFields field) {
        Map<String, Object> map = new HashMap<>();
        map.put("Channel_Name", business.getName());
        map.put("Form_Name", presenter.getForm().getTitle());
        map.put("Field_Name", field.getKey());
        map.put("Form_Id", presenter.getForm().getId());
        map.put("Field_Type", field.getType());
        AnalyticsManager.sendEvent("Form_Field_Tapped", map);
    }

    /**
     * Builds the icon path from a fixed base, the application id and the field's icon name; with
     * application id "app" and icon "phone" the path ends in "/app/ic_phone.png".
     */
    private String getImageUrl(final FormFields field) {
        String url = "http://assets.example/" + NotificationDefaults.getInstance().getApplicationId();
        url = url +"/ic_"+field.getIcon()+".png";
        return url;
    }

    @Override
    public void addSearchField(final int viewIndex, final FormFields field, final boolean destroyAfter) {
        LinearLayout searchLayout = getLayout(field);

        TextView hint = (TextView)searchLayout.findViewById(R.id.hint);
        final String source = field.getSearchSource();
        hint.setHint(field.getHint());
        hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_hint_color));

        // Either a field value or a cached one counts as filled; a cached value is also pushed to
        // the presenter, while the label shows field.getValue().
        if (field.getValue() != null || cacheFormFieldValue.get(field.getKey()) != null) {
            if(cacheFormFieldValue.get(field.getKey()) != null) {
                presenter.setFieldValue(viewIndex, cacheFormFieldValue.get(field.getKey()));
            }
            hint.setText(field.getValue());
            hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
        } else {
            hint.setHint(field.getHint());
            hint.setHintTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_hint_color));
        }

        // Search options are kept per source in a shared LRU cache; while the entry is missing,
        // getDefaultData is called for the source here and again on each tap.
        final LruCache cache = FormCacheHolder.getCache();

        if(cache.get(source) == null) {
            WelraroUtils.getDefaultData(source);
        }

        addView(searchLayout, viewIndex);

        searchLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cache.get(source) == null) {
                    WelraroUtils.getDefaultData(source);
                }
                // Looks up the option matching the cached value; when no option is found, or its
                // value or key is missing, an empty string is passed instead of null.
                FormFields currentData = presenter.getFieldForValue(viewIndex, cacheFormFieldValue.get(field.getKey()));
                String currentValue = currentData != null && currentData.getValue() != null ? currentData.getValue() : "";
                String currentKey = currentData != null && currentData.getKey() != null ? currentData.getKey() : "";
                // The option list is read from the cache at tap time and passed as-is, so it is
                // null if the source still hasn't loaded; the form title and destroyAfter are
                // passed with the request.
                messagingView.launchSearchForResult(source, field.getKey(), 117,
                        (ArrayList) cache.get(source), parentViewHolder.getAdapterPosition(), currentValue, currentKey,
                        field.getSearchPlaceholder(), destroyAfter, title.getText().toString());
                logFormFieldTapped(field);
            }
        });
    }

    @Override
    public void addSavedAddress(final int viewIndex, final FormFields field) {
        LinearLayout layout = getLayout(field);
        TextView hint = (TextView)layout.findViewById(R.id.hint);

        hint.setHint(field.getHint());

        if (field.getValue() != null) {
            hint.setText(field.getValue());
        }

        if(cacheFormFieldValue.get(field.getKey()) != null) {
            String value = cacheFormFieldValue.get(field.getKey());
            // split takes the first tab-separated segment, so "Home\tStreet 1" shows "Home"; a
            // value without a tab is shown whole.
            String key = value.split("\t")[0];
            presenter.setFieldValue(viewIndex, value);
            hint.setText(key);
            hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
        } else {
            hint.setHintTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_hint_color));
        }

        hint.setInputType(field.getInputType());

        ImageView icon = (ImageView)layout.findViewById(R.id.icon);
        String url = getImageUrl(field);
        ImageLoader.load(icon, new ImageLoadingOptions.Builder().model(url).build());

        addView(layout, viewIndex);

        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is chosen in the host; this row only passes its key and the
                // message's adapter position.
                messagingView.selectAddressForForm(field.getKey(), parentViewHolder.getAdapterPosition());
                logFormFieldTapped(field);
            }
        });
    }

    @Override
    public void addPickerField(final int viewIndex, final FormFields field) {
        LinearLayout layout = getLayout(field);
        final TextView hint = (TextView)layout.findViewById(R.id.hint);
        final EditText customField = (EditText)layout.findViewById(R.id.custom_text);

        customField.setVisibility(View.GONE);
        hint.setVisibility(View.VISIBLE);

        if(cacheFormFieldValue.get(field.getKey() + PICKER_OTHER_EXTRA) != null) {
            setUpPickerToAcceptText(customField, hint, field, cacheFormFieldValue.get(field.getKey()),
                    cacheFormFieldValue.get(field.getKey() + PICKER_OTHER_EXTRA) , viewIndex);
        } else if(cacheFormFieldValue.get(field.getKey()) != null) {
            if (cacheFormFieldValue.get(field.getKey()).equalsIgnoreCase(FORM_FIELD_CLEARED)) {
                setFormFieldAsCleared(field, hint, customField, viewIndex);
            } else {
                hint.setText(cacheFormFieldValue.get(field.getKey()));
                presenter.setFieldValue(viewIndex, cacheFormFieldValue.get(field.getKey()));
                hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
            }
        } else if (field.getValue() != null) {
            hint.setText(field.getValue());
            hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
        } else {
            hint.setText(field.getHint());
            hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_hint_color));
        }

        layout.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                logFormFieldTapped(field);
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(field.getHint());

                builder.setItems(field.getOptions(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // A picked option is stored in the presenter and the cache, then read back
                        // from the presenter to decide which control to show.
                        presenter.setFieldValue(viewIndex, field.getOptions()[id]);
                        cacheFormFieldValue.put(field.getKey(), field.getOptions()[id]);
                        String fieldValue = presenter.getFieldValue(viewIndex);

                        // matches needs the whole string to be exactly "Others" or "Other",
                        // case-sensitively; such a choice swaps the label for a text box whose
                        // input becomes the value.
                        if (fieldValue.matches("Others") || fieldValue.matches("Other")) {
                            setUpPickerToAcceptText(customField, hint, field, fieldValue, null, viewIndex);
                        } else {
                            // Earlier free text is dropped from the cache so a rebuilt row doesn't
                            // reopen the text box.
                            cacheFormFieldValue.remove(field.getKey() + PICKER_OTHER_EXTRA);
                            customField.setVisibility(View.GONE);
                            hint.setVisibility(View.VISIBLE);
                            hint.setText(fieldValue);
                            hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
                        }
                    }
                });

                // Clear is offered only when the field arrived with a value; it stores the
                // sentinel so a rebuilt row also shows as cleared.
                if (field.getValue() != null) {
                    builder.setNegativeButton("Clear", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cacheFormFieldValue.put(field.getKey(), FORM_FIELD_CLEARED);
                            setFormFieldAsCleared(field, hint, customField, viewIndex);
                        }
                    });
                }
                builder.create().show();
            }
        });

        addView(layout, viewIndex);
    }

    /**
     * Marks the field as having no auto-filled value, sets it to null in the presenter and
     * restores the hint label with the text box hidden; writing the cache is left to the caller.
     */
    private void setFormFieldAsCleared(FormFields field, TextView hint, EditText customField, int viewIndex) {
        field.setAutoFillEmpty();
        presenter.setFieldValue(viewIndex, (String)null);
        hint.setText(field.getHint());
        hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_hint_color));
        customField.setVisibility(View.GONE);
        hint.setVisibility(View.VISIBLE);
    }

    @Override
    public void addMultiSelectPickerField(final int viewIndex, final FormFields field) {
        LinearLayout layout = getLayout(field);
        final TextView hint = (TextView)layout.findViewById(R.id.hint);
        final EditText customField = (EditText)layout.findViewById(R.id.custom_text);
        customField.setVisibility(View.GONE);
        hint.setVisibility(View.VISIBLE);

        if(field.getValue() != null) {
            hint.setText(field.getValue());
            hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
        } else if(cacheFormFieldValue.get(field.getKey() + PICKER_OTHER_EXTRA) != null) {
            setUpPickerToAcceptText(customField, hint, field, cacheFormFieldValue.get(field.getKey()),
                    cacheFormFieldValue.get(field.getKey() + PICKER_OTHER_EXTRA) , viewIndex);
        } else if (cacheFormFieldValue.get(field.getKey()) != null) {
            hint.setText(cacheFormFieldValue.get(field.getKey()));
            presenter.setFieldValue(viewIndex, cacheFormFieldValue.get(field.getKey()));
            hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
        } else {
            hint.setText(field.getHint());
            hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_hint_color));
        }

        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                logFormFieldTapped(field);
                presenter.openMultiSelect(viewIndex);
            }
        });

        addView(layout, viewIndex);
    }

    @Override
    public void showMultiSelectPickerDialog(final int viewIndex, final FormFields field, final boolean[] selection, FormFields fieldWithOptions) {
        final LinearLayout linLayout = (LinearLayout)getChildAt(viewIndex);
        final TextView hint = (TextView)linLayout.findViewById(R.id.hint);

        final AlertDialog dialog = createAndShowMultiSelectPicker(field, selection, fieldWithOptions.getOptions());
        Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                presenter.setMultiSelectValues(viewIndex, selection);
                String values = presenter.getFieldValue(viewIndex);
                cacheFormFieldValue.put(field.getKey(), values);
                if (values != null) {
                    hint.setText(values);
                    hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
                } else {
                    hint.setText(field.getHint());
                    hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_hint_color));
                }
            }
        });
    }

    @Override
    public void showMultiSelectDayPickerDialog(final int viewIndex, final FormFields field, final boolean[] selection, final DayPickerData data) {
        final LinearLayout linLayout = (LinearLayout)getChildAt(viewIndex);
        final TextView hint = (TextView)linLayout.findViewById(R.id.hint);

        final AlertDialog dialog = createAndShowMultiSelectPicker(field, selection, data.getOptions());

        Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.setDayPickerValues(viewIndex, selection, data);

                String values = presenter.getFieldValue(viewIndex);
                cacheFormFieldValue.put(field.getKey(), values);
                if (values != null) {
                    hint.setText(values);
                    hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
                } else {
                    hint.setText(field.getHint());
                    hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_hint_color));
                }
            }
        });
    }

    /**
     * Shows the dialog before returning because getButton returns the buttons only once the dialog
     * is shown, and the caller rewires Done after that. selection is the live checked-state array:
     * checkbox taps and the select-all toggle write into it directly.
     */
    private AlertDialog createAndShowMultiSelectPicker(final FormFields field, final boolean[] selection, final String[] options) {
        final String clear = getContext().getResources().getString(R.string.label_btn_clear);
        final String selectAll = getContext().getResources().getString(R.string.label_btn_select_all);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(field.getHint());

        // A placeholder listener; the caller replaces the Done button's click handling on the
        // button view after show.
        builder.setPositiveButton(R.string.label_btn_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.setNegativeButton(R.string.label_btn_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        // Also a placeholder; the real toggle is installed on the button view below, which keeps
        // the dialog open when it is pressed.
        builder.setNeutralButton(R.string.label_btn_select_all, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setMultiChoiceItems(options, selection, new DialogInterface.OnMultiChoiceClickListener() {
            public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
                // Mirrors each tap into selection, then relabels the neutral button to fit the new
                // state.
                if (isChecked) {
                    selection[which] = true;
                } else {
                    selection[which] = false;
                }

                AlertDialog thisDialog =(AlertDialog)dialogInterface;
                Button clearSelect = thisDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                updateSelectAllButton(clearSelect, selection, clear, selectAll);

            }
        });

        final AlertDialog dialog = builder.create();

        // On API 23 and up, the check marks of visible rows are refreshed during scrolling via
        // makeAlertDialogWork.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            makeAlertDialogWork(dialog.getListView());
        }

        dialog.show();

        final Button button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        Button clearSelect = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        clearSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ListView list = dialog.getListView();
                // Toggle: if every option is checked, all are unchecked, otherwise all are
                // checked; the ListView's check state and selection are updated together so they
                // stay equal.
                boolean allSelected = WelraroUtils.areAllTrue(selection);

                for (int i = 0; i < selection.length; i++) {
                    if (allSelected) {
                        list.setItemChecked(i, false);
                        selection[i] = false;
                    } else {
                        list.setItemChecked(i, true);
                        selection[i] = true;
                    }

                }
                updateSelectAllButton(button, selection, clear, selectAll);
            }
        });

        // Sets the neutral label for the starting selection, so a dialog opened with every option
        // checked shows the clear label at once.
        updateSelectAllButton(button, selection, clear, selectAll);
        setMultiPickerListHeight(dialog.getListView());

        return dialog;
    }

    /**
     * Caps lists longer than seven options at seven and a half rows, using the first row's height:
     * 10 options with 48-px rows give 48 × 7.5 = 360 px. Seven or fewer options, or no adapter,
     * keep the default height.
     */
    private void setMultiPickerListHeight(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        int MAX_ITEMS_TO_VIEW = 7;

        if (null == mAdapter || mAdapter.getCount() <= MAX_ITEMS_TO_VIEW) {
            return;
        }
        View mView = mAdapter.getView(0, null, listView);
        // Measuring with UNSPECIFIED gives the first row's natural height, which is then used for
        // every row.
        mView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        int height = 0;
        height = (int)(mView.getMeasuredHeight() * (MAX_ITEMS_TO_VIEW + 0.5)); // Use 0.5 to show that it's scrollable

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height;
        listView.setLayoutParams(params);
    }

    @Override
    public void addMultiSelectDayPickerField(final int viewIndex, final FormFields field) {
        LinearLayout layout = getLayout(field);
        final TextView hint = (TextView)layout.findViewById(R.id.hint);
        final EditText customField = (EditText)layout.findViewById(R.id.custom_text);

        customField.setVisibility(View.GONE);
        hint.setVisibility(View.VISIBLE);

        if (field.getValue() != null) {
            hint.setText(field.getValue());
            hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
        }else if(cacheFormFieldValue.get(field.getKey() + PICKER_OTHER_EXTRA) != null) {
            setUpPickerToAcceptText(customField, hint, field, cacheFormFieldValue.get(field.getKey()),
                    cacheFormFieldValue.get(field.getKey() + PICKER_OTHER_EXTRA) , viewIndex);
        } else if (cacheFormFieldValue.get(field.getKey()) != null) {
            hint.setText(cacheFormFieldValue.get(field.getKey()));
            presenter.setFieldValue(viewIndex, cacheFormFieldValue.get(field.getKey()));
            hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
        } else {
            hint.setText(field.getHint());
            hint.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_hint_color));
        }

        final Resources res = getContext().getResources();
        final String[] daysName = res.getStringArray(R.array.days);
        final String[] shortDays = res.getStringArray(R.array.days_shorthands);
        final String[] daysOptions = res.getStringArray(R.array.days_options);
        final String[] daysOptionsMapping = res.getStringArray(R.array.days_options_mapping);
        final DayPickerData data = new DayPickerData(daysName, shortDays, daysOptions, daysOptionsMapping);
        data.setCurrentDayTag(getContext().getString(R.string.current_day_tag));

        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                logFormFieldTapped(field);
                presenter.openDayPicker(viewIndex, data);
            }
        });

        addView(layout, viewIndex);
    }

    /**
     * On each scroll-state change and scroll callback, every visible CheckedTextView refreshes its
     * drawable state, so check marks are redrawn for rows that come into view.
     */
    void makeAlertDialogWork(ListView view) {
        view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int count = view.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = view.getChildAt(i);
                    if (child instanceof CheckedTextView) {
                        child.refreshDrawableState();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int count = view.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = view.getChildAt(i);
                    if (child instanceof CheckedTextView) {
                        child.refreshDrawableState();
                    }
                }
            }
        });
    }

    /**
     * Swaps the label for the text box, shows the chosen option as its hint and focuses it. Saved
     * extraText is put back into the box and the presenter; afterwards each change replaces the
     * presenter value and is cached under key + PICKER_OTHER_EXTRA.
     */
    void setUpPickerToAcceptText(EditText editText, TextView textView, final FormFields field,
                                 final String fillField, final String extraText, final int viewIndex) {

        editText.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);

        editText.setHint(fillField);
        editText.requestFocus();

        if(!TextUtils.isEmpty(extraText)) {
            editText.setText(extraText);
            presenter.setFieldValue(viewIndex, extraText);
        }

        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                presenter.setFieldValue(viewIndex, charSequence.toString());
                cacheFormFieldValue.put(field.getKey() + PICKER_OTHER_EXTRA, charSequence.toString());
            }
        });
    }

    /**
     * Inflates a picker-style row without attaching it and gives it the shared arrow and the
     * field's icon; callers fill its label and add it themselves.
     */
    private LinearLayout getLayout(FormFields field) {
        LinearLayout layout = (LinearLayout)LayoutInflater.from(getContext()).inflate(R.layout.picker_entry, this, false);

        ImageView arrow = (ImageView)layout.findViewById(R.id.arrow_down);
        arrow.setImageDrawable(arrowDownDrawable);

        ImageView iconImage = (ImageView)layout.findViewById(R.id.icon);
        String url = getImageUrl(field);
        ImageLoader.load(iconImage, new ImageLoadingOptions.Builder().model(url).build());

        return layout;
    }

    @Override
    public void addDateField(final int viewIndex, final FormFields field) {
        LinearLayout layout = getLayout(field);
        final TextView text = (TextView)layout.findViewById(R.id.hint);
        setFieldText(text, viewIndex, field);

        layout.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                messagingView.onTextEntryFocusChanged(false);

                // The index from indexOfField is shifted by two before its value is read; -1 means
                // the form has no end-date field, leaving endDate null.
                int endDateViewIndex = presenter.indexOfField("enddate");
                String endDate = null;
                if (endDateViewIndex != -1) {
                    endDate = presenter.getFieldValue(endDateViewIndex + 2);
                }

                // A picked date is formatted and stored by the presenter; an IllegalStateException
                // from formatDate shows a retry toast and leaves the label and cache unchanged.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        try {
                            String inputDate = presenter.formatDate(viewIndex, year, monthOfYear, dayOfMonth);
                            cacheFormFieldValue.put(field.getKey(), inputDate);
                            text.setText(inputDate);
                            text.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
                        } catch(IllegalStateException ignore) {
                            Toast.makeText(getContext(), getResources().getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, field.getYear(), field.getMonth(), field.getDateOfMonth());

                // The negative button reads Clear when the field came with a value and Cancel
                // otherwise; both reset the field to empty and drop its cache entry.
                if (field.getValue() != null) {
                    datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "Clear", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            resetFormField(viewIndex, text, field);
                        }
                    });
                } else {
                    datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            resetFormField(viewIndex, text, field);
                        }
                    });
                }


                // Birth dates can't be later than today; other dates can't be earlier than today
                // and, when an end date is filled, can't be later than it. DateUtils.format
                // supplies the millisecond bound the picker takes.
                if ("dob".equals(field.getType())) {
                    datePickerDialog.getDatePicker().setMaxDate(DateUtils.format(new Date(System.currentTimeMillis()), "MMMM d, yyyy"));
                } else {
                    datePickerDialog.getDatePicker().
                            setMinDate(DateUtils.format(new Date(System.currentTimeMillis()), "MMMM d, yyyy"));

                    if (endDate != null) {
                        datePickerDialog.getDatePicker().setMaxDate(DateUtils.format(endDate, "MMMM d, yyyy"));
                    }
                }
                datePickerDialog.show();
                logFormFieldTapped(field);
            }
        });

        addView(layout, viewIndex);
    }

    @Override
    public void addEndDateField(final int viewIndex, final FormFields field, final int startDateJson) {
        LinearLayout layout = getLayout(field);
        final TextView text = (TextView)layout.findViewById(R.id.hint);
        setFieldText(text, viewIndex, field);

        layout.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                messagingView.onTextEntryFocusChanged(false);

                String startDate = null;
                if (startDateJson != -1) {
                    startDate = presenter.getFieldValue(startDateJson);
                }

                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        try {
                            String inputDate = presenter.formatDate(viewIndex, year, monthOfYear, dayOfMonth);
                            text.setText(inputDate);
                            cacheFormFieldValue.put(field.getKey(), inputDate);
                            text.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
                        } catch (IllegalStateException ignore) {
                            Toast.makeText(getContext(), getResources().getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, field.getYear(), field.getMonth(), field.getDateOfMonth());

                if (field.getValue() != null) {
                    datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "Clear", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            resetFormField(viewIndex, text, field);
                        }
                    });
                } else {
                    datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            resetFormField(viewIndex, text, field);
                        }
                    });
                }

                if (startDate == null) {
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                } else {
                    datePickerDialog.getDatePicker().setMinDate(DateUtils.format(startDate, "MMMM d, yyyy"));
                }
                datePickerDialog.show();
                logFormFieldTapped(field);
            }
        });
        addView(layout, viewIndex);
    }

    @Override
    public void addTimeField(final int viewIndex, final FormFields field) {
        LinearLayout layout = getLayout(field);
        final TextView text = (TextView)layout.findViewById(R.id.hint);
        setFieldText(text, viewIndex, field);

        layout.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                CustomTimePickerDialog timePickerDialog = new CustomTimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfDay) {
                        try {
                            String inputTime = presenter.formatTime(viewIndex, hourOfDay, minuteOfDay);
                            cacheFormFieldValue.put(field.getKey(), inputTime);
                            text.setText(inputTime);
                            text.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
                        } catch(IllegalStateException ignore) {
                            Toast.makeText(getContext(), getResources().getString(R.string.please_try_again), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, field.getHour(), field.getMinutes(), false);

                if (field.getValue() != null) {
                    timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "Clear", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            resetFormField(viewIndex, text, field);
                        }
                    });
                } else {
                    timePickerDialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            resetFormField(viewIndex, text, field);
                        }
                    });
                }
                timePickerDialog.show();
                logFormFieldTapped(field);
            }
        });

        addView(layout, viewIndex);
    }

    @Override
    public void addContactPicker(final int viewIndex, final FormFields field) {
        if(AndroidUtils.hasPermissionInManifest(getContext(), Manifest.permission.READ_CONTACTS)) {

            LinearLayout layout = getLayout(field);
            final TextView label = ((TextView)layout.findViewById(R.id.hint));
            setFieldText(label, viewIndex, field);

            layout.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    messagingView.launchContactPicker(field.getKey(), parentViewHolder.getAdapterPosition());
                    logFormFieldTapped(field);
                }
            });
            addView(layout, viewIndex);
        } else {
            addTextField(viewIndex, field);
        }
    }

    /**
     * Used by the date, time and contact rows: the field's own value wins, then a cached value
     * (also pushed to the presenter), then the hint in the hint colour.
     */
    void setFieldText(TextView labelView, int viewIndex, FormFields field) {
        if (field.getValue() != null) {
            labelView.setText(field.getValue());
            labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
        } else if(cacheFormFieldValue.get(field.getKey()) != null) {
            labelView.setText(cacheFormFieldValue.get(field.getKey()));
            presenter.setFieldValue(viewIndex, cacheFormFieldValue.get(field.getKey()));
            labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_text_color));
        } else {
            labelView.setText(field.getHint());
            labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_hint_color));
        }
    }

    /**
     * Any presenter is attached to this view, but only a FormPresenter is kept in presenter; any
     * other implementation leaves the previous one in place.
     */
    public void setPresenter(FormContract.Presenter Presenter) {
        if (Presenter instanceof FormPresenter) {
            this.presenter = (FormPresenter)Presenter;
        }
        Presenter.attachView(this);
    }

    /**
     * The cast needs an Activity context; a form with id 0 is prefilled but not shown.
     */
    void onFormAvailed(Form form){
        if(form!=null){
            form=prefillForm(form);
            Activity activity=(Activity)this.getContext();
            if (form.getId()!=0 && !activity.isFinishing()){
                setForm(form);
            }

        }
    }


    /**
     * Fills fields in place by their autofill tag, using the cached user and location, and returns
     * the same form object. Null entries, fields without a tag and unknown tags are left as they
     * are; a field tagged "email" or "user_email" gets the user's email.
     */
    public Form prefillForm(Form form) {
        if (form==null){
            return null;
        }


        List<FormFields> formFieldses = form.getFields();

        for (int i = 0; i < formFieldses.size(); i++) {
            if (formFieldses.get(i) == null) {
                continue;
            }
           String fill=formFieldses.get(i).getAutoFill();
            if(fill!=null){


                switch (fill) {
                    case "user_name":
                        formFieldses.get(i).setValue(WelraroCache.INSTANCE.getUser().getFirstName());
                        break;
                    case "phone":
                        formFieldses.get(i).setValue(WelraroCache.INSTANCE.getUser().getPhone());
                        break;
                    case "email":
                    case "user_email":
                        formFieldses.get(i).setValue(WelraroCache.INSTANCE.getUser().getEmail());
                        break;
                    case "current_address":
                    case "current_location":
                        formFieldses.get(i).setValue(WelraroCache.INSTANCE.getCurrentUserAddress());
                        break;
                    case "current_city":
                        formFieldses.get(i).setValue(WelraroCache.INSTANCE.getUserCurrentCity());
                        break;
                    // Uses the user's saved city, and the current city only when the saved one is
                    // an empty string.
                    case "address_city":
                        if (!WelraroCache.INSTANCE.getUser().getCity().isEmpty()){
                            formFieldses.get(i).setValue(WelraroCache.INSTANCE.getUser().getCity());
                        }else {
                            formFieldses.get(i).setValue(WelraroCache.INSTANCE.getUserCurrentCity());
                        }
                        break;
                    // Uses the joined address and city when getUserFullAddress finds any text, and
                    // otherwise the current address alone.
                    case "full_address":
                        if (getUserFullAddress() != null)
                            formFieldses.get(i).setValue(getUserFullAddress());
                        else
                            formFieldses.get(i).setValue(WelraroCache.INSTANCE.getCurrentUserAddress());
                        break;
                }

            }

        }
        return form;
    }

    /**
     * Joins the current address and the user's city with a space and trims: "A" and "" give "A",
     * while two empty parts give "", which is returned as null so the caller falls back.
     */
    private String getUserFullAddress() {
        String currentUserFullAddress = (WelraroCache.INSTANCE.getCurrentUserAddress()
                + " "
                + WelraroCache.INSTANCE.getUser().getCity()
        ).trim();
        return currentUserFullAddress.isEmpty() ? null : currentUserFullAddress;
    }



    /**
     * Unlike the picker's Clear, this removes the cache entry instead of storing the sentinel, so
     * a rebuilt row falls back to the field value or the hint.
     */
    private void resetFormField(int viewIndex, TextView text, FormFields field) {
        presenter.setFieldValue(viewIndex, (String)null);
        cacheFormFieldValue.remove(field.getKey());
        text.setText(field.getHint());
        text.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_form_hint_color));
    }


    /**
     * All options selected shows the clear text in the error colour; anything less shows
     * select-all in the accent colour.
     */
    private void updateSelectAllButton(Button clearSelect, boolean[] selection, String clear, String selectAll) {
        if (WelraroUtils.areAllTrue(selection)) {
            clearSelect.setText(clear);
            clearSelect.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_color_error));
        } else {
            clearSelect.setText(selectAll);
            clearSelect.setTextColor(ContextCompat.getColor(getContext(), R.color.welraro_color_accent));
        }
    }

    /**
     * Captures the row index and key when created, so each text row writes to its own presenter
     * slot and cache entry; an edit that empties the box stores "" rather than null.
     */
    class FieldTextWatcher extends SimpleTextWatcher {

        final int viewIndex;
        final String key;

        FieldTextWatcher(int viewIndex, String key) {
            this.viewIndex = viewIndex;
            this.key = key;
        }

        @Override
        public void afterTextChanged(Editable text) {
            presenter.setFieldValue(viewIndex, text.toString());
            cacheFormFieldValue.put(key, text.toString());
        }
    }

    /**
     * Must be set before any row is tapped, since logFormFieldTapped reads the business name.
     */
    public void setBusiness(Business business) {
        this.business = business;
    }

    /**
     * Must be set before search, address or contact rows are tapped, since their handlers read its
     * adapter position.
     */
    public void setParentViewHolder(MessageViewHolder viewHolder) {
        this.parentViewHolder = viewHolder;
    }
}
