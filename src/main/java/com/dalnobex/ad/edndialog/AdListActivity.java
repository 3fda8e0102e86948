/*
 * Shows the promoted apps saved in RuiyouPre preferences, with top-flagged entries moved toward
 * the front. A tap either opens the Play Store page or starts a server download through
 * DownloadService. onCreate builds the view, then instanceData loads and sorts the list, and
 * instanceView attaches WallpaperItemAdapter and starts DownloadService. A missing or empty list
 * finishes the activity before any adapter is set. The dialog listeners read the tapped index from
 * the shared position field.
 */
package com.dalnobex.ad.edndialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.dalnobex.ad.model.ApplicationMsg;
import com.dalnobex.ad.model.PushModel;
import com.dalnobex.ad.model.RuiyouPre;
import com.dalnobex.ad.service.DownloadService;
import com.dalnobex.ad.service.WallpaperItemAdapter;
import com.dalnobex.ad.util.Const;
import com.dalnobex.ad.util.MResource;
import com.dalnobex.ad.util.ManagerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐应用列表界面
 * 
 */
public class AdListActivity extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * 应用列表View
	 */
	private ListView wallpaperlistview;
	/**
	 * This same list object is handed to the adapter, so removing an entry here and notifying the
	 * adapter drops the row.
	 */
	private List<PushModel> wallpaperModelList;
	private WallpaperItemAdapter wallpaperItemAdapter;

	/**
	 * Index of the last tapped row, set in onItemClick and read later by neutralListener and
	 * refreshListView.
	 */
	private int position;
	private Dialog dialog;
	private RuiyouPre preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(MResource.getIdByName(this, "layout", "market_activity"));
		preferences = RuiyouPre.getInstance(this);
		// 启动友盟在线参数检查
		MobclickAgent.updateOnlineConfig(this);
		initView();
		instanceData();
		
		RelativeLayout adlay = (RelativeLayout) this.findViewById(MResource
				.getIdByName(this, "id", "adlay"));
		String admobID = MobclickAgent.getConfigParams(this, "admob_id");
		if (admobID.equals("")) {
		}
	}

	private void initView() {
		wallpaperlistview = (ListView) findViewById(MResource.getIdByName(this,
				"id", "wallpaperlistview"));
		wallpaperlistview.setOnItemClickListener(this);
	}

	private void instanceData() {
		wallpaperModelList = new ArrayList<PushModel>();
		// When there is no saved message, the list stays the empty ArrayList created above and the
		// activity finishes.
		ApplicationMsg amsg = preferences.getPushMessage();
		if(amsg!= null){
			wallpaperModelList = amsg.getWallpaperModelList();
		}
		if (wallpaperModelList == null || wallpaperModelList.size() == 0) {
			finish();
			// finish does not stop this method, so the return keeps instanceView from running on
			// an empty list.
			return;
		} else {
			wallpaperModelList = sort(wallpaperModelList);
		}
		instanceView();
	}

	/**
	 * Sorts in place and returns the same list. Any top entry at j is swapped one step left on
	 * every pass, even when j-1 is also top. For [A, B, T]: pass 0 gives [A, T, B], and pass 1
	 * gives [T, A, B]. Two top entries trade places, so [T1, T2] becomes [T2, T1].
	 */
	public List<PushModel> sort(List<PushModel> arr) {

		for (int i = 0; i < arr.size() - 1; i++) {
			for (int j = 1; j < arr.size() - i; j++) {
				if (arr.get(j).isTop()) {
					PushModel a = arr.get(j - 1);

					arr.set(j - 1, arr.get(j));
					arr.set(j, a);
				}
			}
		}
		return arr;
	}

	private void instanceView() {
		wallpaperItemAdapter = new WallpaperItemAdapter(this, wallpaperModelList, wallpaperlistview);
		wallpaperlistview.setAdapter(wallpaperItemAdapter);

		// 打开下载服务
		Intent startIntent = new Intent(this, DownloadService.class);
		startService(startIntent);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Without external storage no download path is tried; only a toast is shown.
		if (!ManagerUtil.SDExist()) {
			Toast.makeText(
					this,
					getResources().getString(
							MResource.getIdByName(this, "string",
									"wallpaperMarket_sdNoExsist")),
					1500).show();
		} else {
			this.position = position;
			PushModel wallpaperModel = (PushModel) parent
					.getItemAtPosition(position);
			if (wallpaperModel != null) {

				// 下载文件或者跳转google play
				downloadAPK(wallpaperModel);

			}
		}
	}

	/**
	 * 下载文件或者跳转google play
	 */
	private void downloadAPK(PushModel wallpaperModel) {
		try {
			// When the Play Store package is present, the store page always wins, whatever server
			// URL the entry has.
			if (checkAPP("com.android.vending")) {

				DownloadService.downGooglePlayFile(this,
						"market://details?id="
								+ wallpaperModel.getWallpaperPackageName());

			} else if (Const.isDownOnServer && 
					!TextUtils.isEmpty(wallpaperModel.getWallpaperServerDownloadURL())
					&& DownloadService.download.size() == 0) {
				// Reached only when server downloads are enabled in Const, the entry has a server
				// URL, and DownloadService.download is empty; otherwise the tap does nothing.
				String filePackageName = wallpaperModel.getWallpaperPackageName();
				// A file named after the package plus ".apk" in Const.DOWNLOAD_PATH counts as
				// already downloaded.
				boolean isExist = ManagerUtil.findFiles(Const.DOWNLOAD_PATH,
						filePackageName + ".apk");
				if (isExist) {
					// Three buttons: cancelListener closes the dialog, neutralListener downloads
					// again, and Install passes the same package-plus-".apk" file name to
					// installedAPK.
					dialog = ManagerUtil
							.createNormalDialog(
									this,
									"",
									"The application has been downloaded!",
									"Cancle",
									new cancelListener(),
									"Download it again!",
									new neutralListener(wallpaperModel),
									"Install", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											ManagerUtil
													.installedAPK(
															AdListActivity.this,
															wallpaperModel
																	.getWallpaperPackageName()
																	+ ".apk");
										}
									});

					dialog.show();
				} else {
					DownloadService.downNewFile(position, wallpaperModel);
				}
			}
		} catch (Exception e) {
			// Any exception thrown on either path ends up as this generic toast.
			Toast.makeText(this, "Download fails, please check back later!",
					1500).show();
			e.printStackTrace();
		}
	}

	/**
	 * Returns true only when PackageManager knows the package; the GET_UNINSTALLED_PACKAGES flag
	 * also lets uninstalled packages whose data was kept count. A null or empty name returns false
	 * without a lookup.
	 */
	public boolean checkAPP(String packageName) {
		boolean isInstall = false;
		if (packageName != null && !"".equals(packageName)) {
			try {
				getPackageManager().getApplicationInfo(packageName,
						PackageManager.GET_UNINSTALLED_PACKAGES);
				isInstall = true;
			} catch (PackageManager.NameNotFoundException e) {
				isInstall = false;
			}
		}
		return isInstall;
	}

	private void refreshListView() {
		// Removes the entry at the last tapped index from the list shared with the adapter, then
		// redraws the rows.
		wallpaperModelList.remove(position);
		wallpaperItemAdapter.notifyDataSetChanged();
	}

	/**
	 * 取消按钮监听
	 */
	class cancelListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}

	/**
	 * 重复下载按钮监听
	 */
	class neutralListener implements DialogInterface.OnClickListener {
		PushModel pushModel;

		public neutralListener(PushModel pushModel) {
			super();
			this.pushModel = pushModel;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Reads the activity's position field when the button is pressed, not when the dialog
			// was created.
			DownloadService.downNewFile(position, pushModel);

		}
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// References are dropped after super.onDestroy.
		wallpaperModelList = null;
		wallpaperItemAdapter = null;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
