/*
 * Wraps a host layout inside an inflated drawer layout and runs a small auto-scrolling banner of
 * promoted apps above it. setContentView must be called first: it sets context and view, puts the
 * caller's layout into content_frame, locks the drawer closed, loads apps from RuiyouPre, and
 * builds the banner through refresh when there are any. The banner shows all top-flagged apps, or
 * tops them up to three pages with normal apps taken round-robin from a position saved in
 * preferences. A Timer turns the page every three seconds on the UI thread until cancelTimer.
 */
package com.dalnobex.ad.edndialog;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnobex.ad.adapter.AdLeftViewPagerAdapter;
import com.dalnobex.ad.model.PushModel;
import com.dalnobex.ad.model.RuiyouPre;
import com.dalnobex.ad.util.MResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DrawerLayoutMain extends View {
	private Context context;
	private View view;
	private TextView ad_name;
	private LinearLayout leftlayout;
	private List<PushModel> pushModelList, normalList,viewpagerList,topList;
	private AdLeftViewPagerAdapter adLeftViewPagerAdapter;
	private ViewPager viewpager;
	private Timer mTimer;
	private MyTimerTask mTimerTask;
	private RuiyouPre ruiyouPre;
	/**
	 * Round-robin index into normalList, restored from and saved back to RuiyouPre so the next
	 * launch continues where this one stopped.
	 */
	public int listPosition = 0;// 左侧滑显示链接的位置
	/**
	 * Next page the timer will select; it cycles 0, 1, 2.
	 */
	private int autoScrollPage;
	private LeftMenuPop leftMenuPop;
	public DrawerLayout drawer_layout;

	public DrawerLayoutMain(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 装载侧滑菜单
	 * 
	 * @param context
	 * @param resource为主界面布局id
	 * @return
	 */
	public View setContentView(Context context, int resource) {
		this.context = context;
		view = LayoutInflater.from(context).inflate(
				MResource.getIdByName(context, "layout", "main_view"), null);
		viewpager = (ViewPager) view.findViewById(MResource.getIdByName(
				context, "id", "viewpager"));
		ad_name = (TextView) view.findViewById(MResource.getIdByName(context,
				"id", "ad_name"));
		LayoutInflater.from(context).inflate(
				resource,
				(FrameLayout) view.findViewById(MResource.getIdByName(context,
						"id", "content_frame")));
		drawer_layout = (DrawerLayout) view.findViewById(MResource.getIdByName(
				context, "id", "drawer_layout"));
		drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		leftlayout = (LinearLayout) view.findViewById(MResource.getIdByName(
				context, "id", "leftlayout"));
		initData();
		// Banner only when apps exist; otherwise the pager is hidden and no timer starts.
		if (pushModelList.size() > 0) {
			refresh();
		} else {
			viewpager.setVisibility(View.GONE);
		}
		return view;

	}

	public void showLeftMenuBtn() {
		FrameLayout c = (FrameLayout) view.findViewById(MResource.getIdByName(context, "id",
				"content_frame"));
		// Depends on view and context, so it works only after setContentView.
		leftMenuPop = new LeftMenuPop(context, c, this);
		
	}
	
	public  void dismiss(){
		leftMenuPop.dismiss();
	}

	/**
	 * get左侧滑侧宽度
	 * 
	 * @return
	 */
	public int getWidths() {
		return leftlayout.getWidth();
		
	}

	/**
	 * 打开左侧滑侧栏
	 */
	public void openMenu() {
		drawer_layout.openDrawer(Gravity.LEFT);
	}

	/**
	 * 关闭左侧滑侧栏
	 */
	public void closeMenu() {
		drawer_layout.closeDrawers();
	}

	/**
	 * 停止自动翻页
	 */
	public void cancelTimer() {
		if (mTimer != null) {
			mTimer.cancel();
		}
	}

	/**
	 * When preferences hold no apps, normalList stays the empty list created here and topList is
	 * not built.
	 */
	private void initData() {
		viewpagerList = new ArrayList<PushModel>();
		pushModelList = new ArrayList<PushModel>();
		normalList = new ArrayList<PushModel>();
		ruiyouPre = RuiyouPre.getInstance(context);
		
		pushModelList = ruiyouPre.getPushModelList();
		if (pushModelList != null ) {
			if(pushModelList.size()>0){
				normalList = getNormalList(pushModelList);				
			}
		}
	}
	/**
	 * 分类非置顶和置顶
	 * @param arr
	 * @return
	 */
	private List<PushModel> getNormalList(List<PushModel> arr) {
		List<PushModel> ll = new ArrayList<PushModel>();
		ll.addAll(arr);
		topList = new ArrayList<PushModel>();
		for (int i = 0; i < ll.size(); i++) {

			if (ll.get(i).isTop()) {

				topList.add(ll.get(i));

			}

		}
		ll.removeAll(topList);
		return ll;
	}

	private void refresh() {
		mTimerTask = new MyTimerTask();
		mTimer = new Timer();
		// First run is immediate, then every 3000 ms.
		mTimer.schedule(mTimerTask, 0, 3000);
		listPosition = ruiyouPre.getLeftPosition();
		// Resets a saved index that points past a list which has since become shorter.
		if (listPosition > normalList.size() - 1) {
			listPosition = 0;
		}

		// With more than three top apps, all of them are shown, no normal apps are added and the
		// saved position is left unchanged.
		if (topList.size() > 3) {

			viewpagerList = topList;
		} else {
			viewpagerList.clear();
			for (int i = 0; i < topList.size(); i++) {
				viewpagerList.add(topList.get(i));

			}
			// Example with one top app, four normal apps and listPosition 3: normal[3] is added
			// and the index wraps to 0, then normal[0] is added and the index becomes 1, which is
			// saved for the next launch.
			for (int i = 0; i < 3 - topList.size(); i++) {
				if (listPosition < normalList.size()) {
					viewpagerList.add(normalList.get(listPosition));
				}
				listPosition++;
				if (listPosition > normalList.size() - 1) {
					listPosition = 0;
				}

			}
			ruiyouPre.saveLeftPosition(listPosition);

		}
		

		// Index 0 exists here because a non-empty pushModelList puts at least one entry in topList
		// or normalList, and either one reaches viewpagerList.
		ad_name.setText(viewpagerList.get(0).getWallpaperName());
		adLeftViewPagerAdapter = new AdLeftViewPagerAdapter(context, viewpagerList, viewpager);
		viewpager.setAdapter(adLeftViewPagerAdapter);
		viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// The loop only matches i to position, so the label shows the name of the selected
				// page.
				for (int i = 0; i < viewpagerList.size(); i++) {
					if (position == i) {
						if (viewpagerList.size() > i) {
							ad_name.setText(viewpagerList.get(i)
									.getWallpaperName());
						}
					}

				}

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

		});
	}

	class MyTimerTask extends TimerTask {
		@Override
		public void run() {
			// Wraps after page 2, so the timer cycles pages 0 to 2 whatever the page count.
			if (autoScrollPage > 2) {
				autoScrollPage = 0;
			}
			((Activity) context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					viewpager.setCurrentItem(autoScrollPage);
					autoScrollPage++;
				}
			});
		}

	}
}
