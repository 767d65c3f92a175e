/*
 * Contract for a data model that fills and exposes lookup data: company info, maps of countries,
 * languages, currencies and nationalities, and an airport list. Each Populate method has a
 * matching getter for the data it loads, and company info can also be set directly.
 */
package in.brilemex.travog.Interfaces;

import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.LoungeBuddy.Model.Airport;

import java.util.ArrayList;
import java.util.HashMap;

public interface IDataModel {
    void PopulateCompanyInfo();

    CompInfo getCompanyInfo();

    void SetCompanyInfo(CompInfo companyInfo);

    void PopulateCountryList();

    void PopulateLanguageList();

    void PopulateCurrencyList();

    void PopulateNationalityList();

    void PopulateAirportList();

    HashMap<Object, Object> GetCountryList();

    HashMap<Object, Object> GetLanguagesList();

    HashMap<Object, Object> GetCurrencyList();

    HashMap<Object, Object> GetNationalityList();

    ArrayList<Airport> getAirportList();
}
