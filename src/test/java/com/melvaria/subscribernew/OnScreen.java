package com.melvaria.subscribernew;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

/** What the screens show: their dialog fragments, the alert on top, texts, list rows and date pickers. */
final class OnScreen {
    private OnScreen() {
    }

    /** The view of the fragment (mostly a dialog) shown under the tag, once it shows. */
    static View dialog(Activity screen, String tag) {
        FragmentManager fm = ((FragmentActivity) screen).getSupportFragmentManager();
        Tries.await(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return fm.findFragmentByTag(tag).requireView();
    }

    /** The message or alert dialog on top, progress dialogs left out; null when none shows. */
    static AlertDialog alert() {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.isShowing() && d instanceof AlertDialog && !(d instanceof ProgressDialog)) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row of the list that shows the text in the view with the id, scrolled to as a user would. */
    static View row(RecyclerView list, int id, String text) {
        Tries.await(() -> {
            if (find(list, id, text) == null) {
                list.scrollBy(0, list.getHeight() / 2);
            }
            return find(list, id, text) != null;
        });
        return find(list, id, text);
    }

    private static View find(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(text(list.getChildAt(i), id))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A table row's cell texts, joined with "|". */
    static String tableRow(TableLayout table, int index) {
        ViewGroup row = (ViewGroup) table.getChildAt(index);
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            cells.append(i == 0 ? "" : "|").append(((TextView) row.getChildAt(i)).getText());
        }
        return cells.toString();
    }

    /** The row view at a position once the list shows it. */
    static View row(RecyclerView list, int position) {
        Tries.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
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
