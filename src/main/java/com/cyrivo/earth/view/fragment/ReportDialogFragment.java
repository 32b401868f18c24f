/*
 * Shows a dialog that lists report reasons from the shared config and submits the chosen one for
 * the video id passed in the arguments. getInstance stores the id in the arguments bundle, and
 * initPageArguments reads it back. initView wires the close button, the submit button and the
 * reason list, and initData sets the submit button's starting state. checkedReportItemId is shared
 * by the adapter, which highlights the matching row, and by the submit handler, which sends the id
 * through the activity-scoped EarthVideoViewModel. On success the dialog logs the chosen title,
 * closes and shows a toast; on failure it shows the server message and stays open.
 */
package com.cyrivo.earth.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.business.bean.ReportBean;
import com.cyrivo.earth.databinding.DialogReportBinding;
import com.cyrivo.earth.databinding.RecyclerItemReportBinding;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.ObjectUtil;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;

import java.util.List;

public class ReportDialogFragment extends BaseAppDialogFragment<DialogReportBinding> {

  private static final String ARG_VIDEO_ID = "argVideoId";

  private int videoId;
  private List<ReportBean> dataSet;
  /**
   * Null means no reason is chosen yet; it is boxed so it can hold that null. While it is null the
   * submit button is disabled and its click sends nothing.
   */
  private Integer checkedReportItemId;

  public static ReportDialogFragment getInstance(int videoId) {
    ReportDialogFragment fragment = new ReportDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(ARG_VIDEO_ID, videoId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initPageArguments(@Nullable Bundle arguments, @Nullable Bundle savedState) {
    super.initPageArguments(arguments, savedState);
    if (arguments != null) {
      videoId = arguments.getInt(ARG_VIDEO_ID);
    }
  }

  @Override
  protected ViewModelStoreOwner getViewModelStoreOwner() {
    // Scoping view models to the activity means this dialog gets the same EarthVideoViewModel
    // instance as other owners that use the activity store.
    return getActivity();
  }

  @Override
  protected DialogReportBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return DialogReportBinding.inflate(layoutInflater, viewGroup, false);
  }

  @Override
  public int getBackgroundColor() {
    return ContextCompat.getColor(getContext(), R.color.dialog_background);
  }

  @Override
  protected Boolean isCanceledOnTouchOutside() {
    // Touching outside does not close the dialog, so it closes through the close button or after a
    // successful submit.
    return false;
  }

  @Override
  public void initView(View rootView) {
    viewBinding.ivReportClose.setOnClickListener(v -> {
      dismissAllowingStateLoss();
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });
    viewBinding.tvReportSubmit.setOnClickListener(v -> {
      // This second guard stops a request if a click arrives while nothing is chosen, even though
      // the button is disabled in that state.
      if (checkedReportItemId == null) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      showProgressDialog();
      viewModelProcessor.getViewModel(EarthVideoViewModel.class).reportVideo(videoId, checkedReportItemId).observe(this, response -> {
        hideProgressDialog();
        if (response.success()) {
          // The loop finds the title that goes with the submitted id for the analytics event. If
          // no bean matches, no event is logged, but the dialog still closes.
          for (ReportBean reportBean : dataSet) {
            if (reportBean.getId() == checkedReportItemId) {
              TaEventUtil.videoReport(String.valueOf(videoId), reportBean.getTitle());
            }
          }
          dismissAllowingStateLoss();
          CommonUtil.showToast(getContext(), R.string.earth_video_player_report_success);
        } else {
          CommonUtil.showToast(getContext(), response.getErrorMsg());
        }
      });
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });

    // Without an animator, the full rebind after each selection moves the highlight between rows
    // with no change animation.
    viewBinding.recyclerView.setItemAnimator(null);
    // Every row gets 12dp below it and 20dp on both sides, converted to pixels once and reused for
    // each item.
    final int verSpacing = CommonUtil.dip2px(getContext(), 12);
    final int horSpacing = CommonUtil.dip2px(getContext(), 20);
    viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = horSpacing;
        outRect.right = horSpacing;
        outRect.bottom = verSpacing;
      }
    });
    // The list is read once, when the view is built. A null list shows as empty because
    // getItemCount returns 0.
    dataSet = EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getReport_configs();
    viewBinding.recyclerView.setAdapter(new SimpleRecyclerViewAdapter<RecyclerItemReportBinding>() {
      @Override
      public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
      }

      @Override
      public RecyclerItemReportBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemReportBinding.inflate(getLayoutInflater(), parent, false);
      }

      @Override
      public void onBindViewHolder(@NonNull SimpleViewHolder<RecyclerItemReportBinding> holder, int position) {
        ReportBean reportBean = dataSet.get(position);
        holder.viewBinding.textView.setText(reportBean.getTitle());
        // The selected state drives the row highlight and marks the row whose id matches
        // checkedReportItemId.
        holder.viewBinding.textView.setSelected(ObjectUtil.equals(reportBean.getId(), checkedReportItemId));
        holder.viewBinding.getRoot().setOnClickListener(v -> {
          // Tapping the row that is already selected does nothing, so a choice can be changed but
          // never cleared. A new choice stores the id, rebinds every row so the old highlight
          // clears, and enables submit.
          if (!holder.viewBinding.textView.isSelected()) {
            checkedReportItemId = reportBean.getId();
            notifyDataSetChanged();
            handleSubmitButtonState();
          }
          ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
      }
    });
  }

  @Override
  protected void initData() {
    super.initData();
    // checkedReportItemId starts as null, so the submit button starts disabled.
    handleSubmitButtonState();
  }

  private void handleSubmitButtonState() {
    viewBinding.tvReportSubmit.setEnabled(checkedReportItemId != null);
  }
}
