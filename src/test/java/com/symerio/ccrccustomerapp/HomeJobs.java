package com.symerio.ccrccustomerapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;


import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.ActHealthUi;
import testsupport.ServerTest;

/**
 * What the home-function tests share: the app's server setting, a logged-in resident, small view helpers.
 * The application class of the manifest (App) is the start's; these screens need only the server setting.
 */
public abstract class HomeJobs extends ServerTest {

    /** The server setting the app reads at its start (string resource base_url, App.initApp). */
    protected static Context appStart() {
        Context ctx = RuntimeEnvironment.getApplication();
        ActHealthUi.serverSetting(ctx);
        return ctx;
    }

    /** Resident 1 (13800000001, a volunteer) logged in, saved the way LoginActivity and AccountListPresenter save it. */
    protected static void loginResident1() {
        ActHealthUi.loginResident1(RuntimeEnvironment.getApplication(), true);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static int count(Activity a, int recyclerId) {
        RecyclerView rv = a.findViewById(recyclerId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row view at a position of a list, laid out. */
    protected static View row(Activity a, int recyclerId, int position) {
        RecyclerView rv = a.findViewById(recyclerId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Answers the date/time picker on top (the picker stand-in: a bar of cancel, title, confirm above one
     * wheel a shown field): sets the wheels in order to the values and confirms.
     */
    protected static void pick(int... values) {
        Dialog d = ShadowDialog.getLatestDialog();
        android.view.ViewGroup content = d.findViewById(android.R.id.content);
        android.view.ViewGroup root = (android.view.ViewGroup) content.getChildAt(0);
        android.view.ViewGroup wheels = (android.view.ViewGroup) root.getChildAt(1);
        for (int i = 0; i < values.length; i++) {
            ((android.widget.NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        }
        ((android.view.ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
    }

    /** Whether a date/time or option picker is showing on top. */
    protected static boolean pickerShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return false;
        android.view.ViewGroup content = d.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0 || !(content.getChildAt(0) instanceof android.view.ViewGroup)) return false;
        android.view.ViewGroup root = (android.view.ViewGroup) content.getChildAt(0);
        return root.getChildCount() > 1 && root.getChildAt(1) instanceof android.view.ViewGroup
                && ((android.view.ViewGroup) root.getChildAt(1)).getChildCount() > 0
                && ((android.view.ViewGroup) root.getChildAt(1)).getChildAt(0) instanceof android.widget.NumberPicker;
    }

    /** Presses the confirm button of the SimpleDialog on top. */
    protected static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.apply_btn).performClick();
    }
}
