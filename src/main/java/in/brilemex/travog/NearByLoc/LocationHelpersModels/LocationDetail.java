/*
 * Holds one autocomplete prediction: its description, place id, matched substrings, description
 * terms and types, all final and set once in the constructor. equals and hashCode use the same
 * five fields, with null matching only null, so instances can serve as map keys or set members
 * while their lists stay unchanged.
 */
package in.brilemex.travog.NearByLoc.LocationHelpersModels;

import com.aquevix.placesautocomplete.model.DescriptionTerm;
import com.aquevix.placesautocomplete.model.MatchedSubstring;

import java.util.List;

public class LocationDetail {
    private final String description;
    private final String place_id;
    private final List<MatchedSubstring> matched_substrings;
    private final List<DescriptionTerm> terms;
    private final List<LocationType> types;

    /**
     * Lists are kept as the references passed in, so later changes to them by the caller show
     * through the getters and alter equality and hash.
     */
    public LocationDetail(String description,
                          String place_id,
                          List<MatchedSubstring> matched_substrings,
                          List<DescriptionTerm> terms,
                          List<LocationType> types) {
        this.description = description;
        this.place_id = place_id;
        this.matched_substrings = matched_substrings;
        this.terms = terms;
        this.types = types;
    }

    public String getDescription() {
        return description;
    }

    public String getPlace_id() {
        return place_id;
    }

    public List<MatchedSubstring> getMatched_substrings() {
        return matched_substrings;
    }

    public List<DescriptionTerm> getTerms() {
        return terms;
    }

    public List<LocationType> getTypes() {
        return types;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class comparison, so a subclass instance can equal a
        // LocationDetail.
        if (!(o instanceof LocationDetail)) return false;

        LocationDetail that = (LocationDetail) o;

        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (matched_substrings != null ? !matched_substrings.equals(that.matched_substrings) : that.matched_substrings != null)
            return false;
        if (place_id != null ? !place_id.equals(that.place_id) : that.place_id != null)
            return false;
        if (terms != null ? !terms.equals(that.terms) : that.terms != null) return false;
        if (types != null ? !types.equals(that.types) : that.types != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields add 0. Example: with only description "A" set, the start is 65, then it is
        // multiplied by 31 four more times: 65 × 923521 = 60028865.
        int result = description != null ? description.hashCode() : 0;
        result = 31 * result + (place_id != null ? place_id.hashCode() : 0);
        result = 31 * result + (matched_substrings != null ? matched_substrings.hashCode() : 0);
        result = 31 * result + (terms != null ? terms.hashCode() : 0);
        result = 31 * result + (types != null ? types.hashCode() : 0);
        return result;
    }
}
