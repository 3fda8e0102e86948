/*
 * Shows a small image tab pinned to the left edge, vertically centred, that opens and closes the
 * drawer of a DrawerLayoutMain and slides along with it. A click flips isOpen and asks mainview to
 * open or close the drawer. The drawer listener then keeps isOpen and the image in step with the
 * real drawer state, and moves the popup while the drawer slides. The popup is shown from the
 * constructor, so creating it is enough to display it.
 */
package com.dalnobex.ad.edndialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dalnobex.ad.util.MResource;
import com.dalnobex.ad.util.ManagerUtil;

public class LeftMenuPop extends PopupWindow {

    private View parent;
    /**
     * Shared by the click handler and the drawer listener; it decides which sign the slide offset
     * gives the popup's x position.
     */
    private boolean isOpen;// 标志左侧菜单是否open

    public LeftMenuPop(final Context context, View parent,
                       final DrawerLayoutMain mainview) {
        super(context);
        setBackgroundDrawable(new BitmapDrawable());
        this.parent = parent;
        final ImageView img = new ImageView(context);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img.setImageResource(MResource.getIdByName(context, "drawable",
                "banner"));

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen) {// 如果菜单是开的状态，就关闭
                    mainview.closeMenu();
                } else {
                    mainview.openMenu();
                }
                isOpen = !isOpen;
            }
        });

        mainview.drawer_layout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // 通过slideOffset表示菜单已经从关闭状态到开启状态滑动的比例，可以设置travel的位移。
                if (!isOpen) {
                    // While the drawer is not yet open, x is minus the drawer width times the
                    // offset: with getWidths() 600 and offset 0.5 the popup moves to x -300. The
                    // size is kept at 30 and 75 times getDisplayInfo.
                    update(-(int) (mainview.getWidths() * slideOffset), 0,
                            (int) (ManagerUtil.getDisplayInfo(context) * 30),
                            (int) (ManagerUtil.getDisplayInfo(context) * 75));
                } else {
                    update((int) (mainview.getWidths() * slideOffset), 0,
                            (int) (ManagerUtil.getDisplayInfo(context) * 30),
                            (int) (ManagerUtil.getDisplayInfo(context) * 75));
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                isOpen = true;
                // Swaps to "banner_p" while the drawer is open; onDrawerClosed puts "banner" back.
                img.setImageResource(MResource.getIdByName(context, "drawable",
                        "banner_p"));
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                isOpen = false;
                img.setImageResource(MResource.getIdByName(context, "drawable",
                        "banner"));
            }
        });

        setContentView(img);
        // Width and height use the same 30 and 75 multipliers as the update calls in
        // onDrawerSlide, so sliding never resizes the tab.
        setWidth((int) (30 * ManagerUtil.getDisplayInfo(context)));
        setHeight((int) (75 * ManagerUtil.getDisplayInfo(context)));
        showAtLocation(parent, Gravity.LEFT | Gravity.CENTER_VERTICAL, 0, 0);
    }
}
