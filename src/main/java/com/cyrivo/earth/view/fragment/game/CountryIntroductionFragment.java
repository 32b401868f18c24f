/*
 * Shows a country introduction overlay built from the GameTaskOptionBean passed in the fragment
 * arguments, with a video added when the option has a video id. getInstance serializes the bean
 * into the arguments, and initPageArguments restores it. initData hides the content first. It then
 * either fills the text straight away, or asks EarthVideoViewModel for the video detail and fills
 * the page on success or shows an error view, from which onReloadData reruns the load. When the
 * view is destroyed, it posts a "closePopup" script event and releases the player if it was
 * prepared.
 */
package com.cyrivo.earth.view.fragment.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.EarthVideoDetailBean;
import com.cyrivo.earth.business.bean.GameTaskOptionBean;
import com.cyrivo.earth.business.bean.MediaBean;
import com.cyrivo.earth.databinding.FragmentCountryIntroductionBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.ObjectUtil;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;
import com.cyrivo.earth.view.widget.videoplayer.VideoController;

/**
 * “国家介绍”页面
 */
public class CountryIntroductionFragment extends BaseAppFragment<FragmentCountryIntroductionBinding>
{
    /**
     * Bundle key shared by getInstance and initPageArguments; both must use the same key or the
     * bean comes back null.
     */
    private static final String ARG_GAME_TASK_OPTION_BEAN = "argGameTaskOptionBean";

    /**
     * Restored from the arguments. initData and fillData dereference it without a check, so the
     * fragment has to be created through getInstance with a non-null bean.
     */
    private GameTaskOptionBean gameTaskOptionBean;

    public static CountryIntroductionFragment getInstance(GameTaskOptionBean gameTaskOptionBean)
    {
        CountryIntroductionFragment fragment = new CountryIntroductionFragment();
        Bundle bundle = new Bundle();
        // Stored as Serializable in the arguments, so the bean is available again when the
        // fragment is re-created from its arguments.
        bundle.putSerializable(ARG_GAME_TASK_OPTION_BEAN, gameTaskOptionBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState)
    {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null)
        {
            gameTaskOptionBean = (GameTaskOptionBean) arguments.getSerializable(ARG_GAME_TASK_OPTION_BEAN);
        }
    }

    @Override
    protected FragmentCountryIntroductionBinding createViewBinding(LayoutInflater inflater, ViewGroup container)
    {
        return FragmentCountryIntroductionBinding.inflate(inflater, container, false);
    }

    @Override
    public Integer getInAnimation()
    {
        return R.anim.fade_in_short;
    }

    @Override
    public Integer getOutAnimation()
    {
        return R.anim.fade_out_short;
    }

    @Override
    public void initView(View rootView)
    {
        viewBinding.ivCountryIntroductionClose.setOnClickListener(view ->
        {
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void initData()
    {
        super.initData();
        viewBinding.svCountryIntroductionDataContainer.setVisibility(View.GONE);
        // A null or zero poiv_id means there is no video, so the page shows only the bean's text
        // and fillData(null) hides the player container.
        if (gameTaskOptionBean.getPoiv_id() == null || ObjectUtil.equals(gameTaskOptionBean.getPoiv_id(), 0))
        {
            fillData(null);
            return;
        }

        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        EarthVideoViewModel earthVideoViewModel = viewModelProcessor.getViewModel(EarthVideoViewModel.class);
        // The observer is bound to this fragment's lifecycle. While loading, the content container
        // stays hidden because of the GONE set above.
        earthVideoViewModel.loadVideoDetail(gameTaskOptionBean.getPoiv_id()).observe(this, response ->
        {
            if (response.success())
            {
                loadingViewProcessor.hideLoadingView();
                fillData(response.getData());
            } else
            {
                // On failure the content stays hidden and the empty-data view shows the server's
                // error message; a reload from that view goes through onReloadData.
                loadingViewProcessor.showEmptyDataView(null, response.getErrorMsg(), android.R.color.transparent, ContextCompat.getColor(getContext(), R.color.white_transparent_70));
            }
        });
    }

    @Override
    protected void onReloadData()
    {
        super.onReloadData();
        // Reruns the whole load, which hides the content again and repeats the poiv_id check.
        initData();
    }

    @Override
    public void onDestroyView()
    {
        // Tells the web page that the popup closed, with fromType 1, before the base class tears
        // the view down.
        EventBusUtil.post(new LoadWebJsEvent("closePopup", new JsonObjectBuilder().put("fromType", 1).toString()));
        super.onDestroyView();
        // Releases players only when this fragment's player was prepared, because releaseAllVideos
        // is static and affects every player, not just this one.
        if (VideoController.isPrepared(viewBinding.videoPlayer))
        {
            VideoController.releaseAllVideos();
        }
    }

    /**
     * The title, English title and description always come from gameTaskOptionBean. The video
     * comes from the detail's poiv_detail URL and starts playing at once, and the data container
     * is made visible only after all fields are set.
     */
    private void fillData(EarthVideoDetailBean earthVideoDetail)
    {
        viewBinding.tvCountryIntroductionName.setText(gameTaskOptionBean.getTitle());
        viewBinding.tvCountryIntroductionNameEn.setText(gameTaskOptionBean.getTitle_en());
        viewBinding.tvCountryIntroductionDescription.setText(gameTaskOptionBean.getDescription());

        if (earthVideoDetail == null)
        {
            viewBinding.clCountryIntroductionVideoPlayerContainer.setVisibility(View.GONE);
        } else
        {
            VideoController.setUp(viewBinding.videoPlayer, new MediaBean(earthVideoDetail.getPoiv_detail().getVideoUrl()));
            viewBinding.videoPlayer.startVideo();
            viewBinding.clCountryIntroductionVideoPlayerContainer.setVisibility(View.VISIBLE);
        }
        viewBinding.svCountryIntroductionDataContainer.setVisibility(View.VISIBLE);
    }
}
