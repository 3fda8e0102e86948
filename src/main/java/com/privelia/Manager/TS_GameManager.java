/*
 * Runs one tennis rally loop: the screen calls act each frame to advance the players, ball,
 * notification and crowd actors and to check the ball against the net, and calls draw to layer
 * them over the court. The ball reports each bounce through floor, which uses the court polygons,
 * the serve state and the fault count to decide whether a point is won; gestures go to the
 * player's attack through fling, tap and longPress. Every point goes through addScore, which
 * updates both players' stats and the scoreboard and shows a notification. When that notification
 * finishes, onShowed resets the players for the next serve.
 */
package com.privelia.Manager;

import com.Telnelix.UI2d.Actor.TA_Actor;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.privelia.Actor.TS_BallActor;
import com.privelia.Actor.TS_NotificationActor;
import com.privelia.Actor.TS_PlayerActorA;
import com.privelia.Actor.TS_PlayerActorB;
import com.privelia.Actor.TS_SpriteActor;
import com.privelia.Enum.TS_BallStatus;
import com.privelia.Helper.TS_GestureDetector;
import com.privelia.Screen.TS_GameScreen;
import com.privelia.tballsaga.Interface.TS_IBallListener;
import com.privelia.tballsaga.TS_Config;
import com.privelia.tballsaga.TS_Context;

public class TS_GameManager implements TS_IBallListener, TS_GestureDetector.TS_GestureListener, TS_NotificationActor.TS_INotification {
	private TS_GameScreen gameScreen;
	private ShapeRenderer shapeRenderer = new ShapeRenderer();
	private int countryID, playerid, cpuid;
	private TextureRegion bgTextureRegion;
	private TextureRegion netTextureRegion;

	private TS_BallActor ballActor;
	private Polygon allRegion, leftRegion, rightRegion;
	private Polygon[] backRegion;

	private Rectangle netRectangle;

	private TS_ScoreManager scoreManager;

	private TS_PlayerActorA playerActor;
	private TS_PlayerActorB cpuActor;

	/**
	 * True while the player serves; it flips only when scoreManager reports a finished game.
	 */
	private boolean isPlayerServe = true;
	/**
	 * Picks which service box the next serve must land in; it is toggled after most points and set
	 * back to true when a game ends.
	 */
	protected boolean servePoint = false;

	private InputProcessor input;

	private TS_NotificationActor notificationActor = new TS_NotificationActor(
			this);

	/**
	 * Counts serve faults in a row; the second one gives the point away and clears it.
	 */
	private int faultNumber = 0;

	private TA_Actor[] rooterActors;

	public void createPolygons() {
		bgTextureRegion = TS_Context.Asset_Manager.getTextureRegion("Place-"
				+ countryID + "-0");
		netTextureRegion = TS_Context.Asset_Manager.getTextureRegion("Net-0-0");

		backRegion = new Polygon[3];
		for (int i = 0; i < backRegion.length; i++) {
			backRegion[i] = TS_Context.findPolygons(String.format("Place-%s-%s",
					countryID, i));
		}

		// Same origin (180, 233) at which draw paints the net, so the hit box and the picture stay
		// aligned.
		netRectangle = new Rectangle(
				180,
				233,
				netTextureRegion.getRegionWidth(),
				netTextureRegion.getRegionHeight());
	}

	public TS_GameManager(TS_GameScreen game) {
		this.gameScreen = game;

		playerid = TS_Context.Game_Data.getSelectPlayer();
		countryID = TS_Context.Game_Data.getCountry();
		// Folds the match CPU id into 0..4, e.g. 7 becomes 2.
		cpuid = TS_Context.Game_Data.getMatchCPUID() % 5;

		ballActor = new TS_BallActor(TS_Context.Asset_Manager.getTextureRegion("Ball-0-0"), TS_Context.Asset_Manager.getTextureRegion("Ball-0-1"), this);
		ballActor.setPosition(240, 90);

		// Needs countryID, which is set above, to pick the court texture and back polygons.
		createPolygons();
		allRegion = TS_Context.findPolygons("All");
		leftRegion = TS_Context.findPolygons("Left");
		rightRegion = TS_Context.findPolygons("Right");

		playerActor = new TS_PlayerActorA(playerid);
		playerActor.setPosition(100, 100);
		playerActor.setBindBallActor(ballActor);
		
		cpuActor = new TS_PlayerActorB(cpuid, TS_Context.Game_Data.getCountry() * 5 + TS_Context.Game_Data.getMatch());
		cpuActor.setPosition(390, 350);
		cpuActor.setBindBallActor(ballActor);
		
		scoreManager = new TS_ScoreManager();
		scoreManager.setPosition(0, TS_Config.HEIGHT - scoreManager.getHeight());

		input = new TS_GestureDetector(this);

		playerActor.setAttribute(TS_Config.PLAYER_SPEED[playerid],
				TS_Config.PLAYER_FORCE[playerid], TS_Config.PLAYER_ACCURACY[playerid], TS_Config.PLAYER_HEIGHT[playerid]);

		playerActor.setScale(0.5f);
		cpuActor.setScale(0.5f);

		TS_SpriteActor spriteActor = new TS_SpriteActor(TS_Context.Asset_Manager.getTextureRegion("Ball-0-0"));
		spriteActor.setPosition(400, 240);
		spriteActor.setScale(2);
		spriteActor.addAction(Actions.alpha(0, 5.0f));

		createRooter();
		// Runs last because it needs the player, CPU and scoreboard built above.
		reset();

		notificationActor.setPosition(
				0,
				(TS_Config.HEIGHT - notificationActor.getHeight()) / 2);
	}

	public void reset() {
		// Each side is told whether it serves, so exactly one side gets true.
		playerActor.reset(isPlayerServe, servePoint);
		cpuActor.reset(!isPlayerServe, servePoint);
		scoreManager.setPlayerServe(isPlayerServe);
	}

	public void act(float delta) {
		playerActor.act(delta);
		cpuActor.act(delta);
		ballActor.act(delta);
		notificationActor.act(delta);

		// A MoveA ball high in the court that is still low (z under 30) and overlaps the net box
		// ends the rally; addScore(true) credits the player.
		if (ballActor.getStatus() == TS_BallStatus.MoveA
				&& ballActor.getY() > 350) {
			if (ballActor.getVector().z < 30) {
				if (Intersector.overlaps(netRectangle,
						ballActor.getRectangle())) {
					if (ballActor.getStatus() == TS_BallStatus.MoveA)
						addScore(true);
					else
						addScore(false);

					ballActor.setStatus(TS_BallStatus.Over);
					ballActor.down();
				}
			}
		}
		else {
			// Otherwise a low ball whose bounding box y falls between 235 and 250, the band just
			// above the net line, is stopped by the net; a MoveA ball credits the player and any
			// other status credits the CPU.
			if (ballActor.getY() + ballActor.getZ() < 300
					&& ballActor.getBallPolygon().getBoundingRectangle().getY() > 235
					&& ballActor.getBallPolygon().getBoundingRectangle().getY() < 250
					&& (ballActor.getStatus() == TS_BallStatus.Over
							|| ballActor.getStatus() == TS_BallStatus.MoveA || ballActor
							.getStatus() == TS_BallStatus.MoveB)
					&& ballActor.getVector().z < 25) {
				if (ballActor.getStatus() == TS_BallStatus.MoveA)
					addScore(true);
				else
					addScore(false);

				ballActor.setStatus(TS_BallStatus.Over);
				ballActor.down();
			}

		}
		// A MoveB ball that touches any of the three back polygons is dropped at once.
		if (!ballActor.isDown() && ballActor.getStatus() == TS_BallStatus.MoveB) {
			for (int i = 0; i < backRegion.length; i++) {
				if (Intersector.overlapConvexPolygons(
						ballActor.getBallPolygon(), backRegion[i])) {
					ballActor.down();
				}
			}
		}

		// Runs every frame while the status is Over.
		if (ballActor.getStatus() == TS_BallStatus.Over) {
			notificationActor.show(scoreManager.getScore(), 2.0f, false);
		}

		for (int i = 0; i < rooterActors.length; i++) {
			rooterActors[i].act(delta);
		}
	}

	public void draw(SpriteBatch batch, float parental) {
		batch.draw(bgTextureRegion, 0, 0);
		ballActor.draw(batch, 1);
		cpuActor.draw(batch, 1);
		// When the vector's y is above 240 the net is drawn after the ball, so the ball appears
		// behind it; otherwise the ball is painted over the net.
		if (ballActor.getVector().y > 240) {
			ballActor.draw(batch, 1);
			batch.draw(netTextureRegion, 180, 233);
		} else {
			batch.draw(netTextureRegion, 180, 233);
			ballActor.draw(batch, 1);
		}
		playerActor.draw(batch, 1);
		for (int i = 0; i < rooterActors.length; i++) {
			rooterActors[i].draw(batch, parental);
		}
		notificationActor.draw(batch, 1);
		scoreManager.draw(batch, 1);
	}

	/**
	 * Draws red outlines of the court regions, the ball and shadow polygons, the back regions,
	 * both players' shapes and the net box, as a debug view.
	 */
	public void drawRe(SpriteBatch batch) {
		shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());

		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);

		shapeRenderer.setColor(new Color(1, 0, 0, 1));
		drawPolygon(shapeRenderer, allRegion);
		drawPolygon(shapeRenderer, leftRegion);
		drawPolygon(shapeRenderer, rightRegion);
		drawPolygon(shapeRenderer, ballActor.getBallPolygon());
		drawPolygon(shapeRenderer, ballActor.getShadePolygon());
		for (int i = 0; i < backRegion.length; i++) {
			drawPolygon(shapeRenderer, backRegion[i]);
		}
		playerActor.drawRe(shapeRenderer);
		cpuActor.drawRe(shapeRenderer);
		shapeRenderer.rect(netRectangle.x, netRectangle.y, netRectangle.width,
				netRectangle.height);

		shapeRenderer.end();
	}

	public void dispose() {
		shapeRenderer.dispose();
	}

	/**
	 * Vertices come in x,y pairs, and each pair is offset only by the polygon position, so
	 * rotation and scale are not applied. The last vertex links back to vertex 0, e.g. 8 floats
	 * give edges 0-1, 1-2, 2-3 and 3-0.
	 */
	public void drawPolygon(ShapeRenderer shapeRenderer, Polygon polygon) {
		for (int i = 0; i < polygon.getVertices().length / 2; i++) {
			if (i == polygon.getVertices().length / 2 - 1) {
				shapeRenderer.line(polygon.getX()
						+ polygon.getVertices()[i * 2], polygon.getY()
						+ polygon.getVertices()[i * 2 + 1],

						polygon.getX() + polygon.getVertices()[0],
						polygon.getY() + polygon.getVertices()[1]);
			} else {
				shapeRenderer.line(
						polygon.getX() + polygon.getVertices()[i * 2],
						polygon.getY() + polygon.getVertices()[i * 2 + 1],
						polygon.getX() + polygon.getVertices()[(i + 1) * 2],
						polygon.getY() + polygon.getVertices()[(i + 1) * 2 + 1]);
			}
		}
	}

	@Override
	public void fling(float angle, float speed, float distance) {
		// A swipe shorter than 30 is treated like a tap.
		if (distance < 30) {
			playerActor.attack();
		} else {
			// Both cases reduce to 360 minus angle, so 60 becomes 300 and 120 becomes 240; angles
			// above 180 are left as they are.
			if (angle < 90) {
				angle = 360 - angle;
			}

			else if (angle >= 90 && angle <= 180) {
				angle = 270 - angle + 90;
			}

			// Limits the shot to 240..300; e.g. 200 becomes 240 and 330 becomes 300.
			if (angle > 300) {
				angle = 300;
			} else if (angle < 240) {
				angle = 240;
			}

			playerActor.attack(angle, speed, distance);
		}
	}

	@Override
	public void tap() {
		playerActor.attack();
	}

	@Override
	public void longPress() {
		playerActor.attack();
	}

	public InputProcessor getInputProcessor() {
		return input;
	}

	/**
	 * Called when a notification finishes; a true flag also shows the ad and pauses the screen.
	 */
	@Override
	public void onShowed(boolean isOver) {
		reset();
		if (isOver) {
			gameScreen.showSplashAd();
			gameScreen.showPause(true);
		}
	}

	/**
	 * true credits the player and false credits the CPU.
	 */
	private void addScore(boolean isPlayerAP) {
		boolean isOver = false;

		// While a notification is up, the call is ignored, so a check that fires on several frames
		// scores only once.
		if (!notificationActor.isShow()) {
			gameScreen.submitPPE();
			if (isPlayerAP) {
				playerActor.getPlayerData().addWinScore();
				cpuActor.getPlayerData().addLoseScore();
				if (ballActor.isFirst())
					playerActor.getPlayerData().addAces();
				// The receiver winning the point records a break point.
				if (!isPlayerServe)
					playerActor.getPlayerData().addBreakPoint();
			} else {
				cpuActor.getPlayerData().addWinScore();
				playerActor.getPlayerData().addLoseScore();
				if (ballActor.isFirst()) {
					cpuActor.getPlayerData().addAces();
				}
				if (isPlayerServe) {
					cpuActor.getPlayerData().addBreakPoint();
				}
			}

			// True means a game ended: the serve passes to the other side and the next serve goes
			// to the first box.
			isOver = scoreManager.addScore(isPlayerAP);
			if (isOver) {
				isPlayerServe = !isPlayerServe;
				servePoint = true;
				if (scoreManager.isPlayerWin()) {

					playerActor.getPlayerData().addWinners();

					notificationActor.show("WIN", 2.0f,
							true);
				} else {
					cpuActor.getPlayerData().addWinners();
					notificationActor.show("LOSE", 2.0f,
							true);
				}
			} else {
				notificationActor.show(scoreManager.getScore(), 2.0f, false);
			}
		}


	}

	public void createRooter() {

		TextureRegion[] trs = new TextureRegion[9];
		for (int i = 0; i < trs.length; i++) {
			trs[i] = TS_Context.Asset_Manager.getTextureRegion(String.format(
					"Rooter-%s-%s", TS_Context.Game_Data.getCountry() % 3, i));
		}

		rooterActors = new TA_Actor[4];
		for (int i = 0; i < rooterActors.length; i++) {
			rooterActors[i] = new TA_Actor(trs);
			rooterActors[i].setScale(0.5f);
			rooterActors[i].setDuration(0.1f);
			// The first half, indices 0 and 1, get a negative x scale so they are mirrored.
			if (i < rooterActors.length / 2)
				rooterActors[i].setScale(-0.5f, 0.5f);
		}
		rooterActors[0].setPosition(10, 10);
		rooterActors[1].setPosition(100, 300);
		rooterActors[2].setPosition(710, 10);
		rooterActors[3].setPosition(640, 300);
	}

	/**
	 * A bounce count other than 1 ends the rally. A MoveA ball then credits the CPU, and anything
	 * else credits the player.
	 */
	@Override
	public void floor(int floor) {
		if (floor != 1) {
			// The toggle comes before addScore, so a finished game can still set servePoint back
			// to true.
			servePoint = !servePoint;
			faultNumber = 0;
			if (ballActor.getStatus() == TS_BallStatus.MoveA)
				addScore(false);
			else
				addScore(true);

			ballActor.over();

		} else if (floor == 1 && ballActor.isFirst()
				&& ballActor.getStatus() == TS_BallStatus.Serveing) {

			ballActor.over();

			// A first bounce while still serving: if neither side has attacked twice, the serve is
			// simply retaken; otherwise it counts as a fault.
			if (playerActor.getAttackNumber() < 2
					&& cpuActor.getAttackNumber() < 2) {
				reset();
			} else {
				faultNumber++;
				// Second fault in a row: the point goes to the side that did not attack twice.
				if (faultNumber == 2) {
					servePoint = !servePoint;
					faultNumber = 0;

					if (playerActor.getAttackNumber() >= 2) {
						addScore(false);
					} else {
						addScore(true);
					}
				}else{
					notificationActor.show("FAULT", 2.0f, false);
				}

			}
		} else if (floor == 1 && ballActor.isFirst()
				&& ballActor.getStatus() != TS_BallStatus.Serveing) {
			faultNumber = 0;
			// A first bounce on serve must land in the box servePoint picks, left when true for
			// the player and the reverse for the CPU; a miss gives the receiver the point.
			if (isPlayerServe) {
				if (servePoint
						&& !Intersector.overlapConvexPolygons(
								ballActor.getShadePolygon(), leftRegion)) {
					servePoint = !servePoint;
					addScore(false);
				} else if (!servePoint
						&& !Intersector.overlapConvexPolygons(
								ballActor.getShadePolygon(), rightRegion)) {
					servePoint = !servePoint;
					addScore(false);
				}
			} else {
				if (servePoint
						&& !Intersector.overlapConvexPolygons(
								ballActor.getShadePolygon(), rightRegion)) {
					servePoint = !servePoint;
					addScore(true);
				}
				else if (!servePoint
						&& !Intersector.overlapConvexPolygons(
								ballActor.getShadePolygon(), leftRegion)) {
					servePoint = !servePoint;
					addScore(true);
				}
			}
		} else if (!ballActor.isFirst()
				&& !Intersector.overlapConvexPolygons(
						ballActor.getShadePolygon(), allRegion)) {
			// A later bounce outside the whole court: a MoveA ball credits the player and anything
			// else credits the CPU.
			servePoint = !servePoint;
			if (ballActor.getStatus() == TS_BallStatus.MoveA)
				addScore(true);
			else
				addScore(false);

			ballActor.over();

		} else if (!ballActor.isFirst()
				&& Intersector.overlapConvexPolygons(
						ballActor.getShadePolygon(), allRegion)) {
			// Inside the court, a MoveA shadow above y 233 or a MoveB shadow below 228 is treated
			// as a ball on the hitter's own side.
			if (ballActor.getStatus() == TS_BallStatus.MoveA
					&& ballActor.getShadePolygon().getY() > 233) {
				addScore(true);
				ballActor.over();

			}else if ((ballActor.getStatus() == TS_BallStatus.MoveB && ballActor
					.getShadePolygon().getY() < 228)) {
				addScore(false);
				ballActor.over();

			}
		}
	}

	public TS_ScoreManager getScoreManager() {
		return scoreManager;
	}

	public TS_PlayerActorA getPlayerActor() {
		return playerActor;
	}

	public TS_PlayerActorB getCpuActor() {
		return cpuActor;
	}

}
