/*
 * Binds PackageMangeActivity's annotated view fields to the views in its layout by id, and routes
 * clicks on the cart layout to the activity's onClick. The constructor must run after
 * setContentView, because each lookup is required to find its view. unbind reverses every
 * assignment and detaches the click listener. It may be called only once.
 */
package com.melvaria.subscribernew.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class PackageMangeActivity_ViewBinding implements Unbinder {
    private PackageMangeActivity target;
    /**
     * Kept so that unbind can remove the click listener it set on the cart layout.
     */
    private View view7f0a0422;

    public PackageMangeActivity_ViewBinding(PackageMangeActivity target) {
        // Uses the window's decor view as the root, so all views of the inflated layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public PackageMangeActivity_ViewBinding(final PackageMangeActivity target, View source) {
        this.target = target;
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mToolBar'", Toolbar.class);
        target.mMainLayout = Utils.findRequiredView(source, R.id.mMainlayout_data, "field 'mMainLayout'");
        // The one view is found once and used both to fill mLinearLayout and to attach the click
        // handler.
        View view = Utils.findRequiredView(source, R.id.view_cart, "field 'mLinearLayout' and method 'onClick'");
        target.mLinearLayout = Utils.castView(view, R.id.view_cart, "field 'mLinearLayout'", LinearLayout.class);
        this.view7f0a0422 = view;
        // The debouncing listener ignores further clicks that arrive before it resets on the main
        // thread, so a double tap starts CartActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mUpdate = Utils.findRequiredViewAsType(source, R.id.ViewPackage, "field 'mUpdate'", Button.class);
        target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", Button.class);
        target.mSmartView = Utils.findRequiredViewAsType(source, R.id.txt_mSmartCard_NO, "field 'mSmartView'", TextView.class);
        target.mCartBoxid = Utils.findRequiredViewAsType(source, R.id.Txt_cartboxid, "field 'mCartBoxid'", TextView.class);
    }

    @Override
    public void unbind() {
        PackageMangeActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target != null) {
            this.target = null;
            target.mToolBar = null;
            target.mMainLayout = null;
            target.mLinearLayout = null;
            target.mUpdate = null;
            target.mCancel = null;
            target.mSmartView = null;
            target.mCartBoxid = null;
            this.view7f0a0422.setOnClickListener(null);
            this.view7f0a0422 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
