package com.melvaria.subscribernew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/** Following the app from screen to screen as its user does: started activities, list rows, date pickers. */
final class Screens {
    private Screens() {
    }

    /** The activity that the given one started last, created as the system would. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The row view at a position once the list shows it. */
    static View row(RecyclerView list, int position) {
        Tries.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps a date field: the picker that it opens as a dialog fragment under tag in fm. */
    static DatePickerDialog picker(View field, FragmentManager fm, String tag) {
        field.performClick();
        Tries.await(() -> fm.findFragmentByTag(tag) != null && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null);
        return (DatePickerDialog) ((DialogFragment) fm.findFragmentByTag(tag)).getDialog();
    }

    /** Picks a date (month from 0) through a date field's picker and presses OK. */
    static void pick(View field, FragmentManager fm, String tag, int year, int month, int day) {
        DatePickerDialog picker = picker(field, fm, tag);
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Tries.await(() -> fm.findFragmentByTag(tag) == null);
    }
}
