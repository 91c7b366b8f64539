/*
 * Walks the card-details screen through the base-package picker under Robolectric, starting each
 * test from Tries.cardDetails and waiting for on-screen text before each click, since details,
 * package lists and quotes appear only after their requests return. The expected values assume the
 * test server's data: meera's card ending 31 is active on FAMILY PACK, her card ending 32 is
 * expired, and ravi's card ending 21 has a zero balance. Two tests close or recreate screens while
 * a request is pending.
 */
package com.melvaria.subscribernew;

import static com.melvaria.subscribernew.OnScreen.alert;
import static com.melvaria.subscribernew.OnScreen.dialog;
import static com.melvaria.subscribernew.OnScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: change the base package of an active card, or renew an expired one with a plan. */
@RunWith(RobolectricTestRunner.class)
public class BasePackageTest {

    @Test
    public void changeTheBasePackageAfterReadingItsChannels() {
        AppCompatActivity card = Tries.cardDetails("meera", "meera2468", "8001000000000031");
        // The click needs the card's details loaded; the package name showing is the sign used
        // here.
        Tries.await(() -> "FAMILY PACK".equals(text(card, R.id.txt_packagename)));
        card.findViewById(R.id.baseChange).performClick();
        Tries.await(() -> alert() != null); // the package is still active: change it anyway
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View pick = dialog(card, "fragment_new_package");
        ((Spinner) pick.findViewById(R.id.spinner_package_name)).setSelection(1); // the current FAMILY PACK is not offered
        // The spinner shows name and price together, with four spaces before RS and two after it,
        // so the exact spacing is part of the check.
        assertEquals("PREMIUM PACK    RS  :400.0", ((Spinner) pick.findViewById(R.id.spinner_package_name)).getSelectedItem());
        assertEquals("25.0", text(pick, R.id.discountvalue));

        pick.findViewById(R.id.btn_baseinfo).performClick();
        View channels = dialog(card, "Title");
        RecyclerView list = channels.findViewById(R.id.rv_subscriber_list_dialog2);
        OnScreen.row(list, R.id.rv_ChannelList_channelname, "Sports One");
        // Two spaces follow the colon; 3 is the number of channels listed for the package.
        assertEquals("Total Count :  3", text(channels, R.id.title));
        channels.findViewById(R.id.btn_subscriber_cancel2).performClick();
        // The quote opened next also uses the tag Title, so the channel dialog must be gone before
        // the next dialog lookup, or that lookup could return this closing dialog instead of the
        // quote.
        Tries.await(() -> card.getSupportFragmentManager().findFragmentByTag("Title") == null);

        pick.findViewById(R.id.Btn_update).performClick();
        View quote = dialog(card, "Title");
        // The rate shows up after the quote dialog does, so the test waits for non-empty text
        // before comparing.
        Tries.await(() -> !text(quote, R.id.Tv_Package_rate).isEmpty());
        assertEquals("PREMIUM PACK", text(quote, R.id.new_basePckage));
        assertEquals("447.0", text(quote, R.id.Tv_Package_rate));
        quote.findViewById(R.id.btn_yes).performClick();
        // Confirming opens the card screen anew; the new package name on it shows the change went
        // through.
        Activity again = Tries.follow(card);
        Tries.await(() -> "PREMIUM PACK".equals(text(again, R.id.txt_packagename)));
    }

    @Test
    public void channelListClosedBeforeItArrives() {
        AppCompatActivity card = Tries.cardDetails("meera", "meera2468", "8001000000000031");
        Tries.await(() -> "FAMILY PACK".equals(text(card, R.id.txt_packagename)));
        card.findViewById(R.id.baseChange).performClick();
        Tries.await(() -> alert() != null);
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View pick = dialog(card, "fragment_new_package");
        // The cancel happens before the server answers, and the search text is typed into a list
        // that is still empty.
        Tries.whileTheServerWaits(() -> {
            pick.findViewById(R.id.btn_baseinfo).performClick();
            View channels = dialog(card, "Title");
            ((EditText) channels.findViewById(R.id.search)).setText("sports");
            channels.findViewById(R.id.btn_subscriber_cancel2).performClick();
            // Idling the main looper carries out the dismissal before the pending reply is let
            // through.
            shadowOf(Looper.getMainLooper()).idle();
        });
        Tries.settle();
        assertNull(card.getSupportFragmentManager().findFragmentByTag("Title"));
    }

    @Test
    public void turningThePhoneWhileThePackagesLoad() {
        AppCompatActivity card = Tries.cardDetails("meera", "meera2468", "8001000000000031");
        Tries.await(() -> "FAMILY PACK".equals(text(card, R.id.txt_packagename)));
        Tries.whileTheServerWaits(() -> {
            card.findViewById(R.id.baseChange).performClick();
            dialog(card, "fragment_new_package");
            // The activity is rebuilt while the package request is pending, so the picker has to
            // set itself up again in the new activity.
            card.recreate();
            shadowOf(Looper.getMainLooper()).idle();
        });
        Tries.settle();
        Tries.await(() -> alert() != null); // the picker, set up again, has its list
    }

    @Test
    public void anEmptyWalletAsksForARechargeFirst() {
        AppCompatActivity card = Tries.cardDetails("ravi", "ravi5678", "8001000000000021");
        // The click is made once the balance text has arrived, since its outcome depends on the
        // balance.
        Tries.await(() -> !text(card, R.id.Tv_subbalance).isEmpty());
        card.findViewById(R.id.baseChange).performClick();
        // The message, with its trailing spaces and question mark, must match exactly, and no
        // picker dialog is opened.
        assertEquals("Current Balance Is 0.0.Please Recharge  ? ", shadowOf(alert()).getMessage().toString());
        assertNull(card.getSupportFragmentManager().findFragmentByTag("fragment_new_package"));
    }

    @Test
    public void renewAnExpiredBasePackageWithAPlan() {
        AppCompatActivity card = Tries.cardDetails("meera", "meera2468", "8001000000000032");
        Tries.await(() -> "Expired".equals(text(card, R.id.packagestatus)));
        // Unlike the active card, an expired one gets no confirmation first: the picker opens at
        // once.
        card.findViewById(R.id.baseChange).performClick();
        View pick = dialog(card, "fragment_new_package");
        Spinner plans = pick.findViewById(R.id.spinner_month);
        // The plan spinner gets its adapter only once the plans arrive.
        Tries.await(() -> plans.getAdapter() != null);
        assertEquals("VALUE PACK    RS  :150.0", ((Spinner) pick.findViewById(R.id.spinner_package_name)).getSelectedItem());
        plans.setSelection(1);
        // Index 1 is 3 MONTHS, a 90-day plan, as the expiry check below expects.
        assertEquals("3 MONTHS", plans.getSelectedItem());

        pick.findViewById(R.id.Btn_update).performClick();
        View quote = dialog(card, "Title");
        Tries.await(() -> !text(quote, R.id.Tv_Package_rate).isEmpty());
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DAY_OF_YEAR, 90);
        // The expected expiry is today plus 90 days in the app's dd -MMM-yyyy pattern, with a
        // space before the first dash.
        assertEquals(new SimpleDateFormat("dd -MMM-yyyy").format(expiry.getTime()), text(quote, R.id.txt_expirydate));
        assertEquals("531.0", text(quote, R.id.Tv_Package_rate));
        quote.findViewById(R.id.btn_yes).performClick();
        Activity again = Tries.follow(card);
        Tries.await(() -> "Not Expired".equals(text(again, R.id.packagestatus)));
    }
}
