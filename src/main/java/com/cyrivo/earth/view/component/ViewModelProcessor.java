/*
 * Hands out ViewModels for one ViewModelStoreOwner through a single ViewModelProvider that is
 * built on first use, so asking twice for the same class returns the instance held in that owner's
 * store.
 */
package com.cyrivo.earth.view.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * ViewModel处理器
 */
public class ViewModelProcessor {

    private final ViewModelStoreOwner viewModelStoreOwner;
    private ViewModelProvider viewModelProvider;

    public ViewModelProcessor(ViewModelStoreOwner viewModelStoreOwner) {
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    /**
     * Built on the first call and reused on every call after that.
     */
    public ViewModelProvider getViewModelProvider() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(viewModelStoreOwner);
        }
        return viewModelProvider;
    }

    public <VM extends ViewModel> VM getViewModel(Class<VM> viewModelClass) {
        return getViewModelProvider().get(viewModelClass);
    }
}
