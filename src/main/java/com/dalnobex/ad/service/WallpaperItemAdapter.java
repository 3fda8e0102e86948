package com.dalnobex.ad.service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnobex.ad.model.PushModel;
import com.dalnobex.ad.util.MResource;

import java.util.List;

/**
 * 推荐应用列表的适配器, 一行一个应用
 */
public class WallpaperItemAdapter extends BaseAdapter {
	private Context context;
	private List<PushModel> list;
	private ListView listView;

	public WallpaperItemAdapter(Context context, List<PushModel> list, ListView listView) {
		this.context = context;
		this.list = list;
		this.listView = listView;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					MResource.getIdByName(context, "layout", "market_item"), parent, false);
		}
		PushModel pm = list.get(position);
		ImageView icon = (ImageView) convertView.findViewById(MResource.getIdByName(context, "id", "item_icon"));
		((TextView) convertView.findViewById(MResource.getIdByName(context, "id", "item_name")))
				.setText(pm.getWallpaperName());
		((TextView) convertView.findViewById(MResource.getIdByName(context, "id", "item_desc")))
				.setText(pm.getWallpaperDesc());
		icon.setTag(pm.getWallpaperIconURL());
		Drawable drawable = AsyncImageLoader.getImgInstance(context).loadDrawable(pm.getWallpaperIconURL(),
				new AsyncImageLoader.ImageCallback() {
					@Override
					public void imageLoaded(Drawable imageDrawable, String imageUrl) {
						View view = listView.findViewWithTag(imageUrl);
						if (view != null) {
							((ImageView) view).setImageDrawable(imageDrawable);
						}
					}
				});
		if (drawable != null) {
			icon.setImageDrawable(drawable);
		} else {
			icon.setImageResource(MResource.getIdByName(context, "drawable", "loading"));
		}
		return convertView;
	}
}
