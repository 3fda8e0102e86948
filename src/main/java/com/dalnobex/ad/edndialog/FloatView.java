/*
 * Shows a floating ad banner that rotates through the stored push entries, one entry per view
 * instance. The constructor inflates float_view, loads the entry list and start index in initData,
 * then hides the view if the list is empty and otherwise runs a horizontal shake. Above
 * GINGERBREAD_MR1 the shake is followed by a 3-2-1 countdown in tv, and the close button shrinks
 * the banner away; on older levels the ad appears right after the shake, and closing just hides
 * it. Both paths bind the current entry's icon and click target, then advance listPosition with
 * wrap-around and save it so the next instance shows the next entry.
 */
package com.dalnobex.ad.edndialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.dalnobex.ad.model.PushModel;
import com.dalnobex.ad.model.RuiyouPre;
import com.dalnobex.ad.service.AsyncImageLoader;
import com.dalnobex.ad.service.DownloadService;
import com.dalnobex.ad.util.MResource;
import com.dalnobex.ad.util.ManagerUtil;

import java.util.List;

public class FloatView extends FrameLayout {

	private Context context;
	// 浮动广告模块开始位置
	public int listPosition = 0;
	/**
	 * Filled by initData; the constructor treats null or empty as nothing to show and hides the
	 * whole view.
	 */
	public List<PushModel> pushModelList;
	private RuiyouPre ruiyouPre;

	/**
	 * Root of the ad content; the shake and shrink animations act on it, and closing hides it.
	 */
	private RelativeLayout linearLayout;
	/**
	 * Gets a click listener only after the intro animation ends, so earlier taps do nothing here.
	 */
	private LinearLayout closelayout;
	public ImageView image;
	private TextView tv;
	/**
	 * The countdown set for the digit now shown; it is replaced for each digit.
	 */
	private AnimatorSet set;
	/**
	 * scaleAnimator is the scaleY half of the current countdown step, and its end starts the next
	 * step; cloAnimator is the scaleY half of the close animation, and its end hides the banner.
	 */
	private ValueAnimator scaleAnimator, cloAnimator;
	/**
	 * Screen density from ManagerUtil, used to turn the shake offsets into pixels.
	 */
	private float density;

	public FloatView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		density = ManagerUtil.getDisplayInfo(context);
		// Inflated without a parent, then attached to this FrameLayout by the addView below.
		View view = LayoutInflater.from(context).inflate(MResource.getIdByName(context, "layout", "float_view"), null);
		linearLayout = (RelativeLayout) view.findViewById(MResource.getIdByName(context, "id", "adlayout"));
		closelayout = (LinearLayout) view.findViewById(MResource.getIdByName(context, "id", "closelayout"));
		image = (ImageView) view.findViewById(MResource.getIdByName(context, "id", "image"));
		tv = (TextView) view.findViewById(MResource.getIdByName(context, "id", "tv"));
		addView(view);
		// Must run before the empty check below, since it is what fills pushModelList.
		initData();
		if (pushModelList == null || pushModelList.size() < 1) {
			setVisibility(GONE);
		} else {
			int currentapiVersion = Build.VERSION.SDK_INT;
			// Levels above API 10 take the countdown path; API 10 and below take the plain path.
			if (currentapiVersion > Build.VERSION_CODES.GINGERBREAD_MR1) {
				loadFloatAdByAnimation();
			} else {
				loadFloatAd();
			}
		}
	}

	/**
	 * Reads the entry list and the saved start index; an index past the end, such as 5 with 3
	 * entries, resets to 0.
	 */
	private void initData() {
		ruiyouPre = RuiyouPre.getInstance(context);
		listPosition = ruiyouPre.getFloatPosition();
		pushModelList = ruiyouPre.getPushModelList();
		if (listPosition > pushModelList.size() - 1) {
			listPosition = 0;
		}
	}

	/**
	 * 当sdk版本小于3.0时调用
	 */
	private void loadFloatAd() {
		// Shake: translationX swings out to 40, 20 and 10 dp on each side, returning to 0 between
		// swings, over 2.5 s; at density 2.0 the first offset is 80 px.
		ValueAnimator translateAnimator = ObjectAnimator
				.ofFloat(linearLayout, "translationX", 40 * density, 0, -40 * density, 0, 20 * density, 0, -20 * density, 0,
						10 * density, 0, -10 * density, 0).setDuration(2500);
		translateAnimator.start();
		// Added after start, yet it still receives the end callback, which comes only after the
		// 2.5 s run.
		translateAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator arg0) {
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {
			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				// No countdown on this path, so the text view is hidden at once.
				tv.setVisibility(View.GONE);
				closelayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						linearLayout.setVisibility(View.GONE);
					}
				});
				if (pushModelList.size() > 0) {
					((Activity) context).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (pushModelList != null) {
								// Takes the index before it is advanced below, so a click opens
								// the entry whose icon is shown.
								final int shown = listPosition;
								image.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										String url = pushModelList.get(shown).getWallpaperDownloadURL();
										if (url.toLowerCase().contains("market://")) {
											DownloadService.downGooglePlayFile(context, pushModelList.get(shown).getWallpaperDownloadURL());
										}
									}
								});
								// A non-null return is used directly; on null the loading
								// placeholder is shown until the callback supplies the image.
								Drawable drawable = AsyncImageLoader.getImgInstance(context).loadDrawable(
										pushModelList.get(listPosition).getWallpaperIconURL(), new AsyncImageLoader.ImageCallback() {
											@Override
											public void imageLoaded(Drawable imageDrawable, String imageUrl) {
												image.setBackgroundDrawable(imageDrawable);
											}
										});
								if (drawable != null) {
									image.setBackgroundDrawable(drawable);
								} else {
									image.setBackgroundResource(MResource.getIdByName(context, "drawable", "loading"));
								}
								// Advance with wrap: with 3 entries, index 2 becomes 3 and then
								// resets to 0; the result is saved for the next FloatView.
								listPosition++;
								if (listPosition > pushModelList.size() - 1) {
									listPosition = 0;
								}
								ruiyouPre.saveFloatPosition(listPosition);
							}
						}
					});
				}
			}

			@Override
			public void onAnimationCancel(Animator arg0) {
			}
		});
	}

	/**
	 * 当sdk版本大于3.0时调用
	 */
	private void loadFloatAdByAnimation() {
		// Built up front but started only from the close click: both axes shrink from 1 to 0 over
		// 1 s.
		final AnimatorSet closeAnimator = new AnimatorSet();
		closeAnimator.playTogether(ObjectAnimator.ofFloat(linearLayout, "scaleX", 1, 0.8f, 0.6f, 0.4f, 0.2f, 0).setDuration(1000),
				cloAnimator = ObjectAnimator.ofFloat(linearLayout, "scaleY", 1, 0.8f, 0.6f, 0.4f, 0.2f, 0).setDuration(1000));
		float density = ManagerUtil.getDisplayInfo(context);
		ValueAnimator translateAnimator = ObjectAnimator
				.ofFloat(linearLayout, "translationX", 40 * density, 0, -40 * density, 0, 20 * density, 0, -20 * density, 0,
						10 * density, 0, -10 * density, 0).setDuration(2500);
		translateAnimator.start();
		translateAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator arg0) {
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {
			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				// Countdown: each digit shrinks from full size to 0 over 1 s, and the end of its
				// scaleY animator starts the next digit, so 3, 2, 1 take about 3 s after the
				// shake.
				tv.setVisibility(View.VISIBLE);
				tv.setText("3");
				set = new AnimatorSet();
				set.playTogether(ObjectAnimator.ofFloat(tv, "scaleX", 1, 0.8f, 0.6f, 0.4f, 0.2f, 0).setDuration(1000),
						scaleAnimator = ObjectAnimator.ofFloat(tv, "scaleY", 1, 0.8f, 0.6f, 0.4f, 0.2f, 0).setDuration(1000));
				set.start();
				// The listener is placed on the scaleY half only; both halves share the 1 s
				// duration, so its end marks the end of the step.
				scaleAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator arg0) {
					}

					@Override
					public void onAnimationRepeat(Animator arg0) {
					}

					@Override
					public void onAnimationEnd(Animator arg0) {
						tv.setText("2");
						set = new AnimatorSet();
						set.playTogether(ObjectAnimator.ofFloat(tv, "scaleX", 1, 0.8f, 0.6f, 0.4f, 0.2f, 0).setDuration(1000),
								scaleAnimator = ObjectAnimator.ofFloat(tv, "scaleY", 1, 0.8f, 0.6f, 0.4f, 0.2f, 0).setDuration(1000));
						set.start();
						scaleAnimator.addListener(new Animator.AnimatorListener() {

							@Override
							public void onAnimationStart(Animator arg0) {
							}

							@Override
							public void onAnimationRepeat(Animator arg0) {
							}

							@Override
							public void onAnimationEnd(Animator arg0) {
								tv.setText("1");
								set = new AnimatorSet();
								set.playTogether(ObjectAnimator.ofFloat(tv, "scaleX", 1, 0.8f, 0.6f, 0.4f, 0.2f, 0).setDuration(1000),
										scaleAnimator = ObjectAnimator.ofFloat(tv, "scaleY", 1, 0.8f, 0.6f, 0.4f, 0.2f, 0).setDuration(
												1000));
								set.start();
								scaleAnimator.addListener(new Animator.AnimatorListener() {
									@Override
									public void onAnimationStart(Animator arg0) {
									}

									@Override
									public void onAnimationRepeat(Animator arg0) {
									}

									@Override
									public void onAnimationEnd(Animator arg0) {
										// After "1" has shrunk away, the same binding as the plain
										// path runs: icon, click target and advancing index.
										tv.setVisibility(View.GONE);
										if (pushModelList.size() > 0) {
											((Activity) context).runOnUiThread(new Runnable() {
												@Override
												public void run() {
													if (pushModelList != null) {
														// Takes the index before it is advanced below, so
														// the click matches the icon that is shown.
														final int shown = listPosition;
														image.setOnClickListener(new OnClickListener() {
															@Override
															public void onClick(View v) {
																String url = pushModelList.get(shown).getWallpaperDownloadURL();
																if (url.toLowerCase().contains("market://")) {
																	DownloadService.downGooglePlayFile(context, pushModelList.get(
																			shown).getWallpaperDownloadURL());
																}
															}
														});
														Drawable drawable = AsyncImageLoader.getImgInstance(context).loadDrawable(
																pushModelList.get(listPosition).getWallpaperIconURL(),
																new AsyncImageLoader.ImageCallback() {
																	@Override
																	public void imageLoaded(Drawable imageDrawable, String imageUrl) {
																		image.setBackgroundDrawable(imageDrawable);
																	}
																});
														if (drawable != null) {
															image.setBackgroundDrawable(drawable);
														} else {
															image.setBackgroundResource(MResource
																	.getIdByName(context, "drawable", "loading"));
														}
														// Same wrap-and-save as the plain path, so both
														// paths share one rotation order.
														listPosition++;
														if (listPosition > pushModelList.size() - 1) {
															listPosition = 0;
														}
														ruiyouPre.saveFloatPosition(listPosition);

													}
												}
											});
										}
										// 点击关闭
										closelayout.setOnClickListener(new OnClickListener() {
											@Override
											public void onClick(View v) {
												closeAnimator.start();
												// The banner is hidden when the scaleY shrink ends,
												// so it disappears once it has reached zero size.
												cloAnimator.addListener(new Animator.AnimatorListener() {
													@Override
													public void onAnimationStart(Animator animation) {
													}

													@Override
													public void onAnimationRepeat(Animator animation) {
													}

													@Override
													public void onAnimationEnd(Animator animation) {
														linearLayout.setVisibility(View.GONE);
													}

													@Override
													public void onAnimationCancel(Animator animation) {
													}
												});
											}
										});
									}

									@Override
									public void onAnimationCancel(Animator arg0) {
									}
								});
							}

							@Override
							public void onAnimationCancel(Animator arg0) {
							}
						});
					}

					@Override
					public void onAnimationCancel(Animator arg0) {
					}
				});
			}

			@Override
			public void onAnimationCancel(Animator arg0) {
			}
		});
	}
}
