/*
 * Plain holder for an offer's deal type and message and its departure and destination city codes.
 */
package in.brilemex.travog.Enitity;

/**
 * With no declared constructor it gets Java's default one, so every field is null until its setter
 * runs. It is not Serializable, so it cannot be put into a Bundle as a Serializable extra.
 */
public class BestOffer {
    String OfferDealType;
    String OfferDealMessage;
    String DepartureCityCode;
    String DestinationCityCode;

    public String getOfferDealType() {
        return OfferDealType;
    }

    public void setOfferDealType(String offerDealType) {
        OfferDealType = offerDealType;
    }

    public String getOfferDealMessage() {
        return OfferDealMessage;
    }

    public void setOfferDealMessage(String offerDealMessage) {
        OfferDealMessage = offerDealMessage;
    }

    public String getDepartureCityCode() {
        return DepartureCityCode;
    }

    public void setDepartureCityCode(String departureCityCode) {
        DepartureCityCode = departureCityCode;
    }

    public String getDestinationCityCode() {
        return DestinationCityCode;
    }

    public void setDestinationCityCode(String destinationCityCode) {
        DestinationCityCode = destinationCityCode;
    }
}
