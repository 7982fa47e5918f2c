package com.belvotia.teenstweens.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belvotia.teenstweens.BR;

public class ToolbarVM extends BaseObservable {
	private String mTitle;

	public void setTitle(String title) {
		this.mTitle = title;
		// It notifies on every call, even when the title is unchanged.
		notifyPropertyChanged(BR.title);
	}

	@Bindable
	public String getTitle() {
		return mTitle;
	}
}
