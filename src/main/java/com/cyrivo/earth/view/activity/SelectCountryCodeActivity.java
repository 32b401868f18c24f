/*
 * Country-code picker that loads codes from CountryCodeViewModel and shows them in a list with a
 * letter-index sidebar and a search field. The tapped code is returned with RESULT_OK under
 * RESULT_COUNTRY_CODE. originalData keeps the full loaded list and countryCodeIndexPosition maps
 * each letter to a position in it. countryCodeDataSet is the list the adapter displays, and both a
 * load and a search replace its contents in place. The response callback in initData relies on the
 * list and adapter created in initCountryCodeListView. Search mode shows a cancel button and an
 * overlay that covers the list until a query narrows the results.
 */
package com.cyrivo.earth.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.CountryCodeBean;
import com.cyrivo.earth.databinding.ActivitySelectCountryCodeBinding;
import com.cyrivo.earth.listener.OnRecyclerViewItemTouchListener;
import com.cyrivo.earth.view.adapter.LetterIndexRecyclerAdapter;
import com.cyrivo.earth.view.adapter.SelectCountryCodeListAdapter;
import com.cyrivo.earth.view.viewmodel.CountryCodeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectCountryCodeActivity extends BaseAppActivity<ActivitySelectCountryCodeBinding> {
    public final static String RESULT_COUNTRY_CODE = "resultCountryCode";
    /**
     * The 26 sidebar labels; the text of the touched sidebar item is used directly as the key into
     * countryCodeIndexPosition.
     */
    private final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private SelectCountryCodeListAdapter selectCountryCodeListAdapter;
    private List<CountryCodeBean> countryCodeDataSet;
    /**
     * Built from originalData on each successful load, so its positions index the full list as
     * loaded.
     */
    private Map<String, Integer> countryCodeIndexPosition;
    private CountryCodeViewModel countryCodeViewModel;
    /**
     * The full unfiltered list, used as the source for every search and as the size reference for
     * the overlay check.
     */
    private List<CountryCodeBean> originalData;

    @Override
    protected ActivitySelectCountryCodeBinding createViewBinding() {
        return ActivitySelectCountryCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        countryCodeViewModel = viewModelProcessor.getViewModel(CountryCodeViewModel.class);
        initSearchViews();
        initCountryCodeListView();
        initLetterRecyclerView();
        viewBinding.viewOverlay.setOnClickListener(view -> {
            hideSearchView();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.ivSelectCountryCodeClose.setOnClickListener(view -> {
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadingViewProcessor.showLoadingView();
        countryCodeViewModel.getCountryCode().observe(this, response -> {
            loadingViewProcessor.hideLoadingView();
            if (response.success()) {
                originalData = response.getData();
                // The letter index is computed from the full list before that list is copied into
                // the displayed one.
                countryCodeIndexPosition = countryCodeViewModel.getLocationOfLetters(originalData);
                // The list is cleared and refilled instead of replaced, so the adapter, which
                // holds this same instance, sees the new rows after the notify call.
                countryCodeDataSet.clear();
                countryCodeDataSet.addAll(response.getData());
                selectCountryCodeListAdapter.notifyDataSetChanged();
            } else {
                loadingViewProcessor.showEmptyDataView(null, response.getErrorMsg());
            }
        });
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the overridden finish() so it plays the same exit animation as closing
        // or selecting.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish(), so every exit path (close button, back, selection) uses
        // the slide-out-to-top animation.
        overridePendingTransition(R.anim.anim_activity_stay, R.anim.anim_translate_top_out_short);
    }

    private void initSearchViews() {
        viewBinding.etSelectCountryCodeSearchHeaderText.setOnTouchListener((view, motionEvent) -> {
            // Only a touch while the cancel button is hidden enters search mode; returning false
            // still lets the field handle the touch for focus and cursor placement.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                    && viewBinding.tvSelectCountryCodeSearchHeaderCancel.getVisibility() != View.VISIBLE) {
                showSearchView();
            }
            return false;
        });
        viewBinding.etSelectCountryCodeSearchHeaderText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing has no effect until a load has filled originalData.
                if (originalData != null && !originalData.isEmpty()) {
                    progressSearchResults(countryCodeViewModel.searchCountryCodeByKeywords(originalData, charSequence.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        viewBinding.tvSelectCountryCodeSearchHeaderCancel.setOnClickListener(view -> {
            hideSearchView();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initCountryCodeListView() {
        countryCodeDataSet = new ArrayList<>();
        selectCountryCodeListAdapter = new SelectCountryCodeListAdapter(this, countryCodeDataSet);
        viewBinding.recyclerView.setAdapter(selectCountryCodeListAdapter);
        viewBinding.recyclerView.addOnItemTouchListener(new OnRecyclerViewItemTouchListener(new Host(this), viewBinding.recyclerView, (view, position) ->
                onSelected(position)));
    }

    private void initLetterRecyclerView() {
        viewBinding.rvLetterIndexList.setAdapter(new LetterIndexRecyclerAdapter(LETTERS));
        viewBinding.rvLetterIndexList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                // Intercepting every event sends all sidebar touches to onTouchEvent instead of to
                // the item views.
                return true;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                // Both press and drag are handled, so sliding a finger along the sidebar jumps
                // from letter to letter.
                if (action == MotionEvent.ACTION_DOWN | action == MotionEvent.ACTION_MOVE) {
                    // While the overlay is showing, a sidebar touch only closes search; the jump
                    // happens on a later event.
                    if (viewBinding.viewOverlay.getVisibility() == View.VISIBLE) {
                        hideSearchView();
                        return;
                    }
                    View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                    if (view != null) {
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                        // Each index item view is cast to TextView, and its text is used as the
                        // letter to look up.
                        relocationCountryCodeByIndex(((TextView) holder.itemView).getText().toString());
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
    }

    private void progressSearchResults(List<CountryCodeBean> searchResult) {
        // The no-result label shows only when the search returns nothing.
        viewBinding.tvSelectCountryCodeSearchNoResult.setVisibility(searchResult.isEmpty() ? View.VISIBLE : View.GONE);
        // If the search returns as many items as originalData holds, the overlay stays; any
        // narrower result (say 3 of 200) hides it so the matches can be tapped.
        viewBinding.viewOverlay.setVisibility(searchResult.size() != originalData.size() ? View.GONE : View.VISIBLE);
        countryCodeDataSet.clear();
        countryCodeDataSet.addAll(searchResult);
        selectCountryCodeListAdapter.notifyDataSetChanged();
    }

    private void relocationCountryCodeByIndex(String letter) {
        // The jump is skipped until a load has built the index and the displayed list has rows.
        if (countryCodeIndexPosition == null || countryCodeDataSet == null || countryCodeDataSet.isEmpty()) return;
        Integer position = countryCodeIndexPosition.get(letter);
        // A missing letter or a stored -1 means there is nothing to jump to, so no scroll happens.
        if (position == null || position == -1 || viewBinding.recyclerView.getLayoutManager() == null) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) viewBinding.recyclerView.getLayoutManager();
        // An offset of 0 puts the row at the letter's position at the top of the list.
        layoutManager.scrollToPositionWithOffset(position, 0);
        layoutManager.setStackFromEnd(false);
    }

    private void showSearchView() {
        // Clearing comes before the overlay is shown; the cancel button becoming visible also
        // stops the touch listener from re-entering this method.
        viewBinding.etSelectCountryCodeSearchHeaderText.setText("");
        viewBinding.etSelectCountryCodeSearchHeaderText.requestFocus();
        viewBinding.viewOverlay.setVisibility(View.VISIBLE);
        viewBinding.tvSelectCountryCodeSearchHeaderCancel.setVisibility(View.VISIBLE);
        showKeyBoard(viewBinding.etSelectCountryCodeSearchHeaderText);
    }

    private void hideSearchView() {
        // The text is cleared before the overlay is hidden, because the search callback triggered
        // by the clear can make the overlay visible, and the next line then hides it.
        viewBinding.etSelectCountryCodeSearchHeaderText.setText("");
        viewBinding.viewOverlay.setVisibility(View.GONE);
        viewBinding.tvSelectCountryCodeSearchHeaderCancel.setVisibility(View.GONE);
        hideKeyBoard();
    }

    private void onSelected(int position) {
        // Rows whose element is null are ignored.
        if (countryCodeDataSet == null || countryCodeDataSet.get(position) == null) return;
        // Letter-header rows (isIndexText) are not selectable, so tapping one leaves the picker
        // open.
        if (!countryCodeDataSet.get(position).isIndexText) {
            Intent intent = new Intent();
            intent.putExtra(RESULT_COUNTRY_CODE, countryCodeDataSet.get(position).code);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
