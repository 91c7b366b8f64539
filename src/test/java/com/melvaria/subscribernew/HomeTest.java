/*
 * Checks the screens reached after login under Robolectric, on an 800dp-high screen. Tests start
 * from Tries.logIn or Tries.drawer and drive the notice dialog tagged notification, the drawer's
 * menu through pick, the card list through cards, and back and log-out handling. Expected names,
 * balances and cards assume the test server's data for asha and ravi.
 */
package com.melvaria.subscribernew;

import static com.melvaria.subscribernew.OnScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.melvaria.subscribernew.activities.HomeActivity;
import com.melvaria.subscribernew.activities.LoginActivity;
import com.melvaria.subscribernew.activities.NavigationdrawerActivity;
import com.melvaria.subscribernew.activities.SmartCardDetailsActivity;
import com.melvaria.subscribernew.activities.subscription_fragment;
import com.melvaria.subscribernew.model.SubscriberSmartCardDetails;

import java.util.List;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** After login: the notice, the drawer and its home, the bottom-navigation home, the recharge notice, log out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class HomeTest {

    /** The smartcard list of a home screen, once the server's cards are in it. */
    static RecyclerView cards(Activity home) {
        // getChildCount counts the rows laid out, not the adapter's items, so this returns once at
        // least one card row is on screen.
        RecyclerView cards = home.findViewById(R.id.rv_subscriber_list_dialog);
        Tries.await(() -> cards.getChildCount() > 0);
        return cards;
    }

    /**
     * Runs a drawer menu action by its id with no flags, as a tap on the item would, without
     * opening the drawer.
     */
    static void pick(Activity drawer, int item) {
        ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void noticeShowsTheServersMessageAndOkOpensTheDrawer() {
        FragmentActivity login = Tries.logIn("asha", "asha1234");
        View notice = ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("notification")).getView();
        WebView page = notice.findViewById(R.id.webfirst);
        // The notice page is given to the WebView as data; the shadow records the last load, which
        // is null until then.
        Tries.await(() -> shadowOf(page).getLastLoadData() != null);

        assertTrue(shadowOf(page).getLastLoadData().data.contains("Dear Asha Verma"));
        notice.findViewById(R.id.okay).performClick();
        // OK leads on to the drawer activity.
        assertTrue(Tries.follow(login) instanceof NavigationdrawerActivity);
    }

    @Test
    public void homeShowsSubscriberBalanceAndCards() {
        Activity drawer = Tries.drawer("ravi", "ravi5678");
        RecyclerView cards = cards(drawer);
        Tries.await(() -> text(drawer, R.id.mCurrentBalance).contains("₹"));

        assertEquals("Ravi Menon(502)", text(drawer, R.id.mSubscriberName));
        assertEquals("Hillside Networks", text(drawer, R.id.mLcoName));
        assertEquals("4 Temple Road, Hillside", text(drawer, R.id.mSubAddress));
        // The balance text is built with three leading spaces, the rupee sign and a newline before
        // Balance.
        assertEquals("   ₹ 0.0\n Balance", text(drawer, R.id.mCurrentBalance));
        assertEquals(2, cards.getChildCount());
        // an expiry that comes in another pattern is shown as it came
        ((SubscriberSmartCardDetails) ((List<?>) ReflectionHelpers.getField(cards.getAdapter(), "mSmartCardDetails")).get(0)).setmExpirydate("31/12/2030");
        // The adapter's list is reached by reflection under the field name mSmartCardDetails, so
        // renaming that field breaks this test; notifying the change rebinds row 0 with the new
        // date.
        cards.getAdapter().notifyItemChanged(0);
        Tries.await(() -> "31/12/2030".equals(text(cards.getChildAt(0), R.id.expiry_date)));
        // With the date not in the expected pattern, the year field stays empty.
        assertEquals("", text(cards.getChildAt(0), R.id.expiry_year));
        cards.getChildAt(1).performClick();
        // The second card is inactive, so tapping it only shows this toast, trailing space
        // included.
        assertEquals("YOU CARD IS DEACTIVE ", ShadowToast.getTextOfLatestToast());
        cards.getChildAt(0).performClick();
        assertTrue(Tries.follow(drawer) instanceof SmartCardDetailsActivity);
    }

    @Test
    public void fractionalBalanceShowsWhereTheLanguageWritesADecimalComma() {
        FragmentActivity login = Tries.logIn("asha", "asha1234");
        Tries.inCommaLocale(() -> { // the device language changes while the app runs
            ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("notification")).getView().findViewById(R.id.okay).performClick();
            // The OK click is made inside the comma locale, so the drawer loads its balance under
            // it.
            Activity drawer = Tries.follow(login);
            Tries.await(() -> text(drawer, R.id.mCurrentBalance).contains("₹"));

            // 1500.5 still shows with a dot, not a comma.
            assertEquals("   ₹ 1500.5\n Balance", text(drawer, R.id.mCurrentBalance));
        });
    }

    @Test
    public void cartMenuOpensTheBottomNavigationHome() {
        Activity details = SmartCardTest.details("asha", "asha1234");
        details.findViewById(R.id.addonchannel).performClick();
        Activity packages = Tries.follow(details);
        // The package screen's cart menu item opens HomeActivity, the bottom-navigation home.
        shadowOf(packages).clickMenuItem(R.id.action_cart);
        Activity home = Tries.follow(packages);

        assertTrue(home instanceof HomeActivity);
        assertEquals(2, cards(home).getChildCount());
        assertEquals("Asha Verma(501)", text(home, R.id.mSubscriberName));
    }

    @Test
    public void rechargeWithoutOnlineRechargeShowsTheNotEnabledNotice() {
        FragmentActivity drawer = (FragmentActivity) Tries.drawer("ravi", "ravi5678");
        pick(drawer, R.id.navigation_bank);
        // The not-enabled notice also uses the tag notification.
        Tries.await(() -> drawer.getSupportFragmentManager().findFragmentByTag("notification") != null);
        DialogFragment notice = (DialogFragment) drawer.getSupportFragmentManager().findFragmentByTag("notification");

        assertTrue(notice instanceof subscription_fragment);
        assertTrue(notice.getDialog().isShowing());
        notice.getView().findViewById(R.id.okbutton).performClick();
        Tries.await(() -> !notice.isAdded());
        // Dismissing the notice starts no other activity.
        assertNull(shadowOf(drawer).peekNextStartedActivity());
    }

    @Test
    public void backFromTheProfileGoesHomeAndThenAsksToLogOut() {
        Activity drawer = Tries.drawer("asha", "asha1234");
        pick(drawer, R.id.navigation_profile);
        drawer.onBackPressed();
        // The first back returns from the profile to home, and the second asks to log out.
        drawer.onBackPressed();

        assertEquals("Do you want to log out ?", SmartCardTest.reply());
    }

    @Test
    public void logOutReturnsToTheLoginScreen() {
        Activity drawer = Tries.drawer("asha", "asha1234");
        pick(drawer, R.id.logout);

        assertEquals("Do you want to log out ?", SmartCardTest.reply());
        // After the prompt, the drawer leads back to LoginActivity.
        assertTrue(Tries.follow(drawer) instanceof LoginActivity);
    }
}
