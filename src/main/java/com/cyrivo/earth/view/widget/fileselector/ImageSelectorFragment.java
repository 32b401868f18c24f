/*
 * Loads every device image from MediaStore in initData, groups the images into folders and shows
 * one folder in a four-column grid. showFolder swaps which list the grid reads, and showFolders
 * lets the user pick another folder through a dialog. Clicks go through onImageClick, which keeps
 * checkedPaths and reports each change to the host activity as an ImageSelectCallback. Camera
 * shots come back in onActivityResult and are reported the same way. The config from newInstance
 * decides single or multi select, the pick limit and the camera tile.
 */
package com.cyrivo.earth.view.widget.fileselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.FragmentImageSelectorBinding;
import com.cyrivo.earth.databinding.RecyclerItemImageSelectorBinding;
import com.cyrivo.earth.databinding.RecyclerItemImageSelectorFolderBinding;
import com.cyrivo.earth.databinding.RecyclerItemImageSelectorTakePhotoBinding;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.util.FileUtil;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.widget.DividerGridItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * The grid of the image selector: a camera tile first when the config asks for one, then the
 * images of the chosen folder, newest first. Its activity is told what is picked.
 */
public class ImageSelectorFragment extends BaseAppFragment<FragmentImageSelectorBinding> {

    /**
     * Marks the camera result in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 0x301;
    private static final int VIEW_TYPE_CAMERA = 0;
    private static final int VIEW_TYPE_IMAGE = 1;

    private ISListConfig config;
    /**
     * Folder name to its images; the first entry holds every image.
     */
    private final Map<String, List<String>> folders = new LinkedHashMap<>();
    /**
     * The list the grid shows. It is the very object held in folders, not a copy, and
     * FolderAdapter compares it by identity. It starts empty so the adapter can count before
     * initData.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Checked paths across all folders, so a path checked in one folder also shows checked in the
     * others.
     */
    private final Set<String> checkedPaths = new HashSet<>();
    /**
     * The file the camera writes to; null until takePhoto.
     */
    private File cameraFile;

    public static ImageSelectorFragment newInstance(ISListConfig config) {
        Bundle arguments = new Bundle();
        // The config travels in the arguments bundle, which the fragment keeps when it is
        // recreated.
        arguments.putSerializable(ImageSelectorLauncher.ARG_CONFIG, config);
        ImageSelectorFragment fragment = new ImageSelectorFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected FragmentImageSelectorBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentImageSelectorBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initPageArguments(@Nullable Bundle arguments, @Nullable Bundle savedState) {
        super.initPageArguments(arguments, savedState);
        // Relies on the arguments set by newInstance.
        config = (ISListConfig) arguments.getSerializable(ImageSelectorLauncher.ARG_CONFIG);
    }

    @Override
    public void initView(View view) {
        // Only the grid is used; the pager stays hidden.
        viewBinding.viewPager.setVisibility(View.GONE);
        viewBinding.rvImageList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        viewBinding.rvImageList.addItemDecoration(new DividerGridItemDecoration(getContext()));
        viewBinding.rvImageList.setAdapter(new ImageAdapter());
        viewBinding.btnAlbumSelected.setOnClickListener(v -> {
            showFolders();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        String allImages = getString(R.string.image_selector_all_images);
        List<String> all = new ArrayList<>();
        // This entry is put before the query, so in the LinkedHashMap the all-images folder comes
        // first in the folder dialog.
        folders.put(allImages, all);
        // Column 0 is the file path and column 1 the folder name, newest first. try-with-resources
        // closes the cursor.
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor skips the loop, leaving only the empty all-images folder.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                String folder = cursor.getString(1);
                // Each image lands in two lists. a (Camera), b (Screenshots) and c (Camera) give
                // all=[a,b,c], Camera=[a,c] and Screenshots=[b], keeping the newest-first order.
                all.add(path);
                if (!folders.containsKey(folder)) {
                    folders.put(folder, new ArrayList<>());
                }
                folders.get(folder).add(path);
            }
        }
        showFolder(allImages);
    }

    private void showFolder(String folder) {
        // The grid reads this list directly, so the whole adapter is redrawn.
        images = folders.get(folder);
        viewBinding.btnAlbumSelected.setText(folder);
        viewBinding.rvImageList.getAdapter().notifyDataSetChanged();
    }

    private void showFolders() {
        // A snapshot of the names in map order, so the dialog's index maps back to the row shown.
        List<String> names = new ArrayList<>(folders.keySet());
        new AlertDialog.Builder(requireContext())
                .setAdapter(new FolderAdapter(names), (dialog, which) -> showFolder(names.get(which)))
                .show();
    }

    private ImageSelectCallback getCallback() {
        // The host activity must implement ImageSelectCallback, or this cast throws
        // ClassCastException.
        return (ImageSelectCallback) getActivity();
    }

    private void takePhoto() {
        Context context = requireContext();
        cameraFile = new File(FileUtil.getCachePath(context), FileUtil.generatePicFileName());
        // The authority must match a FileProvider the app declares, with a path covering the cache
        // directory; getUriForFile throws otherwise.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", cameraFile);
        EarthPageExchange.goSystemCameraPage(new Host(this), uri, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful shot from takePhoto is reported, as a file Uri of that cache file.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && cameraFile != null) {
            getCallback().onCameraShot(Uri.fromFile(cameraFile));
        }
    }

    private void onImageClick(String path, int position) {
        // Single-select reports at once. Multi-select toggles: a checked path is unchecked, and a
        // new one is added only while fewer than maxNum are checked. With 9 of 9 checked, a click
        // on a tenth image changes nothing.
        if (!config.multiSelect) {
            getCallback().onSingleImageSelected(path);
        } else if (checkedPaths.remove(path)) {
            getCallback().onImageUnselected(path);
        } else if (checkedPaths.size() < config.maxNum) {
            checkedPaths.add(path);
            getCallback().onImageSelected(path);
        }
        // Redraws the tapped tile so its check mark follows the change.
        viewBinding.rvImageList.getAdapter().notifyItemChanged(position);
    }

    private class ImageAdapter extends SimpleRecyclerViewAdapter<ViewBinding> {

        private int getCameraCount() {
            // When needCamera is set, the camera tile takes position 0 and every image sits one
            // position later.
            return config.needCamera ? 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return position < getCameraCount() ? VIEW_TYPE_CAMERA : VIEW_TYPE_IMAGE;
        }

        @Override
        public int getItemCount() {
            return getCameraCount() + images.size();
        }

        @Override
        public ViewBinding createItemViewBinding(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return viewType == VIEW_TYPE_CAMERA ? RecyclerItemImageSelectorTakePhotoBinding.inflate(inflater, parent, false)
                    : RecyclerItemImageSelectorBinding.inflate(inflater, parent, false);
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleViewHolder<ViewBinding> holder, int position) {
            if (holder.viewBinding instanceof RecyclerItemImageSelectorTakePhotoBinding) {
                holder.itemView.setOnClickListener(v -> {
                    takePhoto();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
                return;
            }
            RecyclerItemImageSelectorBinding binding = (RecyclerItemImageSelectorBinding) holder.viewBinding;
            // With the camera tile, position 3 shows images.get(2).
            String path = images.get(position - getCameraCount());
            ImageLoader imageLoader = ImageSelectorLauncher.getInstance().getImageLoader();
            // With no loader, the tile stays without a picture.
            if (imageLoader != null) {
                imageLoader.displayImage(binding.getRoot().getContext(), path, binding.ivImage);
            }
            // The check mark shows only in multi-select.
            binding.ivPhotoCheaked.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
            binding.ivPhotoCheaked.setImageResource(checkedPaths.contains(path) ? com.yuyh.library.imgsel.R.drawable.ic_checked
                    : com.yuyh.library.imgsel.R.drawable.ic_uncheck);
            holder.itemView.setOnClickListener(v -> {
                // getAdapterPosition reads the position at click time, which stays right if rows
                // moved since binding.
                onImageClick(path, holder.getAdapterPosition());
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private class FolderAdapter extends BaseAdapter {

        private final List<String> names;

        FolderAdapter(List<String> names) {
            this.names = names;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RecyclerItemImageSelectorFolderBinding binding = RecyclerItemImageSelectorFolderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            // The list for the row's name; its size goes into the count text.
            List<String> folderImages = folders.get(names.get(position));
            binding.tvFolderName.setText(names.get(position));
            binding.tvImageNum.setText(getString(R.string.image_selector_image_count, folderImages.size()));
            // An identity comparison with images marks the folder now shown.
            binding.indicator.setVisibility(folderImages == images ? View.VISIBLE : View.INVISIBLE);
            ImageLoader imageLoader = ImageSelectorLauncher.getInstance().getImageLoader();
            // The folder's first, newest image is its cover; an empty folder shows none.
            if (imageLoader != null && !folderImages.isEmpty()) {
                imageLoader.displayImage(parent.getContext(), folderImages.get(0), binding.ivFolder);
            }
            return binding.getRoot();
        }
    }
}
