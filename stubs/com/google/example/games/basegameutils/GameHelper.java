package com.google.example.games.basegameutils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Games services helper: it records the scores submitted and the
 * achievements unlocked, counts the requests for the leaderboard and achievement screens,
 * and opens nothing. No sign-in service is contacted.
 */
public class GameHelper {
	public final List<Integer> submittedScores = new ArrayList<Integer>();
	public final List<String> unlockedAchievements = new ArrayList<String>();
	public int leaderboardRequests;
	public int achievementRequests;

	public GameHelper(Activity activity) {
	}

	public void submitScore(int score) {
		submittedScores.add(score);
	}

	public void unlockAchievement(String achievementId) {
		unlockedAchievements.add(achievementId);
	}

	public void showLeaderboard() {
		leaderboardRequests++;
	}

	public void showAchievements() {
		achievementRequests++;
	}
}
