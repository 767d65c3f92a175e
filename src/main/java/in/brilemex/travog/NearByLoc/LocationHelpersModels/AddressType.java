/*
 * Constants spelled like lowercase address component type strings, so valueOf maps a matching
 * string and throws IllegalArgumentException for any other.
 */
package in.brilemex.travog.NearByLoc.LocationHelpersModels;

public enum AddressType {
    street_number, neighborhood, premise, subpremise, route, airport, park, point_of_interest,
    sublocality, sublocality_level_1, sublocality_level_2, sublocality_level_3, sublocality_level_4,
    sublocality_level_5, locality, administrative_area_level_1, administrative_area_level_2,
    administrative_area_level_3, administrative_area_level_4, administrative_area_level_5,
    postal_code, country
}
