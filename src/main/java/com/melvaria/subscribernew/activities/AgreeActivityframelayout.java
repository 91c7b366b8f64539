/*
 * Hosts the online-recharge fragment in a frame layout under an action bar titled "TRANSACTION
 * HISTORY", and decides where back navigation goes. onCreate reads two integers from the default
 * shared preferences and puts the fragment in the frame. The "aggreactivity" value later picks
 * which activity onBackPressed starts before this one finishes. The action bar's up arrow goes
 * through the same back logic.
 */
package com.melvaria.subscribernew.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.fragment.onlinerechargefragment;

public class AgreeActivityframelayout extends AppCompatActivity {
    FrameLayout frameLayout;
    ActionBar mActionBar1;
    int userid,id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_activityframelayout);
        mActionBar1 = getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("TRANSACTION HISTORY");
        frameLayout = findViewById(R.id.aggreactivity_frame);
        SharedPreferences sh
                = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
         // Reads the "aggreactivity" key, or 0 when it is absent; only the value 1 changes where
         // back navigation leads. The "activity" value read next is only logged.
         userid = sh.getInt("aggreactivity", 0);
        id = sh.getInt("activity", 0);
        onlinerechargefragment onlinerechargefragment = new onlinerechargefragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the container, so the frame holds only this
        // new fragment after the commit.
        fragmentTransaction.replace(R.id.aggreactivity_frame, onlinerechargefragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow reuses onBackPressed, so the arrow and the system back button lead to the
        // same screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        else{
            int id = item.getItemId();
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
// here we handle the press of the back button
        Log.i("useriddddd", String.valueOf(userid));
        Log.i("iddddd",String.valueOf(id));
        // Only userid 1 returns to AggreActivity; any other value, including the default 0, goes
        // to NavigationdrawerActivity. CLEAR_TOP reuses an instance already in the task and drops
        // the activities above it, and finish removes this screen.
        if(userid == 1) {
            Log.i("useriddddd","true");
            Intent intent = new Intent(AgreeActivityframelayout.this, AggreActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            AgreeActivityframelayout.this.finish();
        }
        else{
            Log.i("useriddddd","false");
            Intent intent = new Intent(AgreeActivityframelayout.this, NavigationdrawerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            AgreeActivityframelayout.this.finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the options menu has no items and only the up
        // arrow appears.
        return true;
    }
}
