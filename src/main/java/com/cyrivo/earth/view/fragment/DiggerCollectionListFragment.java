/*
 * Shows the followed users as a grid of cards, each with an avatar, nickname, introduction and a
 * follow toggle. initView fetches HomesteadViewModel and hides the list. initData loads the
 * following list and either reveals the list with an adapter or shows an empty or error view. When
 * the host is CollectionActivity, the fragment also passes it the item count. On each card,
 * tapping the button flips the bean's is_subscribe flag and calls follow or unfollow; unfollowing
 * needs a confirmation dialog first. Tapping the card body posts a ShowHomesteadEvent and finishes
 * the host activity.
 */
package com.cyrivo.earth.view.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.HomesteadFollowingBean;
import com.cyrivo.earth.databinding.FragmentDiggerCollectionListBinding;
import com.cyrivo.earth.databinding.RecyclerItemDiggerCollectionBinding;
import com.cyrivo.earth.event.ShowHomesteadEvent;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.activity.CollectionActivity;
import com.cyrivo.earth.view.component.GridEquivalentSpaceItemDecoration;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.viewmodel.HomesteadViewModel;

import java.util.List;

public class DiggerCollectionListFragment extends BaseAppFragment<FragmentDiggerCollectionListBinding> {

    /**
     * Assigned in initView and then used by initData and by the adapter's click handlers, so
     * initData depends on initView having run first.
     */
    private HomesteadViewModel homesteadViewModel;

    public static DiggerCollectionListFragment getInstance() {
        return new DiggerCollectionListFragment();
    }

    @Override
    protected FragmentDiggerCollectionListBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDiggerCollectionListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        homesteadViewModel = viewModelProcessor.getViewModel(HomesteadViewModel.class);
        viewBinding.recyclerView.setItemAnimator(null);
        // The 12dp spacing is converted to pixels for the current density; for example, it becomes
        // 36px at density 3.
        viewBinding.recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(2, CommonUtil.dip2px(getContext(), 12f), true));
        // Only the non-empty success branch of initData makes the list visible, so the empty and
        // error views never appear with a list shown.
        viewBinding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        homesteadViewModel.loadHomesteadFollowingList().observe(this, response -> {
            // The loading view is hidden for every response, success or failure, before the branch
            // chooses what to show.
            loadingViewProcessor.hideLoadingView();
            if (response.success()) {
                if (response.getData() == null || response.getData().isEmpty()) {
                    // Null and empty lists both show the no-data icon and text. Unlike the error
                    // path, this call passes a drawable and an extra color.
                    loadingViewProcessor.showEmptyDataView(R.drawable.uploaded_video_manage_no_data_icon, getString(R.string.digger_collection_list_no_data), android.R.color.transparent, ContextCompat.getColor(getContext(), R.color.real_black_transparent_40));
                } else {
                    viewBinding.recyclerView.setVisibility(View.VISIBLE);
                    viewBinding.recyclerView.setAdapter(new RecyclerAdapter(response.getData()));
                    // The count reaches only a CollectionActivity host; with three followed users
                    // it calls setDiggerQuantityDisplay(3). In any other activity the count is
                    // skipped.
                    if (getActivity() instanceof CollectionActivity) {
                        ((CollectionActivity) getActivity()).setDiggerQuantityDisplay(response.getData().size());
                    }
                }
            } else {
                loadingViewProcessor.showEmptyDataView(null, response.getErrorMsg(), android.R.color.transparent);
            }
        });
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    private class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemDiggerCollectionBinding> {

        List<HomesteadFollowingBean> dataSet;

        RecyclerAdapter(List<HomesteadFollowingBean> dataSet) {
            this.dataSet = dataSet;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return dataSet == null ? 0 : dataSet.size();
        }

        @Override
        public RecyclerItemDiggerCollectionBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemDiggerCollectionBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemDiggerCollectionBinding> holder, int position) {
            HomesteadFollowingBean homesteadFollowingBean = dataSet.get(position);

            // A null or empty avatar URL falls back to the bundled default avatar; otherwise the
            // image is loaded with this fragment as its Host.
            if (TextUtils.isEmpty(homesteadFollowingBean.avatar)) {
                holder.viewBinding.ivDiggerCollectionAvatar.setImageResource(R.drawable.user_default_avatar);
            } else {
                PictureLoadManager.loadPicture(new Host(DiggerCollectionListFragment.this), homesteadFollowingBean.avatar, "5", holder.viewBinding.ivDiggerCollectionAvatar);
            }

            holder.viewBinding.tvDiggerCollectionNickname.setText(homesteadFollowingBean.nickname);
            holder.viewBinding.tvDiggerCollectionDescription.setText(homesteadFollowingBean.introduce);

            // Holders are recycled, so each bind sets the button from the bean's current flag
            // instead of keeping the previous row's look.
            handleFollowButton(homesteadFollowingBean, holder.viewBinding);

            holder.viewBinding.clDiggerCollectionFollowBtn.setOnClickListener(v -> {
                // The lambda reads is_subscribe at click time, so a button already toggled by an
                // earlier click takes the opposite branch the next time.
                if (homesteadFollowingBean.is_subscribe) {//取关
                    //显示提示dialog
                    CommonConfirmationDialogFragment3 confirmationDialogFragment3 = CommonConfirmationDialogFragment3.getInstance(null, getString(R.string.digger_confirmation_text), getString(R.string.sure), getString(R.string.cancel));
                    confirmationDialogFragment3.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                            // The unfollow steps below run only on the dialog's positive button;
                            // this listener handles nothing else.
                            dialogFragment.dismissAllowingStateLoss();
                            TaEventUtil.diggerUnfollowClick(homesteadFollowingBean.user_id, "1");
                            // The flag is changed and the button redrawn right away, without
                            // waiting for the result of the view model call.
                            homesteadFollowingBean.is_subscribe = false;
                            homesteadViewModel.unfollow(homesteadFollowingBean.user_id);
                            handleFollowButton(homesteadFollowingBean, holder.viewBinding);
                        }
                    });
                    // The child fragment manager attaches the confirmation dialog to this
                    // fragment, not to the activity.
                    FragmentController.showDialogFragment(getChildFragmentManager(), confirmationDialogFragment3);
                } else {
                    TaEventUtil.diggerFollowClick(homesteadFollowingBean.user_id, "2");
                    // Following needs no confirmation, so the local flag, the request and the
                    // redraw all happen inside the click itself.
                    homesteadFollowingBean.is_subscribe = true;
                    homesteadViewModel.follow(homesteadFollowingBean.user_id);
                    handleFollowButton(homesteadFollowingBean, holder.viewBinding);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.viewBinding.clDiggerCollectionDataContainer.getLayoutParams();
            // Positions 0, 2, 4… align the card to the right and 1, 3, 5… to the left. Gravity is
            // set on every bind because a recycled holder may still carry the other value.
            if (position % 2 == 0) {
                layoutParams.gravity = Gravity.RIGHT;
            } else {
                layoutParams.gravity = Gravity.LEFT;
            }
            // The changed gravity only takes effect once the layout params are set back on the
            // view.
            holder.viewBinding.clDiggerCollectionDataContainer.setLayoutParams(layoutParams);

            holder.viewBinding.clDiggerCollectionDataContainer.setOnClickListener(v -> {
                // The event carries the bean's id and psn. The activity then finishes, so the user
                // leaves this list after choosing a card.
                EventBusUtil.post(new ShowHomesteadEvent(homesteadFollowingBean.id, homesteadFollowingBean.psn));
                getActivity().finish();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * Both branches set the text and all four compound drawables, so an icon from the other
         * state never stays on a recycled button.
         */
        private void handleFollowButton(HomesteadFollowingBean homesteadFollowingBean, RecyclerItemDiggerCollectionBinding viewBinding) {
            if (homesteadFollowingBean.is_subscribe) {
                viewBinding.tvDiggerCollectionFollow.setText(R.string.unfollow);
                viewBinding.tvDiggerCollectionFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.digger_collection_followed_icon, 0, 0, 0);
            } else {
                viewBinding.tvDiggerCollectionFollow.setText(R.string.follow);
                viewBinding.tvDiggerCollectionFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.digger_collection_follow_icon, 0, 0, 0);
            }
        }
    }

}
