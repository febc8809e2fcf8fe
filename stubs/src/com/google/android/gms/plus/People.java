// Stand-in for the Google+ People API (play-services-plus, not served by any registry); the only
// instance, Plus.PeopleApi, has no current person.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.model.people.Person;

public interface People {
    Person getCurrentPerson(GoogleApiClient client);
}
