/*
 * Runs a first start of the app under Robolectric from the manifest's launcher entry: privacy
 * consent, login guide, look around, the globe page's start signal, then the entrance tap into
 * home. After each step, idleUntil waits for a view that marks the next screen. show then prints
 * the visible texts and draws the window into a numbered PNG, with any open dialog drawn dimmed
 * over it. The screen counter keeps the printed headings and the files in the order they were
 * taken.
 */
package com.cyrivo.earth;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the launcher activity that the manifest names, run as a new user would go through the
 * first screens, against the stand-in backend. Each screen's activity and visible texts are printed
 * and its window is written as a PNG under target/start/.
 * Run alone: mvn clean test -Dtest=AppStartTest
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h400dp-land-mdpi")
public class AppStartTest extends StandInTest {

    /**
     * Counts the screens taken in this test; the count numbers both the printed heading and the
     * PNG file name.
     */
    private int screen;

    @Test
    public void aNewUserGoesFromTheLaunchScreenToHome() throws Exception {
        // Asks the package manager for the launcher's intent instead of naming an activity, so the
        // test follows whatever the manifest declares.
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Gives the launch screen time to put up its consent dialog before the latest dialog is
        // fetched.
        idleFor(300);
        // The cast to AlertDialog below assumes that the latest dialog Robolectric recorded is the
        // consent one.
        Dialog consent = ShadowDialog.getLatestDialog();
        show("launch and privacy consent", home, consent);

        ((AlertDialog) consent).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the tap the screen changes on its own; waits up to 10 s for the guide's
        // look-around button to become visible.
        idleUntil("the login guide", () -> isShown(home, R.id.tv_login_guide_look_around), 10000);
        show("login guide", home, null);

        home.findViewById(R.id.tv_login_guide_look_around).performClick();
        idleUntil("the globe page", () -> home.findViewById(R.id.web_view) != null, 10000);
        show("home loading", home, null);

        // The globe page runs no script here: it says it has started through its bridge object.
        bridge((androidx.fragment.app.FragmentActivity) home).webviewCallAppCommonEvent("{\"event\":\"onStart\"}");
        idleUntil("the entrance button", () -> isShown(home, R.id.ll_earth_home_loading_entrance_container), 10000);
        show("home loaded, entrance", home, null);

        home.findViewById(R.id.ll_earth_home_loading_entrance_container).performClick();
        // Waits for both the entrance gone and the search button shown, so the last picture is
        // taken after the switch, not midway through it.
        idleUntil("home's buttons", () -> !isShown(home, R.id.ll_earth_home_loading_entrance_container)
                && isShown(home, R.id.iv_earth_home_search), 10000);
        show("home", home, null);
    }

    /**
     * False both when the view is missing and when it or any ancestor is not visible, since
     * isShown checks the whole parent chain.
     */
    private static boolean isShown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /**
     * Texts of a dialog that is still showing are added after the window's own texts.
     */
    private void show(String name, Activity activity, Dialog dialog) throws Exception {
        screen++;
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("== screen " + screen + ": " + name + " (" + activity.getClass().getName() + ")");
        for (String text : texts) {
            System.out.println("   " + text);
        }
        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws on a width or
        // height of 0, so the window must have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            // Covers the whole picture with black at alpha 100 of 255 before the dialog is drawn
            // on top.
            canvas.drawARGB(100, 0, 0, 0);
            // Centres the dialog; for an 800x400 root and a 600x200 dialog the canvas moves by
            // (100, 100).
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        // Each run of characters other than lower-case letters becomes one hyphen, so screen 4,
        // "home loaded, entrance", is saved as "4-home-loaded-entrance.png".
        File png = new File(dir, screen + "-" + name.replaceAll("[^a-z]+", "-") + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // Hidden views are skipped together with their whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out; the others are collected depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
