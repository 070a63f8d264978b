/*
 * Plays one level through LevelTestBase's helpers and checks what block hits give: rewards, coins,
 * score, the player's power level and frame, and the HUD text.
 */
package com.braveria.island;

import static org.junit.Assert.*;

import org.junit.Test;

import com.dorlabex.game.BlockSprite;

public class BlocksTest extends LevelTestBase {

	@Test
	public void mushroomBlockGivesAMushroomThatGrowsThePlayer() {
		openLevel(300, 590);
		hold(1000, 3.61);
		idle(0.1);
		// After 3.61 s of holding, the player should stand under the question block at x 1184,
		// within 4 units.
		assertEquals(1184, player().B(), 4);
		tap(600, 300);
		idle(0.6);
		assertEquals(1, ((BlockSprite) find("QuestionBlock", 1184)).aM);
		assertNotNull(find("MushroomReward"));
		idle(0.5);
		hold(1000, 1);
		assertNull(find("MushroomReward"));
		assertEquals(1, player().powerLevel);
		assertEquals(1, player().aM);
		assertTrue(hud().contains("\"Score / 100\""));
	}

	@Test
	public void coinBlockPaysEachHitForThreeSecondsThenOnceMore() {
		openLevel(300, 590);
		BlockSprite block = find("QuestionBlock", 416);
		jumpAt(416);
		jumpAt(416);
		assertEquals(2, level().coins);
		assertEquals(0, block.aM);
		// The first two hits pay a coin each. After 2.5 s more, the third hit still pays and
		// switches the block to frame 1, and later hits give nothing, so 3 coins at 50 points make
		// 150.
		idle(2.5);
		jumpAt(416);
		assertEquals(3, level().coins);
		assertEquals(1, block.aM);
		jumpAt(416);
		assertEquals(3, level().coins);
		assertEquals(150, level().score);
		assertTrue(hud().contains("\"x 3\""));
	}

	@Test
	public void rewardsPayOnceAndPowerDecidesBrickAndFlower() {
		openLevel(300, 590);
		jumpAt(672);
		idle(0.5);
		org.andengine.c.a_2 star = find("StarReward");
		place(star.B(), star.C() + 30);
		idle(0.3);
		assertNull(find("StarReward"));
		// The score steps trace the rewards: the star gives 250, the diamond adds 350 for 600, the
		// brick broken while powered adds 10 for 610, and the flower adds 100 for 710.
		assertEquals(250, level().score);
		assertTrue(player().starTime > 9);
		jumpAt(928);
		org.andengine.c.a_2 diamond = find("DiamondReward");
		place(diamond.B(), diamond.C());
		idle(0.3);
		assertEquals(600, level().score);
		assertNull(find("DiamondReward"));

		BlockSprite brick = find("QuestionBlock", 1440);
		jumpAt(1440);
		// At power level 0 the brick stays and blocksDestroyed stays 0; only after
		// setPowerLevel(1) does the same hit break it.
		assertTrue(brick.isVisible());
		assertEquals(0, level().blocksDestroyed);
		player().setPowerLevel(1);
		jumpAt(1440);
		assertFalse(brick.isVisible());
		assertEquals(1, level().blocksDestroyed);
		assertEquals(610, level().score);

		jumpAt(1184);
		assertNull(find("MushroomReward"));
		org.andengine.c.a_2 flower = find("FlowerReward");
		idle(0.5);
		place(flower.B(), flower.C() + 40);
		idle(0.3);
		assertNull(find("FlowerReward"));
		assertEquals(2, player().powerLevel);
		assertEquals(2, player().aM);
		assertEquals(710, level().score);
	}

	@Test
	public void hiddenBonusAndBalloonBlocks() {
		openLevel(300, 590);
		org.andengine.c.a_2 hidden = find("ItemBlock");
		assertFalse(hidden.isVisible());
		jumpAt(1952);
		assertTrue(hidden.isVisible());
		assertEquals(1, level().hiddenBlocksFound);
		assertNotNull(find("ItemBlockMushroom"));
		jumpAt(1952);
		assertEquals(1, level().hiddenBlocksFound);

		org.andengine.c.a_2 bonus = find("BonusBlock");
		jumpAt(2208);
		assertFalse(bonus.isVisible());
		assertEquals(1, level().coins);
		assertEquals(50, level().score);

		jumpAt(1696);
		idle(2);
		place(1696, 330);
		idle(0.1);
		tap(600, 300);
		idle(2);
		// The balloon ride ends with the player near 2096, 400 units right of where it was placed,
		// within 2 units.
		assertEquals(2096, player().B(), 2);
	}
}
