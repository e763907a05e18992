/*
 * Shows the main screen as a four-tab bottom bar whose taps swap the fragment in frame_container.
 * Each tap builds a fresh fragment, replaces the container's content with it, and restyles all
 * four tabs so only the chosen one is highlighted. onCreate sets up the same home-tab state before
 * any tap arrives. Back presses either pop the fragment back stack or, when it is empty, need a
 * second press within two seconds to leave.
 */
package com.business.goter.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.util.ScreenUtils;

import app.databinding.MainActivityBinding;
import app.fragments.AccountFragment;
import app.fragments.HomeFragment;
import app.fragments.TransactionHistoryFragment;
import app.fragments.WalletFragment;

import com.google.android.material.snackbar.Snackbar;
import com.tndigital.pay.R;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate by the data-binding call; onClick reads its tab views, so clicks can
     * only be handled after that call.
     */
    public MainActivityBinding binding;
    /**
     * Replaced on every tab tap with the newly built fragment, manager and transaction of that
     * tap.
     */
    public Fragment currentFragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    /**
     * Set by a back press with an empty back stack and cleared 2000 ms later by the posted
     * runnable, so it spans one exit window.
     */
    public boolean backPressedOnce = false;

    // A second back press within two seconds leaves the screen
    @Override
    public void onBackPressed() {
        // The activity's root content view serves only as the Snackbar's anchor.
        View activity_view = this.findViewById(android.R.id.content);
        // With more than one back-stack entry, the default back handling pops the top entry and no
        // exit prompt is shown.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // A press while the flag is still set passes to the default handling, which leaves the
            // screen because the back stack is empty.
            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }
            // Example: a press at 0 s sets the flag and shows the snackbar; a press at 1.5 s
            // exits; a press at 2.5 s finds the flag cleared and starts a new window.
            backPressedOnce = true;
            Snackbar.make(activity_view, "Press again to Exit",
                    Snackbar.LENGTH_LONG).show();
            // A Handler built with no arguments posts to the looper of the calling thread. That is
            // the main thread here, so the reset runs on the UI thread like the presses that read
            // the flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped tab container; every branch swaps the fragment and
        // then restyles all four tabs.
        switch (view.getId()){
            case R.id.home_ll:
                currentFragment = new HomeFragment();
                fragmentManager = getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                // replace removes whatever fragment frame_container holds and adds the new
                // instance under this tag. No addToBackStack call is made, so tab switches add no
                // entries for onBackPressed to count.
                transaction.replace(R.id.frame_container,currentFragment,"Home Fragment");
                transaction.commit();
                // All four icons and texts are set on every tap, so the previous highlight is
                // cleared whichever tab held it. The tapped tab gets its selected icon and
                // colorPrimary text, and the others get their plain icon and grey text.
                binding.homeIcon.setImageResource(R.drawable.ic_home_selected);
                binding.walletIcon.setImageResource(R.drawable.ic_wallet);
                binding.historyIcon.setImageResource(R.drawable.ic_transaction_history);
                binding.moreIcon.setImageResource(R.drawable.ic_account);
                binding.homeText.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.walletText.setTextColor(getResources().getColor(R.color.grey));
                binding.historyText.setTextColor(getResources().getColor(R.color.grey));
                binding.moreText.setTextColor(getResources().getColor(R.color.grey));
                break;

            case R.id.wallet_ll:
                currentFragment = new WalletFragment();
                fragmentManager = getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frame_container,currentFragment,"Wallet Fragment");
                transaction.commit();
                // Outside its own branch the home tab uses ic_home_filled as its unselected icon,
                // while its selected form is ic_home_selected.
                binding.homeIcon.setImageResource(R.drawable.ic_home_filled);
                binding.walletIcon.setImageResource(R.drawable.ic_wallet_selected);
                binding.historyIcon.setImageResource(R.drawable.ic_transaction_history);
                binding.moreIcon.setImageResource(R.drawable.ic_account);
                binding.homeText.setTextColor(getResources().getColor(R.color.grey));
                binding.walletText.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.historyText.setTextColor(getResources().getColor(R.color.grey));
                binding.moreText.setTextColor(getResources().getColor(R.color.grey));
                break;

            case R.id.history_ll:
                currentFragment = new TransactionHistoryFragment();
                fragmentManager = getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frame_container,currentFragment,"History Fragment");
                transaction.commit();
                binding.homeIcon.setImageResource(R.drawable.ic_home_filled);
                binding.walletIcon.setImageResource(R.drawable.ic_wallet);
                binding.historyIcon.setImageResource(R.drawable.ic_transaction_history_seleted);
                binding.moreIcon.setImageResource(R.drawable.ic_account);
                binding.homeText.setTextColor(getResources().getColor(R.color.grey));
                binding.walletText.setTextColor(getResources().getColor(R.color.grey));
                binding.historyText.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.moreText.setTextColor(getResources().getColor(R.color.grey));
                break;

            case R.id.more_ll:
                currentFragment = new AccountFragment();
                fragmentManager = getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frame_container,currentFragment,"More Fragment");
                transaction.commit();
                binding.homeIcon.setImageResource(R.drawable.ic_home_filled);
                binding.walletIcon.setImageResource(R.drawable.ic_wallet);
                binding.historyIcon.setImageResource(R.drawable.ic_transaction_history);
                binding.moreIcon.setImageResource(R.drawable.ic_account_selected);
                binding.homeText.setTextColor(getResources().getColor(R.color.grey));
                binding.walletText.setTextColor(getResources().getColor(R.color.grey));
                binding.historyText.setTextColor(getResources().getColor(R.color.grey));
                binding.moreText.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;

        }
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_home, sets it as the content view and returns the binding; every later
        // binding access depends on this step.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_home);
        ScreenUtils.resizeForKeyboard(this);
        SharedPreferences preferences= getSharedPreferences("Goter", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor=preferences.edit();
        // Routes taps on all four tab containers to onClick, which tells them apart by view id.
        binding.homeLl.setOnClickListener(this);
        binding.walletLl.setOnClickListener(this);
        binding.historyLl.setOnClickListener(this);
        binding.moreLl.setOnClickListener(this);
        // Repeats the home-tab branch of onClick so the screen opens on Home, but uses locals and
        // leaves the currentFragment, fragmentManager and transaction fields unset.
        Fragment fragment=new HomeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container,fragment,"Home Fragment");
        transaction.commit();
        binding.homeIcon.setImageResource(R.drawable.ic_home_selected);
        binding.walletIcon.setImageResource(R.drawable.ic_wallet);
        binding.historyIcon.setImageResource(R.drawable.ic_transaction_history);
        binding.moreIcon.setImageResource(R.drawable.ic_account);
        binding.homeText.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.walletText.setTextColor(getResources().getColor(R.color.grey));
        binding.historyText.setTextColor(getResources().getColor(R.color.grey));
        binding.moreText.setTextColor(getResources().getColor(R.color.grey));


    }


}
