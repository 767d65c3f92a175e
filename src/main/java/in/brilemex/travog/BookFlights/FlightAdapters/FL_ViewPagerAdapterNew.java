package in.brilemex.travog.BookFlights.FlightAdapters;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import in.brilemex.travog.PaymentProcess.PaymentEntity.CardDetailData;
import in.brilemex.travog.PaymentProcess.SSL.MOTO.PaymentCardFragment;

/**
 * Pages of the saved corporate cards on the payment screen: one PaymentCardFragment per card, which
 * writes the typed CVV into that card's CardDetailData. The pager is told of every card at once.
 */
public class FL_ViewPagerAdapterNew extends FL_ViewPagerAdapter {

    public FL_ViewPagerAdapterNew(FragmentManager manager) {
        super(manager);
    }

    /**
     * The card goes in the fragment arguments rather than a field, so it comes back when the
     * fragment is recreated. The key "CardDetailData" must match the one the fragment reads.
     */
    public void addFragWithCard(CardDetailData cardDetailData, String title) {
        PaymentCardFragment paymentCardFragment = new PaymentCardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CardDetailData", cardDetailData);
        paymentCardFragment.setArguments(bundle);
        addFrag(paymentCardFragment, title);
    }
}
