package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;

/**
 * A card type the gateway accepts under one payment option: its name and type, the option type,
 * where its data is taken (dataAcceptedAt) and whether it is available (status).
 */
public class CardTypeDTO implements Serializable {
    /**
     * Only setters; the values travel with the object when it is serialized, for example in a
     * Bundle.
     */
    private String cardName;
    private String cardType;
    private String payOptType;
    private String dataAcceptedAt;
    private String status;

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setPayOptType(String payOptType) {
        this.payOptType = payOptType;
    }

    public void setDataAcceptedAt(String dataAcceptedAt) {
        this.dataAcceptedAt = dataAcceptedAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
