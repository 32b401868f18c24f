/*
 * Shows the video categories from the basic config in a dialog that slides in from the right edge
 * at full height, with a check icon on the category whose id matches the one passed to
 * getInstance. The id goes through the arguments bundle and is read back in initPageArguments. A
 * tap on a row hands that category to the OnCheckedListeners callback, if one is set, and then
 * dismisses the dialog.
 */
package com.cyrivo.earth.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.business.bean.VideoCategoryBean;
import com.cyrivo.earth.databinding.DialogFragmentVideoCategoryBinding;
import com.cyrivo.earth.databinding.RecyclerItemVideoCategoryBinding;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoCategoryDialogFragment extends BaseAppDialogFragment<DialogFragmentVideoCategoryBinding> {

    private static final String ARG_CHECKED_CATEGORY_ID = "argCheckedCategoryId";

    /**
     * Can be null when no id was passed. TextUtils.equals then treats it as equal only to a
     * category whose id is also null, so usually no row is checked.
     */
    private String checkedCategoryId;

    /**
     * A copy of the config list taken in initView, so the adapter's count and rows come from one
     * fixed list while the dialog is open.
     */
    private List<VideoCategoryBean> categoryDataSet;

    /**
     * Kept only in this field and not in the bundle, so after the dialog is recreated it is null
     * and a tap only dismisses.
     */
    private OnCheckedListeners onCheckedListeners;

    /**
     * Passing the id through setArguments rather than a field keeps the checked state when the
     * system recreates the dialog.
     */
    public static VideoCategoryDialogFragment getInstance(String checkedCategoryId) {
        VideoCategoryDialogFragment fragment = new VideoCategoryDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CHECKED_CATEGORY_ID, checkedCategoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(@Nullable Bundle bundle, @Nullable Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            checkedCategoryId = bundle.getString(ARG_CHECKED_CATEGORY_ID);
        }
    }

    @Override
    protected DialogFragmentVideoCategoryBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogFragmentVideoCategoryBinding.inflate(inflater, parent, false);
    }

    @Override
    public Float getBackgroundTransparent() {
        // A 0.5 background value, used for the dim behind the dialog.
        return 0.5F;
    }

    @Override
    protected Integer getGravity() {
        return Gravity.RIGHT;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateRightAnimTheme;
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutWidth() {
        // Content-wide and full-height, so the panel fills the right side of the screen from top
        // to bottom.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initView(@NonNull View customView) {
        categoryDataSet = new ArrayList<>(EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getCategories());
        viewBinding.recyclerView.setAdapter(new RecyclerAdapter());
    }

    public void setOnCheckedListeners(OnCheckedListeners onCheckedListeners) {
        this.onCheckedListeners = onCheckedListeners;
    }

    public interface OnCheckedListeners {
        void onChecked(VideoCategoryBean categoryBean);
    }

    class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemVideoCategoryBinding> {

        @Override
        public int getItemCount() {
            return categoryDataSet.size();
        }

        @Override
        public RecyclerItemVideoCategoryBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemVideoCategoryBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleViewHolder<RecyclerItemVideoCategoryBinding> holder, int position) {
            VideoCategoryBean categoryBean = categoryDataSet.get(position);
            // TextUtils.equals is null-safe: for example a null id against the string "3" gives
            // unchecked, with no exception.
            if (TextUtils.equals(categoryBean.id, checkedCategoryId)) {
                holder.viewBinding.imageView.setImageResource(R.drawable.video_category_checked_icon);
            } else {
                holder.viewBinding.imageView.setImageResource(R.drawable.video_category_unchecked_icon);
            }
            holder.viewBinding.textView.setText(categoryBean.name);
            // Each row's listener captures its own category, so a recycled holder gets a new
            // listener on every bind.
            holder.viewBinding.getRoot().setOnClickListener((view)-> {
                if (onCheckedListeners != null) {
                    onCheckedListeners.onChecked(categoryBean);
                }
                // Dismissing while allowing state loss avoids the exception a plain dismiss would
                // throw if the tap comes after the activity saved its state.
                dismissAllowingStateLoss();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

}
