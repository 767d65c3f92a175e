/*
 * Stand-in for com.aquevix.placesautocomplete.model.DescriptionTerm (places autocomplete library,
 * not served by any registry): one term of a prediction's description and its offset in it.
 */
package com.aquevix.placesautocomplete.model;

public class DescriptionTerm {
    public int offset;
    public String value;
}
