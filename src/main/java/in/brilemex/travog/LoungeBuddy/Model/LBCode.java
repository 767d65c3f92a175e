package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;

/**
 * One access code of a confirmed booking (for example a barcode to show at the lounge desk).
 */
public class LBCode implements Serializable {

    /**
     * type names the kind of code and value holds its content. Both are null when not sent.
     */
    public String type;
    public String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
