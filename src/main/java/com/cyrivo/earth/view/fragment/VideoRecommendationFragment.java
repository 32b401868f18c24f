/*
 * Shows a list of recommended videos, loaded either by a dig-list id or by a label, in one of two
 * layouts picked by a mode int. The factory methods store the mode and either the dig bean or the
 * tag in the arguments, and initPageArguments reads them back. initView hides the list and both
 * hint panels and routes both close buttons to a host-supplied listener. initData shows a loading
 * view and observes the view model's LiveData: on success it refills videoList and calls fillData
 * to build the layout, and on failure it shows an empty view with the error message.
 */
package com.cyrivo.earth.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.databinding.FragmentVideoRecommendationBinding;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.adapter.EarthVideoListRecyclerAdapter;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthDigBean;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthVideoBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;

import java.util.ArrayList;
import java.util.List;

public class VideoRecommendationFragment extends BaseAppFragment<FragmentVideoRecommendationBinding> {
    private static final String ARG_TAG = "argTag";
    private static final String ARG_DIG_BEAN = "argDigBean";
    /**
     * Compared only with VideoTagsFragment.TAGS_MODE_NORMAL in fillData, so any other value
     * selects the fullscreen layout. Its bundle key "argTagsMode" is a literal repeated in both
     * factories and in initPageArguments, so all three must stay identical.
     */
    private int tagsModel;
    private String tag;
    private EarthDigBean digBean;
    private EarthVideoViewModel videoViewModel;
    /**
     * Final and refilled in place on each successful response, so the adapter built in fillData
     * and the play list handed to the view model both hold this same list reference.
     */
    private final List<EarthVideoBean> videoList = new ArrayList<>();
    private View.OnClickListener onCloseClickListener;
    private OnRecyclerViewItemClickListener<EarthVideoBean> onVideoClickListener;

    /**
     * Only the dig bean and mode are stored, so tag stays null after initPageArguments and
     * initData takes the dig-list branch.
     */
    public static VideoRecommendationFragment getInstance(int tagsModel, EarthDigBean digBean) {
        VideoRecommendationFragment fragment = new VideoRecommendationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_DIG_BEAN, digBean);
        bundle.putInt("argTagsMode", tagsModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No dig bean is stored here, so digBean stays null and initData loads by this label.
     */
    public static VideoRecommendationFragment getInstance(int tagsModel, String tag) {
        VideoRecommendationFragment fragment = new VideoRecommendationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TAG, tag);
        bundle.putInt("argTagsMode", tagsModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        // The view model is scoped to the host activity rather than to this fragment, so it
        // outlives this fragment's view.
        return getActivity();
    }

    @Override
    protected FragmentVideoRecommendationBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVideoRecommendationBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle saveInstanceState) {
        super.initPageArguments(bundle, saveInstanceState);
        if (bundle != null) {
            // Bundle.getInt yields 0 when the key is absent, so a fragment created without a
            // factory gets mode 0.
            tagsModel = bundle.getInt("argTagsMode");
            digBean = (EarthDigBean) bundle.getSerializable(ARG_DIG_BEAN);
            tag = bundle.getString(ARG_TAG);
        }
    }

    @Override
    public void initView(View view) {
        videoViewModel = viewModelProcessor.getViewModel(EarthVideoViewModel.class);
        // The list stays hidden until fillData runs after a successful load, leaving the loading
        // view as the only visible content.
        viewBinding.recyclerView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBinding.recyclerView, View.GONE);
        viewBinding.recyclerView.setItemAnimator(null);
        viewBinding.llVideoRecommendationFullscreenHintContainer.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBinding.llVideoRecommendationFullscreenHintContainer, View.GONE);
        viewBinding.llVideoRecommendationNormalHintContainer.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBinding.llVideoRecommendationNormalHintContainer, View.GONE);
        // The listener is read at click time, not captured here, so setOnCloseClickListener may be
        // called before or after the view is created; a null listener makes the click do nothing.
        viewBinding.ivVideoRecommendationNormalClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (onCloseClickListener != null) {
                onCloseClickListener.onClick(v);
            }
        });
        viewBinding.ivVideoRecommendationFullscreenClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (onCloseClickListener != null) {
                onCloseClickListener.onClick(v);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadingViewProcessor.showLoadingView(android.R.color.transparent, LoadingViewProcessor.Theme.ORIGINAL);
        Observer<ViewModelResponse<List<EarthVideoBean>>> observer = response -> {
            // Both the success flag and non-null data are required, so a successful response with
            // null data still falls through to the empty-data view.
            if (response.success() && response.getData() != null) {
                videoList.clear();
                videoList.addAll(response.getData());
                fillData();
                loadingViewProcessor.hideLoadingView();
            } else {
                loadingViewProcessor.showEmptyDataView(null, response.getErrorMsg(), android.R.color.transparent);
                // Recolours the message shown by the empty view; the empty view must be shown
                // first, as the line above does.
                loadingViewProcessor.getTvMessage().setTextColor(ContextCompat.getColor(getContext(), R.color.white_transparent_70));
            }
        };
        // A dig bean takes precedence over the tag when both are present in the arguments.
        if (digBean != null) {
            videoViewModel.loadVideoListByDiglistId(digBean.getId()).observe(this, observer);
        } else {
            videoViewModel.loadVideoListByLabel(tag).observe(this, observer);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the activity's static flag whenever this fragment's view is torn down, whichever
        // close path removed it.
        EarthHomeActivity.isFullscreenPageShowing = false;
    }

    public void setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    public void setOnVideoClickListener(OnRecyclerViewItemClickListener<EarthVideoBean> onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    private void fillData() {
        // Wraps the host's click listener so that, after the host is notified, the view model
        // receives the whole current list as the play list, whichever item was tapped.
        OnRecyclerViewItemClickListener<EarthVideoBean> onRecyclerViewItemClickListener = (bean, position) -> {
            if (onVideoClickListener != null) {
                onVideoClickListener.onRecyclerViewClick(bean, position);
            }
            videoViewModel.setVideoPlayList(videoList);
        };
        // These params are edited only in the normal branch and are reapplied to the view after
        // the branch, so the margin change takes effect.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewBinding.recyclerView.getLayoutParams();
        EarthVideoListRecyclerAdapter adapter;
        if (tagsModel == VideoTagsFragment.TAGS_MODE_NORMAL) {
            viewBinding.llVideoRecommendationFullscreenHintContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.llVideoRecommendationFullscreenHintContainer, View.GONE);
            viewBinding.llVideoRecommendationNormalHintContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.llVideoRecommendationNormalHintContainer, View.VISIBLE);
            viewBinding.tvVideoRecommendationNormalTag.setText(getString(R.string.video_recommendation_tag, tag));
            viewBinding.tvVideoRecommendationNormalQuantity.setText(getString(R.string.video_recommendation_quantity, videoList.size()));
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            // The same 20dp pixel value sets the list's left margin and each item's right and
            // bottom offsets. In the two-column grid the left column then has margin on its left
            // and a gap on its right, and the right column has a matching gap on its right, so
            // spacing is even across the row.
            int margin = layoutParams.leftMargin = CommonUtil.dip2px(getContext(), 20);
            viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.bottom = margin;
                    outRect.right = margin;
                }
            });
            // The normal grid adapter receives 2 and the fullscreen adapter receives 3, and each
            // is paired with its own layout manager.
            adapter = new EarthVideoListRecyclerAdapter(2, videoList, onRecyclerViewItemClickListener);
        } else {
            viewBinding.llVideoRecommendationFullscreenHintContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.llVideoRecommendationFullscreenHintContainer, View.VISIBLE);
            viewBinding.llVideoRecommendationNormalHintContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.llVideoRecommendationNormalHintContainer, View.GONE);
            // Unlike the normal branch, the fullscreen hint shows the raw tag with no count, and
            // no margin or item decoration is added.
            viewBinding.tvVideoRecommendationFullscreenTag.setText(tag);
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            adapter = new EarthVideoListRecyclerAdapter(3, videoList, onRecyclerViewItemClickListener);
        }
        viewBinding.recyclerView.setLayoutParams(layoutParams);
        viewBinding.recyclerView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewBinding.recyclerView, View.VISIBLE);
        // The adapter is attached last, after the layout manager, decorations and visibility are
        // set, so the first layout pass uses the final configuration.
        viewBinding.recyclerView.setAdapter(adapter);
    }
}
