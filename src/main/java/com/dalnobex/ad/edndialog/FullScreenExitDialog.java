package com.dalnobex.ad.edndialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnobex.ad.model.PushModel;
import com.dalnobex.ad.model.RuiyouPre;
import com.dalnobex.ad.service.AsyncImageLoader;
import com.dalnobex.ad.service.DownloadService;
import com.dalnobex.ad.util.MResource;
import com.dalnobex.ad.util.ManagerUtil;

import java.util.ArrayList;
import java.util.List;

public class FullScreenExitDialog extends PopupWindow implements View.OnClickListener {
	private View parent;
	private Context context;

	/**
	 * topList holds entries flagged isTop; normalList holds all other entries in their original
	 * order; getNormalList rebuilds both.
	 */
	private List<PushModel> topList, normalList;
	/**
	 * Entries with a non-empty banner picture; these may also appear in topList or normalList.
	 */
	private List<PushModel> bannerList;
	public List<PushModel> pushModelList;
	// 返回对话框开始索引
	public int listPosition = 0, bannerPosition = 0;

	private RuiyouPre ruiyouPre;

	private ImageView top_l_img;
	private TextView top_l_tv;
	private ImageView top_r_img;
	private TextView top_r_tv;
	private ImageView middle_img;
	private ImageView bottom_l_img;
	private TextView bottom_l_tv;
	private ImageView bottom_m_img;
	private TextView bottom_m_tv;
	private ImageView bottom_r_img;
	private TextView bottom_r_tv;
	/**
	 * Entry shown in each slot, in the order top-left, top-right, middle banner, bottom-left,
	 * bottom-middle, bottom-right; onClick reads this array by the same index.
	 */
	private PushModel[] pushModel = new PushModel[6];

	private View view;

	public FullScreenExitDialog(Context context, View parent) {
		super(context);
		this.context = context;
		this.parent = parent;
		view = LayoutInflater.from(context).inflate(MResource.getIdByName(context, "layout", "exitdialog"), null);
		view.findViewById(MResource.getIdByName(context, "id", "yes")).setOnClickListener(this);
		view.findViewById(MResource.getIdByName(context, "id", "more")).setOnClickListener(this);
		view.findViewById(MResource.getIdByName(context, "id", "cancel")).setOnClickListener(this);

		top_l_img = (ImageView) view.findViewById(MResource.getIdByName(context, "id", "top_l_img"));
		top_l_img.setOnClickListener(this);
		top_l_tv = (TextView) view.findViewById(MResource.getIdByName(context, "id", "top_l_tv"));
		top_r_img = (ImageView) view.findViewById(MResource.getIdByName(context, "id", "top_r_img"));
		top_r_img.setOnClickListener(this);
		top_r_tv = (TextView) view.findViewById(MResource.getIdByName(context, "id", "top_r_tv"));
		middle_img = (ImageView) view.findViewById(MResource.getIdByName(context, "id", "middle_img"));
		middle_img.setOnClickListener(this);
		bottom_l_img = (ImageView) view.findViewById(MResource.getIdByName(context, "id", "bottom_l_img"));
		bottom_l_img.setOnClickListener(this);
		bottom_l_tv = (TextView) view.findViewById(MResource.getIdByName(context, "id", "bottom_l_tv"));
		bottom_m_img = (ImageView) view.findViewById(MResource.getIdByName(context, "id", "bottom_m_img"));
		bottom_m_img.setOnClickListener(this);
		bottom_m_tv = (TextView) view.findViewById(MResource.getIdByName(context, "id", "bottom_m_tv"));
		bottom_r_img = (ImageView) view.findViewById(MResource.getIdByName(context, "id", "bottom_r_img"));
		bottom_r_img.setOnClickListener(this);
		bottom_r_tv = (TextView) view.findViewById(MResource.getIdByName(context, "id", "bottom_r_tv"));

		setContentView(view);
		// Slots are filled once here when entries exist, and again on each showFullExitAd.
		initData();
		if (pushModelList.size() > 0) {
			instanceView();
		}
	}

	private void initData() {
		ruiyouPre = RuiyouPre.getInstance(context);
		pushModelList = new ArrayList<PushModel>();
		normalList = new ArrayList<PushModel>();
		bannerList = new ArrayList<PushModel>();
		pushModelList = ruiyouPre.getPushModelList();
		Log.v("", "GB:" + pushModelList.size());
		if (pushModelList != null && pushModelList.size() > 0) {
			// Also rebuilds bannerList, so it must run before the bannerPosition check below;
			// otherwise that check would compare against the empty list created above.
			normalList = getNormalList(pushModelList);
			listPosition = ruiyouPre.getExitFullPosition();// 返回对话框开始索引
			if (listPosition > normalList.size() - 1) {
				listPosition = 0;
			}
			bannerPosition = ruiyouPre.getBannerPosition();
			if (bannerPosition > bannerList.size() - 1) {
				bannerPosition = 0;
			}
		}

	}

	/**
	 * Slots 1, 2, 4, 5 and 6 call getPushModel in that order, so the normal rotation advances once
	 * per slot not covered by a top entry.
	 */
	private void instanceView() {

		// Slots 1 and 2 take the first two top entries if present; with one top entry, slot 1 gets
		// it and slot 2 comes from the normal rotation.
		if ((pushModel[0] = getPushModel(1)) != null) {
			Log.v("", "GBLurl" + pushModel[0].getWallpaperIconURL());
			setImg(top_l_img, pushModel[0].getWallpaperIconURL());
			top_l_tv.setText(pushModel[0].getWallpaperName());
		}
		if ((pushModel[1] = getPushModel(2)) != null) {
			setImg(top_r_img, pushModel[1].getWallpaperIconURL());
			top_r_tv.setText(pushModel[1].getWallpaperName());
		}
		if ((pushModel[2] = getBannerPushModel()) != null) {
			// Without a banner picture the banner view is hidden, and setImg then leaves it alone
			// because the URL is empty.
			if (pushModel[2].getWallpaperBannerPic() == null) {
				middle_img.setVisibility(View.GONE);
			}
			setImg(middle_img, pushModel[2].getWallpaperBannerPic());
		}
		if ((pushModel[3] = getPushModel(3)) != null) {
			setImg(bottom_l_img, pushModel[3].getWallpaperIconURL());
			bottom_l_tv.setText(pushModel[3].getWallpaperName());
		}
		if ((pushModel[4] = getPushModel(4)) != null) {
			setImg(bottom_m_img, pushModel[4].getWallpaperIconURL());
			bottom_m_tv.setText(pushModel[4].getWallpaperName());
		}
		if ((pushModel[5] = getPushModel(5)) != null) {
			setImg(bottom_r_img, pushModel[5].getWallpaperIconURL());
			bottom_r_tv.setText(pushModel[5].getWallpaperName());
		}
		// Saving both indexes here lets the next showing start where this one stopped.
		ruiyouPre.saveExitFullPosition(listPosition);
		ruiyouPre.saveBannerPosition(bannerPosition);
	}

	/**
	 * 获得普通广告
	 */
	private List<PushModel> getNormalList(List<PushModel> arr) {
		// Works on a copy, so the removeAll below leaves the caller's list intact.
		List<PushModel> ll = new ArrayList<PushModel>();
		ll.addAll(arr);
		topList = new ArrayList<PushModel>();
		bannerList = new ArrayList<PushModel>();
		for (int i = 0; i < ll.size(); i++) {
			if (ll.get(i).isTop()) {
				topList.add(ll.get(i));
			}
			if (!TextUtils.isEmpty(ll.get(i).getWallpaperBannerPic())) {
				bannerList.add(ll.get(i));
			}
		}
		ll.removeAll(topList);
		return ll;
	}

	/**
	 * position is 1-based into topList; once topList runs out, returns normalList[listPosition]
	 * and advances with wrap, so with 4 normal entries index 3 returns entry 3 and resets to 0; if
	 * neither list has an entry, a newly built PushModel is returned.
	 */
	private PushModel getPushModel(int position) {
		PushModel pushModel = new PushModel();
		if (topList.size() > position - 1) {
			pushModel = topList.get(position - 1);
		} else {
			if (normalList != null && listPosition < normalList.size()) {
				pushModel = normalList.get(listPosition);
				listPosition++;
				if (listPosition > normalList.size() - 1) {
					listPosition = 0;
				}
			}
		}
		return pushModel;
	}

	/**
	 * Same rotation over bannerList; with no banner entries it returns a newly built PushModel,
	 * and bannerPosition is left unchanged.
	 */
	private PushModel getBannerPushModel() {
		PushModel pushModel = new PushModel();
		if (bannerPosition < bannerList.size()) {
			pushModel = bannerList.get(bannerPosition);
			bannerPosition++;
			if (bannerPosition > bannerList.size() - 1) {
				bannerPosition = 0;
			}
		}
		return pushModel;
	}

	/**
	 * 显示广告对话框
	 *
	 * @return true：显示对话框；false：资讯集合为空
	 */
	public boolean showFullExitAd() {
		// Acts as a toggle: if the popup is already showing, it is dismissed and true is still
		// returned.
		if (isShowing()) {
			dismiss();
		} else {
			// Reloads when the list was empty at construction, in case entries have arrived since.
			if (pushModelList == null || pushModelList.size() == 0) {
				initData();
			}
			if (pushModelList == null || pushModelList.size() == 0) {
				return false;
			}
			// Rereads the saved start index and resets it to 0 if it is past the end of
			// normalList.
			listPosition = ruiyouPre.getExitFullPosition();
			if (listPosition > normalList.size() - 1) {
				listPosition = 0;
			}
			if (pushModelList.size() > 0) {
				instanceView();
			}
			// Covers the whole display, placed at 0,0 relative to the parent's window.
			setHeight(ManagerUtil.getDisplayHeight(context));
			setWidth(ManagerUtil.getDisplayWidth(context));
			showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
		}
		return true;
	}

	/**
	 * An empty or null URL leaves the view's current background untouched.
	 */
	private void setImg(final View view, String url) {
		if (!TextUtils.isEmpty(url)) {
			Drawable drawable = AsyncImageLoader.getImgInstance(context).loadDrawable(url, new AsyncImageLoader.ImageCallback() {
				@Override
				public void imageLoaded(Drawable imageDrawable, String imageUrl) {
					if (imageDrawable != null && view != null) {
						view.setBackgroundDrawable(imageDrawable);
					}
				}
			});
			if (drawable != null) {
				view.setBackgroundDrawable(drawable);
			} else {
				view.setBackgroundResource(MResource.getIdByName(context, "drawable", "loading"));
			}
		}
	}

	private void startGooglePlay(int index) {
		String url = pushModel[index].getWallpaperDownloadURL();
		if (url.toLowerCase().contains("market://")) {
			Log.i("", "GB:" + pushModel[index].getWallpaperDownloadURL());
			DownloadService.downGooglePlayFile(context, pushModel[index].getWallpaperDownloadURL());
		}
	}

	private FullScreenExitOnClickListen fullScreenExitOnClickListen;

	/**
	 * exit is called when the yes button is tapped, just before the popup is dismissed.
	 */
	public interface FullScreenExitOnClickListen {
		public void exit();
	}

	public void setFullScreenExitOnClickListen(FullScreenExitOnClickListen mfullScreenExitOnClickListen) {
		this.fullScreenExitOnClickListen = mfullScreenExitOnClickListen;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == MResource.getIdByName(context, "id", "top_l_img")) {
			startGooglePlay(0);
		} else if (v.getId() == MResource.getIdByName(context, "id", "top_r_img")) {
			startGooglePlay(1);
		} else if (v.getId() == MResource.getIdByName(context, "id", "middle_img")) {
			// Banner taps are ignored when no entry has a banner picture.
			if (bannerList != null && bannerList.size() > 0) {
				startGooglePlay(2);
			}
		} else if (v.getId() == MResource.getIdByName(context, "id", "bottom_l_img")) {
			startGooglePlay(3);
		} else if (v.getId() == MResource.getIdByName(context, "id", "bottom_m_img")) {
			startGooglePlay(4);
		} else if (v.getId() == MResource.getIdByName(context, "id", "bottom_r_img")) {
			startGooglePlay(5);
		} else if (v.getId() == MResource.getIdByName(context, "id", "yes")) {
			// 退出
			if (fullScreenExitOnClickListen != null) {
				fullScreenExitOnClickListen.exit();
			}
			dismiss();
		} else if (v.getId() == MResource.getIdByName(context, "id", "more")) {// 更多更精彩
			// Opens AdListActivity and closes the popup.
			context.startActivity(new Intent(context, AdListActivity.class));
			dismiss();
		} else if (v.getId() == MResource.getIdByName(context, "id", "cancel")) {
			dismiss();
		}

	}

}
