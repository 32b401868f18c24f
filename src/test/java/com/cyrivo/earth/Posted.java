/*
 * Subscribes to the default EventBus and keeps LoadWebJsEvent and DiggerFollowEvent posts in the
 * order they arrive; js and has search them newest first. record leaves the object registered, so
 * the caller has to unregister it once it is done.
 */
package com.cyrivo.earth;

import com.cyrivo.earth.event.DiggerFollowEvent;
import com.cyrivo.earth.event.LoadWebJsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/** Records what the app posts on its event bus: calls to the page and follow changes. */
public class Posted {

    /**
     * With the default thread mode, entries are added on the thread that posted the event.
     */
    public final List<Object> events = new ArrayList<>();

    public static Posted record() {
        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        return posted;
    }

    @Subscribe
    public void onLoadWebJsEvent(LoadWebJsEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onDiggerFollowEvent(DiggerFollowEvent event) {
        events.add(event);
    }

    public boolean has(String jsMethod) {
        return js(jsMethod) != null;
    }

    /** The param of the last page call of that method ("null" for a null param), or null. */
    public String js(String jsMethod) {
        // Only LoadWebJsEvent entries with an equal methodName count. String.valueOf turns a null
        // param into "null", so has stays true for a call made without a param.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i) instanceof LoadWebJsEvent && jsMethod.equals(((LoadWebJsEvent) events.get(i)).methodName)) {
                return String.valueOf(((LoadWebJsEvent) events.get(i)).param);
            }
        }
        return null;
    }
}
