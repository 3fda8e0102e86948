package com.google.example.games.basegameutils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Games incremental achievement reporting: it records each report
 * (type, count) and sends nothing.
 */
public class PPEManage {
	public static final List<int[]> reports = new ArrayList<int[]>();

	public static void ppe(int type, int count, Activity activity) {
		reports.add(new int[]{type, count});
	}
}
