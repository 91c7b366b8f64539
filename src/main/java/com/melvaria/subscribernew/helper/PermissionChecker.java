package com.melvaria.subscribernew.helper;

import android.content.Context;

/** Holds the context for runtime-permission checks; no check is called yet. */
public class PermissionChecker {
    private Context mContext;

    public PermissionChecker(Context context) {
        this.mContext = context;
    }
}
