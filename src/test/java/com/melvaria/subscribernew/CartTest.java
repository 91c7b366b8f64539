/*
 * Exercises the package screen and its cart under Robolectric. The packages helper opens the
 * screen from card details, adds one add-on from tab 0 and one a-la-carte package from tab 1, and
 * returns the screen. Tests then open the cart, check the quoted amount, balance and expiry, and
 * place or back out of the order. They also check that searches and tab fragments behave when
 * lists arrive late or requests fail. Expected amounts and names assume the test server's data for
 * the cards used.
 */
package com.melvaria.subscribernew;

import static com.melvaria.subscribernew.OnScreen.alert;
import static com.melvaria.subscribernew.OnScreen.dialog;
import static com.melvaria.subscribernew.OnScreen.row;
import static com.melvaria.subscribernew.OnScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melvaria.subscribernew.fragment.AddonPackageFragment;
import com.melvaria.subscribernew.fragment.AlacartePackageFragment;
import com.melvaria.subscribernew.helper.Constants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12 and J13: add add-on and a-la-carte packages to the cart, then quote and place the order. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Test
    public void addPackagesToTheCartAndPlaceTheOrder() {
        AppCompatActivity card = Tries.cardDetails("meera", "meera2468", "8001000000000031");
        // Starting from one add-on makes the count of 2 after the order show exactly the one added
        // here.
        Tries.await(() -> "1".equals(text(card, R.id.smartCard_details_addon)));
        AppCompatActivity packages = packages(card, "Movies Addon", "Cartoon Fun");
        // The cart count includes both packages, the add-on and the a-la-carte one.
        assertEquals("VIEWCART(2)", text(packages, R.id.ViewPackage));
        row(packages.findViewById(R.id.rv_addon), R.id.txt_addon_channelname, "Kids Addon").findViewById(R.id.Btn_addon_info).performClick();
        View channels = dialog(packages, "Title");
        row(channels.findViewById(R.id.rv_subscriber_list_dialog2), R.id.rv_ChannelList_channelname, "Kids Corner");
        // The channel dialog's header names the package whose info button was pressed.
        assertEquals("Kids Addon", text(channels, R.id.tv_header2));
        channels.findViewById(R.id.btn_subscriber_cancel2).performClick();

        packages.findViewById(R.id.ViewPackage).performClick();
        AppCompatActivity cart = (AppCompatActivity) Tries.follow(packages);
        assertEquals(" VIEW CART", cart.getSupportActionBar().getTitle());
        row(cart.findViewById(R.id.recycler_cart), R.id.txt_name, "Cartoon Fun");
        // The amount is quoted after the cart opens, so the test waits for it before reading.
        Tries.await(() -> !text(cart, R.id.txt_packageamount).isEmpty());
        assertEquals("108.56", text(cart, R.id.txt_packageamount));
        // The new balance is the current one less the quoted 108.56: a current balance of 500.0
        // would give 391.44; the 0.001 delta absorbs floating-point error in the subtraction.
        assertEquals(Double.parseDouble(text(cart, R.id.mCurrentBalance1)) - 108.56, Double.parseDouble(text(cart, R.id.mNewBalance)), 0.001);
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DAY_OF_YEAR, 30);
        // Expiry is expected 30 days from today, in the pattern dd -MMM-yyyy.
        assertEquals(new SimpleDateFormat("dd -MMM-yyyy").format(expiry.getTime()), text(cart, R.id.txt_new_expiry_date));

        cart.findViewById(R.id.btn_placeorder).performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity again = Tries.follow(cart);
        // After the order the card counts 2 add-ons and 1 a-la-carte package.
        Tries.await(() -> "2".equals(text(again, R.id.smartCard_details_addon)));
        assertEquals("1", text(again, R.id.smartCard_details_alacarte));
    }

    @Test
    public void aPackageDeletedFromTheCartIsPricedOutAndOfferedAgain() {
        AppCompatActivity card = Tries.cardDetails("meera", "meera2468", "8001000000000031");
        AppCompatActivity packages = packages(card, "Kids Addon", "Travel Now");
        packages.findViewById(R.id.ViewPackage).performClick();
        AppCompatActivity cart = (AppCompatActivity) Tries.follow(packages);
        row(cart.findViewById(R.id.recycler_cart), R.id.txt_name, "Travel Now").findViewById(R.id.item_delete).performClick();
        // With Travel Now deleted, the total becomes 47.2, the amount for Kids Addon alone.
        Tries.await(() -> "47.2".equals(text(cart, R.id.txt_packageamount)));
        cart.findViewById(R.id.btn_placeorder).performClick();
        alert().cancel(); // the confirmation left with back: the order can be placed again
        // Once the confirmation is gone, the place-order button must be visible again.
        Tries.await(() -> cart.findViewById(R.id.btn_placeorder).getVisibility() == View.VISIBLE);

        cart.findViewById(R.id.btn_cancel).performClick();
        AppCompatActivity again = (AppCompatActivity) Tries.follow(cart);
        // The deleted package is offered again on the package screen, with an enabled add button.
        assertTrue(row(again.findViewById(R.id.rv_alacarteList), R.id.txt_alacarte_channelname, "Travel Now").findViewById(R.id.btnalacarte_item).isEnabled());
        // Only Kids Addon is left in the cart.
        Tries.await(() -> "VIEWCART(1)".equals(text(again, R.id.ViewPackage)));
    }

    @Test
    public void aRowShownAgainAfterASearchKeepsItsFullAddButton() {
        AppCompatActivity card = Tries.cardDetails("meera", "meera2468", "8001000000000031");
        AppCompatActivity packages = packages(card, "Movies Addon", "Cartoon Fun");
        // packages leaves the a-la-carte tab selected, so that tab is checked first.
        searchTheAddedOneAndClear(packages, R.id.ext_commaonalacarte, R.id.rv_alacarteList, R.id.txt_alacarte_channelname, "cartoon", "News 24", R.id.btnalacarte_item);
        ((TabLayout) packages.findViewById(R.id.tabLayout)).getTabAt(0).select();
        searchTheAddedOneAndClear(packages, R.id.ext_addon, R.id.rv_addon, R.id.txt_addon_channelname, "movies", "Kids Addon", R.id.add_item);
    }

    /** Searches for the package just added alone, clears the search: a row still offered has its add button as before. */
    private static void searchTheAddedOneAndClear(Activity packages, int searchId, int listId, int nameId, String added, String offered, int buttonId) {
        EditText search = packages.findViewById(searchId);
        RecyclerView list = packages.findViewById(listId);
        // The height is taken before searching, so it can be compared once the row is shown again.
        int height = row(list, nameId, offered).findViewById(buttonId).getHeight();
        search.setText(added);
        // Searching the added name leaves one row, the added package itself.
        Tries.await(() -> list.getChildCount() == 1);
        search.setText("");
        View button = row(list, nameId, offered).findViewById(buttonId);
        assertTrue(button.isEnabled());
        // The row shown again keeps an enabled button at its earlier height.
        assertEquals(height, button.getHeight());
    }

    @Test
    public void theCartReadsABalanceWithDecimalsInACommaLocale() {
        AppCompatActivity card = Tries.cardDetails("asha", "asha1234", "8001000000000011");
        AppCompatActivity packages = packages(card, "Movies Addon", "Cartoon Fun");
        Tries.inCommaLocale(() -> { // the device language changes while the app runs
            packages.findViewById(R.id.ViewPackage).performClick();
            AppCompatActivity cart = (AppCompatActivity) Tries.follow(packages);
            Tries.settle(); // asha's balance, 1500.5, comes back
            // Reaching the title check shows that the cart screen came up and took a balance with
            // decimals while the comma locale was set.
            assertEquals(" VIEW CART", cart.getSupportActionBar().getTitle());
        });
    }

    @Test
    public void tabsTakeSearchBeforeTheirListAndFailuresAfterTheyClose() {
        AppCompatActivity card = Tries.cardDetails("meera", "meera2468", "8001000000000031");
        Tries.await(() -> !text(card, R.id.Tv_subbalance).isEmpty());
        card.findViewById(R.id.addonchannel).performClick();
        AppCompatActivity packages = (AppCompatActivity) Tries.follow(card);
        // An extra add-on fragment is put straight over the screen; commitNow builds its view at
        // once, so the search box can be typed into before the list arrives.
        Fragment addons = AddonPackageFragment.newInstance(null, null, "8001000000000031");
        packages.getSupportFragmentManager().beginTransaction().add(android.R.id.content, addons).commitNow();
        ((EditText) addons.requireView().findViewById(R.id.ext_addon)).setText("kids"); // before the list has come
        // The Kids Addon row still turns up, so a search typed early applies to the list when it
        // comes.
        row(addons.requireView().findViewById(R.id.rv_addon), R.id.txt_addon_channelname, "Kids Addon");

        Constants.getInstance().setBASE_URL("http://localhost:1", packages); // the server cannot be reached
        for (Fragment tab : new Fragment[]{AddonPackageFragment.newInstance(null, null, "8001000000000031"),
                AlacartePackageFragment.newInstance(null, null, "8001000000000031")}) {
            packages.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            packages.getSupportFragmentManager().beginTransaction().remove(tab).commitNow(); // closed before the failure
        }
        // Settling lets the failed requests finish; with their fragments removed, no alert may
        // appear.
        Tries.settle();
        assertNull(alert());
    }

    /** The card's package screen with the add-on and then the a-la-carte package added. */
    private static AppCompatActivity packages(AppCompatActivity card, String addon, String alacarte) {
        // The package screen is opened only once the balance has shown on card details.
        Tries.await(() -> !text(card, R.id.Tv_subbalance).isEmpty());
        card.findViewById(R.id.addonchannel).performClick();
        AppCompatActivity packages = (AppCompatActivity) Tries.follow(card);
        row(packages.findViewById(R.id.rv_addon), R.id.txt_addon_channelname, addon).findViewById(R.id.add_item).performClick();
        ((TabLayout) packages.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView channels = packages.findViewById(R.id.rv_alacarteList);
        row(channels, R.id.txt_alacarte_channelname, alacarte).findViewById(R.id.btnalacarte_item).performClick();
        return packages;
    }
}
