/*
 * Serializable holder for a terminal name, a terminal directions text and an airside flag.
 */
package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;

public class Location_ implements Serializable {

    public String terminal;
    public String terminalDirections;
    /**
     * A boxed Boolean, so it is null until set; unboxing getAirside() straight into a boolean
     * would then throw NullPointerException.
     */
    public Boolean airside;

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getTerminalDirections() {
        return terminalDirections;
    }

    public void setTerminalDirections(String terminalDirections) {
        this.terminalDirections = terminalDirections;
    }

    public Boolean getAirside() {
        return airside;
    }

    public void setAirside(Boolean airside) {
        this.airside = airside;
    }

}
