/*
 * Builds and runs the summary shown over a LevelScene when a level ends. The constructor only lays
 * out a dimmed full-screen background and three star sprites. showResults adds this play's score
 * and counts to running totals in the "play_games" preferences and sends them to Google Play Games
 * when apiClient is connected. It then stores the level's best score and stars in the "levels"
 * preferences, adds the counting score text and the buttons, and registers those buttons on the
 * level scene.
 */
package com.dorlabex.scene;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.dorlabex.manager.GameManager;
import com.dorlabex.level.LevelScene;
import com.dorlabex.level.StoreScene;
import com.braveria.island.GameActivity;
import com.braveria.island.R;

import org.andengine.c.e.i;
import org.andengine.c.f.b_2;

public final class LevelCompleteScene extends org.andengine.c.b.b {
	private float centerX; //center of the menu
	private i star1,star2,star3; //sprites for stars
	/**
	 * Play count passed in by the caller; at 2 or fewer, showResults skips the rating prompt.
	 */
	private int playCount;
	private Activity activity;
	/**
	 * Best score stored for this level before the current play, as text; it stays "0" for a level
	 * saved for the first time, so any positive score then counts as a new high.
	 */
	private String highScore = "0";
	/**
	 * Set false at the start of showResults and set true only by the 2.5f handler in the no-prompt
	 * branch.
	 */
	private boolean finished = false;
	/**
	 * Play Games submissions run only when this is non-null and connected; the local preference
	 * totals are saved either way.
	 */
	GoogleApiClient apiClient = null;
	public LevelCompleteScene(final org.andengine.opengl.d.e vbom, int pCount) {
		super(0, 0, GameManager.getInstance().cameraWidth, GameManager.getInstance().cameraHeight, vbom);
		a(org.andengine.g.a.c.a_2.i);
		activity = GameManager.getInstance().activity;
		playCount = pCount;
		float width = GameManager.getInstance().cameraWidth;//camera width
		float height = GameManager.getInstance().cameraHeight;//camera height
		//set center of the menu
		centerX = width / 2; 
		//create background
		org.andengine.c.b.b background = new org.andengine.c.b.b(D()/2, a()/2, width, height, vbom);
		background.a(org.andengine.g.a.c.a_2.b_3);
		background.h(0.5f);
		c(background);
		this.h(0);
		//create sprites for stars
		star1 = new i(350, 250,  GameManager.getInstance().starRegion, vbom);
		star2 = new i(450, 250,  GameManager.getInstance().starRegion, vbom);
		star3 = new i(550, 250,  GameManager.getInstance().starRegion, vbom);
		c(star1);
		c(star2);
		c(star3);
	}
	public final void showResults(final LevelScene scene, org.andengine.b.a.b camera, final int levelNumber, final int score,int maxScore,int numCoins, int numEnemies, int numBlocks, int numSecretBlocks) {
		// Reset on every call because these fields keep their values between calls.
		finished = false;
		GameManager.getInstance().canSwipe = true;
		highScore = "0"; //default highscore
		final GameActivity activity = GameManager.getInstance().activity; //ref to our activity
		SharedPreferences p = activity.getSharedPreferences("levels",Context.MODE_PRIVATE); //open preferences
		// Levels are grouped in worlds of 20 under keys points0, points1, and so on, so level 23
		// reads points1. The value is a list of "score,stars;" entries, and an unsaved world gives
		// the empty string.
		String points = p.getString("points"+(int)((levelNumber-1)/20), "");//get the saved points for this world
		// Splitting the empty string gives one empty element, so pArr.length is 1 for a world with
		// nothing saved; the pArr[0] checks below rely on that.
		final String[] pArr = points.split(";"); //split by ;
		//save play games stats
		SharedPreferences playPreferences = activity.getSharedPreferences("play_games",Context.MODE_PRIVATE);
		SharedPreferences.Editor playEditor = playPreferences.edit();
		// The running totals are cumulative across plays; the coin count stored below is the
		// level's count, which started from the stored total.
		int playScore = playPreferences.getInt("totalScoreGP", 0)+score;
		int enemiesKilled = playPreferences.getInt("enemiesKilledGP", 0)+numEnemies;
		int blocksDestroyed = playPreferences.getInt("blocksDestroyedGP", 0)+numBlocks;
		int hiddenBlocksFound = playPreferences.getInt("hiddenBlocksGP", 0)+numSecretBlocks;
		// 1-based slot of the level inside its world: level 23 gives 3 and level 20 gives 20; the
		// array index used later is one less.
		int arrayIndex = ((int)((levelNumber-1)%20)+1);
		// A level saved for the first time further down is counted here already.
		int levelsFinished = (pArr.length < arrayIndex || pArr[0].equals("")) ? 1 : 0;
		// Sums saved entries in worlds points0 to points3; an empty world is skipped because
		// splitting it would count one phantom entry.
		for(int i = 0; i < 4;i++){
			String worldPoints = p.getString("points"+i,"");
			if(worldPoints.equals(""))continue;
			levelsFinished += worldPoints.split(";").length;
		}
		playEditor.putInt("levelsFinishedGP",levelsFinished);
		playEditor.putInt("totalScoreGP", playScore);
		playEditor.putInt("coinsCollectedGP",numCoins);
		playEditor.putInt("enemiesKilledGP",enemiesKilled);
		playEditor.putInt("blocksDestroyedGP",blocksDestroyed);
		playEditor.putInt("hiddenBlocksGP",hiddenBlocksFound);
		// commit writes the totals before any network submission below starts.
		playEditor.commit();
		if(apiClient != null && apiClient.isConnected()) {
			//save leaderboards
			Games.Leaderboards.submitScore(apiClient,this.activity.getString(R.string.leaderboard_total_score),playScore);
			Games.Leaderboards.submitScore(apiClient,this.activity.getString(R.string.leaderboard_collected_coins),numCoins);
			Games.Leaderboards.submitScore(apiClient,this.activity.getString(R.string.leaderboard_destroyed_blocks),blocksDestroyed);
			Games.Leaderboards.submitScore(apiClient,this.activity.getString(R.string.leaderboard_killed_enemies),enemiesKilled);
			Games.Leaderboards.submitScore(apiClient,this.activity.getString(R.string.leaderboard_finished_levels),levelsFinished);
			Games.Leaderboards.submitScore(apiClient,this.activity.getString(R.string.leaderboard_hidden_blocks_found),hiddenBlocksFound);
			//save achievements
			if(numCoins > 0){
				Games.Achievements.increment(apiClient, this.activity.getString(R.string.achievement_100_coins_collected), numCoins);
				Games.Achievements.increment(apiClient, this.activity.getString(R.string.achievement_1000_coins_collected), numCoins);
				Games.Achievements.increment(apiClient, this.activity.getString(R.string.achievement_10000_coins_collected), numCoins);
			}
			if(numEnemies > 0){
				Games.Achievements.increment(apiClient, this.activity.getString(R.string.achievement_10_enemies_killed), numEnemies);
				Games.Achievements.increment(apiClient, this.activity.getString(R.string.achievement_100_enemies_killed), numEnemies);
				Games.Achievements.increment(apiClient, this.activity.getString(R.string.achievement_1000_enemies_killed), numEnemies);
				Games.Achievements.increment(apiClient, this.activity.getString(R.string.achievement_5000_enemies_killed), numEnemies);
			}
			if(numSecretBlocks > 0){
				Games.Achievements.increment(apiClient, this.activity.getString(R.string.achievement_5_hidden_blocks_found), numSecretBlocks);
				Games.Achievements.increment(apiClient, this.activity.getString(R.string.achievement_10_hidden_blocks_found), numSecretBlocks);
				Games.Achievements.increment(apiClient, this.activity.getString(R.string.achievement_25_hidden_blocks_found), numSecretBlocks);
				Games.Achievements.increment(apiClient, this.activity.getString(R.string.achievement_50_hidden_blocks_found), numSecretBlocks);
				Games.Achievements.increment(apiClient, this.activity.getString(R.string.achievement_100_hidden_blocks_found), numSecretBlocks);
			}
		}
		//check if points for this level have been saved yet
		if(pArr.length < arrayIndex || pArr[0].equals("")){ //not saved yet, time to save
			String stars = "1";
			// Stars come from the fraction of maxScore in float: with maxScore 1000, 599 gives 1
			// star, 600 to 799 give 2, and 800 or more give 3.
			if(score >= maxScore*6f/10f){
				stars = "2";
				if(score >= maxScore*8f/10f){
					stars = "3";
				}
			}
			// The new entry is appended at the end of the world's list in the same score,stars;
			// form.
			points = points+(score+","+stars+";"); //add new points to previous points
		}else{ //check if this is a highscore
			// In this branch pArr has at least arrayIndex entries, so the slot exists; only the
			// part before the comma is read, and a non-numeric value would make Integer.valueOf
			// throw NumberFormatException.
			highScore = pArr[(int)((levelNumber-1)%20)].split(",")[0]; //previous highscore
			// Equal or lower scores leave points unchanged, so the stored stars never drop.
			if(score > Integer.valueOf(highScore)){//new high score
				String stars = "1";
				if(score >= maxScore*6f/10f){
					stars = "2";
					if(score >= maxScore*8f/10f){
						stars = "3";
					}
				}
				pArr[(int)((levelNumber-1)%20)] = score+","+stars;
				// Rebuilt with a ';' after every entry to match the appended form; split drops the
				// trailing empty piece on the next read.
				points = "";
				for(String point : pArr){
					points = points + point + ";";
				}
			}
		}
		p.edit().putString("points"+(int)((levelNumber-1)/20),points).commit();//save points
		// star1 starts at 0 and star2 and star3 at 1; the count-up handler sets the latter two to
		// 0 as the 60% and 80% thresholds used for saving are passed.
		star1.aM = 0;
		star2.aM = 1;
		star3.aM = 1;
		//add a title for the menu
		b_2 titleScore = new b_2(centerX,400,GameManager.getInstance().font,activity.getString(R.string.levelcomplete),
				new org.andengine.c.f.c(
						org.andengine.g.a.a.a_2.CENTER),GameManager.getInstance().vbom);
		titleScore.g(0.85f); //slightly smaller title
		c(titleScore);
		//text for the actual score
		final b_2 recordScore = new b_2(centerX-150,260,GameManager.getInstance().font,"00000000000000000000",
				new org.andengine.c.f.c(
						org.andengine.g.a.a.a_2.LEFT),GameManager.getInstance().vbom);
		recordScore.g(0.85f);
		recordScore.a("0");//initial base is 0
		c(recordScore);
		//extra text below record //if highscore show newhigh
		final b_2 extraMessage = new b_2(centerX, 130, GameManager.getInstance().font, "00000000000000000000", 
				new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), GameManager.getInstance().vbom);
		extraMessage.g(0.7f);
		extraMessage.a("");
		c(extraMessage);
		//count the score up
		recordScore.a(new org.andengine.b.b.b.b(0.05f,true,new org.andengine.b.b.b.a_2() {
			// step makes the count finish in about 40 calls, so score 1000 gives step 25; any
			// score under 40, including 0, uses step 1.
			int step = Math.max(1, score/40);
			int cur = 0;
			@Override
			public final void a(org.andengine.b.b.b.b pTimerHandler) {
				cur += step;
				// Stars are judged on min(cur, score), so an overshooting cur never lights a star
				// the real score did not earn.
				if(Math.min(cur, score) >= maxScore*6f/10f){
					star2.aM = 0;
					if(Math.min(cur, score) >= maxScore*8f/10f){
						star3.aM = 0;
					}
				}
				// Reached when cur passes score; cur is clamped and the message is chosen. For
				// score 0 this is the first call, since cur becomes 1.
				if(cur > score){
					cur = score;//don't go over
					// highScore holds the best from before this play, so a tie with it does not
					// show the new-high text.
					if(score > Integer.parseInt(highScore)){
						// The high-score sound goes through a separate handler created with 0.5f,
						// and it is skipped if the sound is null.
						LevelCompleteScene.this.a(new org.andengine.b.b.b.b(0.5f,new org.andengine.b.b.b.a_2() {

							@Override
							public final void a(org.andengine.b.b.b.b pTimerHandler) {	
								if(GameManager.getInstance().highScoreSound != null)GameManager.getInstance().highScoreSound.e();
							}
						}));
						extraMessage.a(activity.getString(R.string.newhigh));
					}else{
						extraMessage.a(activity.getString(R.string.highscore)+" "+Integer.parseInt(highScore));
					}
					recordScore.R();
				}
				//update the text
				recordScore.a(activity.getString(R.string.score)+"\t\t\t\n"+cur); //cur is the incremented score value
			}
		}));
		LevelScene levelScene = scene;
		//next_b, retry_b and quit_b
		GameManager c = GameManager.getInstance();
		org.andengine.opengl.d.e vbom = c.vbom;
		// Going by their handlers, quit_b (left) reloads this same level, retry_b (centre) returns
		// to the world's menu and next_b (right) loads level+1; all three sit at y -20.
		org.andengine.c.e.c quit_b = new LevelReplayButton(this,
				centerX-200,c.exitButtonRegion,vbom, c, scene, levelNumber);
		org.andengine.c.e.c retry_b = new LevelMenuButton(this,
				centerX,c.retryButtonRegion,vbom, c, levelNumber, scene);
		org.andengine.c.e.c next_b = new LevelNextButton(this,
				centerX+200,c.nextButtonRegion,vbom, c, scene, levelNumber);
		float left = centerX-60;
		float right = centerX+60;
		//move the buttons off screen
		if(GameManager.getInstance().hideExtraButtons){
			left = -1000;
			right = -1000;
		}
		org.andengine.c.e.c left_b = new MenuButtonLeft(this,
				left,c.leftButtonRegion,vbom);
		org.andengine.c.e.c right_b = new MenuButtonRight(this,
				right,c.rightButtonRegion,vbom);
		
		c(quit_b);
		c(retry_b);
		c(next_b);
		left_b.g(0.6f);
		right_b.g(0.6f);
		c(left_b);
		c(right_b);
		//register them as touch areas
		levelScene.a((org.andengine.c.c.d)quit_b);
		levelScene.a((org.andengine.c.c.d)retry_b);
		levelScene.a((org.andengine.c.c.d)next_b);
		levelScene.a((org.andengine.c.c.d)left_b);
		levelScene.a((org.andengine.c.c.d)right_b);
		camera.a((org.andengine.b.a.a.a_2)null);camera.p = null;
		b(camera.m(),camera.n()+80);
		levelScene.a((org.andengine.c.c.d)star1);//register the first star as a touch area
		levelScene.c(this);
		// The prompt is skipped when FREE_APP_RATE is set, extra buttons are hidden,
		// skipRatePrompt is set, or this is at most the second play; only this branch shows the
		// optional ad and sets finished.
		if(GameManager.getInstance().getPreferences().getBoolean("FREE_APP_RATE", false) || GameManager.getInstance().hideExtraButtons || GameManager.getInstance().skipRatePrompt || playCount <= 2){ //no rating prompt
			a(new org.andengine.b.b.b.b(2.5f,new org.andengine.b.b.b.a_2() {

				@Override
				public final void a(org.andengine.b.b.b.b pTimerHandler) {
					// The ad depends on a string resource that must equal "true" exactly.
					if(activity.getString(R.string.show_ad_in_level_complete_scene).equals("true")){
						activity.showAd();
					}
					finished = true;
				}
			}));
		}else{
			// promptAppRating is run through runOnUiThread, so it executes on Android's UI thread
			// rather than on the thread that calls showResults.
			activity.runOnUiThread(new Runnable() {
                @Override
                public final void run()
                {
                  StoreScene.promptAppRating(LevelCompleteScene.this.activity);
                }
            });
		}
	}
}
