package com.google.example.games.basegameutils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Play Games services helper: it records the scores submitted, the
 * achievements unlocked and the steps added to incremental ones, counts the requests for
 * the leaderboard and achievement screens, and opens nothing. No sign-in service is contacted.
 */
public class GameHelper {
	public final List<Integer> submittedScores = new ArrayList<Integer>();
	public final List<String> unlockedAchievements = new ArrayList<String>();
	public final Map<String, Integer> incrementedAchievements = new HashMap<String, Integer>();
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

	public void incrementAchievement(String achievementId, int numSteps) {
		Integer steps = incrementedAchievements.get(achievementId);
		incrementedAchievements.put(achievementId, (steps == null ? 0 : steps) + numSteps);
	}

	public void showLeaderboard() {
		leaderboardRequests++;
	}

	public void showAchievements() {
		achievementRequests++;
	}
}
