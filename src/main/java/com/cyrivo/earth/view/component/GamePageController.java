/*
 * Opens and closes the side panel that holds the clue list on the home screen. Opening sizes the
 * game container to a fraction of the root width read from a dimen, attaches a new
 * GameClueListFragment, and starts a slide animation whose callback narrows the web container to
 * the remaining width; it then posts a switchMode event with mode 1. Closing posts mode 0,
 * restores the web container to full width at once, and in the slide-out callback hides the panel
 * and removes the fragment. Widths come from getWidth, so the root must already be laid out.
 */
package com.cyrivo.earth.view.component;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.business.bean.GameTaskDetailBean;
import com.cyrivo.earth.databinding.ActivityEarthHomeBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.util.AnimationUtil;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.fragment.game.GameClueListFragment;

/**
 * 卡牌页面的开关
 */
public class GamePageController {

    /**
     * Static helpers only.
     */
    private GamePageController() {
    }

    /**
     * 打开卡牌列表页面
     */
    public static void switchGameClueListPageOn(EarthHomeActivity activity, ActivityEarthHomeBinding binding, GameTaskDetailBean gameTaskDetailBean, GameClueListFragment.OnQuitGameModeListener onQuitGameModeListener, String clueId) {
        TypedValue value = new TypedValue();
        // The fraction is read with getFloat, so the dimen must hold a plain float. With 0.25 and
        // a root 1920 wide, the panel gets 480 and the web container 1440.
        EarthApp.getInstance().getResources().getValue(R.dimen.game_mode_window_width_percent, value, true);

        binding.flHomeEarthGameContainer.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = binding.flHomeEarthGameContainer.getLayoutParams();
        params.width = (int) (binding.getRoot().getWidth() * value.getFloat());
        binding.flHomeEarthGameContainer.setLayoutParams(params);
        GameClueListFragment gameClueListFragment = GameClueListFragment.getInstance(gameTaskDetailBean, clueId);
        gameClueListFragment.setOnQuitGameModeListener(onQuitGameModeListener);
        FragmentController.initFragment(activity.getSupportFragmentManager(), gameClueListFragment, R.id.fl_home_earth_game_container);

        binding.flHomeEarthGameContainer.startAnimation(AnimationUtil.generateTranslateXMediumTime(-1.0F, 0.0F, animation -> {
            ViewGroup.LayoutParams layoutParams = binding.flHomeEarthWebContainer.getLayoutParams();
            layoutParams.width = (int) (binding.getRoot().getWidth() * (1 - value.getFloat()));
            binding.flHomeEarthWebContainer.setLayoutParams(layoutParams);
        }));

        EventBusUtil.post(new LoadWebJsEvent("switchMode", (new JsonObjectBuilder()).put("mode", 1).toString()));
    }

    /**
     * 关闭卡牌列表页面
     */
    public static void switchGameClueListPageOff(EarthHomeActivity activity, ActivityEarthHomeBinding binding) {
        EventBusUtil.post(new LoadWebJsEvent("switchMode", (new JsonObjectBuilder()).put("mode", 0).toString()));

        // The web container widens before the slide-out, so the page fills the screen while the
        // panel is still moving away.
        ViewGroup.LayoutParams layoutParams = binding.flHomeEarthWebContainer.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.flHomeEarthWebContainer.setLayoutParams(layoutParams);

        binding.flHomeEarthGameContainer.startAnimation(AnimationUtil.generateTranslateXMediumTime(0.0F, -1.0F, animation -> {
            binding.flHomeEarthGameContainer.setVisibility(View.GONE);
            // The fragment is looked up by its class name when it is removed.
            FragmentController.removeFragment(activity.getSupportFragmentManager(), GameClueListFragment.class.getName());
        }));
    }

}
