/*
 * Stand-in for com.aquevix.placesautocomplete.model.MatchedSubstring (places autocomplete library,
 * not served by any registry): where the search text matched in a prediction's description.
 */
package com.aquevix.placesautocomplete.model;

public class MatchedSubstring {
    public int length;
    public int offset;
}
