package in.brilemex.travog.BookFlights.FlightAdapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.brilemex.travog.PaymentProcess.PaymentEntity.CardDetailData;
import in.brilemex.travog.PaymentProcess.SSL.MOTO.PaymentCardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the saved corporate cards on the payment screen: one PaymentCardFragment per card, which
 * writes the typed CVV into that card's CardDetailData. The pager is told of every card at once.
 */
public class FL_ViewPagerAdapterNew extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public FL_ViewPagerAdapterNew(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    public void addFragWithCard(CardDetailData cardDetailData, String title) {
        PaymentCardFragment paymentCardFragment = new PaymentCardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CardDetailData", cardDetailData);
        paymentCardFragment.setArguments(bundle);
        mFragmentList.add(paymentCardFragment);
        mFragmentTitleList.add(title);
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
