package com.melvaria.subscribernew.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** A spinner that records in _isDirty that the user opened it, and shows its title as the list prompt. */
public class SearchableSpinner extends AppCompatSpinner {
    public boolean _isDirty = false;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        _isDirty = true;
        return super.performClick();
    }

    public void setTitle(String title) {
        setPrompt(title);
    }
}
