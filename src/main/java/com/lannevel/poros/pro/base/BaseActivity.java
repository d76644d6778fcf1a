package com.lannevel.poros.pro.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base that hands out ViewModels scoped to the activity, so popups and dialogs shown
 * over it share the activity's instances.
 */
public class BaseActivity extends AppCompatActivity {

    private ViewModelProvider viewModelProvider;

    public <V extends ViewModel> V getViewModel(Class<V> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    public <V extends ViewModel> V getActivityViewModel(Class<V> modelClass) {
        return getViewModel(modelClass);
    }
}
