/*
 * Stand-in for com.aquevix.placesautocomplete.LocationsCallback (places autocomplete library, not
 * served by any registry): receives the places found for a search text, or the failure.
 */
package com.aquevix.placesautocomplete;

import com.aquevix.placesautocomplete.model.Place;

import java.util.List;

public interface LocationsCallback {
    void onSuccess(List<Place> places);

    void onFailure(Throwable e);
}
