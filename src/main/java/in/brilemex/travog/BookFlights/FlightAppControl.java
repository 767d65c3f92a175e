/*
 * Application subclass that holds the flight data model, search parameters and saved-flight store,
 * and exposes itself as a static singleton. On startup, onCreate records the running instance,
 * builds the three objects, fills the currency, language and nationality lists, and then creates
 * the local database.
 */
package in.brilemex.travog.BookFlights;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.DB.DatabaseManager;
import in.brilemex.travog.DB.FlightSavedDBData;
import in.brilemex.travog.Data.DataModel;
import in.brilemex.travog.Enitity.FlightsSearchParam;

public class FlightAppControl extends ApplicationController {

    DataModel flightDataModel;

    FlightsSearchParam flightsSearchParam;

    FlightSavedDBData flightSavedDBData;

    static FlightAppControl appControl;

    /**
     * Creates an instance only if onCreate has not yet stored one; such an instance has not run
     * onCreate, so its fields stay null until they are set.
     */
    public static FlightAppControl getInstance() {
        if (null == appControl) {
            appControl = new FlightAppControl();
            return appControl;
        } else {
            return appControl;
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();

        // Replaces any instance made earlier by getInstance with the one the platform created.
        appControl = this;

        flightDataModel = new DataModel(this);
        flightsSearchParam=new FlightsSearchParam();
        flightSavedDBData=new FlightSavedDBData(this);
        // Must come after flightDataModel is assigned above, since the list loading calls into it.
        LoadLocalDataService();
        DatabaseManager dbContext = new DatabaseManager(this);
        try {
            // Any failure here is printed and swallowed, so startup continues without the
            // database.
            dbContext.createDataBase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    void LoadLocalDataService() {
        flightDataModel.PopulateCurrencyList();
        flightDataModel.PopulateLanguageList();
        flightDataModel.PopulateNationalityList();
    }

    public DataModel getFlightDataModel() {
        return flightDataModel;
    }

    public void setFlightDataModel(DataModel flightDataModel) {
        this.flightDataModel = flightDataModel;
    }


    /**
     * Overrides the superclass accessor, so callers holding an ApplicationController reach this
     * field.
     */
    @Override
    public FlightSavedDBData getFlightSavedDBData() {
        return flightSavedDBData;
    }

    @Override
    public void setFlightSavedDBData(FlightSavedDBData flightSavedDBData) {
        this.flightSavedDBData = flightSavedDBData;
    }

    public FlightsSearchParam getFlightsSearchParam() {
        return flightsSearchParam;
    }

    public void setFlightsSearchParam(FlightsSearchParam flightsSearchParam) {
        this.flightsSearchParam = flightsSearchParam;
    }
}
