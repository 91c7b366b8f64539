/*
 * Tests the online recharge screen that the drawer's bank item opens, together with its payment
 * history: the terms and amount checks, the confirm question, a payment that the gateway SDK
 * returns unpaid, refusal for a user without recharge, and the refresh of a pending payment in a
 * picked range of dates. The h900dp qualifier runs every test on a tall screen. The helpers chain
 * the steps: recharge logs in and follows the drawer's pick to the recharge screen, history taps
 * its history link and returns the fragment inside the frame activity, march picks 1 to 31 March
 * 2025 and waits for its two rows, and refresh taps a row's refresh icon, confirms and steps the
 * main looper until a new progress dialog is set. Fields termscondition and progressDialog are
 * read by reflection, so renaming them breaks these tests.
 */
package com.melvaria.subscribernew;

import static com.melvaria.subscribernew.OnScreen.alert;
import static com.melvaria.subscribernew.OnScreen.pick;
import static com.melvaria.subscribernew.OnScreen.picker;
import static com.melvaria.subscribernew.OnScreen.row;
import static com.melvaria.subscribernew.OnScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaria.subscribernew.activities.AgreeActivityframelayout;
import com.melvaria.subscribernew.helper.Constants;
import com.test.pg.secure.pgsdkv4.PGConstants;
import com.test.pg.secure.pgsdkv4.PaymentResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class OnlineRechargeTest {

    @Test
    public void aRechargeThatTheGatewayLeavesUnpaidFailsAndTheBalanceStays() {
        Activity aggre = recharge("asha", "asha1234");
        // The terms link is tapped only once both the balance and the private termscondition field
        // are present, since the terms text arrives apart from the balance.
        Tries.await(() -> text(aggre, R.id.Tv_Operbalance).contains("1500.5")
                && ReflectionHelpers.getField(aggre, "termscondition") != null);
        aggre.findViewById(R.id.Tv_terms).performClick();
        // The terms text is the alert's custom view, not its message, so it is read through
        // getView.
        assertEquals("Recharges are added to your wallet once the payment is confirmed.",
                ((TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText().toString());

        // The recharge button stays disabled until the terms box is ticked.
        assertFalse(aggre.findViewById(R.id.btn_allonline_list).isEnabled());
        aggre.findViewById(R.id.CB_terms).performClick();
        aggre.findViewById(R.id.btn_allonline_list).performClick();
        assertEquals("PLEASE ENTER AMOUNT", ShadowToast.getTextOfLatestToast());
        // The toast is cleared so that the next identical message is known to come from the next
        // tap.
        ShadowToast.reset();
        ((EditText) aggre.findViewById(R.id.et_online_amount)).setText(".");
        aggre.findViewById(R.id.btn_allonline_list).performClick();
        assertEquals("PLEASE ENTER AMOUNT", ShadowToast.getTextOfLatestToast());
        ((EditText) aggre.findViewById(R.id.et_online_amount)).setText("200");
        aggre.findViewById(R.id.btn_allonline_list).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The amount 200 is shown as a double with one decimal, after a line break and the rupee
        // sign.
        assertEquals("Do you want to Recharge this amount?\n₹200.0", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // every start is listed there; the payment SDK's is the one with a request code
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Starts are taken off the list one at a time until the one with the SDK's request code;
        // any taken before it are dropped.
        Tries.await(() -> (started[0] = shadowOf(aggre).getNextStartedActivityForResult()) != null && started[0].requestCode == PGConstants.REQUEST_CODE);
        ShadowActivity.IntentForResult payment = started[0];
        // The SDK's result activity is set up with the same intent, and its result code and data
        // are handed back to the recharge screen as the gateway's answer.
        Activity gateway = Robolectric.buildActivity(PaymentResultActivity.class, payment.intent).setup().get();
        shadowOf(aggre).receiveResult(payment.intent, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        Tries.await(() -> "TRANSACTION FAILED".equals(ShadowToast.getTextOfLatestToast()));

        // A failed payment finishes the recharge screen and starts it again.
        assertTrue(aggre.isFinishing());
        Activity again = Tries.follow(aggre);
        Tries.await(() -> text(again, R.id.Tv_Operbalance).contains("₹"));
        // The balance is unchanged, leading spaces and all.
        assertEquals("   ₹ 1500.5", text(again, R.id.Tv_Operbalance));
        RecyclerView history = history(again).requireView().findViewById(R.id.rv_online_Reportrecyclerview);
        Tries.await(() -> history.getAdapter() != null);
        // The newest payment sits in the last row of the history list.
        View last = row(history, history.getAdapter().getItemCount() - 1);
        assertEquals("Transaction failed: no payment was made", text(last, R.id.Tv_remarks));
        assertEquals("₹  200.0", text(last, R.id.Tv_payamount));
    }

    @Test
    public void rechargeIsRefusedWhereItIsNotEnabled() {
        // This user has recharge turned off, so the drawer's bank item shows the "notification"
        // notice instead of opening a screen.
        AppCompatActivity drawer = (AppCompatActivity) Tries.drawer("ravi", "ravi5678");
        HomeTest.pick(drawer, R.id.navigation_bank);
        Tries.await(() -> drawer.getSupportFragmentManager().findFragmentByTag("notification") != null);

        DialogFragment notice = (DialogFragment) drawer.getSupportFragmentManager().findFragmentByTag("notification");
        assertNull(shadowOf(drawer).getNextStartedActivity());
        // OK on the notice removes the fragment, checked by waiting until no fragment has that
        // tag.
        notice.requireView().findViewById(R.id.okbutton).performClick();
        Tries.await(() -> drawer.getSupportFragmentManager().findFragmentByTag("notification") == null);
    }

    @Test
    public void aPendingPaymentInAPickedRangeIsRefreshed() {
        Activity aggre = recharge("asha", "asha1234");
        Fragment history = history(aggre);
        View page = history.requireView();
        RecyclerView rows = march(history);
        // A successful payment keeps its refresh icon hidden as INVISIBLE.
        assertEquals("Transaction successful", text(row(rows, 0), R.id.Tv_remarks));
        assertEquals(View.INVISIBLE, row(rows, 0).findViewById(R.id.mCasResponse).getVisibility());

        // The pending row's refresh asks a question first; after OK the remark turns to
        // Transaction failed, an alert repeats it and the icon goes GONE.
        row(rows, 1).findViewById(R.id.mCasResponse).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Tries.await(() -> "Transaction failed".equals(text(row(rows, 1), R.id.Tv_remarks)));
        assertEquals("Transaction failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.mCasResponse).getVisibility());
        rows.getAdapter().notifyItemChanged(1); // the row bound again, as after scrolling: the refreshed remark stays
        Tries.await(() -> !rows.isLayoutRequested());
        assertEquals("Transaction failed", text(row(rows, 1), R.id.Tv_remarks));

        // picking another range: the start picker opens on the start date picked before
        DatePicker start = picker(page.findViewById(R.id.oet_online_startdate), history.getParentFragmentManager(), "start date").getDatePicker();
        // DatePicker months count from 0, so 2025-2-1 is the 1 March that march picked.
        assertEquals("2025-2-1", start.getYear() + "-" + start.getMonth() + "-" + start.getDayOfMonth());
    }

    @Test
    public void aRefreshWithoutAnAnswerClosesItsProgress() {
        Fragment history = history(recharge("asha", "asha1234"));
        RecyclerView rows = march(history);

        // the server refuses a password changed since login
        PreferenceManager.getDefaultSharedPreferences(history.requireContext()).edit().putString("passWord", "old").commit();
        ProgressDialog progress = refresh(rows, 1);
        // The refresh ends without an answer: the progress closes and the remark stays pending.
        Tries.await(() -> !progress.isShowing());
        assertEquals("Transaction pending", text(row(rows, 1), R.id.Tv_remarks));

        // no network
        Constants.getInstance().setBASE_URL("http://localhost:1", history.requireContext());
        ProgressDialog again = refresh(rows, 1);
        Tries.await(() -> OnScreen.alert() != null && "CONNECTION FAILURE".equals(shadowOf(OnScreen.alert()).getMessage().toString()));
        // With no connection an alert gives the failure, and the progress shown for this refresh
        // is closed too.
        assertFalse(again.isShowing());
    }

    @Test
    public void aRefreshAnsweredAfterTheHistoryIsLeftIsDropped() {
        Activity aggre = recharge("asha", "asha1234");
        aggre.findViewById(R.id.ll_linearlayout).performClick();
        Tries.await(() -> shadowOf(aggre).peekNextStartedActivity() != null);
        ActivityController<AgreeActivityframelayout> frame =
                Robolectric.buildActivity(AgreeActivityframelayout.class, shadowOf(aggre).getNextStartedActivity()).setup();
        Fragment history = frame.get().getSupportFragmentManager().findFragmentById(R.id.aggreactivity_frame);
        Tries.await(() -> history.getView() != null);
        RecyclerView rows = march(history);

        // The refresh request is sent, then back and destroy come before its answer, and settle
        // lets that answer arrive after the screen is gone.
        refresh(rows, 1);
        frame.get().onBackPressed();
        frame.pause().stop().destroy();
        Tries.settle();
        assertTrue(frame.get().isDestroyed());
    }

    /** The payments of March 2025, picked as the range: the second is pending. */
    private static RecyclerView march(Fragment history) {
        View page = history.requireView();
        // The start picker is found in the parent fragment manager and the end picker in the child
        // one; months count from 0, so 2 is March.
        pick(page.findViewById(R.id.oet_online_startdate), history.getParentFragmentManager(), "start date", 2025, 2, 1);
        pick(page.findViewById(R.id.oet_online_enddate), history.getChildFragmentManager(), "end date", 2025, 2, 31);
        page.findViewById(R.id.Btn_online_Rechargehistory_Btn).performClick();
        RecyclerView rows = page.findViewById(R.id.rv_online_Reportrecyclerview);
        // The range holds two payments, and the wait ends only when both are in the adapter.
        Tries.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        return rows;
    }

    /** Taps a row's refresh icon and takes Ok on the question: the progress that then shows, its request sent. */
    private static ProgressDialog refresh(RecyclerView rows, int position) {
        // The field's value before the tap is kept so that a new dialog can be told apart by
        // identity.
        Object before = ReflectionHelpers.getField(rows.getAdapter(), "progressDialog");
        row(rows, position).findViewById(R.id.mCasResponse).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Tasks run one at a time, not all at once, so the loop stops as soon as this refresh sets
        // its progress, with its request sent and its answer still to come.
        while (ReflectionHelpers.getField(rows.getAdapter(), "progressDialog") == before) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return ReflectionHelpers.getField(rows.getAdapter(), "progressDialog");
    }

    @Test
    public void aFailureThatComesAfterThePaymentHistoryIsLeftShowsNothing() {
        Activity aggre = recharge("asha", "asha1234");
        aggre.findViewById(R.id.ll_linearlayout).performClick();
        ActivityController<AgreeActivityframelayout> frame = Robolectric.buildActivity(AgreeActivityframelayout.class, shadowOf(aggre).getNextStartedActivity()).setup();
        // Settle lets the frame finish its start before the address is changed.
        Tries.settle();
        Constants.getInstance().setBASE_URL("http://localhost:1", aggre); // the server cannot be reached
        frame.get().findViewById(R.id.Btn_online_Rechargehistory_Btn).performClick();
        frame.pause().stop().destroy(); // Back, before the failure comes
        Tries.settle();

        // The failure comes after the frame is destroyed and raises no alert.
        assertNull(alert());
    }

    /** The recharge screen as the drawer's RECHARGE item opens it. */
    private static Activity recharge(String user, String password) {
        Activity drawer = Tries.drawer(user, password);
        // The bank item of the drawer is the one that opens recharge.
        HomeTest.pick(drawer, R.id.navigation_bank);
        return Tries.follow(drawer);
    }

    /** The payment history that the recharge screen's TRANSACTION HISTORY opens. */
    private static Fragment history(Activity aggre) {
        aggre.findViewById(R.id.ll_linearlayout).performClick();
        AppCompatActivity frame = (AppCompatActivity) Tries.follow(aggre);
        // The history is the fragment held in the frame's container, not a separate screen.
        Fragment history = frame.getSupportFragmentManager().findFragmentById(R.id.aggreactivity_frame);
        // Callers use its view at once, so the wait ends only when the view exists.
        Tries.await(() -> history.getView() != null);
        return history;
    }
}
