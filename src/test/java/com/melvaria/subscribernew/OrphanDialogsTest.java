/*
 * Opens dialogs and list fragments the way a caller would through newInstance, over screens
 * reached by logging in and clicking through, then checks what they show against the test server's
 * replies. Most tests go through show, which styles and shows a DialogFragment under a tag, and
 * rows, which waits for a RecyclerView to hold a set number of laid-out children before they are
 * read. Totals are checked as worked sums: a rate times the months of the chosen plan, or MRP plus
 * tax. Several tests hold the server's reply, change the locale, or close a screen before the
 * reply lands, so that search typed early, late replies and comma decimal separators are all
 * covered.
 */
package com.melvaria.subscribernew;

import static com.melvaria.subscribernew.OnScreen.dialog;
import static com.melvaria.subscribernew.OnScreen.tableRow;
import static com.melvaria.subscribernew.OnScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaria.subscribernew.activities.LoginActivity;
import com.melvaria.subscribernew.activities.ManagePackage;
import com.melvaria.subscribernew.dialogFragments.AddonPackageDialog;
import com.melvaria.subscribernew.dialogFragments.AlacarteRechargeDetailsDialog;
import com.melvaria.subscribernew.dialogFragments.NewPassWordDialog;
import com.melvaria.subscribernew.dialogFragments.RegistrationDialog;
import com.melvaria.subscribernew.dialogFragments.SubscriberBillFragment;
import com.melvaria.subscribernew.fragment.Addonpackagelistfragment;
import com.melvaria.subscribernew.fragment.AlacartepackaglistFragment;
import com.melvaria.subscribernew.fragment.ExistAlacarte;
import com.melvaria.subscribernew.fragment.ProductFragment;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.SearchableSpinner;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The dialogs and fragments that a caller opens with newInstance, opened so on their host screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class OrphanDialogsTest {
    /**
     * Pattern of the expiry stamps in the existing-channels list. It parses the date shown before
     * an extension and formats the date expected after it.
     */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Shows a dialog as its caller would, and returns its view once up. */
    private static View show(Activity host, DialogFragment dialog, String tag) {
        // setStyle only takes effect before the dialog is created, so it must come before show.
        // The host must be a FragmentActivity or the cast fails.
        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        dialog.show(((FragmentActivity) host).getSupportFragmentManager(), tag);
        // show commits the transaction asynchronously, so the view is fetched through the tag
        // afterwards rather than read from the fragment at once.
        return dialog(host, tag);
    }

    private static RecyclerView rows(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        // getChildCount counts only the rows the RecyclerView has laid out, not the adapter's
        // items, so count means visible rows.
        Tries.await(() -> list.getAdapter() != null && list.getChildCount() == count);
        Tries.settle(); // a list that is loaded twice (on create and on resume) shows the last load
        return list;
    }

    /** Asha's ACTIVE card's "manage package" screen, reached through the UI. */
    private static ActivityController<ManagePackage> manage() {
        // Logs in and opens the card details screen. The manage button only starts an intent, and
        // that intent is taken from the shadow below.
        Activity details = SmartCardTest.details("asha", "asha1234");
        details.findViewById(R.id.managepackage).performClick();
        // setup runs create, start and resume, so the screen has loaded once before a test touches
        // it. The controller is returned so that a test can pause and resume the screen later.
        return Robolectric.buildActivity(ManagePackage.class, shadowOf(details).getNextStartedActivity()).setup();
    }

    /** Picks the second plan (3 months) and sends: the total dialog that opens. */
    private static View sendWithThreeMonths(ManagePackage manage, View dialog) {
        SearchableSpinner plans = dialog.findViewById(R.id.Archivepackagespinner);
        // Waits for all three plans before selecting, since a selection made on an empty spinner
        // would pick nothing. Index 1 is the second plan, three months.
        Tries.await(() -> plans.getCount() == 3);
        plans.setSelection(1);
        // Idles the main looper so the spinner's selection callback runs before the send click
        // reads the chosen plan.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.sendchannel1).performClick();
        // The total opens as a new dialog under its own tag, separate from the add-on list.
        return dialog(manage, "fragment_addon_dialog");
    }

    @Test
    public void addonPackagesWithAPlanShowTheirTotal() {
        ManagePackage manage = manage().get();
        // Opens the add-on list for the card with index 0, the way ManagePackage would. Two
        // add-ons are expected.
        View dialog = show(manage, AddonPackageDialog.newInstance(0, "8001000000000011", "Asha Verma"), "addon");
        RecyclerView list = rows(dialog, R.id.rv_addon_dialog, 2);

        assertEquals("Count :  2", text(dialog, R.id.addoncount));
        assertEquals("Kids Addon", text(list.getChildAt(0), R.id.Tv_addon_channelname));
        // The second add-on's info button opens a channel dialog tagged "Title" that lists its
        // three channels. Cancelling it leaves the add-on list on top again.
        list.getChildAt(1).findViewById(R.id.Btn_addon_info).performClick();
        View channels = dialog(manage, "Title");
        assertEquals("World Cinema", text(rows(channels, R.id.rv_subscriber_list_dialog2, 3).getChildAt(0), R.id.rv_ChannelList_channelname));
        channels.findViewById(R.id.btn_subscriber_cancel2).performClick();
        // Only the second add-on is ticked, so the total has one row: 94.4 per month times the 3
        // months of the chosen plan gives 283.2.
        list.getChildAt(1).findViewById(R.id.Checkbox_addon).performClick();
        View total = sendWithThreeMonths(manage, dialog);
        TableLayout table = total.findViewById(R.id.table_layout_addon);
        assertEquals("CHANNEL|CUSTOMER AMOUNT", tableRow(table, 0));
        assertEquals("Movies Addon|94.4", tableRow(table, 1));
        assertEquals("₹    283.2", text(total, R.id.AddonDialog_mrpamount));
    }

    @Test
    public void addonTotalForgetsTicksMadeBeforeTheListReloads() {
        // Keeps the controller rather than the activity, so the screen can be paused and resumed.
        ActivityController<ManagePackage> screen = manage();
        View dialog = show(screen.get(), AddonPackageDialog.newInstance(0, "8001000000000011", "Asha Verma"), "addon");
        RecyclerView list = rows(dialog, R.id.rv_addon_dialog, 2);
        // The first add-on is ticked before the reload. If this tick survived, the total would
        // have two rows and a larger sum.
        list.getChildAt(0).findViewById(R.id.Checkbox_addon).performClick();
        // the user leaves the app and comes back: the dialog lists the add-ons afresh, none ticked
        screen.pause().resume();
        // Lets the reload's reply land before the second tick.
        Tries.settle();
        rows(dialog, R.id.rv_addon_dialog, 2).getChildAt(1).findViewById(R.id.Checkbox_addon).performClick();
        View total = sendWithThreeMonths(screen.get(), dialog);

        // Only the second add-on's 94.4 appears, and the sum 283.2 matches the one-tick total of
        // the first test, so the earlier tick was dropped.
        assertEquals("Movies Addon|94.4", tableRow(total.findViewById(R.id.table_layout_addon), 1));
        assertEquals("₹    283.2", text(total, R.id.AddonDialog_mrpamount));
    }

    @Test
    public void addonSearchTypedBeforeTheListArrives() {
        ManagePackage manage = manage().get();
        // The dialog opens and the search is typed while the server holds its reply, so the filter
        // text is already set when the list arrives.
        Tries.whileTheServerWaits(() -> {
            View dialog = show(manage, AddonPackageDialog.newInstance(0, "8001000000000011", "Asha Verma"), "addon");
            ((EditText) dialog.findViewById(R.id.et_search_addon_dialog)).setText("kids");
        });
        // The dialog is fetched again by tag because the view made inside the lambda is out of
        // scope here. Its first row must still be the add-on that matches "kids".
        assertEquals("Kids Addon", text(rows(dialog(manage, "addon"), R.id.rv_addon_dialog, 2).getChildAt(0), R.id.Tv_addon_channelname));
    }

    @Test
    public void totalsWithFractionsInACommaLocale() {
        ManagePackage manage = manage().get();
        Tries.inCommaLocale(() -> { // the device language changes while the app runs
            View dialog = show(manage, AddonPackageDialog.newInstance(0, "8001000000000011", "Asha Verma"), "addon");
            rows(dialog, R.id.rv_addon_dialog, 2).getChildAt(1).findViewById(R.id.Checkbox_addon).performClick();
            // With a comma as the locale's decimal separator, the total must still read with a
            // dot: 94.4 times 3 shows 283.2, not 283,2.
            assertEquals("₹    283.2", text(sendWithThreeMonths(manage, dialog), R.id.AddonDialog_mrpamount));
            // A one-channel bill at 25.0, built with the values a caller passes to newInstance.
            // Only its total line is checked, for the dot.
            View bill = show(manage, AlacarteRechargeDetailsDialog.newInstance(new ArrayList<>(Arrays.asList("Cricket Live,404,25.0")),
                    25.0, 25.0, 25000.0, new ArrayList<>(Arrays.asList("404")), "8001000000000011", 1,
                    new ArrayList<>(Arrays.asList(25.0)), false, 25.0, 4.5), "alacarte");
            assertEquals("₹     29.5", text(bill, R.id.Addon_mrpamount)); // 25 MRP and 4.5 tax
        });
    }

    /** The caller that ExistAlacarte implies: a dialog that holds it, handed to it with setDialog, and its listener. */
    public static class ExistingChannels extends DialogFragment implements ExistAlacarte.ChannelAddedCallbackExists {
        /**
         * Counts calls of refreshListExist. The extend test expects exactly one call after a
         * single successful extension.
         */
        int refreshed;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // A bare FrameLayout is enough to contain the child list. It needs an id because a
            // fragment transaction adds into a container by view id.
            FrameLayout box = new FrameLayout(requireContext());
            box.setId(View.generateViewId());
            return box;
        }

        @Override
        public void onViewCreated(View view, Bundle state) {
            // 501 is the same value the profile screen shows as this subscriber's ID.
            ExistAlacarte list = ExistAlacarte.newInstance(501, "8001000000000011");
            // getDialog is already non-null here, because a DialogFragment builds its dialog
            // before its view. The list gets it before it is added.
            list.setDialog(getDialog());
            list.setListener(this);
            // Added through the child fragment manager, so the list lives inside this dialog, and
            // the extend dialog it opens can be found there by tag.
            getChildFragmentManager().beginTransaction().add(view.getId(), list, "list").commit();
        }

        @Override
        public void refreshListExist() {
            refreshed++;
        }
    }

    @Test
    public void existingAlacarteChannelIsExtendedByAPlan() {
        Activity details = SmartCardTest.details("asha", "asha1234");
        ExistingChannels holder = new ExistingChannels();
        RecyclerView list = rows(show(details, holder, "exist"), R.id.rv_existsallacarte, 2);
        View news = list.getChildAt(0);
        // Strips the "DATE  : " prefix, both spaces included, so that the rest parses with STAMP.
        String expiry = text(news, R.id.Tv_Existsalacarte_Expirydate).substring("DATE  : ".length());

        assertEquals("News 24", text(news, R.id.Tv_Existsalacarte_Channelname));
        assertEquals("RATE  :15.0", text(news, R.id.Tv_Existsalacarte_Channelrate));
        news.findViewById(R.id.Btn_Existsalacarte_extend).performClick();
        // The list opens the extend dialog in the holder's child fragment manager under the tag
        // "dialog".
        Tries.await(() -> holder.getChildFragmentManager().findFragmentByTag("dialog") != null);
        View extend = holder.getChildFragmentManager().findFragmentByTag("dialog").getView();
        SearchableSpinner plans = extend.findViewById(R.id.packagespinner4);
        Tries.await(() -> plans.getCount() == 3);
        // Picks the second plan. Its amount, 45.0, is then repeated in the confirmation alert's
        // message.
        plans.setSelection(1);
        Tries.await(() -> text(extend, R.id.tv_amount).equals("45.0"));
        extend.findViewById(R.id.ad).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Selected Channel Amount   RS : 45.0\n\nDo you want add this channel?", shadowOf(ask).getMessage().toString());
        // Confirms the extension; the reply toast must read Success.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Success", SmartCardTest.reply());
        // Expected expiry is the old stamp plus 90 days. For example, 2029-06-30 23:59:59 becomes
        // 2029-09-28 23:59:59. The row is read again from the list because it is redrawn.
        String extended = LocalDateTime.parse(expiry, STAMP).plusDays(90).format(STAMP);
        Tries.await(() -> text(list.getChildAt(0), R.id.Tv_Existsalacarte_Expirydate).equals("DATE  : " + extended));
        // The listener set in onViewCreated fires once for the one extension.
        assertEquals(1, holder.refreshed);
    }

    @Test
    public void extendingAfterTheBalanceCameInACommaLocale() {
        Activity details = SmartCardTest.details("asha", "asha1234");
        Tries.inCommaLocale(() -> { // the device language changes while the app runs
            ExistingChannels holder = new ExistingChannels();
            // Same holder flow as the test above, but shown after the locale has changed.
            rows(show(details, holder, "exist"), R.id.rv_existsallacarte, 2).getChildAt(0).findViewById(R.id.Btn_Existsalacarte_extend).performClick();
            Tries.await(() -> holder.getChildFragmentManager().findFragmentByTag("dialog") != null);
            View extend = holder.getChildFragmentManager().findFragmentByTag("dialog").getView();
            SearchableSpinner plans = extend.findViewById(R.id.packagespinner4);
            Tries.await(() -> plans.getCount() == 3);
            Tries.settle(); // the operator's balance, 25000.0, has come too
            plans.setSelection(1);
            // The amount must still read 45.0 with a dot after the balance arrived under the comma
            // locale.
            Tries.await(() -> text(extend, R.id.tv_amount).equals("45.0"));
        });
    }

    @Test
    public void alacarteTotalListsTheChannelsAndMrpWithTax() {
        ManagePackage manage = manage().get();
        // Two channels at 25.0 and 18.0, giving 43.0, with 7.74 tax.
        View bill = show(manage, AlacarteRechargeDetailsDialog.newInstance(new ArrayList<>(Arrays.asList("Cricket Live,404,25.0", "Cinema One,406,18.0")),
                43.0, 43.0, 25000.0, new ArrayList<>(Arrays.asList("404", "406")), "8001000000000011", 1,
                new ArrayList<>(Arrays.asList(25.0, 18.0)), false, 43.0, 7.74), "alacarte");
        TableLayout table = bill.findViewById(R.id.table_layout_alacarte);

        assertEquals("CHANNEL|CUSTOMER AMOUNT", tableRow(table, 0));
        assertEquals("Cricket Live|25.0", tableRow(table, 1));
        assertEquals("Cinema One|18.0", tableRow(table, 2));
        // MRP plus tax: 43.0 + 7.74 = 50.74, padded after the rupee sign.
        assertEquals("₹     50.74", text(bill, R.id.Addon_mrpamount));
        // The cancel button dismisses the dialog, and the fragment must leave the manager.
        bill.findViewById(R.id.can).performClick();
        Tries.await(() -> manage.getSupportFragmentManager().findFragmentByTag("alacarte") == null);
    }

    @Test
    public void subscriberBillShowsItsScreen() {
        ManagePackage manage = manage().get();
        // Added as a plain fragment over the content, not shown as a dialog.
        manage.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SubscriberBillFragment.newInstance("8001000000000011", "Asha Verma"), "bill").commit();
        View bill = dialog(manage, "bill");

        assertEquals(View.VISIBLE, bill.findViewById(R.id.table_layout_manageremoveBill).getVisibility());
        assertEquals("Recharge", text(bill, R.id.Btn_updaterecharge1));
    }

    @Test
    public void newPasswordIsKeptByTheServerAndLogsOut() {
        // Each call logs in with the password it names and sets the next one. The expected toast
        // text is "Success".
        assertEquals("Success", newPassword(Tries.drawer("ravi", "ravi5678"), "ravi9999"));
        // the next login takes the new password; this also puts ravi's back
        assertEquals("Success", newPassword(Tries.drawer("ravi", "ravi9999"), "ravi5678"));
    }

    @Test
    public void newPasswordDialogClosedBeforeTheReply() {
        FragmentActivity drawer = (FragmentActivity) Tries.drawer("ravi", "ravi5678");
        NewPassWordDialog password = NewPassWordDialog.newInstance();
        View dialog = show(drawer, password, "password");
        ((EditText) dialog.findViewById(R.id.password_new)).setText("ravi9999");
        ((EditText) dialog.findViewById(R.id.password_confirm)).setText("ravi9999");
        // The create click sends the change while the server holds its reply, and the back press
        // closes the dialog before the reply lands.
        Tries.whileTheServerWaits(() -> {
            dialog.findViewById(R.id.btn_password_create).performClick();
            password.getDialog().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        });
        // Lets the held reply arrive after the dialog is gone. Any exception thrown then fails the
        // test, and the fragment must stay removed.
        Tries.settle();
        assertNull(drawer.getSupportFragmentManager().findFragmentByTag("password"));
    }

    private static String newPassword(Activity drawer, String next) {
        // Fills both fields with the same value so that they match.
        View dialog = show(drawer, NewPassWordDialog.newInstance(), "password");
        ((EditText) dialog.findViewById(R.id.password_new)).setText(next);
        ((EditText) dialog.findViewById(R.id.password_confirm)).setText(next);
        dialog.findViewById(R.id.btn_password_create).performClick();
        // Waits until some activity has been started. peek leaves it queued, so
        // getNextStartedActivity reads it on the next line.
        Tries.await(() -> shadowOf(drawer).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(drawer).getNextStartedActivity().getComponent().getClassName());
        // The toast text is returned for the caller to compare.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void productsTableListsTheSubscribersPackages() {
        FragmentActivity drawer = (FragmentActivity) Tries.drawer("ravi", "ravi5678");
        // Replaces the drawer's fragment container with the products fragment.
        drawer.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, ProductFragment.newInstance(), "products").commit();
        TableLayout table = dialog(drawer, "products").findViewById(R.id.table_layout_product);
        // Four table rows: a header and three packages, of which the first two are checked.
        Tries.await(() -> table.getChildCount() == 4);

        assertEquals("ID|PRODUCT NAME|RATE|START DATE|END DATE", tableRow(table, 0));
        // Start and end cells break the date and the time onto two lines.
        assertEquals("502|Basic Pack|100.0|2029-05-31\n23:59:59|2029-06-30\n23:59:59", tableRow(table, 1));
        assertEquals("502|Kids Addon|40.0|2029-05-31\n23:59:59|2029-06-30\n23:59:59", tableRow(table, 2));
    }

    /** Asha's card's package screen (its add-on tile). */
    private static FragmentActivity packageScreen() {
        Activity details = SmartCardTest.details("asha", "asha1234");
        // The add-on tile's click starts the package screen, and Tries.follow gives that activity
        // to the caller.
        details.findViewById(R.id.addonchannel).performClick();
        return (FragmentActivity) Tries.follow(details);
    }

    /** The package screen with a fragment added over it as a caller would. */
    private static View onPackageScreen(Fragment fragment, String tag) {
        FragmentActivity packages = packageScreen();
        // commit is asynchronous, so the view is fetched through its tag.
        packages.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, tag).commit();
        return dialog(packages, tag);
    }

    /** Adds the fragment over the screen at once: its view, before any reply has come. */
    private static View now(FragmentActivity host, Fragment fragment) {
        // commitNow creates the fragment and its view before returning, so the test can type into
        // it before any reply from the server.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    @Test
    public void alacarteCatalogueIsSortedAndSearched() {
        View grid = onPackageScreen(AlacartepackaglistFragment.newInstance(), "alacartes");
        RecyclerView list = rows(grid, R.id.rv_commonalacarte, 4);

        // Four channels, sorted so that Cartoon Fun comes first.
        assertEquals("Total Count :  4", text(grid, R.id.alacartecount));
        assertEquals("Cartoon Fun", text(list.getChildAt(0), R.id.Tv_alacarte_channelname));
        ((EditText) grid.findViewById(R.id.et_commaonalacarte)).setText("tra");
        // The filter "tra" leaves one row. The same RecyclerView is read again, since only its
        // rows change.
        rows(grid, R.id.rv_commonalacarte, 1);
        assertEquals("RATE  : 8.0", text(list.getChildAt(0), R.id.Tv_alacarte_channelrate));
        assertEquals("PRODUCT ID  : 304", text(list.getChildAt(0), R.id.Tv_alacarte_serviceid));
    }

    @Test
    public void addonCatalogueShowsAPackagesChannels() {
        View page = onPackageScreen(Addonpackagelistfragment.newInstance(), "addons");
        RecyclerView list = rows(page, R.id.rv_commonaddon, 3);

        assertEquals("Total Count :  3", text(page, R.id.addoncount));
        assertEquals("RATE  : 60.0", text(list.getChildAt(0), R.id.Tv_addon_channelrate));
        list.getChildAt(0).findViewById(R.id.Btn_addon_info).performClick();
        // The channel dialog is shown on the activity that holds the page, so the page's context
        // serves as host.
        View channels = dialog((Activity) page.getContext(), "Title");
        // Two channels. The header names the add-on package and the title gives the count.
        rows(channels, R.id.rv_subscriber_list_dialog2, 2);
        assertEquals("Sports Addon", text(channels, R.id.tv_header2));
        assertEquals("Total Count : 2", text(channels, R.id.title));
    }

    @Test
    public void refusedChannelListIsSearchedSafely() throws IOException {
        View page = onPackageScreen(Addonpackagelistfragment.newInstance(), "addons");
        RecyclerView list = rows(page, R.id.rv_commonaddon, 3);
        // the password is changed on another device meanwhile, so the server refuses the next request
        ServiceGenerator.createService(ApiClient.class, "http://localhost:8080").getUpdatepassword("", "", "asha", "asha1234", "asha0000").execute();
        list.getChildAt(0).findViewById(R.id.Btn_addon_info).performClick();
        View channels = dialog((Activity) page.getContext(), "Title");
        // Lets the refused reply arrive before searching.
        Tries.settle();
        ((EditText) channels.findViewById(R.id.search)).setText("sports");
        // With the list refused, typing a search leaves the list without an adapter and must not
        // throw.
        assertNull(((RecyclerView) channels.findViewById(R.id.rv_subscriber_list_dialog2)).getAdapter());
    }

    @Test
    public void listsTakeSearchBeforeTheyArriveAndRepliesAfterTheyClose() {
        FragmentActivity packages = packageScreen();
        // Each list is added with commitNow and gets its search text before the server replies.
        View grid = now(packages, AlacartepackaglistFragment.newInstance());
        ((EditText) grid.findViewById(R.id.et_commaonalacarte)).setText("tra");
        View page = now(packages, Addonpackagelistfragment.newInstance());
        ((EditText) page.findViewById(R.id.et_commaonaddon)).setText("sp");
        View exist = now(packages, ExistAlacarte.newInstance(501, "8001000000000011"));
        ((EditText) exist.findViewById(R.id.et_search_allaexists)).setText("news");
        // Each list then fills in once its reply comes.
        rows(grid, R.id.rv_commonalacarte, 4);
        rows(page, R.id.rv_commonaddon, 3);
        rows(exist, R.id.rv_existsallacarte, 2);

        closedBeforeTheReply(packages); // the lists come
        // Points the app at a port where nothing answers, so the next requests fail.
        Constants.getInstance().setBASE_URL("http://localhost:1", packages);
        closedBeforeTheReply(packages); // the server cannot be reached
        // Neither the late replies nor the failures may leave an alert on screen.
        assertNull(OnScreen.alert());
    }

    private static void closedBeforeTheReply(FragmentActivity packages) {
        // Each list is removed right after its view exists, before its request can be answered.
        for (Fragment list : new Fragment[]{AlacartepackaglistFragment.newInstance(), Addonpackagelistfragment.newInstance()}) {
            now(packages, list);
            packages.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
        }
        // Lets the replies or failures arrive for the removed lists.
        Tries.settle();
    }

    @Test
    public void registrationDialogOpensAndCloses() {
        FragmentActivity login = (FragmentActivity) Tries.launchRegistered();
        RegistrationDialog dialog = RegistrationDialog.newInstance();
        // Styled before show, as a caller would.
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        dialog.show(login.getSupportFragmentManager(), "Registration Dialog");
        // show is asynchronous, so this waits until the dialog is built and showing.
        Tries.await(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        // The dialog is an AlertDialog, so the cast gives access to its message and buttons.
        AlertDialog alert = (AlertDialog) dialog.getDialog();

        assertEquals("This device is not registered. Please register it with your MSO.", shadowOf(alert).getMessage().toString());
        // The positive button closes the dialog, and its fragment must leave the manager.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Tries.await(() -> login.getSupportFragmentManager().findFragmentByTag("Registration Dialog") == null);
    }
}
