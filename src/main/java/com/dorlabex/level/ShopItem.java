package com.dorlabex.level;

import com.dorlabex.manager.GameManager;
import com.braveria.island.R;

/**
 * Data holder for one store entry; most constructor arguments are string resource IDs resolved
 * through GameManager.getString.
 */
final class ShopItem {

    String title;
    String description;
    String label;
    int cost;
    int bonusAmount;
    String iconName;
    org.andengine.opengl.c.c.c icon;
    int levelBonus;


    public ShopItem(int titleId, int amountId, String label, int cost, int bonusAmount, int levelBonus, String iconLabel, org.andengine.opengl.c.c.c icon) {
        this.title = GameManager.getString(titleId);
        // The sign of amountId picks the "earn" or "price" heading, and its absolute value is used as
        // the resource ID of the amount text.
        this.description = (amountId > 0 ? GameManager.getString(R.string.earn) : GameManager.getString(R.string.price)) + "\n" + GameManager.getString(amountId < 0 ? amountId * -1 : amountId);
        this.label = label;
        this.cost = cost;
        // A 0 ID means no bonus; otherwise the resource string must parse as an integer or a
        // NumberFormatException is thrown.
        this.bonusAmount = (bonusAmount == 0 ? 0 : new Integer(GameManager.getString(bonusAmount)).intValue());
        this.levelBonus = (levelBonus == 0 ? 0 : new Integer(GameManager.getString(levelBonus)).intValue());
        this.iconName = iconLabel;
        this.icon = icon;
    }

}
