package com.dalnobex.ad.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalnobex.ad.model.PushModel;
import com.dalnobex.ad.service.AsyncImageLoader;
import com.dalnobex.ad.service.DownloadService;
import com.dalnobex.ad.util.MResource;

import java.util.List;

public class AdLeftViewPagerAdapter extends PagerAdapter {
	private Context context;
	ViewPager viewpager;
	private List<PushModel> pushModelList;
	public AdLeftViewPagerAdapter(Context context, List<PushModel> adList,ViewPager viewpager) {
		this.context = context;
		pushModelList = adList;
		this.viewpager =viewpager;
		
	}

	@Override
	public int getCount() {
		return pushModelList.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Identity comparison works because instantiateItem returns the ImageView itself as the
		// page key.
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

	}
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		ImageView imageView = new ImageView(context);
		imageView.setAdjustViewBounds(false);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The tag is the lookup key used by the image callback below; if two entries share an APK
		// name, findViewWithTag returns whichever matching view it reaches first.
		imageView.setTag(pushModelList.get(position).getWallpaperApkName());
		container.addView(imageView);
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if(pushModelList.get(position).getWallpaperDownloadURL().toLowerCase().contains("market://")){
					DownloadService.downGooglePlayFile(context, pushModelList.get(position).getWallpaperDownloadURL());
				}
				
			}
		});
		
		
		// A non-null return is shown at once; the callback instead looks the page up again by tag
		// and skips the update when no view with that tag is in the pager.
		final Drawable cachedImage = AsyncImageLoader.getImgInstance(context).loadDrawable(
				pushModelList.get(position).getWallpaperIconURL(), new AsyncImageLoader.ImageCallback() {
					@Override
					public void imageLoaded(Drawable imageDrawable, String iconUrl) {
						View view = viewpager.findViewWithTag(pushModelList.get(position).getWallpaperApkName());
						if (imageDrawable != null && view != null) {
							view.setBackgroundDrawable(imageDrawable);
						}	
					}
				});
		if(cachedImage != null){
			imageView.setBackgroundDrawable(cachedImage);
		} else {
			// Placeholder drawable is resolved by name through MResource while the icon is still
			// missing.
			imageView.setBackgroundResource(MResource.getIdByName(context, "drawable", "loading"));
		}
		return imageView;
	}

}
