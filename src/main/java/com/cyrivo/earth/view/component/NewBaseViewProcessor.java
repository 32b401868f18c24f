/*
 * Base for a view section that inflates its own ViewBinding into a container and shows or hides it
 * by its data. The two-argument constructor calls init, which builds the binding through
 * createViewBinding, adds its root to the container and calls initView; the no-argument
 * constructor leaves that to a subclass, which must call init before process or any binding
 * access. process stores the data, hides the root when isDataEmpty is true, and otherwise shows it
 * and calls bindData.
 */
package com.cyrivo.earth.view.component;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cyrivo.earth.base.Host;

public abstract class NewBaseViewProcessor<VB extends ViewBinding, T> {
    protected Host host;
    protected ViewGroup container;
    protected VB viewBinding;
    protected T data;

    /**
     * Leaves host, container and binding null until a subclass calls init.
     */
    protected NewBaseViewProcessor() {
    }

    protected NewBaseViewProcessor(Host host, ViewGroup container) {
        this.host = host;
        this.container = container;
        // Runs inside the constructor, so subclass overrides of createViewBinding and initView
        // execute before subclass fields are initialized.
        init(container);
    }

    protected void init(ViewGroup parent) {
        viewBinding = createViewBinding(parent);
        // The returned root must have no parent, since addView throws for a view that already has
        // one.
        parent.addView(viewBinding.getRoot());
        initView();
    }

    protected void setContentViewVisibility(int visibility) {
        viewBinding.getRoot().setVisibility(visibility);
    }

    protected abstract void initView();

    protected abstract VB createViewBinding(ViewGroup parent);

    protected boolean isDataEmpty() {
        // Subclasses may widen this, for example to treat an empty list as empty.
        return data == null;
    }

    protected abstract void bindData();

    protected void setData(T data) {
        this.data = data;
    }

    public void process(T data) {
        setData(data);
        if (isDataEmpty()) {
            setContentViewVisibility(View.GONE);
        } else {
            setContentViewVisibility(View.VISIBLE);
            // Only reached for non-empty data, so bindData can rely on data being set.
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

    /**
     * Empty hook for subclasses to free resources.
     */
    public void release() {

    }
}
