/*
 * Two-page tab screen: a TabLayout with two tabs, and a ViewPager whose adapter holds one prebuilt
 * fragment per page, a BalanceRequestFragment and then a BankListFragment. The activity listens to
 * both widgets and keeps them in step. Picking a tab moves the pager, and swiping the pager
 * selects the matching tab. Tab order and page order must agree, because positions are passed
 * straight across in both directions.
 */
package com.business.goter.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import app.util.ScreenUtils;

import app.databinding.TabPagerBinding;
import app.fragments.BalanceRequestFragment;
import app.fragments.BankListFragment;
import app.flow.BackClickListener;
import com.google.android.material.tabs.TabLayout;
import com.tndigital.pay.R;

import java.util.ArrayList;
import java.util.List;

public class AddMoneyActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener
{

    public TabPagerBinding binding;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // When the pager is already on this index, it reports no new page selection, so the
        // tab-to-page-to-tab round trip stops here instead of looping.
        binding.pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_money);
        ScreenUtils.resizeForKeyboard(this);

        // A new tab is selected only when it is the first one added
        TabLayout tabLayout = binding.tabLayout;
        TabLayout.Tab balanceRequestTab = tabLayout.newTab();
        // The labels shown on the tabs come from setText here, not from the adapter's page titles,
        // because this code never links the adapter to the TabLayout.
        balanceRequestTab.setText("Balance Request");
        tabLayout.addTab(balanceRequestTab);
        TabLayout.Tab bankDetailsTab = tabLayout.newTab();
        bankDetailsTab.setText("Bank Details");
        tabLayout.addTab(bankDetailsTab);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        binding.tabLayout.setOnTabSelectedListener(this);
        binding.pager.addOnPageChangeListener(this);


        ViewPager pager = binding.pager;
        // The adapter is filled in call order, so page 0 is the balance request fragment and page
        // 1 is the bank list fragment, matching tabs 0 and 1 above.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        Fragment balanceRequestFragment = new BalanceRequestFragment();
        Bundle balanceRequestArgs = new Bundle();
        // Both fragments get the same pair of empty "param1" and "param2" arguments.
        balanceRequestArgs.putString("param1", "");
        balanceRequestArgs.putString("param2", "");
        balanceRequestFragment.setArguments(balanceRequestArgs);

        adapter.AddFragment(balanceRequestFragment, "BY Me");


        Fragment bankDetailsFragment = new BankListFragment();
        Bundle bankDetailsArgs = new Bundle();
        bankDetailsArgs.putString("param1", "");
        bankDetailsArgs.putString("param2", "");
        bankDetailsFragment.setArguments(bankDetailsArgs);

        adapter.AddFragment(bankDetailsFragment, "BY Me");


        // The adapter is set after both fragments are added, so getCount already reports 2 when
        // the pager first asks.
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        binding.backIv.setOnClickListener(new BackClickListener(this));

    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Find the tab at which that position is selected at and
        // make UI update to that tab
        binding.tabLayout.getTabAt(position).select();

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Keeps pages in two parallel lists. AddFragment appends to both, so index i of fragments and
     * index i of titles always describe the same page. getItem hands back the stored instance
     * rather than building a new one.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();


        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
        public void AddFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
            return fragments.get(position);
        }
    }


}
