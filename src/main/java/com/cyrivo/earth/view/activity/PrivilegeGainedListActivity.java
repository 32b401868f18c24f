/*
 * Loads the user's gained privileges from EarthOrderViewModel and lists them in a RecyclerView.
 * initData shows a transparent loading view; on success it stores the list in dataSet and attaches
 * a new adapter, and on failure it shows an empty-data view with the error text. onReloadData
 * repeats the load. The inner adapter reads dataSet directly and shows level "2" as the
 * permanent-membership label and any other level as a count of added days, with start and end
 * times cut to minutes.
 */
package com.cyrivo.earth.view.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.business.bean.PrivilegeGainedBean;
import com.cyrivo.earth.databinding.ActivityPrivilegeGainedListBinding;
import com.cyrivo.earth.databinding.RecyclerItemPrivilegeGainedBinding;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.view.component.LinearFootTailSpaceItemDecoration;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.viewmodel.EarthOrderViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PrivilegeGainedListActivity extends BaseAppActivity<ActivityPrivilegeGainedListBinding> {
    /**
     * Shared by the response callback and the adapter; it is null until the first successful load,
     * and getItemCount treats that as zero rows.
     */
    private List<PrivilegeGainedBean> dataSet;
    @Override
    protected ActivityPrivilegeGainedListBinding createViewBinding() {
        return ActivityPrivilegeGainedListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // With no item animator, rows appear without change animations when a new adapter is
        // attached.
        viewBinding.recyclerView.setItemAnimator(null);
        // Spacing of 12 dp is converted to pixels for the current screen density before it goes to
        // the decoration.
        viewBinding.recyclerView.addItemDecoration(new LinearFootTailSpaceItemDecoration(CommonUtil.dip2px(getApplicationContext(), 12)));
    }

    @Override
    protected void initData() {
        super.initData();
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        viewModelProcessor.getViewModel(EarthOrderViewModel.class).loadPrivilegeGainedListData()
                .observe(this, response -> {
                    loadingViewProcessor.hideLoadingView();
                    if (response.success()) {
                        dataSet = response.getData();
                        // Each successful load attaches a fresh adapter instead of notifying an
                        // existing one, so a reload redraws the whole list.
                        fillData();
                    } else {
                        loadingViewProcessor.showEmptyDataView(null, response.getErrorMsg(), android.R.color.transparent, ContextCompat.getColor(getApplicationContext(), R.color.white_transparent_70));
                    }
                });
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    private void fillData() {
        viewBinding.recyclerView.setAdapter(new RecyclerAdapter());
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and reformats it without the seconds field. A null or empty
     * value, a value that fails to parse, or a null parse result is returned unchanged, and parse
     * exceptions are caught and printed.
     */
    private String formatValidTime(String time) {
        try {
            if (!TextUtils.isEmpty(time)) {
                // Both formatters use a fixed locale, so parsing and the output digits do not
                // depend on the device language.
                SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
                Date date = sourceFormat.parse(time);
                if (date != null) {
                    SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE);
                    return targetFormat.format(date);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    private class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemPrivilegeGainedBinding> {
        @Override
        public int getItemCount() {
            // Guards against null because the adapter can be asked for its count before any data
            // is stored.
            return dataSet == null ? 0 :dataSet.size();
        }

        @Override
        public RecyclerItemPrivilegeGainedBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemPrivilegeGainedBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemPrivilegeGainedBinding> holder, int position) {
            PrivilegeGainedBean item = dataSet.get(position);
            // Level is compared as the string "2"; any other value, including null, falls through
            // to the added-days text.
            if (TextUtils.equals(item.getLevel(), "2")) {
                holder.viewBinding.tvPrivilegeGainedDays.setText(getString(R.string.earth_profile_timeless_membership_name));
            } else {
                // The day count is converted with String.valueOf before it is inserted into the
                // format string.
                holder.viewBinding.tvPrivilegeGainedDays.setText(getString(R.string.privilege_gained_days, String.valueOf(item.getAdded_days())));
            }

            holder.viewBinding.tvPrivilegeGainedStartTime.setText(getString(R.string.privilege_gained_start_time, formatValidTime(item.getStart_time())));
            holder.viewBinding.tvPrivilegeGainedEndTime.setText(getString(R.string.privilege_gained_end_time, formatValidTime(item.getEnd_time())));
            holder.viewBinding.tvPrivilegeGainedSourceName.setText(item.getSource_type_name());
        }
    }
}
