package com.dordabex.mvvmhabit.base;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel holding the model that sends its requests.
 */
public class BaseViewModel extends ViewModel {
    protected BaseModel mModel;
}
