package com.dorlabex.manager;

import com.dorlabex.base.BaseScene;
import com.dorlabex.level.LevelScene;
import com.dorlabex.level.LevelSelectScene;
import com.dorlabex.level.LoadingScene;
import com.dorlabex.level.MenuScene;

/**
 * Shows the scenes: menu, level select, the loading scene and the levels.
 */
public class SceneManager {

    public static final class SceneType {
        public static final int SCENE_SPLASH = 0;
        public static final int SCENE_MENU = 1;
        public static final int LOADING = 2;
        public static final int LEVEL_SELECT = 3;
        public static final int LEVEL = 4;
    }

    private static SceneManager instance;

    // the splash scene; GameActivity exits it once the menu shows
    public BaseScene scene;
    /**
     * After setScene this always matches GameManager.currentScene, which leaveScene compares
     * against.
     */
    public BaseScene inputScene;
    public MenuScene menuScene;
    public LoadingScene loadingScene;

    public static SceneManager getInstance() {
        if (instance == null) {
            instance = new SceneManager();
        }
        return instance;
    }

    public void setScene(BaseScene pScene) {
        GameManager.getInstance().engine.a(pScene);
        inputScene = pScene;
        GameManager.getInstance().currentScene = pScene;
    }

    public void loadMenuScene(org.andengine.b.a_2 engine) {
        // Any loaded level is cleared and its atlas freed before a fresh MenuScene is made; a new
        // one is made on every call.
        leaveLevel();
        menuScene = new MenuScene();
        setScene(menuScene);
        GameManager.getInstance().activity.showMenuDelayed();
    }

    public void loadLevelSelectScene(org.andengine.b.a_2 engine) {
        leaveLevel();
        GameManager.getInstance().loadLevelSelectResources();
        setScene(new LevelSelectScene());
    }

    /**
     * Back from level select to the menu.
     */
    public void backToMenu(org.andengine.b.a.a_2 camera) {
        // (600, 352) is the centre of the 1200 by 704 view.
        camera.a(600.0f, 352.0f);
        loadMenuScene(GameManager.getInstance().engine);
    }

    /**
     * Frees the level-select resources, shows the loading scene with the map at the level's world,
     * then builds the level on the next engine update.
     */
    public void loadLevelScene(final org.andengine.b.a_2 engine, final int level) {
        final GameManager manager = GameManager.getInstance();
        // past the last level shown, the game goes back to level select
        if (level > Integer.parseInt(GameManager.getString(com.braveria.island.R.string.show_levels_count))) {
            // The count string must parse as an integer, or NumberFormatException is thrown before
            // anything changes. A level equal to the count still loads; with a count of 60, only
            // 61 and up land here.
            loadLevelSelectScene(engine);
            return;
        }
        manager.releaseResources();
        manager.selectedLevel = level;
        // transitioning stays true from here until the level scene has been set below.
        manager.transitioning = true;
        // loadingScene is never created in this class; it must be set before the first level
        // loads, or this throws NullPointerException.
        loadingScene.updateMapPosition();
        setScene(loadingScene);
        engine.a(new org.andengine.b.b.c() {
            @Override
            public void a_(float pSecondsElapsed) {
                engine.b(this);
                leaveLevel();
                manager.loadGameResources();
                LevelScene levelScene = new LevelScene(level);
                manager.level = levelScene;
                manager.inMenu = false;
                setScene(levelScene);
                manager.transitioning = false;
            }

            @Override
            public void d_() {
            }
        });
    }

    // clears and unloads the level still loaded, if any
    private void leaveLevel() {
        GameManager manager = GameManager.getInstance();
        // inMenu turns true even when no level is loaded.
        manager.inMenu = true;
        if (manager.level != null) {
            manager.level.clearLevel();
            manager.resetTextures();
            manager.level = null;
        }
    }
}
