/*
 * Shows the device's media folders as a sliding panel and reports to an optional listener when it
 * is shown, hidden, or a folder is picked. The folder list arrives through the arguments. The
 * inner adapter binds each FolderBean to a row with a cover thumbnail, the folder name and its
 * media count. The listener has to be set before initView to receive the show callback. Tapping
 * the background finishes the fragment, and onDestroyView then sends the hide callback.
 */
package com.cyrivo.earth.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.FolderBean;
import com.cyrivo.earth.databinding.FragmentMediaFolderBinding;
import com.cyrivo.earth.databinding.RecyclerItemMediaFolderBinding;
import com.cyrivo.earth.listener.OnMediaStatusChangedListener;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.ScreenUtil;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;

import java.util.ArrayList;

public class MediaFolderFragment extends BaseAppFragment<FragmentMediaFolderBinding> {
    private static final String ARG_FOLDER_LIST = "argFolderList";

    private ArrayList<FolderBean> folderList;
    private OnMediaStatusChangedListener onMediaStatusChangedListener;

    public static MediaFolderFragment getInstance(ArrayList<FolderBean> folderList) {
        MediaFolderFragment fragment = new MediaFolderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_FOLDER_LIST, folderList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle pageArguments, Bundle pageState) {
        super.initPageArguments(pageArguments, pageState);
        if (pageArguments != null) {
            // Unchecked cast of the ArrayList that getInstance stored under the same key.
            folderList = (ArrayList<FolderBean>) pageArguments.getSerializable(ARG_FOLDER_LIST);
        }
    }

    @Override
    protected FragmentMediaFolderBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMediaFolderBinding.inflate(inflater, container, false);
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.anim_translate_top_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.anim_translate_bottom_out_short;
    }

    @Override
    public void initView(View view) {
        // A background tap closes the panel. Row taps only notify the listener and leave closing
        // to it.
        viewBinding.getRoot().setOnClickListener(v -> {
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.recyclerView.setAdapter(new RecyclerAdapter());
        // The listener is optional, so every callback is guarded against null.
        if (onMediaStatusChangedListener != null) {
            onMediaStatusChangedListener.onMediaFolderShow();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with onMediaFolderShow in initView, so the listener gets one show and one
        // hide for each time the view is created and destroyed.
        if (onMediaStatusChangedListener != null) {
            onMediaStatusChangedListener.onMediaFolderHide();
        }
    }

    public void setOnMediaFolderChangedListener(OnMediaStatusChangedListener onMediaStatusChangedListener) {
        this.onMediaStatusChangedListener = onMediaStatusChangedListener;
    }

    /**
     * An inner class, so it reads the fragment's folderList and listener directly and always sees
     * their current values.
     */
    class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemMediaFolderBinding> {
        Host host = new Host(MediaFolderFragment.this);
        /**
         * Thumbnails are a third of the screen width; a 1080 px screen gives 360 by 360. This is
         * computed once, when the adapter is created.
         */
        int pickImageSize = ScreenUtil.getScreenWidth(getContext()) / 3;

        @Override
        public int getItemCount() {
            // folderList must be non-null here, or the count cannot be taken.
            return folderList.size();
        }

        @Override
        public RecyclerItemMediaFolderBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemMediaFolderBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemMediaFolderBinding> holder, int position) {
            FolderBean folderBean = folderList.get(position);
            // Folders without a cover skip the image load.
            if (folderBean.cover != null) {
                PictureLoadManager.loadPicture(host, folderBean.cover.path, pickImageSize, pickImageSize, null, holder.viewBinding.ivMediaFolderImage, false);
            }
            holder.viewBinding.tvMediaFolderTitle.setText(folderBean.name);
            if (folderBean.medias != null) {
                // The count is wrapped in full-width parentheses, so 12 media show as "（12）".
                holder.viewBinding.tvMediaFolderQuantity.setText(new StringBuilder().append("（").append(folderBean.medias != null ? folderBean.medias.size() : 0).append("）").toString());
            }
            // The listener is read at click time, so one set after binding still receives the
            // selection.
            holder.viewBinding.getRoot().setOnClickListener(v -> {
                if (onMediaStatusChangedListener != null) {
                    onMediaStatusChangedListener.onMediaFolderSelected(folderBean);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
