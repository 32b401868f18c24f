/*
 * Shows game clues as cards, each with a back side and a front side that is either locked or
 * unlocked. onBindViewHolder first resets every alpha and visibility and clears the lock animation
 * image, then shows the locked or unlocked front according to isUnlock. A click hands the item
 * index, the clue and the row's binding to the listener, so the caller can change that card's
 * views directly. The reset on each bind undoes any such changes when the row is reused.
 */
package com.cyrivo.earth.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.GameTaskClueBean;
import com.cyrivo.earth.databinding.RecyclerItemGameClueListBinding;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;

import java.util.List;

public class GameClueListRecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemGameClueListBinding> {

    /**
     * Receives the binding as well as the data, so the handler can work on the views of the tapped
     * card.
     */
    public interface OnItemClickListener {
        void onItemClick(int itemIndex, GameTaskClueBean clueBean, RecyclerItemGameClueListBinding viewBinding);
    }

    private Host host;
    private List<GameTaskClueBean> dataSet;
    private OnItemClickListener onItemClickListener;

    public GameClueListRecyclerAdapter(Host host, List<GameTaskClueBean> dataSet,
                                       OnItemClickListener onItemClickListener) {
        this.host = host;
        this.dataSet = dataSet;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public RecyclerItemGameClueListBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemGameClueListBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemGameClueListBinding> holder, int position) {
        GameTaskClueBean bean = dataSet.get(position);

        // Both category images and both texts are filled on every bind, whatever the lock state,
        // so each front container is ready before one of them is hidden.
        PictureLoadManager.loadPictureWithoutPlaceholder(host, bean.getCategory_image(), null, holder.viewBinding.ivGameClueFrontCategory);
        PictureLoadManager.loadPictureWithoutPlaceholder(host, bean.getUnlock_category_image(), null, holder.viewBinding.ivGameClueFrontCategoryUnlock);
        holder.viewBinding.tvGameClueFrontCategoryText.setText(bean.getCategory());
        holder.viewBinding.tvGameClueFrontCategoryUnlockText.setText(bean.getCategory());

        // Alpha and visibility are restored here because the click handler may have changed them
        // on this binding; otherwise a reused row could show a faded or flipped card.
        holder.viewBinding.flGameClueBackContainer.setAlpha(1.0f);
        holder.viewBinding.flGameClueBackContainer.setVisibility(View.GONE);

        holder.viewBinding.flGameClueFrontContainer.setAlpha(1.0f);
        holder.viewBinding.flGameClueFrontContainer.setVisibility(View.VISIBLE);

        holder.viewBinding.flGameClueFrontUnlockContainer.setAlpha(1.0f);
        holder.viewBinding.flGameClueFrontLockContainer.setAlpha(1.0f);

        // Clears the animation frame and hides the view, so nothing left from an earlier row shows
        // through.
        holder.viewBinding.ivGameClueFrontLockAnimation.setImageResource(0);
        holder.viewBinding.ivGameClueFrontLockAnimation.setVisibility(View.INVISIBLE);

        if (bean.isUnlock()) {
            holder.viewBinding.ivGameClueFrontLock.setVisibility(View.GONE);
            holder.viewBinding.flGameClueFrontUnlockContainer.setVisibility(View.VISIBLE);
            holder.viewBinding.flGameClueFrontLockContainer.setVisibility(View.GONE);
        } else {
            holder.viewBinding.ivGameClueFrontLock.setVisibility(View.VISIBLE);
            holder.viewBinding.flGameClueFrontUnlockContainer.setVisibility(View.GONE);
            holder.viewBinding.flGameClueFrontLockContainer.setVisibility(View.VISIBLE);
        }

        // The position and bean are captured at bind time, and the listener gets the same binding
        // that was reset above.
        holder.viewBinding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position,
                        bean,
                        holder.viewBinding);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
