/*
 * Hands out ViewModels from the ViewModelStore of the owner given at construction, creating the
 * ViewModelProvider on first use and reusing it afterwards. Because the store belongs to the
 * owner, asking twice for the same class returns the same instance while that store lives.
 */
package com.zenrelin.ahaschool.basic.view.common.processor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelProcessor {
    private final ViewModelStoreOwner viewModelStoreOwner;
    private ViewModelProvider viewModelProvider;

    public ViewModelProcessor(ViewModelStoreOwner viewModelStoreOwner) {
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    public ViewModelProvider getViewModelProvider() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(viewModelStoreOwner);
        }
        return viewModelProvider;
    }

    public <VM extends ViewModel> VM getViewModel(Class<VM> modelClass) {
        return getViewModelProvider().get(modelClass);
    }
}
