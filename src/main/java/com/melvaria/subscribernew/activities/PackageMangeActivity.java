/*
 * Lets the user pick add-on and a-la-carte products for one smartcard and box, then hands the
 * picks to CartActivity. onCreate reads the smartcard number, box id and any earlier lists from
 * the intent. It builds a two-page tab pager whose fragments report each check change through
 * checkSelection1 and onAlacartedListener. Both callbacks edit the single mAddedProductType list,
 * which setupBadge counts on the update button and which the update button sends to the cart. The
 * page listener keeps the tab highlight and tabpostion in step with the visible page.
 */
package com.melvaria.subscribernew.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.fragment.AddonPackageFragment;
import com.melvaria.subscribernew.fragment.AlacartePackageFragment;
import com.melvaria.subscribernew.helper.AddSubscriberSendDetails;
import com.melvaria.subscribernew.helper.ChannelModel;
import com.melvaria.subscribernew.helper.LocaleHelper;
import com.melvaria.subscribernew.helper.TabAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageMangeActivity extends AppCompatActivity implements AlacartePackageFragment.OnFragmentInteractionListener, AddonPackageFragment.OnFragmentInteractionListener {
    private static final String TAG = PackageMangeActivity.class.getSimpleName();
    private ArrayList<ChannelModel> AddonList;
    /**
     * Add-on list read from the "AddList" extra; it stays null when that extra is absent and is
     * passed as is to AddonPackageFragment.
     */
    private Serializable AddonList1;
    public TabAdapter adapter;
    private ActionBar mActionBar;
    private ArrayList<ChannelModel> mAlacarteDeletedList;
    private ArrayList<ChannelModel> mAlacarteList;
    private ArrayList<ChannelModel> mBaseDeletedList;
    private ArrayList<ChannelModel> mBaseList;
    private String mBoxId;
    @BindView(R.id.cancel)
    Button mCancel;
    @BindView(R.id.Txt_cartboxid)
    TextView mCartBoxid;
    @BindView(R.id.view_cart)
    LinearLayout mLinearLayout;
    @BindView(R.id.mMainlayout_data)
    View mMainLayout;
    private ArrayList<ChannelModel> mRemoveList;
    @BindView(R.id.txt_mSmartCard_NO)
    TextView mSmartView;
    private String mSmartcardNumber;
    Snackbar mSnackbar;
    @BindView(R.id.appbar)
    Toolbar mToolBar;
    @BindView(R.id.ViewPackage)
    Button mUpdate;
    private TabLayout tabLayout;
    /**
     * Index of the page last reported by onPageSelected; it is sent to CartActivity as
     * "tabpostion" and is 0 until a page change is reported.
     */
    int tabpostion;
    TextView textCartItemCount;
    private String value;
    private ViewPager viewPager;
    int mCartItemCount = 0;
    int countvalue = 0;
    int count = 1;
    /**
     * One entry per selected product, as "id,type,name,price,flag,image", shared by both fragment
     * callbacks so the cart gets add-ons and a-la-carte items together.
     */
    private ArrayList<String> mAddedProductType = new ArrayList<>();
    /**
     * Page to open first, from the "value" extra; 0 when no earlier lists were passed.
     */
    int tabcurrentpostion = 0;
    private int[] tabIcons = {R.drawable.ic_local_play_black_24dp, R.drawable.ic_library_add_black_24dp, R.drawable.ic_extension_black_24dp};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_mange);
        Log.d(TAG, "onCreated");
        ButterKnife.bind(this);
        setSupportActionBar(this.mToolBar);
        this.mActionBar = getSupportActionBar();
        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The launching intent must carry extras, since getExtras() is dereferenced directly for
        // the smartcard number and box id.
        this.mSmartcardNumber = getIntent().getExtras().getString("mSmatCardNumber");
        this.mBoxId = getIntent().getExtras().getString("mBoxid");
        this.mSmartView.setText(this.mSmartcardNumber);
        this.mCartBoxid.setText(this.mBoxId);
        // The earlier lists and the page index are read only when "AddList" is present; otherwise
        // they keep their defaults and the fragments get null lists.
        if (getIntent().hasExtra("AddList")) {
            Bundle b = getIntent().getExtras();
            this.AddonList1 = b.getParcelableArrayList("AddList");
            this.mRemoveList = b.getParcelableArrayList("removeList");
            this.mBaseList = b.getParcelableArrayList("BaseList");
            this.mBaseDeletedList = b.getParcelableArrayList("BaseDeletedList");
            this.mAlacarteList = b.getParcelableArrayList("Alacartelist");
            this.mAlacarteDeletedList = b.getParcelableArrayList("mAlacarteDeletedlist");
            this.tabcurrentpostion = b.getInt("value");
            Log.i("sssssssssssss", String.valueOf(this.tabcurrentpostion));
        }
        if (this.mAlacarteDeletedList != null && !this.mAlacarteDeletedList.isEmpty()) {
            for (int i = 0; i < this.mRemoveList.size(); i++) {
                Log.i(TAG, this.mRemoveList.get(i).getmProductId());
                System.out.print("" + this.mRemoveList.get(i).getmProductId());
            }
        }
        if (this.mAlacarteList != null && !this.mAlacarteList.isEmpty()) {
            for (int i = 0; i < this.mAlacarteList.size(); i++) {
                Log.i(TAG + "=====================", this.mAlacarteList.get(i).getmProductId() + this.mAlacarteList.get(i).getSelected());
            }
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            getSupportActionBar().setTitle("PACKAGE");
        }
        this.tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        this.adapter = new TabAdapter(getSupportFragmentManager(), this);
        // The order of addFragment calls fixes the tab order, with ADDON at index 0 and ALACARTE
        // at index 1. Each fragment gets its own current and removed lists plus the smartcard
        // number.
        this.adapter.addFragment(AddonPackageFragment.newInstance(this.AddonList1, this.mRemoveList, this.mSmartcardNumber), "ADDON", this.tabIcons[1]);
        this.adapter.addFragment(AlacartePackageFragment.newInstance(this.mAlacarteList, this.mAlacarteDeletedList, this.mSmartcardNumber), "ALACARTE", this.tabIcons[2]);
        this.viewPager.setAdapter(this.adapter);
        // With a limit of 1 and only two pages, both fragments stay alive, so their checked state
        // survives switching tabs.
        this.viewPager.setOffscreenPageLimit(1);
        this.tabLayout.setupWithViewPager(this.viewPager);
        // The first tab is highlighted before the listener exists. A nonzero restored page reaches
        // onPageSelected through setCurrentItem at the end of onCreate.
        highLightCurrentTab(0);
        this.mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageMangeActivity.this.onBackPressed();
            }
        });
        this.mUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, only a toast is shown and no screen is opened.
                if (PackageMangeActivity.this.mAddedProductType.size() != 0) {
                    Intent intent = new Intent(PackageMangeActivity.this, CartActivity.class);
                    intent.putExtra("TITLE", "NEWPACK");
                    intent.putExtra("mylist", PackageMangeActivity.this.mAddedProductType);
                    intent.putExtra("mSmatCardNumber", PackageMangeActivity.this.mSmartcardNumber);
                    intent.putExtra("mBoxid", PackageMangeActivity.this.mBoxId);
                    intent.putExtra("tabpostion", PackageMangeActivity.this.tabpostion);
                    Log.i("datavalue111", String.valueOf(PackageMangeActivity.this.tabpostion));
                    PackageMangeActivity.this.startActivity(intent);
                    return;
                }
                Toast.makeText(PackageMangeActivity.this.getApplicationContext(), "Please Select The  CHANNEL ", Toast.LENGTH_SHORT).show();
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                PackageMangeActivity.this.highLightCurrentTab(position);
                PackageMangeActivity.this.tabpostion = PackageMangeActivity.this.tabLayout.getSelectedTabPosition();
                Log.i("datavalue", String.valueOf(PackageMangeActivity.this.tabLayout.getSelectedTabPosition()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // This runs after the page listener is registered, so restoring page 1 also updates the
        // highlight and tabpostion.
        this.viewPager.setCurrentItem(this.tabcurrentpostion);
    }

    /**
     * Every tab gets the adapter's plain view first, and then the tab at position gets the
     * selected view, so exactly one tab looks selected. position must be a valid tab index,
     * because getTabAt returns null otherwise.
     */
    private void highLightCurrentTab(int position) {
        for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = this.tabLayout.getTabAt(i);
            tab.setCustomView(null);
            tab.setCustomView(this.adapter.getTabView(i));
        }
        TabLayout.Tab selectedTab = this.tabLayout.getTabAt(position);
        selectedTab.setCustomView(null);
        selectedTab.setCustomView(this.adapter.getSelectedTabView(position));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale-adjusted context from LocaleHelper is attached before any resources are
        // loaded, so the layout and strings follow the chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
        Log.i("Context----", String.valueOf(newBase));
    }

    @OnClick({R.id.view_cart})
    public void onClick(View v) {
        // Clicking the cart layout opens CartActivity without the selection list or smartcard
        // extras that the update button sends.
        startActivity(new Intent(this, CartActivity.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cart_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() != R.id.action_cart) {
            return super.onOptionsItemSelected(item);
        } else {
            // CLEAR_TOP finishes any activities above an existing HomeActivity instead of stacking
            // a new one on top.
            Intent intent = new Intent(this, HomeActivity.class);
            // The cart menu item returns to HomeActivity rather than opening the cart.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
    }

    private void setupBadge() {
        // The label shows the entry count; for example, three selected products give
        // "VIEWCART(3)".
        this.mUpdate.setText("VIEWCART(" + String.valueOf(this.mAddedProductType.size()) + ")");
    }

    /**
     * A false flag adds the product and a true flag removes it. For example, id "101", type
     * "ADDON", name "Gold", price "25" and image "g.png" with false store
     * "101,ADDON,Gold,25,false,g.png". remove(Object) drops only the first equal entry and changes
     * nothing when none matches. The list is passed to AddSubscriberSendDetails only on an add.
     */
    @Override
    public void checkSelection1(String productId, String productType, String productName, String productPrice, boolean isChecked, String productImage) {
        Log.i("checkedstate", productId + "-----------" + isChecked);
        if (!isChecked) {
            this.mAddedProductType.add(productId + "," + productType + "," + productName + "," + productPrice + "," + isChecked + "," + productImage);
            AddSubscriberSendDetails.getInstance().setTaxId(this.mAddedProductType);
            setupBadge();
        } else {
            // entries are stored with the flag they were added with, which is always false
            this.mAddedProductType.remove(productId + "," + productType + "," + productName + "," + productPrice + "," + !isChecked + "," + productImage);
            setupBadge();
        }
        for (int i = 0; i < this.mAddedProductType.size(); i++) {
            Log.i("channellist", this.mAddedProductType.get(i));
        }
    }

    /**
     * Uses the same add/remove rules and the same shared list as checkSelection1, but is called by
     * the a-la-carte fragment.
     */
    @Override
    public void onAlacartedListener(String productId, String productType, String productName, String producePrice, boolean isChecked, String productImage1) {
        Log.i("checkedstate", productId + "-----------" + isChecked);
        if (!isChecked) {
            this.mAddedProductType.add(productId + "," + productType + "," + productName + "," + producePrice + "," + isChecked + "," + productImage1);
            AddSubscriberSendDetails.getInstance().setTaxId(this.mAddedProductType);
            setupBadge();
        } else {
            // entries are stored with the flag they were added with, which is always false
            this.mAddedProductType.remove(productId + "," + productType + "," + productName + "," + producePrice + "," + !isChecked + "," + productImage1);
            setupBadge();
        }
        for (int i = 0; i < this.mAddedProductType.size(); i++) {
            Log.i("channellist", this.mAddedProductType.get(i));
        }
    }
}
