/*
 * Drives the recharge-history screen under Robolectric against the test server that Tries starts:
 * each test logs in through Tries.drawer, opens History and reads its views once Tries.await sees
 * them filled, as replies reach the main looper some time after their requests. The helper history
 * waits for the card spinner, leave moves to the profile and then lets outstanding replies land,
 * and cells flattens a table row into one pipe-joined string.
 */
package com.melvaria.subscribernew;

import static com.melvaria.subscribernew.OnScreen.alert;
import static com.melvaria.subscribernew.OnScreen.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.melvaria.subscribernew.helper.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class RechargeHistoryTest {

    @Test
    public void aCardsRechargesInAPickedRange() {
        AppCompatActivity drawer = (AppCompatActivity) Tries.drawer("asha", "asha1234");
        ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navigation_history, 0);
        Tries.await(() -> drawer.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        Fragment history = drawer.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        View page = history.requireView();
        // the last ten days, which hold no recharge
        Tries.await(() -> page.findViewById(R.id.Tv_EmptyListonline).getVisibility() == View.VISIBLE);

        // Months count from zero, as in DatePicker: 11 and 2 make 1 Dec 2022 to 31 Mar 2025,
        // taking in the rows dated 2022-12-31 and March 2025 below.
        pick(page.findViewById(R.id.et_online_startdate), history.getParentFragmentManager(), "Start Date Picker", 2022, 11, 1);
        pick(page.findViewById(R.id.et_online_enddate), history.getParentFragmentManager(), "EndDate Picker", 2025, 2, 31);
        page.findViewById(R.id.Btn_online_Rechargehistory_Btn).performClick();
        HorizontalScrollView table = page.findViewById(R.id.horizontal_scrollBar);
        // Three children: the header row plus the first card's two recharges; the scroll view
        // holds the single TableLayout built for the result.
        Tries.await(() -> table.getChildCount() == 1 && ((TableLayout) table.getChildAt(0)).getChildCount() == 3);
        // Each row's closing figures chain: 2000.5 − 350.0 = 1650.5, and the next row opens at
        // that 1650.5 and ends at 1650.5 − 150.0 = 1500.5.
        assertEquals("1|Family Pack|2025-03-01 09:00:00|2025-03-31 23:59:59|30|RENEWAL|2000.5|350.0|1650.5", cells(table, 1));
        assertEquals("2|Sports Addon|2025-03-05 12:30:00|2025-03-31 23:59:59|26|ADD|1650.5|150.0|1500.5", cells(table, 2));

        ((Spinner) page.findViewById(R.id.spinner_package_name)).setSelection(1);
        // Choosing the second card reloads the table with no button press; it now holds the header
        // and one row.
        Tries.await(() -> ((TableLayout) table.getChildAt(0)).getChildCount() == 2);
        assertEquals("1|Value Pack|2022-12-31 10:00:00|2023-01-31 23:59:59|31|RENEWAL|500.0|200.0|300.0", cells(table, 1));
    }

    @Test
    public void eachCardIsListedOnceWhenTheViewIsMadeAgain() {
        AppCompatActivity drawer = (AppCompatActivity) Tries.drawer("asha", "asha1234");
        Fragment history = history(drawer);
        // left for the back stack and come back to: the same fragment makes its view again
        drawer.getSupportFragmentManager().beginTransaction().detach(history).commitNow();
        drawer.getSupportFragmentManager().beginTransaction().attach(history).commitNow();
        Spinner cards = history.requireView().findViewById(R.id.spinner_package_name);
        Tries.await(() -> cards.getAdapter() != null);

        // Two, not four: if each new view appended the cards to the list again, the spinner would
        // hold both twice.
        assertEquals(2, cards.getAdapter().getCount());
    }

    @Test
    public void repliesThatComeAfterTheHistoryIsLeftShowNothing() {
        AppCompatActivity drawer = (AppCompatActivity) Tries.drawer("asha", "asha1234");
        HomeTest.pick(drawer, R.id.navigation_history);
        drawer.getSupportFragmentManager().executePendingTransactions(); // its cards are asked for
        leave(drawer);

        Fragment history = history(drawer);
        Constants.getInstance().setBASE_URL("http://localhost:1", drawer); // the server cannot be reached
        history.requireView().findViewById(R.id.Btn_online_Rechargehistory_Btn).performClick();
        // Switches away before the failure comes back, then lets it arrive; the screen has to drop
        // it rather than raise an alert.
        leave(drawer);
        assertNull(alert());
    }

    /** The drawer's History, once its cards are in the spinner. */
    private static Fragment history(AppCompatActivity drawer) {
        HomeTest.pick(drawer, R.id.navigation_history);
        Tries.await(() -> drawer.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        Fragment history = drawer.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Tries.await(() -> ((Spinner) history.requireView().findViewById(R.id.spinner_package_name)).getAdapter() != null);
        return history;
    }

    /** Goes to the profile before the request that is out comes back, then lets it come back. */
    private static void leave(AppCompatActivity drawer) {
        // executePendingTransactions applies the switch at once, so History is already gone when
        // settle releases the replies.
        HomeTest.pick(drawer, R.id.navigation_profile);
        drawer.getSupportFragmentManager().executePendingTransactions();
        Tries.settle();
    }

    private static String cells(HorizontalScrollView table, int row) {
        ViewGroup cells = (TableRow) ((TableLayout) table.getChildAt(0)).getChildAt(row);
        StringBuilder text = new StringBuilder();
        // Cell 0 gets no leading bar, so n cells give n − 1 separators.
        for (int i = 0; i < cells.getChildCount(); i++) {
            text.append(i == 0 ? "" : "|").append(((TextView) cells.getChildAt(i)).getText());
        }
        return text.toString();
    }
}
