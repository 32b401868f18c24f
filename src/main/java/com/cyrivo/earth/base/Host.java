/*
 * Wraps whichever Android component is at hand (a plain Context, a BaseAppActivity or a Fragment)
 * so callers can launch activities without knowing which one they hold. Each constructor fills
 * what fields it can derive, and each launch method picks the first non-null field in its own
 * fixed order.
 */
package com.cyrivo.earth.base;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class Host {

    public Context context;
    public BaseAppActivity<?> activity;
    public Fragment fragment;

    public Host( Context context) {
        this.context = context;
        if (context instanceof BaseAppActivity) {
            activity = (BaseAppActivity<?>) context;
        }
    }

    public Host(BaseAppActivity<?> activity) {
        this.activity = activity;
        this.context = activity;
    }

    public Host(Fragment fragment) {
        this.fragment = fragment;
        if (fragment != null) {
            // Taken from getActivity(), so context stays null if the fragment is not attached yet.
            this.context = fragment.getActivity();
            if (fragment.getActivity() instanceof BaseAppActivity) {
                this.activity = (BaseAppActivity<?>) fragment.getActivity();
            }
        }
    }

    public void startActivity(Intent intent) {
        if (activity != null) {
            activity.startActivity(intent);
        } else if (fragment != null) {
            fragment.startActivity(intent);
        } else if (context != null) {
            context.startActivity(intent);
        }
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        // Fragment comes first here, unlike startActivity, so the result reaches the fragment;
        // with only a Context the requestCode is dropped and a plain launch is made.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (context != null) {
            context.startActivity(intent);
        }
    }
}
