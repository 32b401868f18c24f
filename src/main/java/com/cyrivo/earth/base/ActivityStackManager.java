/*
 * Keeps one process-wide list of live activities in the order they were added, so code with no
 * activity at hand can find the newest one or finish many at once. Every addActivity needs a
 * matching removeActivity, or a finished activity stays in the list.
 */
package com.cyrivo.earth.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first. BaseAppActivity adds itself on create and removes
 * itself on destroy.
 */
public class ActivityStackManager {

    /**
     * Created eagerly when the class loads, and getInstance always returns this one object.
     */
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The activity started last, or null when none is open.
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public int getNumActivities() {
        return activities.size();
    }

    public void finishAllActivity() {
        finishAllActivity(null);
    }

    /**
     * Finishes every open activity except those of the class named keepClassName.
     */
    public void finishAllActivity(String keepClassName) {
        // Iterates over a copy because finish() may lead to onDestroy calling removeActivity,
        // which would otherwise change the list in the middle of the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // With keepClassName null, equals is false for every activity, so the no-argument
            // overload finishes them all.
            if (!activity.getClass().getName().equals(keepClassName)) {
                activity.finish();
            }
        }
    }
}
