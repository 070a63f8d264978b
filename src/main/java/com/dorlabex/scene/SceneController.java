package com.dorlabex.scene;

import com.dorlabex.level.LevelSelectScene;

/**
 * Made by the level-select scene and kept there; nothing else uses it.
 */
public final class SceneController {

    /**
     * Keeps none of its arguments; an instance holds no state.
     */
    public SceneController(org.andengine.opengl.d.e vertexBufferManager, LevelSelectScene levelSelect, org.andengine.c.a_2 rootLayer) {
    }
}
