/*
 * Connects AlacartepackaglistFragment's four view fields to views found by id in the given layout,
 * and sets them back to null on unbind.
 */
package com.melvaria.subscribernew.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class AlacartepackaglistFragment_ViewBinding implements Unbinder {
    private AlacartepackaglistFragment target;

    /**
     * findRequiredViewAsType throws when an id is missing from the layout or has another view
     * type; the field name is included in the error message.
     */
    public AlacartepackaglistFragment_ViewBinding(AlacartepackaglistFragment target, View source) {
        this.target = target;

        target.msearch = Utils.findRequiredViewAsType(source, R.id.et_commaonalacarte, "field 'msearch'", EditText.class);
        target.mAlacarteRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_commonalacarte, "field 'mAlacarteRecyclerView'", RecyclerView.class);
        target.memptyText = Utils.findRequiredViewAsType(source, R.id.Archiveempty, "field 'memptyText'", TextView.class);
        target.mAlacartecount = Utils.findRequiredViewAsType(source, R.id.alacartecount, "field 'mAlacartecount'", TextView.class);
    }

    @Override
    public void unbind() {
        AlacartepackaglistFragment target = this.target;
        // Unbind works only once; a second call throws IllegalStateException because target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msearch = null;
        target.mAlacarteRecyclerView = null;
        target.memptyText = null;
        target.mAlacartecount = null;
    }
}
