package com.dalnobex.ad.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalnobex.ad.edndialog.RuiyouSDK;
import com.dalnobex.ad.model.RuiyouPre;

import java.util.List;

public class RuiyouRecever extends BroadcastReceiver {
	static final String action_boot = "android.intent.action.BOOT_COMPLETED";
	static final String action_appadd = "android.intent.action.PACKAGE_ADDED";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(action_boot)) {
			RuiyouSDK.getRuiyouSDK(context).onStart();
		} else if (intent.getAction().equals(action_appadd)) {
			RuiyouPre mRuiyouPre = RuiyouPre.getInstance(context);
			List<String> oldList = mRuiyouPre.getInstalledList();
			String pkname = intent.getDataString().substring(8);
			if (!oldList.contains(pkname)){
				mRuiyouPre.saveIntoInstalledList(pkname);
				mRuiyouPre.saveMsgUpdate(true);
			}

		}

	}

}
