/*
 * Builds the standard multipart media types, each with no parameters, when the class loads, but
 * stores only multipart/form-data, which getFormData returns.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MultipartMediaTypes {

    public static final MediaType3 formData;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        new MediaType3("multipart", "*", emptyList);
        new MediaType3("multipart", "mixed", emptyList);
        new MediaType3("multipart", "alternative", emptyList);
        new MediaType3("multipart", "related", emptyList);
        // getFormData returns this same instance on every call, so all callers share one object.
        formData = new MediaType3("multipart", "form-data", emptyList);
        new MediaType3("multipart", "signed", emptyList);
        new MediaType3("multipart", "encrypted", emptyList);
        new MediaType3("multipart", "byteranges", emptyList);
    }

    public static MediaType3 getFormData() {
        return formData;
    }

}
