package in.brilemex.travog.Utils;

import in.brilemex.travog.Enitity.Tripinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * The text, number, price and date rules the request writers and screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UtilsRulesTest {

    @Test
    public void emptyTextBecomesBlankOrZero() {
        assertEquals("", TextUtility.checkIsStringEmpty(null));
        assertEquals("", TextUtility.checkIsStringEmpty(""));
        assertEquals("Mumbai", TextUtility.checkIsStringEmpty("Mumbai"));
        assertEquals("0", TextUtility.checkIsStringDoubleEmpty(null));
        assertEquals("12.5", TextUtility.checkIsStringDoubleEmpty("12.5"));
        assertEquals("0", TextUtility.checkIsStringIntegerEmpty(""));
        assertEquals(0, TextUtility.parseStringToIntegerWithNullCheck(null));
        assertEquals(3, TextUtility.parseStringToIntegerWithNullCheck("3"));
        // A missing rate of exchange leaves amounts unchanged.
        assertEquals(1.0, TextUtility.checkROE(0), 0);
        assertEquals(3.67, TextUtility.checkROE(3.67), 0);
    }

    @Test
    public void pricesAndDatesAreFormatted() {
        assertEquals("12.50", Utils.DoubleDigitDecimal(12.5));
        assertEquals("3.46", Utils.DoubleDigitDecimal(3.456));
        assertEquals("150.00", Utils.getPriceValue("100", "1.5"));
        assertEquals(0.0, Utils.getPriceInDouble("", "1.5"), 0);
        assertEquals("07", Utils.IntegerTwoDigit(7));
        assertEquals(3, Utils.getNoOfNights("2020-03-05", "2020-03-08"));
        assertEquals("03/05/2020", Utils.formatDate("2020-03-05T00:00:00"));
        assertEquals("03/05/2020", Utils.formatDate("3/5/2020 12:00:00 AM"));
        assertEquals("05 Mar 2020", Utils.checkDate("Mar  5 2020  2:00PM"));
        assertEquals("02:00 PM", Utils.checkTime("Mar 05 2020 2:00PM"));
        assertEquals("amount=100&", Utils.addToPostParams("amount", "100"));
    }

    @Test
    public void reloadedExpensesKeepOnlyUnsentLocalRows() {
        Tripinfo sent = expense("11", "2");
        Tripinfo unsent = expense("", "1");
        Tripinfo alreadyListed = expense("12", "1");
        ArrayList<Tripinfo> server = new ArrayList<>(Arrays.asList(expense("11", "2"), expense("12", "2")));

        ArrayList<Tripinfo> merged = Utils.removeDuplicate(new ArrayList<>(Arrays.asList(sent, unsent, alreadyListed)), server);

        assertEquals(3, merged.size());
        assertEquals("11", merged.get(0).getExpense_Id());
        assertEquals("12", merged.get(1).getExpense_Id());
        assertEquals(unsent, merged.get(2));
    }

    private static Tripinfo expense(String id, String syncState) {
        Tripinfo tripinfo = new Tripinfo();
        tripinfo.setExpense_Id(id);
        tripinfo.setSyncProcess(syncState);
        return tripinfo;
    }
}
