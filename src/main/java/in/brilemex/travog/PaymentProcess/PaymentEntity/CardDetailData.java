/*
 * A serializable bean carrying one card's details as plain strings, each read and written through
 * a matching getter and setter. Setters only assign, so nothing is validated, trimmed or linked
 * between fields.
 */
package in.brilemex.travog.PaymentProcess.PaymentEntity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or renaming a field makes previously serialized instances fail to deserialize.
 */
public class CardDetailData implements Serializable {
    /**
     * Fields have package access, so classes in the same package can read or write them directly,
     * bypassing the accessors.
     */
    String Card_Type;
    String SubAgent_ID;
    String SA_UserID;
    String Corporate_CardName;
    String Name_on_Card;
    String Card_Number;
    String CardExpiry;
    String Card_Limit;
    /**
     * Card_Type, Card_Type1 and Type are three independent fields; setting one leaves the others
     * unchanged.
     */
    String Card_Type1;
    String CardID;
    String IsPersonal;
    String Type;
    String Card_Name;

    public String getCardCvv() {
        return CardCvv;
    }

    public void setCardCvv(String cardCvv) {
        CardCvv = cardCvv;
    }

    /**
     * Every other field starts as null, but the CVV starts as an empty string, so getCardCvv
     * returns "" rather than null until setCardCvv runs, even though its accessors appear above
     * this declaration.
     */
    String CardCvv="";

    public String getCard_Type() {
        return Card_Type;
    }

    public void setCard_Type(String card_Type) {
        Card_Type = card_Type;
    }

    public String getSubAgent_ID() {
        return SubAgent_ID;
    }

    public void setSubAgent_ID(String subAgent_ID) {
        SubAgent_ID = subAgent_ID;
    }

    public String getSA_UserID() {
        return SA_UserID;
    }

    public void setSA_UserID(String SA_UserID) {
        this.SA_UserID = SA_UserID;
    }

    public String getCorporate_CardName() {
        return Corporate_CardName;
    }

    public void setCorporate_CardName(String corporate_CardName) {
        Corporate_CardName = corporate_CardName;
    }

    public String getName_on_Card() {
        return Name_on_Card;
    }

    public void setName_on_Card(String name_on_Card) {
        Name_on_Card = name_on_Card;
    }

    public String getCard_Number() {
        return Card_Number;
    }

    public void setCard_Number(String card_Number) {
        Card_Number = card_Number;
    }

    public String getCardExpiry() {
        return CardExpiry;
    }

    public void setCardExpiry(String cardExpiry) {
        CardExpiry = cardExpiry;
    }

    public String getCard_Limit() {
        return Card_Limit;
    }

    public void setCard_Limit(String card_Limit) {
        Card_Limit = card_Limit;
    }

    public String getCard_Type1() {
        return Card_Type1;
    }

    public void setCard_Type1(String card_Type1) {
        Card_Type1 = card_Type1;
    }

    public String getCardID() {
        return CardID;
    }

    public void setCardID(String cardID) {
        CardID = cardID;
    }

    public String getIsPersonal() {
        return IsPersonal;
    }

    public void setIsPersonal(String isPersonal) {
        IsPersonal = isPersonal;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getCard_Name() {
        return Card_Name;
    }

    public void setCard_Name(String card_Name) {
        Card_Name = card_Name;
    }
}
