/*
 * Supplies a pager's fragments and builds custom tab views, each made of an icon and a title.
 * addFragment appends to three parallel lists, so the fragment, title and icon at one position
 * belong together, and every getter indexes them by that position. getTabView and
 * getSelectedTabView differ only in the colour used for both the icon and the text.
 */
package com.melvaria.subscribernew.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pager adapter for icon+title tabs; getTabView / getSelectedTabView build the tab's custom view. */
public class TabAdapter extends FragmentPagerAdapter {
    private static final int TAB_COLOR = Color.GRAY;
    private static final int SELECTED_TAB_COLOR = Color.parseColor("#4E0D3A");

    /**
     * Fragments should be added before the adapter is attached. Fragments added later need
     * notifyDataSetChanged before the pager sees the new count.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    private final List<Integer> mFragmentIconList = new ArrayList<>();
    private final Context context;

    public TabAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public void addFragment(Fragment fragment, String title, int tabIcon) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
        mFragmentIconList.add(tabIcon);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment yet for the position, and
        // it reuses that fragment afterwards.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    public View getTabView(int position) {
        return buildTabView(position, TAB_COLOR);
    }

    public View getSelectedTabView(int position) {
        return buildTabView(position, SELECTED_TAB_COLOR);
    }

    /**
     * Builds new views on every call, so the caller must put the returned view into the tab. A
     * position outside 0 to getCount()-1 throws IndexOutOfBoundsException.
     */
    private View buildTabView(int position, int color) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        ImageView icon = new ImageView(context);
        icon.setImageResource(mFragmentIconList.get(position));
        // Tints the icon with the same colour as the text.
        icon.setColorFilter(color);
        layout.addView(icon);

        TextView title = new TextView(context);
        title.setText(mFragmentTitleList.get(position));
        title.setTextColor(color);
        // The padding is in pixels, not dp, so the gap between icon and text looks narrower on
        // denser screens.
        title.setPadding(8, 0, 0, 0);
        layout.addView(title);
        return layout;
    }
}
