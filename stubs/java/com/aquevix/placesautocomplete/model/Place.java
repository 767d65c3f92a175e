/*
 * Stand-in for com.aquevix.placesautocomplete.model.Place (places autocomplete library, not served
 * by any registry): one prediction of the Google Places Autocomplete web service.
 */
package com.aquevix.placesautocomplete.model;

public class Place {
    /** The prediction's readable text, e.g. "Dubai - United Arab Emirates". */
    public String description;
}
