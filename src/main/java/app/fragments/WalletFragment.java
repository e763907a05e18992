/*
 * Hosts a two-page wallet screen, a BalanceRequestFragment page and a BankListFragment page, shown
 * in a ViewPager under a TabLayout. Tabs are created by hand rather than from the adapter, so tab
 * labels come from setText and the adapter's titles are separate. Tab taps move the pager and page
 * changes select the matching tab; the echo stops because the second call targets the tab or page
 * that is already current.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.WalletTabsBinding;

import com.google.android.material.tabs.TabLayout;
import com.tndigital.pay.R;

import java.util.ArrayList;
import java.util.List;

public class WalletFragment extends Fragment  implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public WalletTabsBinding binding;
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        rootView = binding.getRoot();

        // Tab order must match the adapter's fragment order below, since positions are used
        // directly in both directions.
        TabLayout.Tab tabOne = binding.tabLayout.newTab();
        tabOne.setText("Balance Request");
        binding.tabLayout.addTab(tabOne);

        TabLayout.Tab tabtwo = binding.tabLayout.newTab();
        tabtwo.setText("Bank Details");
        binding.tabLayout.addTab(tabtwo);


        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setOnTabSelectedListener(this);
        binding.viewPager.addOnPageChangeListener(this);

        ViewPager viewPager = binding.viewPager;
        // Child fragment manager, so the pages belong to this fragment.
        WalletPagerAdapter adapter = new WalletPagerAdapter(getChildFragmentManager());
        // Each page gets an arguments Bundle holding both keys, which
        // BalanceRequestFragment.onCreate reads.
        Fragment balanceRequestFragment = new BalanceRequestFragment();
        Bundle balanceRequestArgs = new Bundle();
        balanceRequestArgs.putString(ARG_PARAM1, "");
        balanceRequestArgs.putString(ARG_PARAM2, "");
        balanceRequestFragment.setArguments(balanceRequestArgs);
        // fragments and titles are appended in pairs to keep their lengths equal, as the adapter
        // requires.
        adapter.fragments.add(balanceRequestFragment);
        adapter.titles.add("BY Me");
        Fragment bankListFragment = new BankListFragment();
        Bundle bankListArgs = new Bundle();
        bankListArgs.putString(ARG_PARAM1, "");
        bankListArgs.putString(ARG_PARAM2, "");
        bankListFragment.setArguments(bankListArgs);
        adapter.fragments.add(bankListFragment);
        adapter.titles.add("BY Me");
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        return rootView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position maps one-to-one to page index.
        binding.viewPager.setCurrentItem(tab.getPosition());
     }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * getTabAt returns null for a position past the last tab, so the page count must not exceed
     * the two tabs added above.
     */
    @Override
    public void onPageSelected(int position) {       binding.tabLayout.getTabAt(position).select();

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Serves the fragments list by position. fragments and titles must stay the same length,
     * because getPageTitle() indexes titles with the same position.
     */
    public static class WalletPagerAdapter extends FragmentPagerAdapter {

        /**
         * Returned as is by getItem; FragmentPagerAdapter calls getItem only when it has no
         * fragment for that position yet.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public WalletPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() { return fragments.size(); }

        @Override
        public CharSequence getPageTitle(int position) { return titles.get(position); }

        @Override
        public Fragment getItem(int position) { return fragments.get(position); }

    }
}
