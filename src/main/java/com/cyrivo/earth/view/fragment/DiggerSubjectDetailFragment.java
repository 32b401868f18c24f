/*
 * Shows one of a digger's themes: image, title, video count, subtitle, description and a list of
 * the theme's videos, taken from the two beans passed in the arguments. Tapping a video while
 * logged in logs analytics, stores play source "8", asks EarthHomeActivity to load and play that
 * video, and closes this page; when logged out it shows the login guide and closes. List-item
 * visibility is reported through ViewUtil.handleVideoListVisibility 500 ms after setup and again
 * each time scrolling stops.
 */
package com.cyrivo.earth.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.DiggerInfoBean;
import com.cyrivo.earth.business.bean.EarthSubjectBean;
import com.cyrivo.earth.databinding.FragmentDiggerSubjectDetailBinding;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.util.ViewUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.adapter.EarthVideoListRecyclerAdapter;
import com.cyrivo.earth.view.component.LinearFootTailSpaceItemDecoration;

public class DiggerSubjectDetailFragment extends BaseAppFragment<FragmentDiggerSubjectDetailBinding> {

    private static final String ARG_DIGGER_BEAN = "argDiggerBean";
    private static final String ARG_SUBJECT_BEAN = "argSubjectBean";
    private DiggerInfoBean diggerInfoBean;
    private EarthSubjectBean subjectBean;

    /**
     * Both beans go into the arguments bundle as Serializable; initPageArguments reads them back.
     */
    public static DiggerSubjectDetailFragment getInstance(DiggerInfoBean infoBean, EarthSubjectBean subjectBean) {
        DiggerSubjectDetailFragment fragment = new DiggerSubjectDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DIGGER_BEAN, infoBean);
        args.putSerializable(ARG_SUBJECT_BEAN, subjectBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            // initData uses subjectBean without a null check, so these arguments are needed before
            // the page is shown.
            diggerInfoBean = (DiggerInfoBean) arguments.getSerializable(ARG_DIGGER_BEAN);
            subjectBean = (EarthSubjectBean) arguments.getSerializable(ARG_SUBJECT_BEAN);
        }
    }

    @Override
    protected FragmentDiggerSubjectDetailBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDiggerSubjectDetailBinding.inflate(inflater, container, false);
    }

    /**
     * Supplies the activity as the ViewModelStoreOwner, so view models are kept in the activity's
     * store rather than this fragment's.
     */
    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.fade_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.fade_out_short;
    }

    @Override
    public void initView(View rootView) {
        viewBinding.ivSubjectDetailClose.setOnClickListener(v -> {
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        PictureLoadManager.loadPicture(new Host(getActivity()), subjectBean.getPic_url(), "2", viewBinding.ivSubjectDetailImage);
        viewBinding.tvSubjectDetailTitle.setText(subjectBean.getTitle());
        viewBinding.tvSubjectDetailVideoCount.setText(String.valueOf(subjectBean.getPoiv_count_num()));
        viewBinding.tvSubjectDetailSubtitle.setText(subjectBean.getSubtitle());
        viewBinding.tvSubjectDetailDescription.setText(subjectBean.getDescription());
        // Turns off the list's item change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        // Adds 12 dp of space, converted to pixels for the screen density, e.g. about 24 px at
        // density 2.0.
        viewBinding.recyclerView.addItemDecoration(new LinearFootTailSpaceItemDecoration(CommonUtil.dip2px(getContext(), 12)));
        // The click callback gets the video and its 0-based index; analytics reports index + 1, so
        // the first video is "1".
        EarthVideoListRecyclerAdapter adapter = new EarthVideoListRecyclerAdapter(2, subjectBean.getPoivs(), (poiv, index) -> {
            EarthHomeActivity activity = ((EarthHomeActivity) getActivity());
            // The click can arrive after the activity is gone or finishing; in that case it is
            // ignored.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // A logged-out user sees the login guide, and this page closes without playing
            // anything.
            if (!EarthLoginManager.getInstance().isLogin()) {
                activity.showLoginGuideDialog();
                finish();
                return;
            }
            TaEventUtil.subjectVideoClick(String.valueOf(poiv.getId()));// ta------主题点击直播点
            TaEventUtil.videoClick(String.valueOf(poiv.getId()), "8", poiv.getCategory_type());

            TaEventUtil.diggerSubjectVideoClick(String.valueOf(poiv.getId()), String.valueOf(index + 1), String.valueOf(subjectBean.getId()), String.valueOf(diggerInfoBean.getId()));//主题内视频点击
            // The stored play source and the one passed to the activity are the same "8".
            SharedPreferenceManager.putString(getContext(), "playSource", "8");
            activity.loadVideoDetailDataThenPlay(poiv.getId(), "8");
            finish();
        });
        adapter.setLocationIconResId(R.drawable.digger_subject_location_icon);
        viewBinding.recyclerView.setAdapter(adapter);
        // Runs once 500 ms after setup; the scroll listener below repeats it whenever scrolling
        // comes to rest.
        viewBinding.recyclerView.postDelayed(() -> {
            ViewUtil.handleVideoListVisibility(viewBinding.recyclerView, subjectBean.getPoivs(), "8", false);
        }, 500);
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ViewUtil.handleVideoListVisibility(viewBinding.recyclerView, subjectBean.getPoivs(), "8", false);
                }
            }
        });
    }

}
