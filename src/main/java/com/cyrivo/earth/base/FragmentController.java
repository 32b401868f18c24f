/*
 * Static helpers that run FragmentManager transactions for BaseAppFragment and plain fragments.
 * Each tag is the fragment's class name, and showFragment uses the same name for back-stack
 * entries. This lets onBackPressed, removeFragment(tag) and hasBackStackExcludeHidden map an entry
 * name back to its fragment. Every commit allows state loss. initFragment, addFragment and
 * removeFragment run pending transactions at once, while the rest apply asynchronously.
 */
package com.cyrivo.earth.base;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import androidx.annotation.IdRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyrivo.earth.R;

public class FragmentController {

    /**
     * Defaults to android.R.id.content, the activity's content frame.
     */
    public static void initFragment(FragmentManager fm, BaseAppFragment<?> fragment) {
        initFragment(fm, fragment, android.R.id.content);
    }

    @SuppressLint("ResourceType")
    public static void initFragment(FragmentManager fm, BaseAppFragment<?> fragment,
                                    @IdRes Integer containerViewId) {
        //fm为空或者FragmentManager已经销毁时，不显示，否则会崩溃
        if (fm != null && !fm.isDestroyed()) {
            FragmentTransaction transaction = fm.beginTransaction();
            // Only an enter animation is set; the exit animation 0 means none.
            if (fragment.getInAnimation() != null) {
                transaction.setCustomAnimations(fragment.getInAnimation(), 0);
            }
            // A replace removes every fragment in the container and is not added to the back
            // stack.
            transaction.replace(containerViewId, fragment, fragment.getClass().getName());
            transaction.commitAllowingStateLoss();
            // Running pending transactions means the fragment is attached when this returns.
            fm.executePendingTransactions();
        }
    }

    public static void addFragment(FragmentManager fm, Fragment fragment) {
        addFragment(fm, fragment, android.R.id.content);
    }

    @SuppressLint("ResourceType")
    public static void addFragment(FragmentManager fm, Fragment fragment,
                                   @IdRes Integer containerViewId) {
        if (fm != null && !fm.isDestroyed() && fragment != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            // The fragment already in that container is hidden rather than removed, so its state
            // survives.
            Fragment currentFragment = fm.findFragmentById(containerViewId);
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // An already-added fragment is only shown again, so no second instance with the same
            // tag is added.
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(containerViewId, fragment, fragment.getClass().getName());
            }
            transaction.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
    }

    public static void replaceFragment(FragmentManager fm, Fragment fragment) {
        replaceFragment(fm, fragment, android.R.id.content);
    }

    @SuppressLint("ResourceType")
    public static void replaceFragment(FragmentManager fm, Fragment fragment,
                                       @IdRes Integer containerViewId) {
        if (fm != null && !fm.isDestroyed() && fragment != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            // No executePendingTransactions here, so the replace is applied later on the main
            // thread.
            transaction.replace(containerViewId, fragment, fragment.getClass().getName());
            transaction.commitAllowingStateLoss();
        }
    }

    public static void removeFragment(FragmentManager fm, String fragmentTag) {
        if (fm != null && !fm.isDestroyed() && !TextUtils.isEmpty(fragmentTag)) {
            // The cast requires the tag to belong to a BaseAppFragment; a missing tag yields null,
            // which the next method ignores.
            BaseAppFragment<?> currentFragment = (BaseAppFragment<?>) fm.findFragmentByTag(fragmentTag);
            removeFragment(fm, currentFragment);
        }
    }

    public static void removeFragment(FragmentManager fm, BaseAppFragment<?> fragment) {
        if (fm != null && !fm.isDestroyed() && fragment != null) {
            // showFragment names the back-stack entry after the class, matching this tag, so
            // popping by it removes that entry and every entry above it.
            String key = fragment.getTag();
            try {
                // Fragments not found under their tag are skipped, and any exception from the
                // transaction or pop is only printed.
                if (fm.findFragmentByTag(key) != null) {
                    FragmentTransaction transaction = fm.beginTransaction();
                    fragment.getOutAnimation();
                    transaction.remove(fragment);
                    transaction.commitAllowingStateLoss();
                    fm.executePendingTransactions();
                    fm.popBackStack(key, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showFragment(FragmentManager fm, String fragmentTag) {
        // fm must be non-null here, and the tag must name a BaseAppFragment.
        BaseAppFragment<?> currentFragment = (BaseAppFragment<?>) fm.findFragmentByTag(fragmentTag);
        showFragment(fm, currentFragment);
    }

    public static void showFragment(FragmentManager fm, BaseAppFragment<?> fragment) {
        showFragment(fm, fragment, android.R.id.content, true);
    }

    public static void showFragment(FragmentManager fm, BaseAppFragment<?> fragment,
                                    Integer containerViewId) {
        showFragment(fm, fragment, containerViewId, true);
    }

    @SuppressLint("ResourceType")
    public static void showFragment(FragmentManager fm, BaseAppFragment<?> fragment,
                                    @IdRes Integer containerViewId, boolean addToBack) {
        if (fm != null && !fm.isDestroyed() && fragment != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            if (fragment.getInAnimation() != null) {
                transaction.setCustomAnimations(fragment.getInAnimation(), 0);
            }
            // add is used only on first show; later calls just show the existing instance.
            if (!fragment.isAdded()) {
                transaction.add(containerViewId, fragment, fragment.getClass().getName());
            }
            transaction.show(fragment);
            if (addToBack) {
                // The entry name equals the tag, which onBackPressed and removeFragment rely on.
                transaction.addToBackStack(fragment.getClass().getName());
            }
            transaction.commitAllowingStateLoss();
        }
    }

    public static void hideFragment(FragmentManager fm, Fragment fragment) {
        // fm must be non-null; the begun transaction is committed only when the fragment is added.
        FragmentTransaction transaction = fm.beginTransaction();
        if (fragment != null && fragment.isAdded()) {
            transaction.hide(fragment).commitAllowingStateLoss();
        }
    }

    public static void hideFragment(FragmentManager fm, String tag) {
        Fragment fragment = fm.findFragmentByTag(tag);
        hideFragment(fm, fragment);
    }

    public static void showDialogFragment(FragmentManager fm, DialogFragment fragment) {
        // Added without a container, as dialog fragments show in their own window.
        fm.beginTransaction().add(fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    public static void hideDialogFragment(FragmentManager fm, String tag) {
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * 隐藏的也会有返回栈
     */
    public static boolean hasBackStack(FragmentManager fm) {
        // Counts entries whose fragments are hidden too.
        return fm != null && fm.getBackStackEntryCount() > 0;
    }

    /**
     * 获取栈顶tag,返回key是优先处理的
     */
    public static boolean onBackPressed(FragmentManager fm) {
        // Example: entries [A, B] with B visible; if B.onBackPressed returns false, B is removed
        // and its entry popped, and true is returned either way. A hidden or missing top fragment
        // returns false so the caller runs normal back handling.
        if (hasBackStack(fm)) {
            String key = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
            Fragment fragment = fm.findFragmentByTag(key);
            if (fragment != null && !fragment.isHidden()) {
                boolean result = false;
                if (fragment instanceof BaseAppFragment) {
                    result = ((BaseAppFragment<?>) fragment).onBackPressed();
                }
                if (!result) {
                    FragmentController.removeFragment(fm, key);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Recreates a full-screen container on the decor view, then shows the fragment there with a
     * back-stack entry.
     */
    public static void showFragmentInDecorView(BaseAppActivity<?> activity, BaseAppFragment<?> fragment) {
        if (activity != null && !activity.isFinishing()) {
            FragmentController.addFragmentContainerToDecorView(activity,
                    R.id.fl_decor_view_fragment_container);
            showFragment(activity.getSupportFragmentManager(), fragment,
                    R.id.fl_decor_view_fragment_container);
        }
    }

    public static void addFragmentContainerToDecorView(BaseAppActivity<?> activity,
                                                       @IdRes int containerViewId) {
        addFragmentContainerToDecorView(activity, containerViewId, null);
    }

    /**
     * @param position 不传，相当于addView, 传值：相当于addView(view,position)
     */
    @SuppressLint("ResourceType")
    public static void addFragmentContainerToDecorView(BaseAppActivity<?> activity,
                                                       @IdRes int containerViewId, Integer position) {
        // A container with the same id is removed and replaced, so the decor view never holds two.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout frameLayout = decorView.findViewById(containerViewId);//是否已经存在
        if (frameLayout != null) {
            decorView.removeView(frameLayout);
            if (position != null) {
                // The index is lowered by one to offset the removed child; example: position 3
                // with an old container present inserts the new one at index 2.
                --position;
            }
        }
        FrameLayout fragmentContainer = new FrameLayout(activity);
        fragmentContainer.setLayoutParams(
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The id lets later calls find and replace this container, and lets transactions target
        // it.
        fragmentContainer.setId(containerViewId);
        if (position != null) {
            decorView.addView(fragmentContainer, position);
        } else {
            decorView.addView(fragmentContainer);
        }
    }

    /**
     * 隐藏的不会有返回栈
     */
    public static boolean hasBackStackExcludeHidden(FragmentManager fm) {
        // Unlike hasBackStack, this returns true only if some entry's fragment exists and is not
        // hidden.
        if (fm.getBackStackEntryCount() <= 0) {
            return false;
        }
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            String key = fm.getBackStackEntryAt(i).getName();
            Fragment fragment = fm.findFragmentByTag(key);
            if (fragment != null && !fragment.isHidden()) {
                return true;
            }
        }
        return false;
    }
}
