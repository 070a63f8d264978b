package com.dorlabex.level;

import com.dorlabex.manager.GameManager;

/**
 * Made by the menu and kept in GameManager.socialManager; nothing else uses it.
 */
public final class SocialManager {

    /**
     * Takes both arguments and keeps neither.
     */
    public SocialManager(GameManager gameManager, org.andengine.opengl.d.e vertexBufferManager) {
    }
}
