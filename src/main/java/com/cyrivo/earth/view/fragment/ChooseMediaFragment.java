/*
 * Lists the device's images or videos from MediaStore in a grid, lets the user mark at most one of
 * them, and groups the files by parent folder so a folder picker can narrow the grid. The category
 * id chosen at creation doubles as the loader id; the loader callback turns each cursor row into a
 * MediaFileBean, refills mediaDataSet and, on the first non-empty load only, builds folderList
 * with an "all" entry at index 0. Folder picks come back through onMediaFolderSelected, which
 * either re-queries or swaps in that folder's list, and every selection change goes through
 * onCheckedMedia so the grid and the outer listener stay in step.
 */
package com.cyrivo.earth.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import cn.jzvd.JZUtils;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.FolderBean;
import com.cyrivo.earth.business.bean.MediaFileBean;
import com.cyrivo.earth.databinding.FragmentChooseMediaBinding;
import com.cyrivo.earth.databinding.RecyclerItemChooseMediaBinding;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.listener.OnMediaStatusChangedListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.ObjectUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.ScreenUtil;
import com.cyrivo.earth.util.log.Logger;
import com.cyrivo.earth.view.component.GridEquivalentSpaceItemDecoration;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the grid and as the listener MediaFolderFragment reports to, forwarding each event
 * to its own onMediaStatusChangedListener when one is set.
 */
public class ChooseMediaFragment extends BaseAppFragment<FragmentChooseMediaBinding> implements OnMediaStatusChangedListener {

    /**
     * These also serve as loader ids checked in onCreateLoader; any id other than ID_VIDEO queries
     * images, so ID_IMAGE (0) and any unknown value both give images.
     */
    public static final int ID_VIDEO = 1;
    public static final int ID_IMAGE = 0;

    /**
     * Request code for the preview screen; it shares the value 1 with ID_VIDEO, but activity
     * request codes and loader ids are separate spaces.
     */
    private static final int REQUEST_MEDIA_PREVIEW = 1;

    private static final String ARG_CATEGORY_ID = "argCategoryId";

    private int categoryId;
    /**
     * Becomes true after the first non-empty load; while false, each loaded row is also sorted
     * into folderList and the "all" folder is added, and later reloads leave folderList unchanged.
     */
    private boolean hasFolderGenerated;

    private MediaRecyclerAdapter mediaRecyclerAdapter;
    private OnMediaStatusChangedListener onMediaStatusChangedListener;

    /**
     * The single selection, or null when nothing is picked; matched to grid items by id, not by
     * reference.
     */
    private MediaFileBean selectedMediaFileBean;

    /**
     * Backs the grid; it is refilled in place with clear and addAll, so the adapter always reads
     * the same list object.
     */
    private List<MediaFileBean> mediaDataSet = new ArrayList<>();
    /**
     * Once generated, index 0 holds the "all" entry, which onLoadFinished hands to the listener.
     */
    private ArrayList<FolderBean> folderList = new ArrayList<>();

    public static ChooseMediaFragment getInstance(int categoryId) {
        ChooseMediaFragment chooseMediaFragment = new ChooseMediaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_CATEGORY_ID, categoryId);
        chooseMediaFragment.setArguments(bundle);
        return chooseMediaFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        // Without arguments, or without the key, categoryId stays 0, which is ID_IMAGE, so the
        // fragment shows images.
        if (arguments != null) {
            this.categoryId = arguments.getInt(ARG_CATEGORY_ID);
        }
    }

    @Override
    protected FragmentChooseMediaBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentChooseMediaBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View rootView) {
        viewBinding.recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(6, CommonUtil.dip2px(getContext(), 12f), true));
        mediaRecyclerAdapter = new MediaRecyclerAdapter();
        viewBinding.recyclerView.setAdapter(mediaRecyclerAdapter);
        // The loading view stays up until onLoadFinished hides it, which it does whether or not
        // the cursor had rows.
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        // initLoader reuses a surviving loader with this id, so a recreated view can receive the
        // earlier cursor again instead of running a new query.
        LoaderManager.getInstance(this).initLoader(categoryId, null, loaderCallback);
    }

    public void setOnMediaFolderChangedListener(OnMediaStatusChangedListener onMediaStatusChangedListener) {
        this.onMediaStatusChangedListener = onMediaStatusChangedListener;
    }

    public void showFolderList() {
        // Hands over the current folderList, which is still empty if the first load has not
        // finished or found no rows.
        MediaFolderFragment mediaFolderFragment = MediaFolderFragment.getInstance(folderList);
        mediaFolderFragment.setOnMediaFolderChangedListener(this);
        FragmentController.showFragment(getActivity().getSupportFragmentManager(), mediaFolderFragment, R.id.fl_choose_media_folder_fragment_container);
    }

    public void hideFolderList() {
        FragmentController.removeFragment(getActivity().getSupportFragmentManager(), MediaFolderFragment.class.getName());
    }

    public void setSelectedMediaFileBean(MediaFileBean mediaFileBean) {
        this.selectedMediaFileBean = mediaFileBean;
    }

    public MediaFileBean getSelectedMediaFileBean() {
        return selectedMediaFileBean;
    }

    /**
     * Pure forwarding; this fragment itself does nothing when the folder panel shows or hides.
     */
    @Override
    public void onMediaFolderShow() {
        if (onMediaStatusChangedListener != null) {
            onMediaStatusChangedListener.onMediaFolderShow();
        }
    }

    @Override
    public void onMediaFolderHide() {
        if (onMediaStatusChangedListener != null) {
            onMediaStatusChangedListener.onMediaFolderHide();
        }
    }

    @Override
    public void onMediaFolderSelected(FolderBean folderBean) {
        if (onMediaStatusChangedListener != null) {
            onMediaStatusChangedListener.onMediaFolderSelected(folderBean);
        }
        hideFolderList();
        // An empty path marks the "all" entry, whose path generateAllFolder never sets. Selecting
        // it re-runs the MediaStore query, and since hasFolderGenerated is already true the
        // folders are not rebuilt; the listener then hears about the "all" folder a second time
        // when the load finishes. A real folder just swaps its cached list into the grid without a
        // query.
        if (TextUtils.isEmpty(folderBean.path)) {
            loadingViewProcessor.showLoadingView(android.R.color.transparent);
            LoaderManager.getInstance(this).restartLoader(categoryId, null, loaderCallback);
        } else {
            this.mediaDataSet.clear();
            this.mediaDataSet.addAll(folderBean.medias);
            mediaRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSelectedMediaFile(MediaFileBean mediaFileBean) {

    }

    /**
     * The only path that changes the selection from the grid or the preview; a null bean clears
     * it. The whole grid is redrawn because the old and new checked items may be anywhere in the
     * list.
     */
    private void onCheckedMedia(MediaFileBean mediaFileBean) {
        this.selectedMediaFileBean = mediaFileBean;
        mediaRecyclerAdapter.notifyDataSetChanged();
        if (this.onMediaStatusChangedListener != null) {
            onMediaStatusChangedListener.onSelectedMediaFile(selectedMediaFileBean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled previews are ignored; on RESULT_OK the returned bean
        // replaces the selection, and a missing extra comes back as null and clears it.
        if (requestCode == REQUEST_MEDIA_PREVIEW && resultCode == Activity.RESULT_OK) {
            MediaFileBean mediaFileBean = (MediaFileBean) data.getSerializableExtra("resultMediaFileBean");
            onCheckedMedia(mediaFileBean);
        }
    }

    /**
     * Reads mediaDataSet and selectedMediaFileBean straight from the enclosing fragment, so both
     * must be updated there before notifyDataSetChanged is called.
     */
    class MediaRecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemChooseMediaBinding> {

        Host host;
        int pickImageSize;

        MediaRecyclerAdapter() {
            init();
        }

        private void init() {
            host = new Host(ChooseMediaFragment.this);
            // Thumbnails are decoded at a third of the screen width on both sides, e.g. 360 by 360
            // on a 1080-pixel-wide screen.
            pickImageSize = ScreenUtil.getScreenWidth(getContext()) / 3;
        }

        @Override
        public int getItemCount() {
            return mediaDataSet.size();
        }

        @Override
        public RecyclerItemChooseMediaBinding createItemViewBinding(@NonNull ViewGroup parent, int viewType) {
            return RecyclerItemChooseMediaBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleViewHolder<RecyclerItemChooseMediaBinding> holder, int position) {
            MediaFileBean mediaFileBean = mediaDataSet.get(position);

            PictureLoadManager.loadPicture(host, mediaFileBean.path, pickImageSize, pickImageSize, null, holder.viewBinding.ivChooseMediaImage, false);

            // Only videos show the duration label; images set it to GONE so that a recycled holder
            // which last showed a video does not keep its text visible.
            if (mediaFileBean.isVideo) {
                holder.viewBinding.tvChooseMediaVideoDuration.setVisibility(View.VISIBLE);
                holder.viewBinding.tvChooseMediaVideoDuration.setText(JZUtils.stringForTime(mediaFileBean.duration));
            } else {
                holder.viewBinding.tvChooseMediaVideoDuration.setVisibility(View.GONE);
            }

            // Compares ids so that a bean returned from the preview screen, which is a different
            // object, still matches its grid item.
            holder.viewBinding.ivChooseMediaChecked.setSelected(selectedMediaFileBean != null
                    && ObjectUtil.equals(selectedMediaFileBean.id, mediaFileBean.id));

            holder.viewBinding.ivChooseMediaChecked.setOnClickListener(v -> {
                // Tapping a checked item passes null and clears the selection, while tapping an
                // unchecked one replaces any earlier choice, so at most one item is selected at a
                // time.
                onCheckedMedia(holder.viewBinding.ivChooseMediaChecked.isSelected() ? null : mediaFileBean);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });

            holder.viewBinding.flChooseMediaDataContainer.setOnClickListener(v -> {
                // Opens the preview with the item's current checked state under
                // REQUEST_MEDIA_PREVIEW; the user's answer returns through onActivityResult.
                EarthPageExchange.goMediaPreviewActivity(new Host(ChooseMediaFragment.this), mediaFileBean, true, selectedMediaFileBean != null && ObjectUtil.equals(selectedMediaFileBean.id, mediaFileBean.id), REQUEST_MEDIA_PREVIEW);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Runs the MediaStore query and converts its rows; its helpers write into the fragment's
     * mediaDataSet and folderList.
     */
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {

        // Column order matters: the helper methods read each column through its index in these
        // arrays.
        private final String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,       //path
                MediaStore.Images.Media.DISPLAY_NAME,//name
                MediaStore.Images.Media.SIZE};      //size

        private final String[] VIDEO_PROJECTION = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,        //path
                MediaStore.Video.Media.DISPLAY_NAME,//name
                MediaStore.Video.Media.SIZE,        //size
                MediaStore.Video.Media.RESOLUTION,  //resolution
                MediaStore.Video.Media.DURATION};    //duration

        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
            CursorLoader cursorLoader;
            // Both queries sort by DATE_ADDED descending, so the newest files come first; the
            // video query adds resolution and duration columns.
            if (id == ChooseMediaFragment.ID_VIDEO) {
                cursorLoader = new CursorLoader(getActivity(),
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        VIDEO_PROJECTION, null, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            } else {
                cursorLoader = new CursorLoader(getActivity(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION, null, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            }
            return cursorLoader;
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
            // A null or empty cursor leaves the grid, the folders and the listener untouched; only
            // the loading view is hidden.
            if (data != null && data.getCount() > 0) {
                List<MediaFileBean> mediaList = new ArrayList<>();
                MediaFileBean mediaFileBean;
                // Moves to the first row before the do-while so that row is read; the count check
                // above guarantees it exists.
                data.moveToFirst();

                do {
                    if (loader.getId() == ChooseMediaFragment.ID_VIDEO) {
                        mediaFileBean = generateVideoMediaFile(data);
                    } else {
                        mediaFileBean = generateImageMediaFile(data);
                    }
                    Logger.info("媒体文件：" + mediaFileBean);
                    mediaList.add(mediaFileBean);
                    // Folders are filled only during the first load, so files that appear in a
                    // later reload show up in the "all" list but in no folder.
                    if (!hasFolderGenerated) {
                        handleFileFolder(mediaFileBean);
                    }
                } while (data.moveToNext());

                mediaDataSet.clear();
                mediaDataSet.addAll(mediaList);
                mediaRecyclerAdapter.notifyDataSetChanged();

                // Runs after mediaDataSet is refilled because the "all" folder copies it; it
                // therefore lists every row, including files that handleFileFolder skipped.
                if (!hasFolderGenerated) {
                    generateAllFolder();
                }

                if (onMediaStatusChangedListener != null) {
                    // Index 0 is the "all" folder, so after every non-empty load, including a
                    // restart from onMediaFolderSelected, the listener is told the "all" folder is
                    // current.
                    onMediaStatusChangedListener.onMediaFolderSelected(folderList.get(0));
                }

                hasFolderGenerated = true;
            }
            loadingViewProcessor.hideLoadingView();
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {

        }

        private MediaFileBean generateImageMediaFile(Cursor data) {
            MediaFileBean mediaFileBean = new MediaFileBean();
            // Columns are looked up by name through the projection array, and
            // getColumnIndexOrThrow throws IllegalArgumentException if one is absent; image beans
            // leave resolution and duration unset.
            mediaFileBean.id = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
            mediaFileBean.path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
            mediaFileBean.name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
            mediaFileBean.size = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));
            mediaFileBean.isVideo = false;
            return mediaFileBean;
        }

        private MediaFileBean generateVideoMediaFile(Cursor data) {
            MediaFileBean mediaFileBean = new MediaFileBean();
            mediaFileBean.id = data.getInt(data.getColumnIndexOrThrow(VIDEO_PROJECTION[0]));
            mediaFileBean.path = data.getString(data.getColumnIndexOrThrow(VIDEO_PROJECTION[1]));
            mediaFileBean.name = data.getString(data.getColumnIndexOrThrow(VIDEO_PROJECTION[2]));
            mediaFileBean.size = data.getLong(data.getColumnIndexOrThrow(VIDEO_PROJECTION[3]));
            mediaFileBean.resolution = data.getString(data.getColumnIndexOrThrow(VIDEO_PROJECTION[4]));
            // MediaStore reports duration in milliseconds; this is the value the grid formats into
            // the video label.
            mediaFileBean.duration = data.getLong(data.getColumnIndexOrThrow(VIDEO_PROJECTION[5]));
            mediaFileBean.isVideo = true;
            return mediaFileBean;
        }

        private void handleFileFolder(MediaFileBean mediaFileBean) {
            File file = new File(mediaFileBean.path);
            File fileFolder = file.getParentFile();
            // Skips files with no parent folder, files missing on disk and files under 10 bytes,
            // so such items still appear in the grid but belong to no folder.
            if (fileFolder == null || !file.exists() || file.length() < 10) {
                return;
            }

            FolderBean folderBean = null;
            // A linear search by absolute path; since a folder is added only when no match exists,
            // at most one entry can match.
            for (FolderBean fileFolderItem : folderList) {
                if (TextUtils.equals(fileFolderItem.path, fileFolder.getAbsolutePath())) {
                    folderBean = fileFolderItem;
                }
            }
            if (folderBean != null) {
                folderBean.medias.add(mediaFileBean);
            } else {
                folderBean = new FolderBean();
                folderBean.name = fileFolder.getName();
                folderBean.path = fileFolder.getAbsolutePath();
                // The first file seen in a folder becomes its cover; with rows sorted newest
                // first, that is the folder's newest file.
                folderBean.cover = mediaFileBean;

                List<MediaFileBean> medias = new ArrayList<>();
                medias.add(mediaFileBean);
                folderBean.medias = medias;
                folderList.add(folderBean);
            }
        }

        private void generateAllFolder() {
            FolderBean allFolder = new FolderBean();
            // The label depends only on whether categoryId equals ID_IMAGE; any other id gets the
            // videos label.
            allFolder.name = categoryId == ChooseMediaFragment.ID_IMAGE ? getString(R.string.choose_media_all_photos) : getString(R.string.choose_media_all_videos);
            allFolder.medias = new ArrayList<>();
            // The emptiness check guards get(0); when called from onLoadFinished the list always
            // holds at least one row, and the cover is the newest item overall.
            if (!mediaDataSet.isEmpty()) {
                allFolder.medias.addAll(mediaDataSet);
                allFolder.cover = allFolder.medias.get(0);
            }
            // Inserted at index 0 so it leads the list the folder picker receives and is what
            // folderList.get(0) returns.
            folderList.add(0, allFolder);
        }
    };
}
