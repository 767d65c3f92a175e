/*
 * Holds app-wide reference data (currency, language, nationality and country maps, an airport list
 * and company info) for other code to read. Each Populate method only starts a background task
 * through AsyncTaskTools and returns at once; it stores nothing itself. The fields change only
 * through the setters. A Get call made before anything is set returns the empty collection created
 * with the field, or null for company info. Getters hand out the live collection, so a change a
 * caller makes to it shows in every later read.
 */
package in.brilemex.travog.Data;

import android.content.Context;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AirportAsyncTask;
import in.brilemex.travog.AsyncTask.AsyncTaskTools;
import in.brilemex.travog.AsyncTask.CompInfoAsyncTask;
import in.brilemex.travog.AsyncTask.CountryAsyncTask;
import in.brilemex.travog.AsyncTask.CurrencyAsyncTask;
import in.brilemex.travog.AsyncTask.LanguageAsyncTask;
import in.brilemex.travog.AsyncTask.NationalityAsyncTask;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.Interfaces.IDataModel;
import in.brilemex.travog.LoungeBuddy.Model.Airport;

import java.util.ArrayList;
import java.util.HashMap;

public class DataModel implements IDataModel {
    Context context;
    CompInfo compInfo;
    HashMap<Object, Object> currencylist=new HashMap<>();
    HashMap<Object, Object> languageslist=new HashMap<>();
    HashMap<Object, Object> nationalitylist=new HashMap<>();
    /**
     * Keys and values are untyped. AddressDetail reads this map with a country-code string as the
     * key and casts the value to Country, so entries stored here must have that shape or that cast
     * fails.
     */
    HashMap<Object, Object> countrylist=new HashMap<>();
    ArrayList<Airport> airportlist=new ArrayList<>();
    /**
     * Only stores the context; no data is loaded until a Populate method is called.
     */
    public DataModel(Context context){
        this.context=context;
    }
    @Override
    public void PopulateCurrencyList() {
        // The task is given the data model that ApplicationController returns, not this reference,
        // so whatever it produces is tied to that instance.
        AsyncTaskTools.execute(new CurrencyAsyncTask(ApplicationController.getInstance().getDataModel()));

    }

    @Override
    public void PopulateCompanyInfo() {
        AsyncTaskTools.execute(new CompInfoAsyncTask(ApplicationController.getInstance().getDataModel()));

    }

    @Override
    public HashMap<Object, Object> GetCurrencyList() {
        return currencylist;
    }
    @Override
    public void PopulateCountryList() {
        AsyncTaskTools.execute(new CountryAsyncTask(ApplicationController.getInstance().getDataModel()));

    }

    @Override
    public HashMap<Object, Object> GetCountryList() {
        return countrylist;
    }

    @Override
    public void PopulateLanguageList() {
        AsyncTaskTools.execute(new LanguageAsyncTask(ApplicationController.getInstance().getDataModel()));

    }
    /**
     * Replaces the whole map rather than merging into it. This method and setLanguageslist write
     * the same field, and each Set/set pair below does the same for its own field.
     */
    public void SetLanguageList( HashMap<Object, Object> hashlanguages){
        languageslist=hashlanguages;
    }
    public void SetCountryList( HashMap<Object, Object> countrylist){
        this.countrylist=countrylist;
    }
    @Override
    public HashMap<Object, Object> GetLanguagesList() {
        return languageslist;
    }

    @Override
    public void PopulateNationalityList() {

        AsyncTaskTools.execute(new NationalityAsyncTask(ApplicationController.getInstance().getDataModel()));

    }

    @Override
    public HashMap<Object, Object> GetNationalityList() {
        return nationalitylist;
    }

    @Override
    public CompInfo getCompanyInfo() {
        // Null until SetCompanyInfo or setCompInfo, which write the same field, has been called.
        return compInfo;
    }

    @Override
    public void SetCompanyInfo(CompInfo comp) {
        compInfo=comp;
    }

    public void SetNationalityList( HashMap<Object, Object> nationalitylist){
        this.nationalitylist=nationalitylist;
    }
    public void SetCurrencyList( HashMap<Object, Object> currencylist){
        this.currencylist=currencylist;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public ArrayList<Airport> getAirportList() {
        return airportlist;
    }

    @Override
    public void PopulateAirportList() {
        AsyncTaskTools.execute(new AirportAsyncTask(ApplicationController.getInstance().getDataModel()));
    }
    public void setAirportList(ArrayList<Airport> list){
        airportlist=list;
    }

    public HashMap<Object, Object> getCurrencylist() {
        return currencylist;
    }

    public void setCurrencylist(HashMap<Object, Object> currencylist) {
        this.currencylist = currencylist;
    }

    public HashMap<Object, Object> getLanguageslist() {
        return languageslist;
    }

    public void setLanguageslist(HashMap<Object, Object> languageslist) {
        this.languageslist = languageslist;
    }

    public HashMap<Object, Object> getNationalitylist() {
        return nationalitylist;
    }

    public void setNationalitylist(HashMap<Object, Object> nationalitylist) {
        this.nationalitylist = nationalitylist;
    }

    public HashMap<Object, Object> getCountrylist() {
        return countrylist;
    }

    public void setCountrylist(HashMap<Object, Object> countrylist) {
        this.countrylist = countrylist;
    }

    public ArrayList<Airport> getAirportlist() {
        return airportlist;
    }

    public void setAirportlist(ArrayList<Airport> airportlist) {
        this.airportlist = airportlist;
    }

    public CompInfo getCompInfo() {
        return compInfo;
    }

    public void setCompInfo(CompInfo compInfo) {
        this.compInfo = compInfo;
    }
}
