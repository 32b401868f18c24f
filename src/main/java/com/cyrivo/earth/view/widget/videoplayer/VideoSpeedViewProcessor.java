/*
 * Shows a list of playback speeds, highlights the current one and reports taps to a listener.
 * process stores the current speed before passing the speed array to the base processor, and
 * bindData refreshes the adapter from that array. Tapping the root view removes the whole view
 * from its container.
 */
package com.cyrivo.earth.view.widget.videoplayer;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.databinding.RecyclerItemVideoSpeedBinding;
import com.cyrivo.earth.databinding.ViewVideoSpeedSelectBinding;
import com.cyrivo.earth.util.ObjectUtil;
import com.cyrivo.earth.view.component.NewBaseViewProcessor;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;

public class VideoSpeedViewProcessor extends NewBaseViewProcessor<ViewVideoSpeedSelectBinding, float[]> {

    private OnVideoSpeedSelectedListener onVideoSpeedSelectedListener;
    private Float currentSpeed;
    private RecyclerAdapter recyclerAdapter;

    public VideoSpeedViewProcessor(ViewGroup container) {
        super(null, container);
    }

    @Override
    protected ViewVideoSpeedSelectBinding createViewBinding(ViewGroup parent) {
        return ViewVideoSpeedSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initView() {
        // Taps on the root outside the rows remove this view from the container; a row tap does
        // not remove it.
        viewBinding.getRoot().setOnClickListener(v -> {
            container.removeView(viewBinding.getRoot());
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        // With no item animator, rebinding after a data change does not animate the rows.
        viewBinding.recyclerView.setItemAnimator(null);

        recyclerAdapter = new RecyclerAdapter();
        viewBinding.recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void bindData() {
        recyclerAdapter.notifyDataSetChanged();
    }

    public void process(float[] data, Float currentSpeed) {
        // Stored before super.process so rows bound from the new data compare against this speed.
        this.currentSpeed = currentSpeed;
        super.process(data);
    }

    public void setOnVideoSpeedSelectedListener(OnVideoSpeedSelectedListener onVideoSpeedSelectedListener) {
        this.onVideoSpeedSelectedListener = onVideoSpeedSelectedListener;
    }

    public ConstraintLayout getDataContainer() {
        return viewBinding.clVideoSpeedSelectDataContainer;
    }

    public interface OnVideoSpeedSelectedListener {
        /**
         * 视频倍速选择
         *
         * @param speed 选中的倍速
         */
        void onVideoSpeedSelected(float speed);
    }

    private class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemVideoSpeedBinding> {

        @Override
        public int getItemCount() {
            // An unset or null array shows no rows.
            return data != null ? data.length : 0;
        }

        @Override
        public RecyclerItemVideoSpeedBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemVideoSpeedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemVideoSpeedBinding> holder, int position) {
            float speed = data[position];
            // Shows the float's own string form, e.g. 1.5f reads 1.5X and 1f reads 1.0X.
            holder.viewBinding.textView.setText(speed + "X");
            // The row equal to currentSpeed is blue at 20sp and the rest white at 16sp; e.g. with
            // speeds {1.0, 1.5} and current 1.5, only the second row is highlighted.
            if (ObjectUtil.equals(currentSpeed, speed)) {
                holder.viewBinding.textView.setTextColor(Color.parseColor("#24ABFF"));
                holder.viewBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else {
                holder.viewBinding.textView.setTextColor(Color.WHITE);
                holder.viewBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            // A tap only reports the speed; it changes neither the highlight nor whether this view
            // is shown.
            holder.viewBinding.getRoot().setOnClickListener(v -> {
                        if (onVideoSpeedSelectedListener != null) {
                            onVideoSpeedSelectedListener.onVideoSpeedSelected(speed);
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    }
            );
        }
    }

}
