/*
 * Binds SeeAllActivity's title text, channel grid and back image to their layout views by id. The
 * constructor must run after setContentView, because each lookup is required to find its view.
 * unbind clears those fields and may be called only once.
 */
package com.melvaria.subscribernew.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class SeeAllActivity_ViewBinding implements Unbinder {
    private SeeAllActivity target;

    public SeeAllActivity_ViewBinding(SeeAllActivity target) {
        // Searches from the window's decor view, so any view in the content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public SeeAllActivity_ViewBinding(SeeAllActivity target, View source) {
        this.target = target;
        target.mCahnnelName = Utils.findRequiredViewAsType(source, R.id.channeltitle, "field 'mCahnnelName'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_channellist1, "field 'mRecyclerView'", RecyclerView.class);
        target.mBackImage = Utils.findRequiredViewAsType(source, R.id.backimg, "field 'mBackImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        SeeAllActivity target = this.target;
        // target is nulled first, so a repeated call reaches the IllegalStateException below.
        if (target != null) {
            this.target = null;
            target.mCahnnelName = null;
            target.mRecyclerView = null;
            target.mBackImage = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
