/*
 * Serializable pairing of one payment mode name with its cards. The cards list starts empty, and
 * both public fields can also be written directly without the setters.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;
import java.util.ArrayList;

public class PayModes implements Serializable{
    public String Mode;
    public ArrayList<Card> Cards = new ArrayList<Card>();

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public ArrayList<Card> getCards() {
        return Cards;
    }

    public void setCards(ArrayList<Card> cards) {
        Cards = cards;
    }
}
