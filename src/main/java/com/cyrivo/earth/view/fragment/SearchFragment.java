/*
 * Lets the user type a keyword, run a search through SearchViewModel with the coordinates the host
 * set, and switch between three panels: keyword history, video results and a no-result message.
 * The submit button, the keyboard search action and a tap on a history row all lead into onSearch,
 * which stores the keyword, shows a progress dialog and observes the view model's result to pick a
 * panel. Any area found by the search is handed to OnSearchResultListener, and a tapped video goes
 * to the same listener. Both adapters read the fragment's own lists directly, so every change to
 * those lists is followed by notifyDataSetChanged. Whether the last search found videos is
 * reported to EarthHomeActivity, and it is reset to false when the view is destroyed.
 */
package com.cyrivo.earth.view.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.business.bean.EarthSearchBean;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.databinding.FragmentSearchBinding;
import com.cyrivo.earth.databinding.RecyclerItemSearchHistoryBinding;
import com.cyrivo.earth.databinding.RecyclerItemSearchVideoBinding;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.repository.EarthVideoPlayTimeRepository;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.util.ViewUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.component.LinearSpaceItemDecoration;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseAppFragment<FragmentSearchBinding> {

    /**
     * With TYPE_EXCLUDE_VIDEO, onSearch treats returned videos as absent, so only a found area or
     * the no-result panel can follow.
     */
    public final static int TYPE_NORMAL = 1;
    public final static int TYPE_EXCLUDE_VIDEO = 2;

    /**
     * Read only inside onSearch, so setType must be called before the user searches; it defaults
     * to TYPE_NORMAL.
     */
    private int type = TYPE_NORMAL;
    /**
     * Passed unchanged to doSearch; stays 0.0 if setLongitude or setLatitude is never called.
     */
    private double longitude;
    private double latitude;

    /**
     * May stay null; onSelectedLocation and onSelectedVideo check for null before forwarding.
     */
    private OnSearchResultListener onSearchResultListener;
    private SearchViewModel searchViewModel;
    private SearchHistoryAdapter searchHistoryAdapter;
    private SearchVideoAdapter videoResultAdapter;

    //查询历史关键字列表
    private final List<String> searchHistoryDataSet = new ArrayList<>();
    //查询结果视频列表
    private final List<EarthVideoBean> videoResultDataSet = new ArrayList<>();

    public static SearchFragment getInstance() {
        return new SearchFragment();
    }

    @Override
    protected FragmentSearchBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return FragmentSearchBinding.inflate(layoutInflater, container, false);
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.fade_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.fade_out_short;
    }

    public void setOnSearchResultListener(OnSearchResultListener onSearchResultListener) {
        this.onSearchResultListener = onSearchResultListener;
    }

    @Override
    public void initView(View view) {
        // Must be assigned before showSearchHistory runs, because that method reads the keyword
        // history from this view model.
        searchViewModel = viewModelProcessor.getViewModel(SearchViewModel.class);

        // Tapping an empty part of the page only dismisses the keyboard.
        viewBinding.getRoot().setOnClickListener(onClickView -> {
            hideKeyBoard();
            ThinkingDataAutoTrackHelper.trackViewOnClick(onClickView);
        });
        viewBinding.ivSearchBack.setOnClickListener(onClickView -> {
            TaEventUtil.searchCancel();
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(onClickView);
        });
        viewBinding.ivSearchClear.setOnClickListener(onClickView -> {
            // Emptying the text fires onTextChanged below, which drops old results and brings back
            // the history panel.
            viewBinding.etSearchInput.setText("");
            ThinkingDataAutoTrackHelper.trackViewOnClick(onClickView);
        });
        viewBinding.ivSearchSubmit.setOnClickListener(onClickView -> {
            onSearch("0");
            ThinkingDataAutoTrackHelper.trackViewOnClick(onClickView);
        });
        // The keyboard's search key acts like the submit button, with entrance "0"; true is
        // returned only for that action, so other actions keep their default handling.
        viewBinding.etSearchInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch("0");
                return true;
            }
            return false;
        });
        viewBinding.etSearchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty input hides the clear button, discards the previous video results and
                // returns to the history panel.
                if (TextUtils.isEmpty(charSequence)) {
                    viewBinding.ivSearchClear.setVisibility(View.INVISIBLE);
                    videoResultDataSet.clear();
                    videoResultAdapter.notifyDataSetChanged();
                    showSearchHistory();
                } else {
                    viewBinding.ivSearchClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Focus brings back history only when there are no results, so results from an earlier
        // search stay on screen when the field is focused again.
        viewBinding.etSearchInput.setOnFocusChangeListener((view1, hasFocus) -> {
            if (hasFocus && videoResultDataSet.isEmpty()) {
                showSearchHistory();
            }
        });
        //进入页面延迟弹出键盘
        viewBinding.etSearchInput.postDelayed(() -> {
            // Runs 500 ms after initView; focus is requested first so that showKeyBoard has a
            // focused field to attach to.
            viewBinding.etSearchInput.setFocusable(true);
            viewBinding.etSearchInput.requestFocus();
            showKeyBoard(viewBinding.etSearchInput);
        }, 500);

        //关键字查询历史
        viewBinding.rvSearchHistory.setItemAnimator(null);
        // The history rows are read from searchHistoryDataSet, which showSearchHistory fills.
        searchHistoryAdapter = new SearchHistoryAdapter();
        viewBinding.rvSearchHistory.setAdapter(searchHistoryAdapter);

        //查询结果
        viewBinding.rvSearchVideoResult.setItemAnimator(null);
        // Puts 20 dp, converted to pixels for this screen's density, between result items.
        viewBinding.rvSearchVideoResult.addItemDecoration(new LinearSpaceItemDecoration(CommonUtil.dip2px(getContext(), 20)));
        videoResultAdapter = new SearchVideoAdapter();
        viewBinding.rvSearchVideoResult.setAdapter(videoResultAdapter);

        viewBinding.rvSearchVideoResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time scrolling stops, the visible result items are re-evaluated with the
                // same tag "7" as the delayed check in showVideoResultView.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ViewUtil.handleVideoListVisibility(viewBinding.rvSearchVideoResult, videoResultDataSet, "7", false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The page opens on the history panel.
        showSearchHistory();
    }

    @Override
    protected void onVisible(boolean visible) {
        super.onVisible(visible);
        //result数据为空时直接显示搜索历史
        if (!visible && videoResultDataSet.isEmpty()) {
            // Runs when the fragment becomes hidden, not when it is shown, and only if there are
            // no results; the history is reloaded so the next showing starts from the panel built
            // from the current history.
            showSearchHistory();
        }
    }

    @Override
    public void onDestroyView() {
        // Reports "no result" to the home activity before the view is torn down, so a result state
        // from this page does not outlive it.
        uploadSearchState(false);
        super.onDestroyView();
    }

    /**
     * Like setLatitude and setType, this is read only when a search runs, so the host must call it
     * before the user searches.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Hides the result and no-result panels, copies the full history from the view model and shows
     * the history container only if it is non-empty. The adapter then displays at most five of the
     * entries.
     */
    private void showSearchHistory() {
        viewBinding.llSearchNoResultContainer.setVisibility(View.GONE);
        viewBinding.nsvSearchVideoResultContainer.setVisibility(View.GONE);
        searchHistoryDataSet.clear();
        searchHistoryDataSet.addAll(searchViewModel.getKeywordsHistory());
        searchHistoryAdapter.notifyDataSetChanged();
        viewBinding.llSearchHistoryContainer.setVisibility(!searchHistoryDataSet.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the no-result panel on its own, hiding history and results.
     */
    private void showNoResultView() {
        viewBinding.llSearchNoResultContainer.setVisibility(View.VISIBLE);
        viewBinding.llSearchHistoryContainer.setVisibility(View.GONE);
        viewBinding.nsvSearchVideoResultContainer.setVisibility(View.GONE);
    }

    /**
     * Replaces the result list and shows the area header only when an area was found, hiding the
     * parent name when it is empty. About 500 ms after the list is swapped, a visibility check
     * runs on the new items.
     */
    private void showVideoResultView(List<EarthVideoBean> videos, EarthSearchBean.AreaBean searchLocation) {
        viewBinding.nsvSearchVideoResultContainer.setVisibility(View.VISIBLE);
        viewBinding.llSearchNoResultContainer.setVisibility(View.GONE);
        viewBinding.llSearchHistoryContainer.setVisibility(View.GONE);
        videoResultDataSet.clear();
        videoResultDataSet.addAll(videos);
        videoResultAdapter.notifyDataSetChanged();

        if (searchLocation == null) {
            viewBinding.llSearchVideoResultLocationContainer.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(searchLocation.getParent_name())) {
                viewBinding.tvSearchVideoResultSuperiorName.setVisibility(View.GONE);
            } else {
                viewBinding.tvSearchVideoResultSuperiorName.setVisibility(View.VISIBLE);
                viewBinding.tvSearchVideoResultSuperiorName.setText(searchLocation.getParent_name());
            }
            viewBinding.tvSearchVideoResultLocationName.setText(searchLocation.getNameabbrevation());
            viewBinding.llSearchVideoResultLocationContainer.setVisibility(View.VISIBLE);
            // Re-set on every result, so the header always forwards the area from the latest
            // search; tapping it sends that same area to the listener again.
            viewBinding.llSearchVideoResultLocationContainer.setOnClickListener(onClickView -> {
                onSelectedLocation(searchLocation);
                ThinkingDataAutoTrackHelper.trackViewOnClick(onClickView);
            });
        }
        //加载动画显示后再作处理
        viewBinding.rvSearchVideoResult.postDelayed(() ->
                ViewUtil.handleVideoListVisibility(viewBinding.rvSearchVideoResult, videoResultDataSet, "7", false), 500);
    }

    /**
     * Trims the input and shows a toast and stops if nothing is left. Otherwise it hides the
     * keyboard, clears focus, records the keyword and blocks with a progress dialog until the
     * response arrives. searchEntrance is only passed through to the completion event.
     */
    private void onSearch(String searchEntrance) {
        String searchKeyword = viewBinding.etSearchInput.getText().toString().trim();
        if (TextUtils.isEmpty(searchKeyword)) {
            CommonUtil.showToast(getContext(), R.string.search_input_nothing);
            return;
        }
        hideKeyBoard();
        viewBinding.etSearchInput.clearFocus();
        searchViewModel.updateKeyword(searchKeyword);
        showProgressDialog(R.string.searching);

        // Every call registers a new observer with this fragment as lifecycle owner. searchType
        // stays "3" unless the response succeeds with data: videos and an area give "1", videos
        // only give "2", and an area only gives "0".
        searchViewModel.doSearch(searchKeyword, longitude, latitude).observe(this, response -> {
            hideProgressDialog();
            String searchType = "3";
            if (response.success()) {
                if (response.getData() != null) {
                    boolean hasLocation = response.getData().getAreas() != null && !response.getData().getAreas().isEmpty();
                    // Under TYPE_EXCLUDE_VIDEO, a response with videos and an area yields hasVideo
                    // false, so no result list is shown, the state is reported as false and
                    // searchType becomes "0".
                    boolean hasVideo = response.getData().getPoivs() != null && !response.getData().getPoivs().isEmpty() && type != TYPE_EXCLUDE_VIDEO;
                    // Only the first area in the response is used.
                    EarthSearchBean.AreaBean searchLocation = hasLocation ? response.getData().getAreas().get(0) : null;
                    if (hasVideo) {
                        showVideoResultView(response.getData().getPoivs(), searchLocation);
                        //搜索结果有视频时，才算做有效搜索
                        uploadSearchState(true);
                    } else {
                        uploadSearchState(false);
                    }
                    // A found area is always forwarded, even when videos are also shown; the
                    // no-result panel appears only when there is neither.
                    if (searchLocation != null) {
                        onSelectedLocation(searchLocation);
                    } else if (!hasVideo) {
                        showNoResultView();
                    }
                    if (hasVideo && hasLocation) {
                        searchType = "1";
                    } else if (hasVideo) {
                        searchType = "2";
                    } else if (hasLocation) {
                        searchType = "0";
                    }
                } else {
                    // A successful response without data counts as no result and keeps searchType
                    // "3".
                    showNoResultView();
                }
            } else {
                // On failure only the error toast is shown, and the current panels are left as
                // they were.
                CommonUtil.showToast(getContext(), response.getErrorMsg());
            }
            // The completion event is sent for every response, failures included.
            TaEventUtil.searchComplete(searchKeyword, searchEntrance, searchType);
        });
    }

    private void onSelectedLocation(EarthSearchBean.AreaBean location) {
        if (onSearchResultListener != null) {
            onSearchResultListener.onSelectedLocation(location);
        }
    }

    private void onSelectedVideo(EarthVideoBean videoBean) {
        if (onSearchResultListener != null) {
            onSearchResultListener.onSelectedVideo(videoBean);
        }
    }

    /**
     * Has an effect only when the host activity is EarthHomeActivity; under any other host the
     * state is dropped.
     */
    private void uploadSearchState(boolean hasResult) {
        if (getActivity() instanceof EarthHomeActivity) {
            ((EarthHomeActivity) getActivity()).updateSearchIconState(hasResult);
        }
    }

    /**
     * Implemented by the host to receive the area or video that the user picked.
     */
    public interface OnSearchResultListener {
        void onSelectedLocation(EarthSearchBean.AreaBean locationBean);

        void onSelectedVideo(EarthVideoBean videoBean);
    }

    /**
     * Each row refills the input with its keyword and searches with entrance "1".
     */
    private class SearchHistoryAdapter extends SimpleRecyclerViewAdapter<RecyclerItemSearchHistoryBinding> {

        /**
         * Shows at most five entries, in list order: with 8 stored keywords, positions 0 to 4 are
         * shown.
         */
        @Override
        public int getItemCount() {
            //仅显示5条搜索记录
            return searchHistoryDataSet.size() <= 5 ? searchHistoryDataSet.size() : 5;
        }

        @Override
        public RecyclerItemSearchHistoryBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemSearchHistoryBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemSearchHistoryBinding> holder, int position) {
            String searchKeyword = searchHistoryDataSet.get(position);
            holder.viewBinding.tvSearchHistoryText.setText(searchKeyword);
            holder.viewBinding.getRoot().setOnClickListener(onClickView -> {
                viewBinding.etSearchInput.setText(searchKeyword);
                onSearch("1");
                ThinkingDataAutoTrackHelper.trackViewOnClick(onClickView);
            });
        }
    }

    /**
     * Each row forwards its video to the listener and shows the cached playback progress for it.
     */
    private class SearchVideoAdapter extends SimpleRecyclerViewAdapter<RecyclerItemSearchVideoBinding> {

        @Override
        public int getItemCount() {
            return videoResultDataSet.size();
        }

        @Override
        public RecyclerItemSearchVideoBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemSearchVideoBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemSearchVideoBinding> holder, int position) {
            EarthVideoBean videoBean = videoResultDataSet.get(position);
            holder.viewBinding.getRoot().setOnClickListener(onClickView -> {
                onSelectedVideo(videoBean);
                ThinkingDataAutoTrackHelper.trackViewOnClick(onClickView);
            });
            PictureLoadManager.loadPictureInList(videoBean.getCover_image(), "2", holder.viewBinding.imageView);
            holder.viewBinding.tvVideoListAuthor.setText(videoBean.getAuthor());
            holder.viewBinding.tvVideoListTitle.setText(videoBean.getTitle());
            holder.viewBinding.tvVideoListLocation.setText(videoBean.getLocation());
            //加载缓存中的播放记录
            String cacheKey = EarthVideoPlayTimeRepository.generateKey(EarthAccountInfoManager.getInstance().getUserId(), String.valueOf(videoBean.getId()));
            // The cache key combines the current user id and the video id. The progress is the
            // cached time divided by the duration, times 100; for example, 30 of 120 gives 25.
            // With nothing cached it is 0, so recycled rows never keep an old value.
            Integer cachePlayTime = EarthVideoPlayTimeRepository.get(cacheKey);
            if (cachePlayTime != null) {
                holder.viewBinding.progressBar.setProgress((int) ((float) (cachePlayTime) / videoBean.getVideo_duration() * 100));
            } else {
                holder.viewBinding.progressBar.setProgress(0);
            }
        }
    }

}
