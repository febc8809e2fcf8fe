/*
 * Holds the screener's selected category fields and publishes them through LiveData.
 * addOrReplaceField merges a field into fields by source field name, marks hasChanges and posts
 * the list to fieldsLive. The view model also sets up error, result, loading and mediator streams
 * for observers.
 */
package unnamed;

import android.app.Application;

import com.et.reader.screener.model.ScreenerCategoryField;

import java.util.ArrayList;

public final class ScreenerFieldsViewModel extends ViewModelBase {
    public boolean hasChanges;
    public final CallbackAdapter2 cache = new CallbackAdapter2(23);
    public final com.et.reader.screener.repository.ScreenerRepo pending = new com.et.reader.screener.repository.ScreenerRepoImpl();

    public final SettableLiveData<Object> errorLive;
    public final SettableLiveData<Object> resultLive;
    /**
     * Same LiveData object as resultLive, so a value posted to one is seen through both.
     */
    public final SettableLiveData<Object> liveResult;
    public final SettableLiveData<ArrayList<ScreenerCategoryField>> fieldsLive;
    public final SourceMediatorLiveData<Object> selectedFlow;
    public final SourceMediatorLiveData<Object> updateFlow;
    public final SettableLiveData<Boolean> loadingState;
    public ArrayList<ScreenerCategoryField> fields;

    public ScreenerFieldsViewModel(Application application) {
        super(application);
        UnitHolder dateHelper = UnitHolder.INSTANCE;
        fields = new ArrayList<>();
        errorLive = new SettableLiveData<>();
        ArrayList<ScreenerCategoryField> arrayList = new ArrayList<>();

        // Starts with its own empty list, not fields, until the first addOrReplaceField posts
        // fields itself.
        fieldsLive = new SettableLiveData<>(arrayList);
        loadingState = new SettableLiveData<>();
        SettableLiveData<Object> settableLiveData = new SettableLiveData<>();
        this.resultLive = settableLiveData;
        this.liveResult = settableLiveData;
        this.selectedFlow = new SourceMediatorLiveData<>(1);
        this.updateFlow = new SourceMediatorLiveData<>(1);
    }

    /**
     * Names are compared case-sensitively and null-safely. Every match is replaced, and the field
     * is appended only when none matched. Example: with [A, B], a field A' named like A gives [A',
     * B], and a new field C then gives [A', B, C].
     */
    public final void addOrReplaceField(ScreenerCategoryField field) {
        int size = fields.size();
        int matched = 0;
        for (int i = 0; i < size; i++) {
            if (kotlin.text.StringsKt.equals((fields.get(i)).getSourceFieldName(), field.getSourceFieldName(), false)) {
                fields.set(i, field);
                matched++;
            }
        }

        if (matched == 0) {
            fields.add(field);
        }
        this.hasChanges = true;
        // The posted value is fields itself, so observers hold the same list that later calls keep
        // changing.
        fieldsLive.postValue(fields);
    }

}
