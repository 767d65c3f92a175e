/*
 * A Serializable fare rule response for one flight, holding fare amounts, airline and fare labels,
 * and nested charge, baggage and rule lists that FareRuleFragments reads. All fields are public
 * and filled by the caller. Every string starts null except ErrorCode ("0"), ErrorMessages ("")
 * and DVia ("DVia"), and each nested object and list starts non-null.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class FL_FareRule implements  Serializable{
    public String ErrorCode = "0";
    public String ErrorMessages = "" ;
    public String BFare ;
    public String Tax;
    public String Yq;
    public String AirNm;
    public String FareType;
    public String RULE_APPLICATION;
    public String STOPOVERS;
    public String CanxRemarks;
    public String PENALTIES;
    public String AirIndiaExpress;
    public String SearchType;
    public String RefundType;
    public String BkgClass;
    public String FBasis;
    public String Type;
    public String NoOfPax;
    public String Index;
    public String XIndex;

    public FL_XHostCharges xHostCharges = new FL_XHostCharges();

    public Fl_AirlineCharges charges = new Fl_AirlineCharges();

    public String DVia="DVia";

    public ArrayList<BaggageDetailEntity> detailEntities = new ArrayList<>();

    /**
     * FareRuleFragments chooses its HTML layout from the Title of the first item in this list.
     */
    public ArrayList<BaggageRuleDetails> ruleDetailses = new ArrayList<>();
}
