/*
 * Lets the user pick a still frame from a video by scrolling a horizontal strip of thumbnails past
 * a fixed current-frame marker. initView shows a loading view and starts a background thread
 * running loadVideoFrames. That method samples up to ten bitmaps at even time steps into
 * frameDataSet, then posts initRecyclerView to the main thread. initRecyclerView binds those
 * bitmaps to the list, and every scroll change, plus one pre-draw pass, calls
 * handleCurrentVideoFrame to find the thumbnail under the marker. When that choice changes, the
 * frame is shown in both preview images and a copy goes to the OnFrameClickListener.
 */
package com.cyrivo.earth.view.fragment;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.business.bean.MediaFileBean;
import com.cyrivo.earth.databinding.FragmentVideoShootBinding;
import com.cyrivo.earth.databinding.RecyclerItemVideoFrameBinding;
import com.cyrivo.earth.framework.EarthThread;
import com.cyrivo.earth.listener.OnScrollChangedListener;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoShootFragment extends BaseAppFragment<FragmentVideoShootBinding> {

    private static final String ARG_VIDEO_FILE_BEAN = "argVideoFileBean";

    /**
     * Number of evenly spaced sample times taken from the video. Frames that fail to decode are
     * dropped, so the strip can hold fewer than this.
     */
    private static final int VIDEO_FRAME_QUANTITY = 10;

    private MediaFileBean videoFileBean;
    /**
     * Decoded thumbnails in time order; its indices are the adapter positions. The loader thread
     * writes it, and the main thread reads it only after initRecyclerView has been posted.
     */
    private List<Bitmap> frameDataSet;

    private OnFrameClickListener onFrameClickListener;

    /**
     * -1 matches no position, so the first handleCurrentVideoFrame call always publishes a
     * selection.
     */
    private int currentSelectedFramePosition = -1;

    /**
     * The bean is stored as a Serializable argument, so MediaFileBean must be serializable for the
     * fragment to be rebuilt from its arguments.
     */
    public static VideoShootFragment getInstance(MediaFileBean videoFileBean) {
        VideoShootFragment fragment = new VideoShootFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_VIDEO_FILE_BEAN, videoFileBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            videoFileBean = (MediaFileBean) bundle.getSerializable(ARG_VIDEO_FILE_BEAN);
        }
    }

    @Override
    protected FragmentVideoShootBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentVideoShootBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initView(View view) {
        if (videoFileBean == null) {
            getActivity().finish();
        }

        // Stays up until initRecyclerView hides it once frame loading has finished, whether or not
        // it succeeded.
        loadingViewProcessor.showLoadingView(android.R.color.transparent);

        // Kept hidden until the list is ready; initRecyclerView makes it visible again.
        viewBinding.clVideoShootCurrentFrameContainer.setVisibility(View.GONE);

        // Frame decoding with MediaMetadataRetriever can be slow, so it runs off the main thread.
        new EarthThread(this::loadVideoFrames).start();

        // The spacers need the container's measured width, which is only known after layout, so
        // this waits for the first global layout.
        viewBinding.flVideoShootFrameContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the sizing runs once rather than on every later layout pass.
                viewBinding.flVideoShootFrameContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ViewGroup.LayoutParams layoutLeftParams = viewBinding.spaceVideoShootLeft.getLayoutParams();
                // Each spacer gets half the container's width, e.g. 540 px each for a 1080 px
                // container, adding that much room before and after the frame list.
                layoutLeftParams.width = viewBinding.flVideoShootFrameContainer.getMeasuredWidth() / 2;
                viewBinding.spaceVideoShootLeft.setLayoutParams(layoutLeftParams);

                ViewGroup.LayoutParams layoutRightParams = viewBinding.spaceVideoShootRight.getLayoutParams();
                layoutRightParams.width = viewBinding.flVideoShootFrameContainer.getMeasuredWidth() / 2;
                viewBinding.spaceVideoShootRight.setLayoutParams(layoutRightParams);
            }
        });
    }

    public void setOnFrameClickListener(OnFrameClickListener onFrameClickListener) {
        this.onFrameClickListener = onFrameClickListener;
    }

    /**
     * Runs on the main thread after loadVideoFrames has filled frameDataSet. It swaps the loading
     * view for the list and wires up selection tracking.
     */
    private void initRecyclerView() {
        loadingViewProcessor.hideLoadingView();

        viewBinding.recyclerView.setItemAnimator(null);

        RecyclerAdapter recyclerAdapter = new RecyclerAdapter();
        viewBinding.recyclerView.setAdapter(recyclerAdapter);

        viewBinding.nestedScrollView.setOnScrollListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A positive horizontal delta counts as moving right, so item left edges are
                // tested; any other delta tests right edges.
                handleCurrentVideoFrame(scrollX - oldScrollX > 0);
            }
        });

        // Scroll callbacks only arrive once the user scrolls. This one-shot pre-draw hook picks
        // the initial frame once the marker has been laid out and has a usable global rect.
        viewBinding.clVideoShootCurrentFrameContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The initial check uses left edges, the same as a rightward scroll.
                handleCurrentVideoFrame(true);
                viewBinding.clVideoShootCurrentFrameContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning true lets this draw go ahead.
                return true;
            }
        });

        viewBinding.clVideoShootCurrentFrameContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the EarthThread started in initView.
     */
    private void loadVideoFrames() {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // A fresh list is made on each run. Any frames decoded before a failure are kept and
            // still shown.
            frameDataSet = new ArrayList<>();

            Map<String, String> headers = new HashMap<>();
            // Paths starting with "http", which includes https, use the URL overload with an empty
            // header map. Anything else is treated as a local path.
            if (videoFileBean.path.startsWith("http")) {
                mediaMetadataRetriever.setDataSource(videoFileBean.path, headers);
            } else {
                mediaMetadataRetriever.setDataSource(videoFileBean.path);
            }

            // getFrameAtTime takes microseconds, so duration is scaled by 1000 in long arithmetic.
            // For 5000 this gives 5,000,000 µs and a 500,000 µs interval, sampling 0, 0.5, ... 4.5
            // s. A zero duration samples time 0 ten times.
            long duration = videoFileBean.duration * 1000L;
            long interval = duration / VIDEO_FRAME_QUANTITY;

            for (int i = 0; i < VIDEO_FRAME_QUANTITY; i++) {
                long time = i * interval;
                // Null results are skipped, so a position in frameDataSet need not equal i.
                Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(time);
                if (bitmap != null) {
                    frameDataSet.add(bitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in finally so the retriever is freed even when decoding throws.
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Posting to the list's view returns control to the main thread before any view is
        // touched. This also happens after an exception, so the list may be short or empty.
        viewBinding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                initRecyclerView();
            }
        });
    }

    /**
     * Picks the thumbnail under the current-frame marker by comparing on-screen rectangles, then
     * publishes it if it differs from the last selection.
     */
    private void handleCurrentVideoFrame(boolean toRight) {
        Rect frameRect = new Rect();
        viewBinding.ivVideoShootCurrentFrame.getGlobalVisibleRect(frameRect);

        // Falls back to position 0 when no item edge lies under the marker.
        int selectedItemPosition = 0;

        RecyclerView.LayoutManager layoutManager = viewBinding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Only positions with an attached view holder are tested. When several qualify, the
            // highest position wins because later matches overwrite earlier ones.
            for (int i = 0; i < frameDataSet.size(); i++) {
                SimpleViewHolder<RecyclerItemVideoFrameBinding> holder = (SimpleViewHolder<RecyclerItemVideoFrameBinding>) viewBinding.recyclerView.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    Rect rect = new Rect();
                    holder.itemView.getGlobalVisibleRect(rect);

		            // TOTO 当前帧要不要矫正（左右两侧的位置）？

                    int xPos;
                    if (toRight) { // 向右滑动，判断与条目左边的距离
                        xPos = rect.left;
                    } else {
                        xPos = rect.right;
                    }
                    // The range is half-open. With the marker spanning x 500 to 600 on a rightward
                    // scroll, an item whose left edge is at 520 is chosen, while one at 600 is
                    // not.
                    if (xPos >= frameRect.left && xPos < frameRect.right) {
                        selectedItemPosition = i;
                    }
                }
            }
        }

        // Skips the update when the same position is found again, so the listener is not sent
        // repeated frames while scrolling.
        if (currentSelectedFramePosition != selectedItemPosition) {
            // Guards the empty list: with no frames, 0 < 0 fails and nothing changes.
            if (selectedItemPosition < frameDataSet.size()) {
                Bitmap bitmap = frameDataSet.get(selectedItemPosition);
                if (bitmap != null) {
                    //设置当前图片的预览
                    viewBinding.imageView.setImageBitmap(bitmap);
                    viewBinding.ivVideoShootCurrentFrame.setImageBitmap(bitmap);

                    if (onFrameClickListener != null) {
                        // The listener gets its own mutable copy, so changes it makes do not reach
                        // the bitmap still shown in the strip.
                        Bitmap copyBitmap = bitmap.copy(bitmap.getConfig(), true);
                        onFrameClickListener.onFrameSelected(copyBitmap);
                    }
                }
                currentSelectedFramePosition = selectedItemPosition;
            }
        }
    }

    /**
     * Created only in initRecyclerView, after frameDataSet is set, because it reads that list
     * directly.
     */
    class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemVideoFrameBinding> {

        @Override
        public int getItemCount() {
            return frameDataSet.size();
        }

        @Override
        public RecyclerItemVideoFrameBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemVideoFrameBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemVideoFrameBinding> holder, int position) {
            holder.viewBinding.imageView.setImageBitmap(frameDataSet.get(position));
        }
    }

    /**
     * Receives a copy of each newly selected frame; the receiver owns that copy.
     */
    public interface OnFrameClickListener {
        void onFrameSelected(Bitmap bitmap);
    }
}
