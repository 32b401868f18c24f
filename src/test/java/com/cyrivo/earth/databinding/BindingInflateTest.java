/*
 * Finds every generated view binding by listing the compiled class files and calls each one's
 * static inflate(LayoutInflater, ViewGroup, boolean) by reflection under the app theme. Failures
 * are collected instead of thrown, so one run reports every broken binding at once.
 */
package com.cyrivo.earth.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every binding class in the build inflates its layout, so no layout misses a bound id or type. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // The app theme is applied so that layouts resolving theme attributes can inflate.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.cyrivo.earth.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the working directory, so the test must run from the module root
        // after compilation. The assertion below makes a wrong directory fail instead of passing
        // with zero bindings.
        String[] names = new File("target/classes/com/cyrivo/earth/databinding")
                .list((dir, name) -> name.endsWith("Binding.class"));
        assertTrue("no binding classes in target/classes", names != null && names.length > 0);
        // Sorting fixes the order, which File.list leaves unspecified, so the failure report reads
        // the same on every run.
        Arrays.sort(names);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            String binding = name.substring(0, name.length() - ".class".length());
            try {
                // A fresh FrameLayout parent with attachToParent false gives the layout root its
                // layout params without attaching it anywhere.
                Class.forName("com.cyrivo.earth.databinding." + binding)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
            } catch (Throwable e) {
                // Method.invoke wraps anything inflate throws in InvocationTargetException, so the
                // cause holds the real inflation error. Errors raised before the call, such as a
                // missing method, have no cause and are reported as they are.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(binding + ": " + cause);
            }
        }
        System.out.println("Inflated " + (names.length - failures.size()) + " of " + names.length + " bindings");
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
