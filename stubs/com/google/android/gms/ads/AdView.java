package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Google Play services' AdView: a plain, empty View. No ad network is contacted.
 */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void destroy() {
	}
}
