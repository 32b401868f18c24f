/*
 * Shows a dialog listing currency records loaded through HomesteadViewModel. initData shows a
 * loading view, then observes loadCurrencyRecord(). A successful non-empty result builds a
 * RecyclerAdapter over the list, a successful empty one shows a no-data message, and a failure
 * shows the response's error message. The close icon dismisses the dialog, and onReloadData simply
 * runs initData again.
 */
package com.cyrivo.earth.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.business.bean.CurrencyRecordBean;
import com.cyrivo.earth.databinding.DialogCurrencyRecordBinding;
import com.cyrivo.earth.databinding.RecyclerItemCurrencyRecordBinding;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.viewmodel.HomesteadViewModel;

import java.util.List;

public class CurrencyRecordDialogFragment extends BaseAppDialogFragment<DialogCurrencyRecordBinding> {

    public static CurrencyRecordDialogFragment getInstance() {
        return new CurrencyRecordDialogFragment();
    }

    @Override
    protected DialogCurrencyRecordBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogCurrencyRecordBinding.inflate(inflater, container, false);
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7F;
    }

    @Override
    public void initView(View view) {
        viewBinding.ivCurrencyRecordClose.setOnClickListener(v -> {
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // With no item animator, items appear and change without animation.
        viewBinding.recyclerView.setItemAnimator(null);
    }

    @Override
    protected void initData() {
        super.initData();
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        // The observer is bound to this fragment's lifecycle, so it receives no results once the
        // dialog is destroyed.
        viewModelProcessor.getViewModel(HomesteadViewModel.class).loadCurrencyRecord().observe(this, response -> {
            if (response.success()) {
                loadingViewProcessor.hideLoadingView();
                // A null list and an empty list both end here, so an adapter is only built when
                // there is at least one record.
                if (response.getData() == null || response.getData().isEmpty()) {
                    loadingViewProcessor.showEmptyDataView(null,getString(R.string.currency_no_data),android.R.color.transparent);
                }else {
                    // Each successful load installs a new adapter, which replaces the rows from
                    // any earlier load, for example after a reload.
                    viewBinding.recyclerView.setAdapter(new RecyclerAdapter(response.getData()));
                }
            }else {
                loadingViewProcessor.showEmptyDataView(null,response.getErrorMsg(),android.R.color.transparent);
            }
        });
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        // Reloading repeats the whole load path, including the loading view and a new observer.
        initData();
    }

    private class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemCurrencyRecordBinding> {
        List<CurrencyRecordBean> dataSet;

        RecyclerAdapter(List<CurrencyRecordBean> dataSet) {
            this.dataSet = dataSet;
        }

        @Override
        public int getItemCount() {
            return dataSet != null ? dataSet.size() : 0;
        }

        @Override
        public RecyclerItemCurrencyRecordBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemCurrencyRecordBinding.inflate(getLayoutInflater(),parent,false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemCurrencyRecordBinding> holder, int position) {
            CurrencyRecordBean currencyRecordBean = dataSet.get(position);
            // The amount is always shown with a leading "+", so an aec of 5 reads "+5".
            holder.viewBinding.tvCurrencyRecordAec.setText("+" + currencyRecordBean.aec);
            holder.viewBinding.tvCurrencyRecordDes.setText(currencyRecordBean.source);
            // Every space in created_at becomes a line break, so a value with one space shows the
            // part before it on the first line and the rest on the second.
            holder.viewBinding.tvCurrencyRecordDate.setText(currencyRecordBean.created_at.replace(" ","\n"));
        }
    }
}
