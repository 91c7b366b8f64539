/*
 * Hosts the main screen: a drawer whose menu swaps fragments into fragment_container and sets the
 * action bar title to match. The TITLE field records which screen is shown and drives
 * onBackPressed. From any other screen, back returns to HomeFragment; from Home it asks to log out
 * and then finishes. The recharge entry opens a separate activity or a subscription dialog,
 * depending on a stored flag. onCreate loads HomeFragment first, fills the drawer header with the
 * stored email and attaches the drawer toggle.
 */
package com.melvaria.subscribernew.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.ui.AppBarConfiguration;

import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.fragment.HomeFragment;
import com.melvaria.subscribernew.fragment.PackageRechargeFragment;
import com.melvaria.subscribernew.fragment.ProfileFragment;
import com.melvaria.subscribernew.helper.SessionManager;

public class NavigationdrawerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    ActionBarDrawerToggle actionBarDrawerToggle;
    Toolbar mToolbar;
    TextView email;
    DrawerLayout drawerLayouts;
    NavigationView mnavigationdrawer;
    /**
     * Holds "Home", "HISTORY", "PROFILE" or "RECHARGE". Only the exact value "Home" counts as the
     * start screen in onBackPressed, so its spelling must match.
     */
    public String TITLE="Home";
    private ActionBar mActionBar;
    private AppBarConfiguration mAppBarConfiguration;
    private boolean mToolBarNavigationListenerIsRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigationdrawer2);
        ButterKnife.bind(this);
        // Cached for onNavigationItemSelected, subcription_access and onBackPressed, which set
        // titles through it.
        mActionBar = getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Home");
        ColorDrawable colorDrawable
                = new ColorDrawable(Color.parseColor("#0293e0"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);

        HomeFragment homeFragment=new HomeFragment();
        // Home is shown before the drawer is wired, so the first screen matches the initial TITLE
        // of "Home".
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,homeFragment).commit();

        mnavigationdrawer = (NavigationView) findViewById(R.id.nav_view);
        mnavigationdrawer.setNavigationItemSelectedListener(this);

        // Header 0 is detached and reattached, then its emailfield is filled from default shared
        // preferences. "emailfinished" is shown when no EMAIL was saved.
        View headerView = mnavigationdrawer.getHeaderView(0);
        mnavigationdrawer.removeHeaderView(headerView);
        mnavigationdrawer.addHeaderView(headerView);
        email = (TextView)headerView.findViewById(R.id.emailfield);
        String emailId = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("EMAIL", "emailfinished");
       email.setText(emailId);

        drawerLayouts=(DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the drawer with the action bar home button. syncState then sets the
        // icon to match the drawer's current open or closed state.
        actionBarDrawerToggle=new ActionBarDrawerToggle(this,drawerLayouts,R.string.navigation_drawer_open,R.string.navigation_drawer_close);

        drawerLayouts.addDrawerListener(actionBarDrawerToggle);
       NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Each setNavigationItemSelectedListener call on nav_view replaces the previous listener,
        // and every call here and in onResume passes this activity.
        navigationView.setNavigationItemSelectedListener(this);
        actionBarDrawerToggle.syncState();

      mnavigationdrawer.setNavigationItemSelectedListener(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
        }
        // When the toggle consumes the item, meaning the home button opened or closed the drawer,
        // the result comes from super. Any other item is reported as handled by returning true.
        if(actionBarDrawerToggle.onOptionsItemSelected(item)){
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Log.i("click","navigationbar");
        // Stays null for the recharge and logout entries, so loadFragment keeps the current
        // fragment and leaves the drawer open.
        Fragment fragment=null;
                switch(item.getItemId()){
            case R.id.navigation_home:
                        Log.i("click","click1");
                         fragment=new HomeFragment();
                        mActionBar.setTitle(getResources().getString(R.string.home));
                TITLE="Home";
                break;
            // Recharge does not swap fragments. subcription_access chooses between an activity and
            // a dialog and closes the drawer itself.
            case R.id.navigation_bank:
                        fragment=null;
                        Log.i("navigation", String.valueOf(R.id.navigation_history));
                subcription_access();
                break;  case R.id.navigation_history:
                fragment=new PackageRechargeFragment();
                        Log.i("click","click3");
                        mActionBar.setTitle(getResources().getString(R.string.Recharge_History));
                TITLE="HISTORY";
                break;
            case R.id.navigation_profile:
                        fragment=new ProfileFragment();
                        Log.i("click","click4");
                        mActionBar.setTitle(getResources().getString(R.string.profile));
                TITLE="PROFILE";
                break;
                    // Logout only shows a confirmation. SessionManager.logoutUser runs when Ok is
                    // pressed, and Cancel just dismisses the dialog.
                    case R.id.logout:

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("Do you want to log out ?").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                SessionManager.logoutUser(NavigationdrawerActivity.this);}})

                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override public void onClick(DialogInterface dialog, int which) {dialog.cancel();}});
                        builder.create().show();

                        break;

        }
        // Always returns true, so the tapped entry is displayed as selected even when no fragment
        // was loaded.
        return loadFragment(fragment);
    }
    private void subcription_access() {
        // online_recharge defaults to true, so a device that never stored the flag goes straight
        // to AggreActivity.
        boolean subcription= PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("online_recharge", true);
        Log.i("subcription", String.valueOf(subcription));
        if(subcription){
            Log.i("subcription1", String.valueOf(subcription));
            startActivity(new Intent(this, AggreActivity.class));
            Log.i("click","click2");
            mActionBar.setTitle(getResources().getString(R.string.app_name));
            // Because TITLE is not "Home", a back press after returning here loads HomeFragment
            // instead of offering logout.
            TITLE="RECHARGE";
            // Writes aggreactivity = 1 to default preferences. apply saves it in the background
            // without blocking the click.
            SharedPreferences.Editor editor_master = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            editor_master.putInt("aggreactivity", 1);
            editor_master.apply();
            drawerLayouts.closeDrawers();
        }else{
            Log.i("subcription2", String.valueOf(subcription));
            // When the flag is false, a frameless dialog fragment built with empty strings is
            // shown under the tag "notification".
            subscription_fragment subscriptionDialog = subscription_fragment.newInstance("", "");
            subscriptionDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
            subscriptionDialog.show(getSupportFragmentManager(), "notification");
            drawerLayouts.closeDrawers();
        }
    }

    private boolean loadFragment(Fragment fragment) {
        // A null fragment is ignored, leaving the current fragment and the drawer as they are.
        if (fragment != null) {
        getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.fragment_container, fragment).commit();
        drawerLayouts.closeDrawers();}
        return true;
    }

    @Override
    public void onBackPressed() {
        Log.i("home",TITLE);
        // The match is exact on "Home". For example, after Profile TITLE is "PROFILE", so back
        // loads HomeFragment, checks the home item and resets TITLE. A second back then reaches
        // confirmExit.
        if(TITLE.equals("Home")){
            Log.i("true",TITLE);

            confirmExit();
        } else {
            Log.i("false",TITLE);
            loadFragment(new HomeFragment());
            mnavigationdrawer.setCheckedItem(R.id.navigation_home);
            mActionBar.setTitle("Home");
            TITLE="Home";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reattaches this activity as the drawer listener each time the activity resumes.
        NavigationView navigationView = (NavigationView)findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Shows the same prompt as the drawer logout. Here Ok also finishes this activity, and
     * logoutUser receives the application context.
     */
    private void confirmExit() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to log out ?").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                SessionManager.logoutUser(getApplicationContext());
               Exit();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {dialog.cancel();}});
        builder.create().show();
    }
    private void Exit() {
        finish();
    }
}
