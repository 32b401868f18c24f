/*
 * Shows a list of video entries in one of three item layouts, chosen once for the whole adapter by
 * the style passed to the constructor. createItemViewBinding inflates the layout that matches that
 * style. onBindViewHolder checks which binding class the holder carries and hands that binding's
 * views to fillData. fillData sets the click handler, cover image, texts, location icon and watch
 * progress. Progress comes from the saved play time keyed by the current user's id and the video
 * id, so the same list can show different progress for different accounts.
 */
package com.cyrivo.earth.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.databinding.RecyclerItemVideoListBinding;
import com.cyrivo.earth.databinding.RecyclerItemVideoRecommendationFullscreenBinding;
import com.cyrivo.earth.databinding.RecyclerItemVideoRecommendationNormalBinding;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.listener.OnRecyclerViewItemClickListener;
import com.cyrivo.earth.repository.EarthVideoPlayTimeRepository;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;

import java.util.List;

public class EarthVideoListRecyclerAdapter extends SimpleRecyclerViewAdapter<ViewBinding> {

    /**
     * Style values accepted by the constructor; any value other than 2 or 3 falls through to the
     * plain list layout in createItemViewBinding.
     */
    public final static int VIEW_STYLE_VIDEO_LIST = 1;
    public final static int VIEW_STYLE_VIDEO_RECOMMENDATION_NORMAL = 2;
    public final static int VIEW_STYLE_VIDEO_RECOMMENDATION_FULLSCREEN = 3;

    private final int viewStyle;
    private final List<EarthVideoBean> videoList;
    /**
     * Applied to the location text on every bind, so a change made through setLocationIconResId
     * reaches only rows bound after it.
     */
    private int locationIconResId = R.drawable.video_list_location_icon;
    private final OnRecyclerViewItemClickListener<EarthVideoBean> onVideoClickListener;


    public EarthVideoListRecyclerAdapter(@IntRange(from = 1, to = 3) int viewStyle,
                                         List<EarthVideoBean> videoList,
                                         OnRecyclerViewItemClickListener<EarthVideoBean> onVideoClickListener) {
        this.viewStyle = viewStyle;
        this.videoList = videoList;
        this.onVideoClickListener = onVideoClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; with zero items no bind happens, so onBindViewHolder never
        // reads the null list.
        return videoList == null ? 0 : videoList.size();
    }

    @Override
    public ViewBinding createItemViewBinding(ViewGroup parent, int viewType) {

        // The adapter style, not viewType, picks the layout, so every row of one adapter uses the
        // same binding class.
        if (viewStyle == VIEW_STYLE_VIDEO_RECOMMENDATION_NORMAL) {
            return RecyclerItemVideoRecommendationNormalBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        if (viewStyle == VIEW_STYLE_VIDEO_RECOMMENDATION_FULLSCREEN) {
            return RecyclerItemVideoRecommendationFullscreenBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        return RecyclerItemVideoListBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<ViewBinding> holder, int position) {
        EarthVideoBean bean = videoList.get(position);

        // Tests the binding class rather than viewStyle, so each branch casts only the binding it
        // has just checked.
        if (holder.viewBinding instanceof RecyclerItemVideoListBinding) {
            RecyclerItemVideoListBinding viewBinding = (RecyclerItemVideoListBinding) holder.viewBinding;
            fillData(bean,
                    position,
                    viewBinding.dataContainer,
                    viewBinding.imageView,
                    viewBinding.tvVideoListTitle,
                    viewBinding.tvVideoListAuthor,
                    viewBinding.tvVideoListLocation,
                    viewBinding.progressBar);
            return;
        }

        if (holder.viewBinding instanceof RecyclerItemVideoRecommendationNormalBinding) {
            RecyclerItemVideoRecommendationNormalBinding viewBinding = (RecyclerItemVideoRecommendationNormalBinding) holder.viewBinding;
            fillData(bean,
                    position,
                    viewBinding.dataContainer,
                    viewBinding.imageView,
                    viewBinding.tvVideoListTitle,
                    viewBinding.tvVideoListAuthor,
                    viewBinding.tvVideoListLocation,
                    viewBinding.progressBar);
            return;
        }

        if (holder.viewBinding instanceof RecyclerItemVideoRecommendationFullscreenBinding) {
            RecyclerItemVideoRecommendationFullscreenBinding viewBinding = (RecyclerItemVideoRecommendationFullscreenBinding) holder.viewBinding;
            // The fullscreen layout has no author view, so null is passed and fillData skips the
            // author text.
            fillData(bean,
                    position,
                    viewBinding.dataContainer,
                    viewBinding.imageView,
                    viewBinding.tvVideoListTitle,
                    null,
                    viewBinding.tvVideoListLocation,
                    viewBinding.progressBar);
        }
    }

    public void setLocationIconResId(int locationIconResId) {
        this.locationIconResId = locationIconResId;
    }

    private void fillData(@NonNull EarthVideoBean bean,
                          int position,
                          @NonNull ViewGroup dataContainer,
                          @NonNull ImageView imageView,
                          @NonNull TextView tvVideoListTitle,
                          @Nullable TextView tvVideoListAuthor,
                          @NonNull TextView tvVideoListLocation,
                          @NonNull ProgressBar progressBar) {
        // The listener is replaced on each bind, so a recycled row reports the bean and position
        // it was last bound to; the analytics call runs whether or not a listener was given.
        dataContainer.setOnClickListener(v -> {
            if (onVideoClickListener != null) {
                onVideoClickListener.onRecyclerViewClick(bean, position);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        PictureLoadManager.loadPictureInList(bean.getCover_image(), "2", imageView);
        if (tvVideoListAuthor != null) {
            tvVideoListAuthor.setText(bean.getAuthor());
        }
        tvVideoListTitle.setText(bean.getTitle());
        tvVideoListLocation.setText(bean.getLocation());
        tvVideoListLocation.setCompoundDrawablesWithIntrinsicBounds(locationIconResId, 0, 0, 0);

        // Looks up the stored play time for this user and video; a null result means no record,
        // and the bar is reset to 0 so a recycled row does not keep the previous video's progress.
        Integer playProcess = EarthVideoPlayTimeRepository.get(EarthVideoPlayTimeRepository.generateKey(EarthAccountInfoManager.getInstance().getUserId(), String.valueOf(bean.getId())));
        if (null != playProcess) {
            // Played time as a share of the duration, times 100; for example 30 of 120 gives 0.25
            // × 100 = 25, and the int cast truncates, so 99.9 becomes 99.
            progressBar.setProgress((int) (((float) playProcess / bean.getVideo_duration()) * 100));
        } else {
            progressBar.setProgress(0);
        }
    }
}
