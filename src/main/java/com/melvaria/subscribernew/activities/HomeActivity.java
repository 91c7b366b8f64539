/*
 * Main screen with a bottom navigation bar that swaps fragments into a container and offers logout
 * when back is pressed on the home tab. Selecting home, history or profile loads a new fragment,
 * sets the action-bar title and records a tab label in TITLE. The bank item opens AggreActivity
 * instead of loading a fragment. onResume reloads the home fragment and selects the home item, so
 * returning to this activity lands on home. onBackPressed reads TITLE to choose between the logout
 * dialog and going back to home.
 */
package com.melvaria.subscribernew.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.fragment.HomeFragment;
import com.melvaria.subscribernew.fragment.PackageRechargeFragment;
import com.melvaria.subscribernew.fragment.ProfileFragment;
import com.melvaria.subscribernew.helper.SessionManager;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class HomeActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    private ActionBar mActionBar;
     BottomNavigationView navigation;
    /**
     * Label of the last selected tab, written only by onNavigationItemSelected and compared with
     * "Home" in onBackPressed.
     */
    private String TITLE;
    /**
     * Badge view that addBadgeView attaches to the fifth navigation item.
     */
    View notificationBadge;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        mActionBar = getSupportActionBar();
        navigation = (BottomNavigationView) findViewById(R.id.navigation);

        navigation.setOnNavigationItemSelectedListener(this);

            addBadgeView();

    }
    private void addBadgeView() {
        try {
            // The menu view is taken as the navigation view's first child, and the badge goes on
            // its item at index 4, the fifth one.
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) navigation.getChildAt(0);
            View v = bottomNavigationMenuView.getChildAt(4);
            BottomNavigationItemView itemView = (BottomNavigationItemView) v;

            // Inflates with the menu view as parent for layout params but does not attach (false),
            // because the badge is added to the item view on the next line.
            notificationBadge = LayoutInflater.from(this).inflate(R.layout.notification_badge_view, bottomNavigationMenuView, false);
            itemView.addView(notificationBadge);
            notificationBadge.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment = null;
       boolean shared = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("IS_livetv", true);
        switch (item.getItemId()) {
            case R.id.navigation_home:
                fragment = new HomeFragment();
                mActionBar.setTitle(getResources().getString(R.string.home));
                TITLE="Home";
                break;
            case R.id.navigation_history:
                fragment = new PackageRechargeFragment();
                mActionBar.setTitle(getResources().getString(R.string.Recharge_History));
                TITLE="HISTORY";
                break;

            // The bank item leaves fragment null, so loadFragment returns false and the navigation
            // view does not mark this item as selected.
            case R.id.navigation_bank:
                final Intent intent = new Intent(HomeActivity.this, AggreActivity.class);
                startActivity(intent);
                mActionBar.setTitle(getResources().getString(R.string.app_name));
                TITLE= "RECHARGE";
                break;
            case R.id.navigation_profile:
                fragment = new ProfileFragment();
                mActionBar.setTitle(getResources().getString(R.string.profile));
                TITLE= "PROFILE";
                break;
        }

        // The returned boolean tells the navigation view whether to show the tapped item as
        // selected.
        return loadFragment(fragment);
    }

    /**
     * Returns false and changes nothing when fragment is null. Otherwise it replaces the
     * container's content and commits, and the commit runs asynchronously.
     */
    private boolean loadFragment(Fragment fragment) {
        //switching fragment
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
            return true;
        }
        return false;
    }


    @Override
    public void onBackPressed() {
        // here we handle the press of the back button
        if(TITLE.equals("Home"))
        {
                // TITLE is "Home" only after the home item was selected, and back from there asks
                // to log out.
                confirmExit();
        }
       else
        {
            loadFragment(new HomeFragment());
            // Selecting the item runs the navigation listener, which sets the title and resets
            // TITLE to "Home".
            navigation.setSelectedItemId(R.id.navigation_home);
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return, so the screen always comes back on the home
        // tab.
        loadFragment(new HomeFragment());
        navigation.setSelectedItemId(R.id.navigation_home);
    }

    private void confirmExit()
    {
        AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
        // Ok logs out through SessionManager and finishes this activity. Cancel only dismisses the
        // dialog.
        alertdialog.setMessage("Do you want to log out ?")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        SessionManager.logoutUser(getApplicationContext());
                        HomeActivity.this.finish();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });

        final AlertDialog alert = alertdialog.create();
        alert.show();
    }

    /**
     * Builds a three-step tutorial that highlights the home, history and profile navigation items
     * in that order.
     */
    private void presentShowcaseSequence() {
        ShowcaseConfig config = new ShowcaseConfig();

        config.setDelay(500); // half second between each showcase view
        View homeView=findViewById(R.id.navigation_home);
        View historyView =findViewById(R.id.navigation_history);
        View profileView=findViewById(R.id.navigation_profile);
        Log.i("String",String.valueOf(profileView));

        final MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "");

        sequence.setOnItemShownListener(new MaterialShowcaseSequence.OnSequenceItemShownListener() {
            @Override
            public void onShow(MaterialShowcaseView itemView, int position) {
            }
        });

        sequence.setConfig(config);
        // Only this first step has skip text, so the whole tutorial can be skipped only from the
        // home step.
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(homeView)
                .setSkipText("SKIP THE  TUTORIAL >>")
                .setDismissText("GOT IT")
                .setContentText("CLICK TO VIEW THE HOME PAGE CONTENT ")
                .withRectangleShape()
                .build()
        );

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(historyView)
                .setDismissText("GOT IT")
                .setContentText(" CLICK TO OPEN THE SMARTCARD RECHARGE HISTORY  PAGE ")
                .withRectangleShape()
                .build()
        );

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(profileView)
                .setDismissText("GOT IT")
                .setContentText("CLICK TO SHOW YOUR PROFILE INFORMATION")
                .withRectangleShape()
                .build()
        );

        sequence.start();
    }

}
