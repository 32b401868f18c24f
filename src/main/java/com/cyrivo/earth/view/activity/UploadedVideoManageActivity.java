/*
 * Lists the user's uploaded videos in a two-column grid and lets the user preview, play, edit,
 * relocate or delete each one. The list is fetched through UploadVideoViewModel on every resume
 * and after each successful change, and dataSet is replaced wholesale before the adapter is told
 * to redraw. Relocation is a round trip: the adapter stores the chosen video in the
 * EarthVideoUploadManager singleton, posts GIS events and finishes. When this activity is later
 * started with a position bean, initData submits that position for the stored video. EventBus
 * registration in initView is paired with unregistering in onDestroy.
 */
package com.cyrivo.earth.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jzvd.JZUtils;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.MediaFileBean;
import com.cyrivo.earth.business.bean.UploadedVideoBean;
import com.cyrivo.earth.business.bean.VideoUploadPositionBean;
import com.cyrivo.earth.databinding.ActivityUploadedVideoManageBinding;
import com.cyrivo.earth.databinding.RecyclerItemUploadedVideoManageBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.event.VideoPlayEvent;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.DateUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.EarthVideoUploadManager;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.component.GridEquivalentSpaceItemDecoration;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;
import com.cyrivo.earth.view.fragment.VideoExaminationNotPassDialogFragment;
import com.cyrivo.earth.view.viewmodel.UploadVideoViewModel;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadedVideoManageActivity extends BaseAppActivity<ActivityUploadedVideoManageBinding> {
    /**
     * Intent extra key for a VideoUploadPositionBean; its presence makes initData submit a
     * location update for the video held by EarthVideoUploadManager.
     */
    public static final String ARG_POSITION_BEAN = "argPositionBean";

    @NonNull
    @Override
    protected ActivityUploadedVideoManageBinding createViewBinding() {
        return ActivityUploadedVideoManageBinding.inflate(getLayoutInflater());
    }

    private UploadVideoViewModel uploadVideoViewModel;
    private RecyclerAdapter recyclerAdapter;

    /**
     * Backing list for the adapter, owned by the activity and changed only inside LiveData
     * observers on the main thread; it is cleared and refilled as a whole rather than diffed.
     */
    private final List<UploadedVideoBean> dataSet = new ArrayList<>();

    private VideoUploadPositionBean positionBean;

    @Override
    protected void initPageArguments(@Nullable Intent intent, @Nullable Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            // Read as a Serializable, so the caller must put a VideoUploadPositionBean under this
            // key; any other type would fail the cast here.
            positionBean = (VideoUploadPositionBean) intent.getSerializableExtra(ARG_POSITION_BEAN);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // The matching unregister in onDestroy stops the bus from keeping a reference to the
        // finished activity.
        EventBusUtil.register(this);

        uploadVideoViewModel = viewModelProcessor.getViewModel(UploadVideoViewModel.class);

        recyclerAdapter = new RecyclerAdapter();
        // Spacing of 16dp is converted to pixels for the current screen density, for a grid of 2
        // columns.
        viewBinding.recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(
                2, CommonUtil.dip2px(getApplicationContext(), 16), true));
        viewBinding.recyclerView.setAdapter(recyclerAdapter);

        // The empty-state button starts a new upload through the video chooser and reports an
        // entrance click tagged "1".
        viewBinding.tvUploadedVideoManageNoDataButton.setOnClickListener(v -> {
            TaEventUtil.uploadEntranceClick("1");
            Host host = new Host(UploadedVideoManageActivity.this);
            EarthPageExchange.goChooseVideoActivity(host);
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // Nothing is submitted unless both a position bean and a stored video exist. Only the
        // position argument is non-null, so the other fields are passed to the view model as null.
        if (positionBean != null) {
            UploadedVideoBean uploadedVideoBean = EarthVideoUploadManager.getInstance().getUploadedVideoBean();
            if (uploadedVideoBean != null) {
                showProgressDialog();
                uploadVideoViewModel.submitVideoUploadInfo(String.valueOf(uploadedVideoBean.id), null, null, null, null, positionBean)
                        .observe(this, response -> {
                            hideProgressDialog();
                            if (response.success()) {
                                CommonUtil.showToast(getApplicationContext(), R.string.uploaded_video_manage_update_location_success);
                                // The reload after success makes the card show the new location.
                                // onResume has already started a load, so the list may be fetched
                                // twice on this path.
                                onReloadData();
                            } else {
                                CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                            }
                        });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtil.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume picks up edits made on the upload or preview screens reached
        // from this list.
        loadData();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();

        loadData();
    }

    /**
     * Delivered on the main thread, so finish() is called on the UI thread. The adapter's
     * relocation click posts this same event name, so that path also reaches this handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadWebJsEvent(LoadWebJsEvent event) {
        if (event != null && !TextUtils.isEmpty(event.methodName)
                && TextUtils.equals(event.methodName, "switchGisSettingMode")) {
            // 点击进入GIS选择当前上传视频信息的位置，跳转GIS地球位置选择从而返回时，关闭“已上传视频管理”页面
            finish();
        }
    }

    /**
     * A transparent loading view is shown and both the list and the empty state are hidden first,
     * so no stale content shows while the request runs. Non-empty data shows the list. Success
     * with null or empty data shows the no-data container with its upload button. Failure shows
     * the error message in the empty-data view while both containers stay hidden.
     */
    private void loadData() {
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        viewBinding.clUploadedVideoManageNoDataContainer.setVisibility(View.GONE);
        viewBinding.recyclerView.setVisibility(View.GONE);
        uploadVideoViewModel.loadUploadedVideoList().observe(this, response -> {
            loadingViewProcessor.hideLoadingView();
            if (response.success()) {
                if (response.getData() != null && !response.getData().isEmpty()) {
                    viewBinding.recyclerView.setVisibility(View.VISIBLE);
                    dataSet.clear();
                    dataSet.addAll(response.getData());
                    recyclerAdapter.notifyDataSetChanged();
                } else {
                    viewBinding.clUploadedVideoManageNoDataContainer.setVisibility(View.VISIBLE);
                }
            } else {
                loadingViewProcessor.showEmptyDataView(null, response.getErrorMsg(), android.R.color.transparent);
            }
        });
    }

    /**
     * Asks for confirmation before deleting. The delete request is made from onNegativeClick,
     * while onPositiveClick only dismisses. The string arguments are passed in text, cancel,
     * confirm order, so the dialog's own mapping decides which label triggers the delete.
     */
    private void deleteUploadedVideo(int videoId) {
        CommonConfirmationDialogFragment3 fragment3 = CommonConfirmationDialogFragment3.getInstance(null,
                getString(R.string.uploaded_video_manage_delete_confirmation_text),
                getString(R.string.uploaded_video_manage_delete_cancel),
                getString(R.string.uploaded_video_manage_delete_confirm));
        fragment3.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
            @Override
            public void onPositiveClick(@NonNull BaseAppDialogFragment<?> dialogFragment) {
                dialogFragment.dismissAllowingStateLoss();
            }

            @Override
            public boolean onNegativeClick(@NonNull BaseAppDialogFragment<?> dialogFragment) {
                dialogFragment.dismissAllowingStateLoss();

                // The confirmation dialog is dismissed before the progress dialog appears. On
                // success the list reloads and a toast confirms; on failure the server message is
                // shown and the list is left as it is.
                showProgressDialog();
                uploadVideoViewModel.deleteUploadedVideo(String.valueOf(videoId))
                        .observe(UploadedVideoManageActivity.this, response -> {
                            hideProgressDialog();
                            if (response.success()) {
                                onReloadData();

                                CommonUtil.showToast(getApplicationContext(), R.string.uploaded_video_manage_delete_success);
                            } else {
                                CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                            }
                        });

                // Returns whatever the interface's default onNegativeClick returns; by this point
                // the dialog has already been dismissed.
                return OnConfirmationDialogButtonClickListener.super.onNegativeClick(dialogFragment);
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), fragment3);
    }

    /**
     * Reads dataSet directly, so its count and items always follow the activity's list. The shared
     * Host wraps the activity for image loading and navigation.
     */
    class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemUploadedVideoManageBinding> {
        Host host = new Host(UploadedVideoManageActivity.this);

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        @Override
        public RecyclerItemUploadedVideoManageBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemUploadedVideoManageBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemUploadedVideoManageBinding> holder, int position) {
            // The cast assumes the card's parent is a FrameLayout. Even positions get right
            // gravity and odd ones get left: position 4 gives 4 % 2 == 0 and so RIGHT, while
            // position 5 gives LEFT. The params are set back so that the change also applies on
            // recycled holders.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.viewBinding.clUploadedVideoManageDataContainer.getLayoutParams();
            if (position % 2 == 0) {
                layoutParams.gravity = Gravity.RIGHT;
            } else {
                layoutParams.gravity = Gravity.LEFT;
            }
            holder.viewBinding.clUploadedVideoManageDataContainer.setLayoutParams(layoutParams);

            UploadedVideoBean bean = dataSet.get(position);

            PictureLoadManager.loadPicture(host, bean.cover_image, "1", holder.viewBinding.ivUploadedVideoManageImage);

            holder.viewBinding.tvUploadedVideoManageTitle.setText(bean.title);

            holder.viewBinding.tvUploadedVideoManageLocation.setText(bean.location);

            // video_duration is multiplied by 1000 because JZUtils.stringForTime takes
            // milliseconds; for example, 75 becomes 75000 and is formatted as 01:15.
            holder.viewBinding.tvUploadedVideoManageDuration.setText(JZUtils.stringForTime(bean.video_duration * 1000));

            // Each branch sets the visibility of every view the other branch changes: the
            // examination box, the edit view, the category and the upload time. This keeps a
            // recycled holder from showing the previous video's state.
            if (bean.isExaminationPassed()) {
                // 审核通过
                holder.viewBinding.clUploadedVideoManageExaminationContainer.setVisibility(View.GONE);
                holder.viewBinding.ivUploadedVideoManageEditView.setVisibility(View.VISIBLE);
                // Tapping the play view of an approved video posts a VideoPlayEvent with its id
                // and an empty string, then closes this page.
                holder.viewBinding.ivUploadedVideoManageEditView.setOnClickListener(v -> {
                    EventBusUtil.post(new VideoPlayEvent(bean.id, ""));
                    finish();
                });

                holder.viewBinding.flUploadedVideoManageCategoryContainer.setVisibility(View.VISIBLE);
                // The category icon URL is looked up by category_type in the cached basic config.
                // getBasicDataConfigBean() is dereferenced directly, so the config must already be
                // loaded.
                PictureLoadManager.loadPicture(host, EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getVideoCategoryImageUrlById(bean.category_type),
                        "5", holder.viewBinding.ivUploadedVideoManageCategory);
                
                holder.viewBinding.tvUploadedVideoManageUploadTime.setVisibility(View.VISIBLE);
                holder.viewBinding.tvUploadedVideoManageUploadTime.setText(DateUtil.format2YMDHM(bean.upload_time));
            } else {
                // 审核中或审核不通过
                holder.viewBinding.tvUploadedVideoManageUploadTime.setVisibility(View.GONE);

                holder.viewBinding.flUploadedVideoManageCategoryContainer.setVisibility(View.GONE);

                holder.viewBinding.clUploadedVideoManageExaminationContainer.setVisibility(View.VISIBLE);
                holder.viewBinding.ivUploadedVideoManageEditView.setVisibility(View.INVISIBLE);
                // Any video that has neither passed nor is being examined is treated as rejected.
                // Only rejected cards get a clickable icon, which opens the reason dialog for this
                // bean.
                if (bean.isExamining()) {
                    // 审核中
                    holder.viewBinding.ivUploadedVideoManageExaminationBg.setImageResource(R.drawable.uploaded_video_manage_examination_ing);
                    holder.viewBinding.ivUploadedVideoManageExaminationNotPass.setVisibility(View.GONE);
                    holder.viewBinding.tvUploadedVideoManageExaminationText.setText(R.string.uploaded_video_manage_examining);
                } else {
                    // 审核不通过
                    holder.viewBinding.ivUploadedVideoManageExaminationBg.setImageResource(R.drawable.uploaded_video_manage_examination_not_pass);
                    holder.viewBinding.ivUploadedVideoManageExaminationNotPass.setVisibility(View.VISIBLE);
                    holder.viewBinding.ivUploadedVideoManageExaminationNotPass.setOnClickListener(v -> {
                        FragmentController.showDialogFragment(getSupportFragmentManager(),
                                VideoExaminationNotPassDialogFragment.getInstance(bean));
                    });
                    holder.viewBinding.tvUploadedVideoManageExaminationText.setText(R.string.uploaded_video_manage_improper_content_title);
                }
            }

            // An empty video URL is taken to mean transcoding is unfinished, so a toast is shown
            // instead of a preview. Otherwise a video MediaFileBean is built from the URL and
            // passed to the preview screen.
            holder.viewBinding.clUploadedVideoManageVideoInfoContainer.setOnClickListener(v -> {
                if (TextUtils.isEmpty(bean.getVideoUrl())) {
                    CommonUtil.showToast(getApplicationContext(), R.string.uploaded_video_manage_transcoding);
                    return;
                }
                MediaFileBean mediaFileBean = new MediaFileBean();
                mediaFileBean.isVideo = true;
                mediaFileBean.path = bean.getVideoUrl();
                EarthPageExchange.goMediaPreviewActivity(host, mediaFileBean, false, false, null);
            });

            // isCanEdit picks the enabled or disabled icons; the info listener checks it again at
            // click time.
            if (bean.isCanEdit()) {
                holder.viewBinding.ivUploadedVideoManageEditInfo.setImageResource(R.drawable.uploaded_video_manage_edit_info_icon);
                holder.viewBinding.ivUploadedVideoManageEditLocation.setImageResource(R.drawable.uploaded_video_manage_edit_location_icon);

                holder.viewBinding.ivUploadedVideoManageEditInfo.setOnClickListener(v -> {
                    if (bean.isCanEdit()) {
                        EarthPageExchange.goUploadVideoActivity(host, bean, bean.getVideoUploadPositionBean());
                    } else {
                        CommonUtil.showToast(getApplicationContext(), R.string.video_examination_can_not_edit);
                    }
                });

                holder.viewBinding.ivUploadedVideoManageEditLocation.setOnClickListener(v -> {
                    // The bean is stored in the singleton before the events are posted, so
                    // initData can find it when this page is reopened with a position. The home
                    // resume flag is then cleared before the GIS mode switch (mode 1) and the
                    // current position are sent to the web layer.
                    EarthVideoUploadManager.getInstance().setUploadedVideoBean(bean);
                    EarthHomeActivity.isResumeUploadVideo = false;
                    EventBusUtil.post(new LoadWebJsEvent("switchGisSettingMode",
                            new JsonObjectBuilder().put("mode", 1).toString()));
                    EventBusUtil.post(new LoadWebJsEvent("gisEditInfo", JSON.toJSONString(bean.getVideoUploadPositionBean())));
                    finish();
                });
            } else {
                holder.viewBinding.ivUploadedVideoManageEditInfo.setImageResource(R.drawable.uploaded_video_manage_edit_info_icon_disabled);
                holder.viewBinding.ivUploadedVideoManageEditLocation.setImageResource(R.drawable.uploaded_video_manage_edit_location_icon_disabled);

                // Listeners are cleared because holders are recycled; without this, a disabled
                // card could keep an enabled card's edit handlers.
                holder.viewBinding.ivUploadedVideoManageEditInfo.setOnClickListener(null);
                holder.viewBinding.ivUploadedVideoManageEditLocation.setOnClickListener(null);
            }

            // Delete is offered for every video, whatever its examination or edit state, and
            // always goes through the confirmation dialog.
            holder.viewBinding.ivUploadedVideoManageEditDelete.setOnClickListener(v -> {
                deleteUploadedVideo(bean.id);
            });
        }
    }
}
