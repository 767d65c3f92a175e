/*
 * Uppercase place categories a LocationDetail can list among its types.
 */
package in.brilemex.travog.NearByLoc.LocationHelpersModels;

public enum LocationType {
    ROUTE, GEOCODE, LOCALITY, POLITICAL, TRANSIT_STATION, POINT_OF_INTEREST, ESTABLISHMENT, ADMINISTRATIVE_AREA_LEVEL_1
}
