/*
 * Binds a data object of type T to a view inflated through a ViewBinding inside a given container.
 * The two-argument constructor calls init, which creates the binding, adds its root to the
 * container and then calls initView. After that, each process call stores the data and either
 * hides the root when the data is empty or shows it and calls bindData. The no-argument
 * constructor does none of this, so a subclass using it must call init itself before process or
 * getContentView, since both dereference viewBinding.
 */
package com.zenrelin.ahaschool.basic.view.common.processor;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;

public abstract class NewBaseViewProcessor<VB extends ViewBinding, T> {

    protected AhaschoolHost ahaschoolHost;
    protected ViewGroup container;
    protected VB viewBinding;

    protected T data;

    protected NewBaseViewProcessor() {

    }

    protected NewBaseViewProcessor(AhaschoolHost host, ViewGroup container) {
        ahaschoolHost = host;
        this.container = container;
        init(container);
    }

    protected void init(ViewGroup container) {
        VB viewBinding = createViewBinding(container);
        this.viewBinding = viewBinding;
        container.addView(viewBinding.getRoot());
        initView();
    }

    protected void setContentViewVisibility(int visibility) {
        viewBinding.getRoot().setVisibility(visibility);
    }

    protected boolean isDataEmpty() {
        return data == null;
    }

    protected void setData(T data) {
        this.data = data;
    }

    protected abstract VB createViewBinding(ViewGroup container);

    protected abstract void initView();

    protected abstract void bindData();

    public void process(T data) {
        setData(data);
        // Subclasses may override isDataEmpty to treat more than null as empty, and process will
        // then hide the view for those values as well.
        if (isDataEmpty()) {
            setContentViewVisibility(View.GONE);
        } else {
            setContentViewVisibility(View.VISIBLE);
            bindData();
        }
    }

    public View getContentView() {
        return viewBinding.getRoot();
    }

    public T getData() {
        return data;
    }

    public VB getViewBinding() {
        return viewBinding;
    }

    public void release() {

    }
}
