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


    public ShopItem(int description, int cost, String label, int costLabelId, int bonusAmount, int levelBonus, String iconLabel, org.andengine.opengl.c.c.c icon) {
        this.title = GameManager.getString(description);
        // The sign of cost picks the "earn" or "price" heading, and its absolute value is used as
        // the resource ID of the amount text.
        this.description = (cost > 0 ? GameManager.getString(R.string.earn) : GameManager.getString(R.string.price)) + "\n" + GameManager.getString(cost < 0 ? cost * -1 : cost);
        this.label = label;
        // The cost field holds costLabelId, not the cost argument.
        this.cost = costLabelId;
        // A 0 ID means no bonus; otherwise the resource string must parse as an integer or a
        // NumberFormatException is thrown.
        this.bonusAmount = (bonusAmount == 0 ? 0 : new Integer(GameManager.getString(bonusAmount)).intValue());
        this.levelBonus = (levelBonus == 0 ? 0 : new Integer(GameManager.getString(levelBonus)).intValue());
        this.iconName = iconLabel;
        this.icon = icon;
    }

}
