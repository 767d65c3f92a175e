package in.brilemex.travog.AsyncTask;

import android.os.AsyncTask;

import in.brilemex.travog.Data.DataModel;
import in.brilemex.travog.Enitity.Country;
import in.brilemex.travog.Enitity.Currency;
import in.brilemex.travog.Enitity.Language;
import in.brilemex.travog.Enitity.Nationality;
import in.brilemex.travog.LoungeBuddy.Model.Airport;
import in.brilemex.travog.sort.CountryComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static in.brilemex.travog.JobTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The master lists shipped in assets load into the data model the way the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MasterListsLoadTest {

    @Test
    public void bundledListsFillTheDataModel() throws Exception {
        DataModel dataModel = new DataModel(RuntimeEnvironment.getApplication());
        AsyncTask[] tasks = {new CountryAsyncTask(dataModel), new NationalityAsyncTask(dataModel),
                new LanguageAsyncTask(dataModel), new CurrencyAsyncTask(dataModel),
                new CompInfoAsyncTask(dataModel), new AirportAsyncTask(dataModel)};
        for (AsyncTask task : tasks) {
            AsyncTaskTools.execute(task);
        }
        for (AsyncTask task : tasks) {
            task.get();
        }
        idle();

        assertEquals("India", ((Country) dataModel.GetCountryList().get("IN")).getCountryName());
        assertEquals("Indian", ((Nationality) dataModel.GetNationalityList().get("IN")).getNationality());
        assertEquals("English", ((Language) dataModel.GetLanguagesList().get("en")).getLanguageName());
        assertEquals("&#8377;", ((Currency) dataModel.GetCurrencyList().get("INR")).getCurrencySymbol());
        assertEquals("INR", dataModel.getCompanyInfo().getCustCurrency());
        Airport first = dataModel.getAirportList().get(0);
        assertEquals("BOM", first.getIATA());
        assertEquals("Mumbai", first.getLocation().getCity());
        assertTrue(dataModel.getAirportList().size() > 5);

        // The billing screens list countries by name.
        ArrayList<Object> countries = new ArrayList<Object>(dataModel.GetCountryList().values());
        new CountryComparator().sort(CountryComparator.NAME_ATOZ, countries);
        assertEquals("France", ((Country) countries.get(0)).getCountryName());
        assertEquals("United States", ((Country) countries.get(countries.size() - 1)).getCountryName());
    }
}
