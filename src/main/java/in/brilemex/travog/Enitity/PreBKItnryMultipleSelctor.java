/*
 * One itinerary segment within a multi-sector trip, held as public String fields. The JSON
 * constructor fills the fields from an org.json object by key, and the no-argument constructor
 * leaves every field null so the caller can fill them by hand.
 */
package in.brilemex.travog.Enitity;

import in.brilemex.travog.Utils.JsonUtil;

import org.json.JSONObject;

public class PreBKItnryMultipleSelctor {

    public String DepartCityName;
    public String ArrivalCityName;
    public String AirlineName;
    public String OperatedBy;
    public String ACTy;
    public String ACNm;
    public String AApot;
    public String LayoverTime;
    public String Class;
    public String DepartureDates;
    public String ArrivalDates;
    public String Duration;
    public String NoOfStops;

    public PreBKItnryMultipleSelctor() {

    }

    /**
     * Reads nine keys, each spelled exactly like its field, through JsonUtil.checkJsonIsNull.
     * DepartureDates, ArrivalDates, Duration and NoOfStops are not read here and stay null unless
     * set afterwards.
     */
    public PreBKItnryMultipleSelctor(JSONObject jsonObject) {
        this.DepartCityName = JsonUtil.checkJsonIsNull(jsonObject, "DepartCityName");
        this.ArrivalCityName = JsonUtil.checkJsonIsNull(jsonObject, "ArrivalCityName");
        this.AirlineName = JsonUtil.checkJsonIsNull(jsonObject, "AirlineName");
        this.OperatedBy = JsonUtil.checkJsonIsNull(jsonObject, "OperatedBy");
        this.ACTy = JsonUtil.checkJsonIsNull(jsonObject, "ACTy");
        this.ACNm = JsonUtil.checkJsonIsNull(jsonObject, "ACNm");
        this.AApot = JsonUtil.checkJsonIsNull(jsonObject, "AApot");
        this.LayoverTime = JsonUtil.checkJsonIsNull(jsonObject, "LayoverTime");
        this.Class = JsonUtil.checkJsonIsNull(jsonObject, "Class");
    }
}
