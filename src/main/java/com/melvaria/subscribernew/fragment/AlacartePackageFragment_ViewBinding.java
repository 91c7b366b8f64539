/*
 * Connects AlacartePackageFragment's four view fields to views found by id in the given layout,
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
import com.melvaria.subscribernew.helper.SearchableSpinner;

public class AlacartePackageFragment_ViewBinding implements Unbinder {
    private AlacartePackageFragment target;

    /**
     * findRequiredViewAsType throws when an id is missing from the layout or has another view
     * type; the field name is included in the error message.
     */
    public AlacartePackageFragment_ViewBinding(AlacartePackageFragment target, View source) {
        this.target = target;

        target.mSearchText = Utils.findRequiredViewAsType(source, R.id.ext_commaonalacarte, "field 'mSearchText'", EditText.class);
        target.mEmptyTxt = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mEmptyTxt'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_alacarteList, "field 'mRecyclerView'", RecyclerView.class);
        target.mPackageSpinner = Utils.findRequiredViewAsType(source, R.id.broadCastList, "field 'mPackageSpinner'", SearchableSpinner.class);
    }

    @Override
    public void unbind() {
        AlacartePackageFragment target = this.target;
        // Unbind works only once; a second call throws IllegalStateException because target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchText = null;
        target.mEmptyTxt = null;
        target.mRecyclerView = null;
        target.mPackageSpinner = null;
    }
}
