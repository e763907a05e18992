package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding2.TabPagerBinding2;

import com.google.android.material.tabs.TabLayout;
import com.tndigital.pay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet screen with two tabs, "Balance Request" and "Bank Details", kept in step with a ViewPager
 * in both directions.
 */
public class WalletFragment extends Fragment  implements TabLayout.d_2, ViewPager.i{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public TabPagerBinding2 binding;
    public View rootView;

    @Override
    public void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);
        if (g != null) {
            g.getString(ARG_PARAM1);
            g.getString(ARG_PARAM2);
        }
    }

    @Override
    public View L(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = (TabPagerBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        rootView = binding.getRoot();

        // The order tabs are added must match the order of adapter.fragments below: index 0 is the
        // balance request form, index 1 is the bank list.
        TabLayout.g_2 tabOne = binding.tabLayout.h();
        tabOne.b("Balance Request");
        binding.tabLayout.a(tabOne, binding.tabLayout.b_4.isEmpty());

        TabLayout.g_2 tabtwo = binding.tabLayout.h();
        tabtwo.b("Bank Details");
        binding.tabLayout.a(tabtwo, binding.tabLayout.b_4.isEmpty());


        // 0 is TabLayout.GRAVITY_FILL.
        binding.tabLayout.setTabGravity(0);
        binding.tabLayout.setOnTabSelectedListener(this);
        binding.viewPager.b(this);

        ViewPager viewPager = binding.viewPager;
        WalletPagerAdapter adapter = new WalletPagerAdapter(t());
        Fragment balanceRequestFragment = new BalanceRequestFragment();
        Bundle balanceRequestArgs = new Bundle();
        balanceRequestArgs.putString(ARG_PARAM1, "");
        balanceRequestArgs.putString(ARG_PARAM2, "");
        balanceRequestFragment.g0(balanceRequestArgs);
        adapter.fragments.add(balanceRequestFragment);
        // These titles are separate from the tab captions set above, which is why both can read
        // "BY Me".
        adapter.titles.add("BY Me");
        Fragment bankListFragment = new BankListFragment();
        Bundle bankListArgs = new Bundle();
        bankListArgs.putString(ARG_PARAM1, "");
        bankListArgs.putString(ARG_PARAM2, "");
        bankListFragment.g0(bankListArgs);
        adapter.fragments.add(bankListFragment);
        adapter.titles.add("BY Me");
        viewPager.setAdapter(adapter);
        viewPager.b(this);
        return rootView;
    }

    @Override
    public void o(TabLayout.g_2 tab) {
        // Selecting a tab moves the pager to that tab's position.
        binding.viewPager.setCurrentItem(tab.d);
     }

    @Override
    public void j(TabLayout.g_2 tab) {

    }

    @Override
    public void p(TabLayout.g_2 tab) {

    }

    @Override
    public void e(int i, float v, int i1) {

    }

    @Override
    public void l(int i) {       binding.tabLayout.g(i).a();

    }

    @Override
    public void g(int i) {

    }


    /**
     * Serves the fragments list by position. fragments and titles must stay the same length,
     * because d() indexes titles with the same position.
     */
    public static class WalletPagerAdapter extends b.l.a.q {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public WalletPagerAdapter(b.l.a.j fm) {
            super(fm);
        }

        @Override
        public int c() { return fragments.size(); }

        @Override
        public CharSequence d(int position) { return titles.get(position); }

        @Override
        public Fragment f(int position) { return fragments.get(position); }

    }
}
