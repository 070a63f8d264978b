/*
 * Builds the scrollable level-select screen: a wide map, worlds laid out 1200 apart each holding a
 * 5 by 4 grid of level buttons, and back, shop, Facebook and rate buttons in rootLayer. Progress
 * comes from the "levels" preferences, where each world's "points" entry is a semicolon list of
 * comma-separated records, and world unlocks come from the levels or billing preferences. The
 * world arrow buttons and their move listeners change currentWorld and canScroll, and LevelButton
 * reads the grid position back to start a level. unlockWorldButtons can be called later to open a
 * bought world's first level without rebuilding the scene.
 */
package com.dorlabex.level;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.dorlabex.base.BaseScene;
import com.dorlabex.manager.GameManager;
import com.dorlabex.manager.SceneManager;
import com.dorlabex.scene.SceneController;
import com.braveria.island.R;

import org.andengine.c.a.o;
import org.andengine.c.a.p;
import org.andengine.c.f.b_2;

public final class LevelSelectScene
  extends BaseScene
{
  /**
   * Background map; each world offsets it by 1250, while levelLayer is offset by 1200.
   */
  org.andengine.c.e.g map;
  /**
   * 0-based index of the world on screen, set after the initial offset and stepped by the world
   * arrows.
   */
  int currentWorld;
  /**
   * Cleared when a world arrow starts its move and set back to true by the move listener when the
   * map's move ends.
   */
  boolean canScroll = true;
  /**
   * Holds what moves with the worlds: level buttons, labels, stars, medals and world arrows.
   */
  org.andengine.c.a_2 levelLayer;
  private SceneController sceneController;
  org.andengine.a.b.a_2 music;
  /**
   * First level button of each world, indexed by world, used by unlockWorldButtons.
   */
  private org.andengine.c.e.c[] worldButtons;
  private org.andengine.c.a_2 rootLayer;
  /**
   * The in_app_billing_prefs file, read for world_unlockedN keys.
   */
  private SharedPreferences billingPrefs;
  private SharedPreferences playGamesPrefs;
  
  @Override
  public final void onCreateScene()
  {
    billingPrefs = resources.activity.getSharedPreferences("in_app_billing_prefs", 0);
    playGamesPrefs = GameManager.getInstance().activity.getSharedPreferences("play_games", 0);
    currentWorld = 0;
    resources.inLevelSelect = true;
    rootLayer = new org.andengine.c.a_2();
    sceneController = new SceneController(vertexBufferManager, this, rootLayer);
    map = new MapSprite(this, resources.mapTexture, vertexBufferManager);
    c(map);
    levelLayer = new org.andengine.c.a_2();
    SharedPreferences levelPrefs = GameManager.getInstance().activity.getSharedPreferences("levels", 0);
    // The level count is a string resource; parseInt throws if it is not a plain integer.
    int levelCount = Integer.parseInt(resources.activity.getString(R.string.show_levels_count));
    // 20 levels per world
    int worldCount = levelCount / 20;
    // Round up so a partial world still gets a page: 45 levels give 2 full worlds plus 1, so 3.
    if (levelCount % 20 > 0) {
      worldCount++;
    }
    worldButtons = new org.andengine.c.e.c[worldCount];
    int unlockAll;
    // unlockAll is 1 only when unlock_all_levels is exactly "true"; it bypasses the progress and
    // world-unlock checks below.
    if (resources.activity.getString(R.string.unlock_all_levels).equals("true")) {
      unlockAll = 1;
    } else {
      unlockAll = 0;
    }
    // Ends as one past the highest non-final world with at least 20 point records, and is used
    // only when resumeLevel is negative.
    int startWorld = 0;
    for (int world = 0; world < worldCount; world++)
    {
      org.andengine.opengl.c.c.b[] levelTextures = resources.levelTextures;
      // The second cloud sits at world * 1200 + 1250 less levelTextures[0].b(), and both clouds
      // are 1.5 times that value wide: for world 1 and a value of 200, x is 2250 and the width
      // 300.
      float rightCloudX = world * 1200 + (1250.0F - levelTextures[0].b());
      float cloudWidth = levelTextures[0].b() * 3.0F / 2.0F;
      org.andengine.c.e.g leftCloud = new org.andengine.c.e.g(60.0F, map.C(), cloudWidth, 720.0F, resources.cloudTexture, vertexBufferManager);
      org.andengine.c.e.g rightCloud = new org.andengine.c.e.g(rightCloudX, map.C(), cloudWidth, 720.0F, resources.cloudTexture, vertexBufferManager);
      c(leftCloud);
      c(rightCloud);
      // Button placement derives from backTexture.b(): with a value of 120 the columns sit at x 60
      // and 180, and topY - bottomY works out to exactly that value, 120.
      float buttonSize = resources.backTexture.b();
      float leftX = buttonSize / 2.0F;
      float rightX = 3.0F * buttonSize / 2.0F;
      float topY = map.a() - 2.0F * buttonSize / 3.0F;
      float bottomY = map.a() + buttonSize / 3.0F - buttonSize * 2.0F;
      BackButton backButton = new BackButton(this, leftX, topY, resources.backTexture, vertexBufferManager);
      ShopButton shopButton = new ShopButton(this, rightX, topY, resources.shopTexture, vertexBufferManager);
      FacebookButton facebookButton = new FacebookButton(this, leftX, bottomY, resources.facebookTexture, vertexBufferManager);
      RateButton rateButton = new RateButton(this, rightX, bottomY, resources.rateTexture, vertexBufferManager);
      // The rate button is only shown while FREE_APP_RATE is not set
      if (!GameManager.getPreferences().getBoolean("FREE_APP_RATE", false)) {
        rateButton.a(new org.andengine.c.a.i(new p(new o(1.0F, 0.9F, 1.0F), new o(1.0F, 1.0F, 0.9F))));
      }
      rootLayer.c(facebookButton);
      rootLayer.c(backButton);
      rootLayer.c(shopButton);
      a((org.andengine.c.c.d) shopButton);
      a((org.andengine.c.c.d) backButton);
      a((org.andengine.c.c.d) facebookButton);
      // The same FREE_APP_RATE check gates adding the rate button; with the flag set it is created
      // but left out of rootLayer.
      if (!GameManager.getPreferences().getBoolean("FREE_APP_RATE", false))
      {
        rootLayer.c(rateButton);
        a((org.andengine.c.c.d) rateButton);
      }
      // Arrows sit at 500 and 700 within each 1200-wide page; the first world gets no previous
      // arrow and the last no next arrow, so arrows keep currentWorld within 0 to worldCount - 1.
      if (world > 0)
      {
        float arrowY = resources.arrowTexture.c() / 2.0F;
        PreviousWorldButton previousButton = new PreviousWorldButton(this, 500.0F + world * 1200, arrowY, resources.arrowTexture, vertexBufferManager);
        levelLayer.c(previousButton);
        a((org.andengine.c.c.d) previousButton);
      }
      if (world < worldCount - 1)
      {
        float arrowY = resources.arrowTexture.c() / 2.0F;
        NextWorldButton nextButton = new NextWorldButton(this, 700.0F + world * 1200, arrowY, resources.arrowTexture, vertexBufferManager);
        nextButton.d(true);
        levelLayer.c(nextButton);
        a((org.andengine.c.c.d) nextButton);
      }
      b_2 worldTitle = new b_2(world * 1200 + 385, 640.0F, resources.levelFont, world * 20 + 1 + " - " + (world * 20 + 20), vertexBufferManager);
      worldTitle.g(0.75F);
      // Splitting on ";" gives one record per cleared level; a missing key gives "" and so a
      // one-element array holding "", which the checks below treat as no progress.
      String[] points = levelPrefs.getString("points" + world, "").split(";");
      // Only worlds with 20 or more records move startWorld on, and the last world never does, so
      // startWorld stays below worldCount.
      if ((world != worldCount - 1) && (resources.resumeLevel < 0) && (points.length >= 20)) {
        startWorld = world + 1;
      }
      for (int row = 0; row < 4; row++) {
        for (int column = 0; column < 5; column++) {
          // levelCount drops once per created button, so the final world stops after the remaining
          // levels: with 45 levels, world 2 gets only its first 5 buttons.
          if (levelCount > 0)
          {
            // Buttons are 150 apart from x 300 within the world's page, with rows going down from
            // y 590: world 1, column 2, row 1 lands at (1800, 440).
            LevelButton levelButton = new LevelButton(this, 300 + world * 1200 + column * 150, 590 - row * 150, resources.levelButtonTexture, vertexBufferManager, world, column, row);
            if ((row == 0) && (column == 0)) {
              // Row 0, column 0 is the world's first level, the one unlockWorldButtons can open
              // later.
              worldButtons[world] = levelButton;
            }
            levelLayer.c(levelButton);
            // A level is open if it follows a cleared level and its world is unlocked
            if (((world * 20 + (column + 1) + row * 5 == world * 20 + 1) || ((points.length != 1) || (!points[0].equals("")) || (unlockAll != 0) || (world * 20 + (column + 1) + row * 5 <= 0))) && ((points.length + world * 20 + 1 >= world * 20 + (column + 1) + row * 5) || (unlockAll != 0) || (world * 20 + (column + 1) + row * 5 <= 0)) && ((world == 0) || (levelPrefs.getBoolean("world_unlocked" + world, false)) || (billingPrefs.getBoolean("world_unlocked" + world, false)) || (unlockAll != 0)))
            {
              a((org.andengine.c.c.d) levelButton);
              // Every tenth level shows a star instead of its number
              if (((world * 20 + (column + 1) + row * 5) % 20 != 0) && ((world * 20 + (column + 1) + row * 5) % 20 != 10))
              {
                b_2 levelLabel = new b_2(levelButton.B(), levelButton.C() - 5.0F, resources.levelFont, String.valueOf(world * 20 + (column + 1) + row * 5), vertexBufferManager);
                levelLabel.g(0.75F);
                levelLayer.c(levelLabel);
              }
              else
              {
                org.andengine.c.e.g star = new org.andengine.c.e.g(levelButton.B(), levelButton.C(), resources.starTexture, vertexBufferManager);
                levelLayer.c(star);
              }
              // A medal goes on each level within the record count when the list is not empty:
              // with 3 records in world 1, levels 21 to 23 get one.
              if ((world * 20 + points.length >= world * 20 + (column + 1) + row * 5) && (!points[0].equals("")))
              {
                org.andengine.c.e.i medal = new org.andengine.c.e.i(levelButton.B(), levelButton.C() - 50.0F, resources.medalTexture, vertexBufferManager);
                // A level's record is found by its index in the world, column + 5 * row, and its
                // second comma-separated field is the score; a record without a comma throws here.
                String score = points[(column + 5 * row)].split(",")[1];
                // Scores "1", "2" and "3" set aM to 0, 1 and 2; any other value leaves it
                // unchanged.
                if (score.equals("1")) {
                  medal.aM = 0;
                } else if (score.equals("2")) {
                  medal.aM = 1;
                } else if (score.equals("3")) {
                  medal.aM = 2;
                }
                levelLayer.c(medal);
              }
            }
            else
            {
              // Levels that fail the test are not passed to a and get aM 2, the value
              // unlockWorldButtons checks for.
              levelButton.aM = 2;
            }
            levelCount--;
          }
        }
      }
    }
    // Scroll to the world to start in
    if (resources.resumeLevel < 0)
    {
      // Each world offsets levelLayer by 1200 but the map by 1250: starting in world 2 shifts them
      // by 2400 and 2500.
      levelLayer.b(levelLayer.B() - startWorld * 1200);
      map.b(map.B() - startWorld * 1250);
      currentWorld = startWorld;
    }
    else if (resources.resumeLevel >= 0)
    {
      // A resumeLevel of 0 or more is used directly as a world index, not as a level number.
      levelLayer.b(levelLayer.B() - resources.resumeLevel * 1200);
      map.b(map.B() - resources.resumeLevel * 1250);
      currentWorld = resources.resumeLevel;
    }
    // Reset to -1 so the next creation picks its start world from progress unless resumeLevel is
    // set again.
    resources.resumeLevel = -1;
    rootLayer.c(levelLayer);
    c(rootLayer);
    ready = true;
    // Kept in the field so LevelButton can call f() on it when a level starts.
    music = GameManager.getInstance().menuMusic;
    if ((music != null) && (!music.k()))
    {
      music.l();
      music.e();
    }
    // Set last, after the layers are attached; BackButton and LevelButton clear it again when
    // leaving.
    resources.currentScene = this;
  }
  
  @Override
  public final void onDestroyScene()
  {
    // Plays the click, releases resources and returns to the menu like BackButton's release path,
    // but without clearing currentScene or calling leaveScene.
    if (resources.clickSound != null) {
      resources.clickSound.e();
    }
    GameManager.getInstance().releaseResources();
    SceneManager.getInstance().backToMenu(camera);
  }
  
  @Override
  public final int getSceneType()
  {
    return SceneManager.SceneType.LEVEL_SELECT;
  }
  
  @Override
  public final void onPauseScene() {}
  
  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Key presses are not handled by this scene.
    return false;
  }
  
  @Override
  public final float a()
  {
    return map.a();
  }
  
  public final void unlockWorldButtons()
  {
    // Worlds 1 to 3 each open only if the billing flag is set, the world exists and its first
    // button still has aM 2 from creation; setting aM to 0 means a repeated call adds no second
    // label.
    if ((billingPrefs.getBoolean("world_unlocked1", false)) && (worldButtons.length > 1) && (worldButtons[1].aM == 2))
    {
      worldButtons[1].aM = 0;
      a((org.andengine.c.c.d) worldButtons[1]);
      // These labels show the buttons' own levels 21, 41 and 61, as the first button of each world
      // does at creation time.
      b_2 label = new b_2(worldButtons[1].B(), worldButtons[1].C() - 5.0F, resources.levelFont, "21", vertexBufferManager);
      label.g(0.75F);
      levelLayer.c(label);
    }
    if ((billingPrefs.getBoolean("world_unlocked2", false)) && (worldButtons.length > 2) && (worldButtons[2].aM == 2))
    {
      worldButtons[2].aM = 0;
      a((org.andengine.c.c.d) worldButtons[2]);
      b_2 label2 = new b_2(worldButtons[2].B(), worldButtons[2].C() - 5.0F, resources.levelFont, "41", vertexBufferManager);
      label2.g(0.75F);
      levelLayer.c(label2);
    }
    if ((billingPrefs.getBoolean("world_unlocked3", false)) && (worldButtons.length > 3) && (worldButtons[3].aM == 2))
    {
      worldButtons[3].aM = 0;
      a((org.andengine.c.c.d) worldButtons[3]);
      b_2 label3 = new b_2(worldButtons[3].B(), worldButtons[3].C() - 5.0F, resources.levelFont, "61", vertexBufferManager);
      label3.g(0.75F);
      levelLayer.c(label3);
    }
  }
}
