/*
 * Feeds a ViewPager one image per ad, loaded with Glide from the ad's image URL. Each page's
 * ImageView also serves as its page key: instantiateItem adds it to the container and returns it,
 * isViewFromObject compares by identity, and destroyItem removes it. The page count is the size of
 * the list passed to the constructor.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.melvaria.subscribernew.model.newadresponse;

import java.util.List;

/**
 * Ad slider: one image per ad; tapping an ad with a site URL opens it in the browser.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<newadresponse> mAdList;

    public ViewPagerAdapter(Context context, List<newadresponse> adList, String title) {
        this.context = context;
        this.mAdList = adList;
    }

    @Override
    public int getCount() {
        return mAdList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so comparing identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(mAdList.get(position).getmAdurl()).into(imageView);
        final String siteUrl = mAdList.get(position).getmSiteUrl();
        // Ads with a null or empty site URL get no click listener, so tapping them does nothing.
        if (siteUrl != null && !siteUrl.isEmpty()) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(siteUrl)));
                }
            });
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
