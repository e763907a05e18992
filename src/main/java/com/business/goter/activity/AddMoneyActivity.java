package com.business.goter.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import b.l.a.j;
import b.l.a.q;
import b.u.t;

import app.databinding2.TabPagerBinding;
import app.fragments.BalanceRequestFragment;
import app.fragments.BankListFragment;
import app.flow.BackClickListener;
import com.google.android.material.tabs.TabLayout;
import com.tndigital.pay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two tabs and a two-page pager kept in step: selecting a tab moves the pager, and a page
 * change selects the matching tab.
 */
public class AddMoneyActivity extends AppCompatActivity implements TabLayout.d_2, ViewPager.i
{

    public TabPagerBinding binding;

    /**
     * Moves the pager to the page for the selected tab, so the two tabs and the two adapter pages
     * must be added in the same order.
     */
    @Override
    public void o(TabLayout.g_2 tab) {
        binding.pager.setCurrentItem(tab.d);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TabPagerBinding) DataBindingUtil.setContentView(this, R.layout.activity_add_money);
        t.E0(this);

        // A new tab is selected only when it is the first one added
        TabLayout tabLayout = binding.tabLayout;
        TabLayout.g_2 balanceRequestTab = tabLayout.h();
        balanceRequestTab.b("Balance Request");
        tabLayout.a(balanceRequestTab, tabLayout.b_4.isEmpty());
        TabLayout.g_2 bankDetailsTab = tabLayout.h();
        bankDetailsTab.b("Bank Details");
        tabLayout.a(bankDetailsTab, tabLayout.b_4.isEmpty());
        binding.tabLayout.setTabGravity(0);

        binding.tabLayout.setOnTabSelectedListener(this);
        binding.pager.b(this);


        ViewPager pager = binding.pager;
        TabPagerAdapter adapter = new TabPagerAdapter(v());

        Fragment balanceRequestFragment = new BalanceRequestFragment();
        Bundle balanceRequestArgs = new Bundle();
        balanceRequestArgs.putString("param1", "");
        balanceRequestArgs.putString("param2", "");
        balanceRequestFragment.g0(balanceRequestArgs);

        // Both pages get the adapter title "BY Me"; the visible tab labels are the ones set on the
        // tabs above.
        adapter.AddFragment(balanceRequestFragment, "BY Me");


        Fragment bankDetailsFragment = new BankListFragment();
        Bundle bankDetailsArgs = new Bundle();
        bankDetailsArgs.putString("param1", "");
        bankDetailsArgs.putString("param2", "");
        bankDetailsFragment.g0(bankDetailsArgs);

        adapter.AddFragment(bankDetailsFragment, "BY Me");


        pager.setAdapter(adapter);
        pager.b(this);
        binding.backIcon.setOnClickListener(new BackClickListener(this));

    }
    @Override
    public void e(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void l(int position) {
        // Find the tab at which that position is selected at and
        // make UI update to that tab
        binding.tabLayout.g(position).a();

    }

    @Override
    public void j(TabLayout.g_2 tab) {
    }
    @Override
    public void g(int state) {
    }
    @Override
    public void p(TabLayout.g_2 tab) {
    }

    /**
     * Pager adapter over two parallel lists; only AddFragment appends, so index i in one always
     * matches index i in the other.
     */
    public static class TabPagerAdapter extends q {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();


        public TabPagerAdapter(j fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Page count follows the fragment list; titles always has the same length.
         */
        @Override
        public int c() {
            return fragments.size();
        }
        public void AddFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }


        @Override
        public CharSequence d(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment f(int position) {
            // Returns the same instance on every call; a position outside 0..size-1 throws
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }
    }


}
