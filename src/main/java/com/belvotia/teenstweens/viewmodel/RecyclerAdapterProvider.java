/*
 * Lets an object supply a RecyclerView adapter on request.
 */
package com.belvotia.teenstweens.viewmodel;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerAdapterProvider {

	RecyclerView.Adapter provideAdapter();
}
