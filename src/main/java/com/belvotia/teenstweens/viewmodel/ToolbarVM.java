package com.belvotia.teenstweens.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ToolbarVM extends BaseObservable {
	private String mTitle;

	public void setTitle(String title) {
		this.mTitle = title;
		// Hard-coded binding id for the title property; it notifies on every call, even when the
		// title is unchanged.
		notifyPropertyChanged(63);
	}

	@Bindable
	public String getTitle() {
		return mTitle;
	}
}
