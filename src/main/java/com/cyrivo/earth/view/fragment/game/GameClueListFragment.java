/*
 * Runs a clue-guessing game screen. It shows clues in a square three-column grid, spends keys to
 * unlock them, and expands a chosen clue into a detail panel that shows an image or plays a video.
 * It talks to a web layer through EventBus: it posts LoadWebJsEvent messages and reacts in
 * onWebJsCallEvent to "onLoadClues", "clickGuessOption" and "clickGuessIntro". The flags
 * isClueDetailShowing and isAnimating are shared by the back button, item taps and the close
 * button, so the panel opens and closes one step at a time. isReview switches between play mode
 * (keys counted, conundrum sent) and review mode (all clues unlocked, finish link shown); a
 * correct answer switches to review and a retry runs initData again. initView creates the list and
 * adapter that initData fills, so it must run first.
 */
package com.cyrivo.earth.view.fragment.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.EarthSearchBean;
import com.cyrivo.earth.business.bean.EventPublicBean;
import com.cyrivo.earth.view.component.WebInteractiveManager;
import com.cyrivo.earth.business.bean.GameTaskClueBean;
import com.cyrivo.earth.business.bean.GameTaskDetailBean;
import com.cyrivo.earth.business.bean.GameTaskDetailConfBean;
import com.cyrivo.earth.business.bean.GameTaskOptionBean;
import com.cyrivo.earth.business.bean.MediaBean;
import com.cyrivo.earth.databinding.FragmentGameClueListBinding;
import com.cyrivo.earth.databinding.RecyclerItemGameClueListBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.event.WebJsCallEvent;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.listener.SimpleAnimationListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.adapter.GameClueListRecyclerAdapter;
import com.cyrivo.earth.view.component.GameClueAnimationUtils;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.fragment.ViewPictureFragment;
import com.cyrivo.earth.view.viewmodel.GameViewModel;
import com.cyrivo.earth.view.widget.videoplayer.AhaschoolVideoPlayer;
import com.cyrivo.earth.view.widget.videoplayer.VideoController;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameClueListFragment extends BaseAppFragment<FragmentGameClueListBinding> {

    /**
     * Bundle keys written by getInstance and read back in initPageArguments.
     */
    private static final String ARG_GAME_TASK_DETAIL_BEAN = "argGameTaskDetailBean";
    private static final String ARG_GAME_SESSION = "argGameSession";
    private GameTaskDetailBean taskDetailBean;
    /**
     * Keys left for unlocking clues. fillClueDetailData resets it from the config's key_count, and
     * onClickClueItem decrements it only while it is above zero, so it never goes negative.
     */
    private int leftKeyQuantity;
    private String gameSessionId;
    private List<GameTaskClueBean> clueListDataSet;
    private GameClueListRecyclerAdapter clueListAdapter;
    /**
     * True while a clue detail is open or being opened. onClickClueItem ignores taps while it is
     * set, and the back button then closes the detail instead of offering to exit.
     */
    private boolean isClueDetailShowing;
    /**
     * Set when an open or close clip animation starts and cleared in that animation's
     * onAnimationEnd; the close button ignores taps while it is set.
     */
    private boolean isAnimating;
    /**
     * Size of the detail container, captured once after the first layout. Its difference from the
     * grid's size is passed to both clip animations.
     */
    private int clueDetailViewWidth;
    private int clueDetailViewHeight;
    /**
     * Binding of the grid cell the current detail was opened from, so hideClueDetail can animate
     * back into the same cell; null if showClueDetail received no binding.
     */
    private RecyclerItemGameClueListBinding clueViewBinding;
    private GameViewModel gameViewModel;
    private GameTaskClueBean currentClueBean;
    /**
     * Zero-based adapter position of the last tapped clue; tracking reports it plus one.
     */
    private int currentCluePosition;
    /**
     * Set when a clue video plays to the end and reported when the detail closes. It is cleared
     * only in initView.
     */
    private boolean clueViewComplete;
    /**
     * True when the task was already completed on entry, or after the player answers correctly.
     */
    private boolean isReview;
    private OnQuitGameModeListener onQuitGameModeListener;


    /**
     * Stores the task bean as Serializable and the session id in the fragment's arguments.
     * initPageArguments reads them back.
     */
    public static GameClueListFragment getInstance(GameTaskDetailBean taskDetailBean, String gameSessionId) {
        GameClueListFragment fragment = new GameClueListFragment();
        Bundle argument = new Bundle();
        argument.putSerializable(ARG_GAME_TASK_DETAIL_BEAN, taskDetailBean);
        argument.putString(ARG_GAME_SESSION, gameSessionId);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle argument, Bundle savedInstanceState) {
        super.initPageArguments(argument, savedInstanceState);
        // With no arguments both fields stay null. initData reads taskDetailBean, so the fragment
        // has to be built through getInstance.
        if (argument != null) {
            taskDetailBean = (GameTaskDetailBean) argument.getSerializable(ARG_GAME_TASK_DETAIL_BEAN);
            gameSessionId = argument.getString(ARG_GAME_SESSION);
        }
    }

    @Override
    protected FragmentGameClueListBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGameClueListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View contentView) {
        // Wires the buttons and EventBus, records the detail container's size, and builds the
        // grid. Data filling happens later in initData.
        clueViewComplete = false;
        gameViewModel = viewModelProcessor.getViewModel(GameViewModel.class);
        EventBusUtil.register(this);
        // Posts an eventPub message built from GAME_TASK_DETAIL for the web side. Registration
        // comes first, so replies arriving as WebJsCallEvent can reach this fragment.
        EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.GAME_TASK_DETAIL)));
        viewBinding.ivGameClueListBack.setOnClickListener(v -> {
            // When a detail is open, back reuses the close button's handler, which still ignores
            // taps during an animation. Otherwise it asks for confirmation, and exit passes no
            // guessed area.
            if (isClueDetailShowing) {
                viewBinding.ivGameClueDetailSwitchOff.callOnClick();
            } else {
                GameExitDialogFragment dialogFragment = GameExitDialogFragment.getInstance();
                dialogFragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
                    @Override
                    public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                        dialogFragment.dismissAllowingStateLoss();
                        exitGameMode(null);
                    }

                    @Override
                    public void onCloseClick(BaseAppDialogFragment<?> dialogFragment) {
                        dialogFragment.dismissAllowingStateLoss();
                    }
                });
                FragmentController.showDialogFragment(getActivity().getSupportFragmentManager(), dialogFragment);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.ivGameClueDetailSwitchOff.setOnClickListener(v -> {
            if (isClueDetailShowing && !isAnimating) {
                hideClueDetail();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Runs on the first global layout and then removes itself, so the measured size is
        // captured once. showClueDetail and hideClueDetail use these values.
        viewBinding.clGameClueDetailRootContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                clueDetailViewWidth = viewBinding.clGameClueDetailRootContainer.getMeasuredWidth();
                clueDetailViewHeight = viewBinding.clGameClueDetailRootContainer.getMeasuredHeight();
                viewBinding.clGameClueDetailRootContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initClueListView();
    }

    @Override
    protected void initData() {
        super.initData();
        isClueDetailShowing = false;
        isAnimating = false;
        viewBinding.vGameClueCover.setVisibility(View.GONE);
        viewBinding.clGameClueDetailRootContainer.setVisibility(View.INVISIBLE);
        // Mode comes from the bean's completion flag. The start-of-task tracking event fires only
        // when the task is actually being played.
        isReview = taskDetailBean.isUser_complete();
        if (!isReview) {
            TaEventUtil.startGameTask();
        }
        showCluesLoading();
        fillClueDetailData();
    }

    @Override
    public void onDestroyView() {
        if (VideoController.isPrepared(viewBinding.vpGameClueDetailVideoPlayer)) {
            VideoController.releaseAllVideos();
        }
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebJsCallEvent(WebJsCallEvent event) {
        if (event != null && !TextUtils.isEmpty(event.methodName) && isActive()) {
            switch (event.methodName) {
                case "onLoadClues":
                    // Plays the animated loading exit with the key flying to the counter, then
                    // opens the first clue.
                    hideCluesLoading(true, animation -> showClueConundrum());
                    break;
                case "clickGuessOption":
                    showAnswerConfirmationDialog(JSON.parseObject(event.param, GameTaskOptionBean.class));
                    break;
                case "clickGuessIntro":
                    showCountryIntroductionPage(JSON.parseObject(event.param, GameTaskOptionBean.class));
                    break;
            }
        }
    }


    public void setOnQuitGameModeListener(OnQuitGameModeListener onQuitGameModeListener) {
        this.onQuitGameModeListener = onQuitGameModeListener;
    }

    /**
     * Not detached and still attached to an activity. Methods that touch views or start pages
     * check this first.
     */
    private boolean isActive() {
        return !isDetached() && getActivity() != null;
    }

    private void initClueListView() {
        // Makes the grid square once the container has any non-zero size. The side is min(width,
        // height) minus 7dp. For example, a 360x500 px container at density 2 gives 360 - 14 = 346
        // px. The listener stays registered until such a measurement arrives.
        viewBinding.clGameClueListMainContentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int viewWidth = viewBinding.clGameClueListMainContentContainer.getMeasuredWidth();
                int viewHeight = viewBinding.clGameClueListMainContentContainer.getMeasuredHeight();
                if (viewWidth > 0 || viewHeight > 0) {
                    int size = Math.min(viewWidth, viewHeight);
                    int boundWidth = CommonUtil.dip2px(getContext(), 7);
                    size = size - boundWidth;

                    ViewGroup.LayoutParams lp = viewBinding.recyclerView.getLayoutParams();
                    lp.width = size;
                    lp.height = size;
                    viewBinding.recyclerView.setLayoutParams(lp);
                    viewBinding.clGameClueListMainContentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // Turns off RecyclerView item animations for this grid.
        viewBinding.recyclerView.setItemAnimator(null);
        // 每个item的间距
        int space = CommonUtil.dip2px(getContext(), 12);

        viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Splits the spacing across three columns so the gaps between cells are equal and
                // the outer edges get none. With space = 36 px: column 0 gets left 0 and right 24,
                // column 1 gets 12 and 12, column 2 gets 24 and 0, so every gap sums to 36. Rows
                // after the first get a top gap of space.
                int itemPosition = parent.getChildAdapterPosition(view);
                int mod = itemPosition % 3;
                // item到左边的距离
                outRect.left = space * mod / 3;
                // item到右边的距离
                outRect.right = space - (space * (mod + 1) / 3);
                if (itemPosition >= 3) {
                    // 第一行以外的item设置顶部间距
                    outRect.top = space;
                }
            }
        });
        // This list is handed to the adapter by reference. fillClueDetailData changes it in place
        // and then notifies the adapter, so the list object must not be replaced.
        clueListDataSet = new ArrayList<>();
        clueListAdapter = new GameClueListRecyclerAdapter(new Host(this), clueListDataSet, this::onClickClueItem);
        viewBinding.recyclerView.setAdapter(clueListAdapter);
    }

    private void showClueDetail(GameTaskClueBean itemBean, RecyclerItemGameClueListBinding itemViewBinding) {
        // The binding is stored before the null check. With a null binding the flags stay
        // untouched and hideClueDetail later returns early.
        this.clueViewBinding = itemViewBinding;
        if (itemViewBinding == null) {
            return;
        }
        // Both flags are set before the animation starts, so taps and the close button are blocked
        // until onAnimationEnd clears isAnimating.
        isClueDetailShowing = true;
        isAnimating = true;
        fillClueItemData(itemBean);
        GameClueAnimationUtils.clipToBack(itemBean, itemViewBinding, viewBinding.clGameClueListMainContentContainer, viewBinding.clGameClueDetailRootContainer, viewBinding.vGameClueCover, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
            }
        }, clueDetailViewWidth - viewBinding.recyclerView.getWidth(), clueDetailViewHeight - viewBinding.recyclerView.getHeight());
        TaEventUtil.gameClueItemShow();
    }

    private void hideClueDetail() {
        // Nothing to collapse into if the detail was never opened from a cell.
        if (clueViewBinding == null) {
            return;
        }
        isClueDetailShowing = false;
        isAnimating = true;
        // The video is stopped before the panel collapses, so playback does not continue behind
        // the grid.
        if (VideoController.isPrepared(viewBinding.vpGameClueDetailVideoPlayer)) {
            VideoController.releaseAllVideos();
        }
        GameClueAnimationUtils.clipToFront(clueViewBinding, viewBinding.clGameClueListMainContentContainer, viewBinding.clGameClueDetailRootContainer, viewBinding.vGameClueCover, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
            }
        }, clueDetailViewWidth - viewBinding.recyclerView.getWidth(), clueDetailViewHeight - viewBinding.recyclerView.getHeight());
        if (currentClueBean != null) {
            // The hide event carries the one-based position, "1"/"0" for image versus video,
            // whether a video finished, and the review flag.
            TaEventUtil.gameClueItemHide(taskDetailBean.getGame_id(), taskDetailBean.getId(), gameSessionId, currentClueBean.getId(), currentClueBean.getCategory(), String.valueOf(currentCluePosition + 1), currentClueBean.isImageType() ? "1" : "0", clueViewComplete, isReview ? "1" : "0");
        }
    }

    private void fillClueDetailData() {
        // Rebuilds the whole screen for the current mode. Key count and titles come from the task
        // config, the list is refilled, and the web side is told what to show.
        // showAnswerCorrectlyDialog calls it again after setting isReview.
        if (!isActive()) {
            return;
        }
        // Any playing clue video is released before the detail panel is hidden again.
        if (VideoController.isPrepared(viewBinding.vpGameClueDetailVideoPlayer)) {
            VideoController.releaseAllVideos();
        }
        isClueDetailShowing = false;
        isAnimating = false;
        viewBinding.vGameClueCover.setVisibility(View.GONE);
        viewBinding.tvGameClueListFinish.setVisibility(View.INVISIBLE);
        viewBinding.clGameClueDetailRootContainer.setVisibility(View.INVISIBLE);
        GameTaskDetailConfBean confBean = taskDetailBean.getConfBean();
        leftKeyQuantity = confBean.getKey_count();
        updateKeyQuantityDisplay();
        viewBinding.tvGameClueListTitle.setText(taskDetailBean.getGame_title());
        viewBinding.tvGameClueListProcess.setText(taskDetailBean.getTitle());
        if (isReview) {
            // In review the list is filled only when it is empty. After switching from play mode,
            // the cells keep the order formatClueList gave them and are just unlocked.
            if (clueListDataSet.isEmpty()) {
                clueListDataSet.addAll(confBean.getClues());
            }
            for (GameTaskClueBean clueBean : clueListDataSet) {
                clueBean.setUnlock(true);
            }
        } else {
            // Play mode always replaces the list with the view model's formatted clues, so a retry
            // starts again from locked cells.
            clueListDataSet.clear();
            clueListDataSet.addAll(gameViewModel.formatClueList(confBean.getClues()));
        }
        clueListAdapter.notifyDataSetChanged();
        // The same payload of conf, game_id and session goes to "showClue" in review and to
        // "showConundrum" in play.
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.put("conf", taskDetailBean.getConf());
        builder.put("game_id", taskDetailBean.getGame_id());
        builder.put("session", gameSessionId);
        if (isReview) {
            // Review skips the key animation and only fades the overlay out. No follow-up listener
            // is passed, so no clue opens by itself.
            hideCluesLoading(false, null);
            EventBusUtil.post(new LoadWebJsEvent("showClue", builder.toString()));
            viewBinding.tvGameClueListKeyQuantity.setVisibility(View.INVISIBLE);
            viewBinding.tvGameClueListFinish.setVisibility(View.VISIBLE);
            // The finish link exits with the task's correct option, so the listener receives that
            // option's area.
            viewBinding.tvGameClueListFinish.setOnClickListener(v -> {
                exitGameMode(gameViewModel.findCorrectAnswerOptionBean(taskDetailBean));
                TaEventUtil.gameClueListFinishClick(taskDetailBean.getId(), gameViewModel.findCorrectAnswerOptionBean(taskDetailBean).getId());
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
            viewBinding.tvGameClueListFinish.setText(R.string.game_clue_list_finish);
            viewBinding.tvGameClueListFinish.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else {
            // In play mode the key counter is shown and the conundrum is requested. The web side's
            // "onLoadClues" reply then starts the animated loading exit.
            viewBinding.tvGameClueListKeyQuantity.setVisibility(View.VISIBLE);
            EventBusUtil.post(new LoadWebJsEvent("showConundrum", builder.toString()));
        }
    }

    private void showClueConundrum() {
        // The flag is set before the 500 ms wait, so the player cannot open another clue
        // meanwhile. It is cleared again if the first cell has no holder yet.
        isClueDetailShowing = true;
        viewBinding.recyclerView.postDelayed(() -> {
            // Position 0 has a holder only when the grid has a first item laid out, so get(0) is
            // reached only in that case.
            SimpleViewHolder holder = (SimpleViewHolder) viewBinding.recyclerView.findViewHolderForAdapterPosition(0);
            if (holder != null) {
                showClueDetail(clueListDataSet.get(0), (RecyclerItemGameClueListBinding) holder.viewBinding);
            } else {
                isClueDetailShowing = false;
            }
        }, 500);
    }

    private void onClickClueItem(int position, GameTaskClueBean itemBean, RecyclerItemGameClueListBinding itemViewBinding) {
        // Only one detail at a time. Taps are dropped while a detail is open, opening or reserved
        // by showClueConundrum.
        if (isClueDetailShowing) {
            return;
        }
        // Recorded before branching, so the hide tracking in hideClueDetail refers to this clue
        // even when no key was left.
        this.currentClueBean = itemBean;
        this.currentCluePosition = position;
        // Review or already-unlocked clues open without spending a key.
        if (isReview || itemBean.isUnlock()) {
            showClueDetail(itemBean, itemViewBinding);
            if (isReview) {
                JsonObjectBuilder builder = new JsonObjectBuilder();
                // The clue id must parse as an int; a non-numeric id throws NumberFormatException
                // here.
                builder.put("clue_id", Integer.parseInt(itemBean.getId()));
                EventBusUtil.post(new LoadWebJsEvent("skipToCluePoiv", builder.toString()));
            }
        } else {
            if (leftKeyQuantity > 0) {
                // Spending a key plays a "-1" float, opens the clue and marks it unlocked, so
                // later taps on it cost nothing.
                leftKeyQuantity--;
                // Clears the position and alpha left by the previous float, because the same view
                // is reused on every tap.
                viewBinding.tvGameClueListKeyMinusAnimation.setY(0);
                viewBinding.tvGameClueListKeyMinusAnimation.setTranslationY(0);
                viewBinding.tvGameClueListKeyMinusAnimation.requestLayout();
                viewBinding.tvGameClueListKeyMinusAnimation.setAlpha(1f);
                viewBinding.tvGameClueListKeyMinusAnimation.setVisibility(View.VISIBLE);
                viewBinding.tvGameClueListKeyMinusAnimation.animate()
                        .translationY(-100f)
                        .alpha(0f)
                        .setDuration(500)
                        .withEndAction(() -> viewBinding.tvGameClueListKeyMinusAnimation.setVisibility(View.GONE))
                        .start();
                showClueDetail(itemBean, itemViewBinding);
                itemBean.setUnlock(true);
                updateKeyQuantityDisplay();
            } else {
                // Without keys the clue stays locked and only a toast appears.
                CommonUtil.showToast(getContext(), R.string.game_clue_list_no_key_tips);
            }
        }
        // Tracks the click with the unlock state after the tap. A tap that just spent a key
        // therefore reports true.
        TaEventUtil.gameClueItemClick(taskDetailBean.getGame_id(), taskDetailBean.getId(), gameSessionId, itemBean.getId(), itemBean.getCategory(), String.valueOf(position + 1), itemBean.isImageType() ? "1" : "0", itemBean.isUnlock(), isReview ? "1" : "0");
    }

    private void updateKeyQuantityDisplay() {
        // Updates both the header counter and the loading overlay's multiplier, so 3 keys show "3"
        // and "x3".
        viewBinding.tvGameClueListKeyQuantity.setText(String.valueOf(leftKeyQuantity));
        viewBinding.tvGameClueListLoadingKeyQuantity.setText("x" + leftKeyQuantity);
    }

    private void fillClueItemData(GameTaskClueBean itemBean) {
        if (!isActive()) {
            return;
        }
        // Fills the detail panel for one clue, showing either the image views or the video player,
        // never both.
        viewBinding.clGameClueDetailDataContainer.setVisibility(View.VISIBLE);
        viewBinding.tvGameClueDetailHintText.setText(itemBean.getText());
        PictureLoadManager.loadPictureWithoutPlaceholder(new Host(this), itemBean.getMini_category_image(), "5", viewBinding.ivGameClueDetailCategory);
        if (itemBean.isImageType()) {
            viewBinding.ivGameClueDetailImage.setVisibility(View.VISIBLE);
            viewBinding.ivGameClueDetailZoomIn.setVisibility(View.VISIBLE);
            viewBinding.ivGameClueDetailImageBg.setVisibility(View.VISIBLE);
            viewBinding.vpGameClueDetailVideoPlayer.setVisibility(View.INVISIBLE);
            PictureLoadManager.loadPictureWithoutPlaceholder(new Host(this), itemBean.getImage(), "2", viewBinding.ivGameClueDetailImage);
            // Tapping the image opens ViewPictureFragment with the same image address.
            viewBinding.ivGameClueDetailImage.setOnClickListener(v -> {
                FragmentController.showFragment(getActivity().getSupportFragmentManager(), ViewPictureFragment.getInstance(itemBean.getImage()));
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            viewBinding.ivGameClueDetailImage.setVisibility(View.GONE);
            viewBinding.ivGameClueDetailZoomIn.setVisibility(View.GONE);
            viewBinding.ivGameClueDetailImageBg.setVisibility(View.GONE);
            viewBinding.vpGameClueDetailVideoPlayer.setVisibility(View.VISIBLE);
            // Video clues start playing as soon as the detail is filled. The completion callback
            // is what sets clueViewComplete.
            VideoController.setUp(viewBinding.vpGameClueDetailVideoPlayer, new MediaBean(itemBean.getVideo_url()));
            viewBinding.vpGameClueDetailVideoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {

                @Override
                public boolean onPlayAutoComplete(boolean hasPlayNextVideo) {
                    clueViewComplete = true;
                    return true;
                }
            });
            VideoController.start(viewBinding.vpGameClueDetailVideoPlayer);
        }
    }

    private void showCountryIntroductionPage(GameTaskOptionBean bean) {
        // Opens the introduction page for the option the web layer sent with "clickGuessIntro".
        CountryIntroductionFragment fragment = CountryIntroductionFragment.getInstance(bean);
        FragmentController.showFragment(getActivity().getSupportFragmentManager(), fragment);
    }

    private void showAnswerConfirmationDialog(GameTaskOptionBean gameTaskOptionBean) {
        AnswerConfirmationDialogFragment dialogFragment = AnswerConfirmationDialogFragment.getInstance(gameTaskOptionBean);
        FragmentController.showDialogFragment(getActivity().getSupportFragmentManager(), dialogFragment);
        dialogFragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
            @Override
            public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                dialogFragment.dismissAllowingStateLoss();
                showProgressDialog(R.string.game_loading_data, false);
                // Sends whether the chosen option is correct together with the numeric task id.
                // The result is observed with this fragment as lifecycle owner.
                gameViewModel.postAnswer(gameTaskOptionBean.isIs_answer(), Integer.parseInt(taskDetailBean.getId()))
                        .observe(GameClueListFragment.this, response -> {
                                    hideProgressDialog();
                                    if (response.success()) {
                                        // Once the post succeeds, the dialog shown depends on the
                                        // option's own is_answer flag, not on the response body. A
                                        // failed post only shows its error message.
                                        if (gameTaskOptionBean.isIs_answer()) {
                                            showAnswerCorrectlyDialog(gameTaskOptionBean);
                                        } else {
                                            showAnswerIncorrectlyDialog();
                                        }
                                    } else {
                                        CommonUtil.showToast(getContext(), response.getErrorMsg());
                                    }
                                }
                        );
                // Tracked as soon as the answer is sent, before any response arrives.
                TaEventUtil.gamePostAnswer(taskDetailBean.getGame_id(), taskDetailBean.getId(), gameSessionId, gameTaskOptionBean.getId(), gameTaskOptionBean.isIs_answer());
            }
        });
    }

    private void showAnswerCorrectlyDialog(GameTaskOptionBean gameTaskOptionBean) {
        // Switches to review first. fillClueDetailData then unlocks every clue and shows the
        // finish link underneath the dialog.
        isReview = true;
        fillClueDetailData();
        AnswerCorrectlyDialogFragment dialogFragment = AnswerCorrectlyDialogFragment.getInstance(gameTaskOptionBean, getString(R.string.game_clue_list_finish));
        dialogFragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
            @Override
            public boolean onNegativeClick(BaseAppDialogFragment<?> dialogFragment) {
                // Dismisses the dialog and stays on the screen in review mode so the player can
                // look at all clues.
                dialogFragment.dismissAllowingStateLoss();
                TaEventUtil.gameViewAllClues(taskDetailBean.getGame_id(), taskDetailBean.getId(), gameSessionId, gameTaskOptionBean.getId());
                return false;
            }

            @Override
            public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                TaEventUtil.gameAnswerCorrectlyDialogFinishClick(taskDetailBean.getId(), gameTaskOptionBean.getId());
                dialogFragment.dismissAllowingStateLoss();
                // Exits with the guessed option, which exitGameMode converts to an area.
                exitGameMode(gameTaskOptionBean);
            }

            @Override
            public void onCloseClick(BaseAppDialogFragment<?> dialogFragment) {
                dialogFragment.dismissAllowingStateLoss();
                exitGameMode(null);
            }
        });
        FragmentController.showDialogFragment(getActivity().getSupportFragmentManager(), dialogFragment);
        TaEventUtil.gameAnswerCorrectlyDialogShow(taskDetailBean.getId(), gameTaskOptionBean.getId());
    }

    private void showAnswerIncorrectlyDialog() {
        // Retry dismisses the dialog and reruns initData. The key count, the loading overlay and
        // the locked play-mode list are all rebuilt. Closing exits with no area.
        AnswerIncorrectlyDialogFragment dialogFragment = AnswerIncorrectlyDialogFragment.getInstance(getString(R.string.game_clue_list_retry));
        dialogFragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
            @Override
            public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                TaEventUtil.gameAnswerIncorrectlyDialogRetryClick(taskDetailBean.getId(), gameSessionId);
                dialogFragment.dismissAllowingStateLoss();
                initData();
            }

            @Override
            public void onCloseClick(BaseAppDialogFragment<?> dialogFragment) {
                dialogFragment.dismissAllowingStateLoss();
                exitGameMode(null);
            }
        });
        FragmentController.showDialogFragment(getActivity().getSupportFragmentManager(), dialogFragment);
        TaEventUtil.gameAnswerIncorrectlyDialogShow(taskDetailBean.getId(), gameSessionId);
    }

    private void exitGameMode(GameTaskOptionBean guessCorrectedOptionBean) {
        // Without a listener this does nothing. The JSON round trip copies the option's fields
        // into an AreaBean by matching names, and a null option gives a null area.
        if (onQuitGameModeListener != null) {
            EarthSearchBean.AreaBean areaBean = null;
            if (guessCorrectedOptionBean != null) {
                String json = JSON.toJSONString(guessCorrectedOptionBean);
                areaBean = JSON.parseObject(json, EarthSearchBean.AreaBean.class);
            }
            onQuitGameModeListener.quitGameMode(areaBean, taskDetailBean.getTheme_id());
        }
    }

    private void showCluesLoading() {
        // Resets everything hideCluesLoading changed: overlay alpha, text alpha, the key icon's
        // view animation, translation and scale. This way a retry shows a fresh overlay with only
        // the loading text visible.
        viewBinding.clGameClueListLoadingContainer.setAlpha(1f);
        viewBinding.clGameClueListLoadingContainer.setVisibility(View.VISIBLE);
        viewBinding.tvGameClueListLoadingText.setText(R.string.game_clue_list_loading_tips);
        viewBinding.tvGameClueListLoadingText.setAlpha(1f);

        viewBinding.ivGameClueListLoadingKeyIcon.clearAnimation();
        viewBinding.ivGameClueListLoadingKeyIcon.setTranslationX(0);
        viewBinding.ivGameClueListLoadingKeyIcon.setTranslationY(0);
        viewBinding.ivGameClueListLoadingKeyIcon.setScaleX(1f);
        viewBinding.ivGameClueListLoadingKeyIcon.setScaleY(1f);
        viewBinding.ivGameClueListLoadingKeyIcon.requestLayout();

        viewBinding.tvGameClueListLoadingText.setVisibility(View.VISIBLE);
        viewBinding.tvGameClueListLoadingKeyText.setVisibility(View.INVISIBLE);
        viewBinding.tvGameClueListLoadingKeyQuantity.setVisibility(View.INVISIBLE);
        viewBinding.ivGameClueListLoadingKeyIcon.setVisibility(View.INVISIBLE);
    }

    private void hideCluesLoading(boolean supportAnimation, SimpleAnimationListener listener) {
        // Without animation the overlay fades over anim_time_long, is set to GONE, and then the
        // listener is called with a null animation.
        if (!supportAnimation) {
            viewBinding.clGameClueListLoadingContainer.setAlpha(1f);
            viewBinding.clGameClueListLoadingContainer.animate()
                    .alpha(0f)
                    .setDuration(getResources().getInteger(R.integer.anim_time_long))
                    .withEndAction(() -> {
                        viewBinding.clGameClueListLoadingContainer.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onAnimationEnd(null);
                        }
                    })
                    .start();
        } else {
            // With animation the loading text fades out while the key text, quantity and icon fade
            // in. After the icon has faded in and a further 2000 ms, the icon flies to the key
            // counter and the overlay fades over 1000 ms.
            viewBinding.tvGameClueListLoadingText.setAlpha(1f);
            viewBinding.tvGameClueListLoadingText.animate()
                    .alpha(0f)
                    .setDuration(getResources().getInteger(R.integer.anim_time_long))
                    .start();
            viewBinding.tvGameClueListLoadingKeyText.setAlpha(0);
            viewBinding.tvGameClueListLoadingKeyText.setVisibility(View.VISIBLE);
            viewBinding.tvGameClueListLoadingKeyText.animate()
                    .alpha(1f)
                    .setDuration(getResources().getInteger(R.integer.anim_time_long))
                    .start();
            viewBinding.tvGameClueListLoadingKeyQuantity.setAlpha(0);
            viewBinding.tvGameClueListLoadingKeyQuantity.setVisibility(View.VISIBLE);
            viewBinding.tvGameClueListLoadingKeyQuantity.animate()
                    .alpha(1f)
                    .setDuration(getResources().getInteger(R.integer.anim_time_long))
                    .start();
            viewBinding.ivGameClueListLoadingKeyIcon.setAlpha(0);
            viewBinding.ivGameClueListLoadingKeyIcon.setVisibility(View.VISIBLE);
            viewBinding.ivGameClueListLoadingKeyIcon.animate()
                    .alpha(1f)
                    .setDuration(getResources().getInteger(R.integer.anim_time_long))
                    .withEndAction(() -> viewBinding.ivGameClueListLoadingKeyIcon.postDelayed(() -> {
                        try {
                            // The set shares its interpolator and keeps the end state, so the icon
                            // stays small and moved until showCluesLoading clears the animation.
                            AnimationSet animationSet = new AnimationSet(true);
                            animationSet.setInterpolator(null);
                            animationSet.setFillAfter(true);
                            animationSet.setDuration(getResources().getInteger(R.integer.anim_time_super_long));
                            // Shrinks the icon to 40% around its own centre.
                            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.4f, 1, 0.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            animationSet.addAnimation(scaleAnimation);
                            // 获取起始坐标
                            int[] iv_key_icon_location = new int[2];
                            viewBinding.ivGameClueListLoadingKeyIcon.getLocationOnScreen(iv_key_icon_location);
                            int[] tv_key_quantity_location = new int[2];
                            viewBinding.tvGameClueListKeyQuantity.getLocationOnScreen(tv_key_quantity_location);
                            // 目标坐标
                            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                                    Animation.ABSOLUTE, tv_key_quantity_location[0] - iv_key_icon_location[0] - viewBinding.ivGameClueListLoadingKeyIcon.getWidth() * 0.4f,
                                    Animation.ABSOLUTE, 0f,
                                    Animation.ABSOLUTE, tv_key_quantity_location[1] - iv_key_icon_location[1] - viewBinding.ivGameClueListLoadingKeyIcon.getHeight() * 0.4f);
                            animationSet.addAnimation(translateAnimation);
                            viewBinding.ivGameClueListLoadingKeyIcon.startAnimation(animationSet);

                            viewBinding.clGameClueListLoadingContainer.setAlpha(1f);
                            viewBinding.clGameClueListLoadingContainer.animate()
                                    .alpha(0f)
                                    .setDuration(1000)
                                    .withEndAction(() -> {
                                        viewBinding.clGameClueListLoadingContainer.setVisibility(View.GONE);
                                        if (listener != null) {
                                            listener.onAnimationEnd(null);
                                        }
                                    }).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 2000))
                    .start();
        }
    }


    /**
     * 退出闯关模式回调
     */
    public interface OnQuitGameModeListener {

        /**
         * Receives the area converted from a guessed option, or null when leaving without one,
         * together with the task's theme id.
         */
        void quitGameMode(EarthSearchBean.AreaBean guessAnswerCorrectlyAreaBean, int targetThemeId);
    }
}
