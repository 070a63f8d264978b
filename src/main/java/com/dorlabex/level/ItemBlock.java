/*
 * Makes a physics block release an item once a qualifying player contact occurs. The hit marks the
 * block, blocks further hits scene-wide through blockHitAllowed, and optionally fills the scene's
 * tile grid. It then handles the item named by the first entry of contents. Coins pay out at once
 * with score, while star, diamond, mushroom or flower, and balloon entries each spawn their own
 * sprite with a sound. Every hit, even with empty contents, counts toward hiddenBlocksFound and
 * activates the body.
 */
package com.dorlabex.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.sprite.PhysicsSprite;
import com.dorlabex.game.item.CoinSprite;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class ItemBlock extends PhysicsSprite {
	final LevelScene levelScene;
	final int gridX;
	final int gridY;
	private boolean hit;
	final org.andengine.d.b.d contents;

	ItemBlock(LevelScene levelScene, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, int gridX, int gridY, org.andengine.d.b.d contents) {
		super(x, y, textureRegion, vbom, physicsWorld, fixtureDef);
		this.levelScene = levelScene;
		this.hit = false;
		this.gridX = gridX;
		this.gridY = gridY;
		this.contents = contents;
	}

	@Override
	public final void checkPlayerCollision() {
		// hit makes each block fire at most once; blockHitAllowed is shared by the scene, so while
		// it is false no other ItemBlock reacts either.
		if (!a(this.levelScene.camera) && this.levelScene.blockHitAllowed && !this.hit) {
			if (this.levelScene.player.a(this)) {
				// Needs a non-negative y velocity, and the player's value from C(), a() and J()
				// must sit more than 32.0F under this block's C(); for example, a block C() of 200
				// requires a value below 168. The B() values must also be within 16.0F, and the
				// player must be alive.
				if (this.levelScene.player.body.getLinearVelocity().y >= 0.0F && this.levelScene.player.C() - this.levelScene.player.a() / 2.0F + this.levelScene.player.a() / 3.0F * this.levelScene.player.J() < this.C() - 32.0F && Math.abs(this.levelScene.player.B() - this.B()) <= 16.0F && !this.levelScene.player.dead) {
					this.hit = true;
					this.levelScene.blockHitAllowed = false;
					if (!this.levelScene.tileGridDisabled) {
						// the block covers a 2x2 area of grid cells
						this.levelScene.tileGrid[this.gridX][this.gridY] = this;
						// gridX + 1 and gridY + 1 must also be valid tileGrid indices, or these
						// writes throw ArrayIndexOutOfBoundsException.
						this.levelScene.tileGrid[this.gridX][this.gridY + 1] = this;
						this.levelScene.tileGrid[this.gridX + 1][this.gridY] = this;
						this.levelScene.tileGrid[this.gridX + 1][this.gridY + 1] = this;
						this.levelScene.setTileBlock(this, true);
					}

					this.aF = false;
					this.aM = this.ae() - 1;
					this.b(true);
					org.andengine.d.b.i<org.andengine.d.b.g> items;
					// Only the first entry of contents.e is read; an empty list skips every sound
					// and spawn but still reaches the counting below.
					if ((items = this.contents.e).size() != 0) {
						if (items.get(0).a.equals("coin")) {
							this.levelScene.coins++;
							this.levelScene.updateCoinHud();
							if (this.levelScene.resources.hitBlockSound != null) {
								this.levelScene.resources.hitBlockSound.e();
							}

							ItemBlockPressListener pressTimer = new ItemBlockPressListener(this);
							this.a(new org.andengine.b.b.b.b(0.1F, pressTimer));
							// The coin starts above the block: with C() 100, a() 64 and
							// coinRegion.c() 32, its y is 100 + 32 + 20 + 16 = 168.
							this.levelScene.c(new CoinSprite(this.B(), this.C() + this.a() / 2.0F + 20.0F + this.levelScene.resources.coinRegion.c() / 2.0F, this.levelScene.resources.coinRegion, this.levelScene.vertexBufferManager));
							this.levelScene.addScore(50);
						} else {
							// Every non-coin entry, including an unrecognised name, plays the hit
							// sound before its own branch.
							if (this.levelScene.resources.hitBlockSound != null) {
								this.levelScene.resources.hitBlockSound.e();
							}
							if (items.get(0).a.equals("star")) {
								if (this.levelScene.resources.diamondSound != null) {
									this.levelScene.resources.diamondSound.e();
								}

								// fixture definition is built but not used
								org.andengine.d.a.a.d.a(0.0F, 1.0F, 0.0F, false, (short)4, (short)129);
								ItemBlockStar starSpawn = new ItemBlockStar(this, this.B(), this.C() + 11.0F, this.levelScene.resources.starRegion, this.levelScene.vertexBufferManager);
								this.levelScene.itemLayer.c(starSpawn);
							} else if (items.get(0).a.equals("diamond")) {
								if (this.levelScene.resources.diamondSound != null) {
									this.levelScene.resources.diamondSound.e();
								}

								// fixture definition is built but not used
								org.andengine.d.a.a.d.a(0.0F, 0.6F, 0.0F, false, (short)4, (short)129);
								ItemBlockDiamond diamondSpawn = new ItemBlockDiamond(this, this.B() + 1.0F, this.C() + this.a() / 2.0F + 20.0F, this.levelScene.resources.diamondRegion, this.levelScene.vertexBufferManager);
								this.levelScene.c(diamondSpawn);
							} else if (items.get(0).a.equals("mush")) {
								if (this.levelScene.resources.mushroomAppearSound != null) {
									this.levelScene.resources.mushroomAppearSound.e();
								}

								// powerLevel 0 yields a mushroom with its own physics fixture; any
								// other level yields a flower instead.
								if (this.levelScene.player.powerLevel == 0) {
									ItemBlockMushroom mushroomSpawn = new ItemBlockMushroom(this, this.B(), this.C() + 10.0F, this.levelScene.resources.mushroomRegion, this.levelScene.vertexBufferManager, this.levelScene.physicsWorld, org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short)4, (short)129));
									this.levelScene.itemLayer.c(mushroomSpawn);
								} else {
									ItemBlockFlower flowerSpawn = new ItemBlockFlower(this, this.B(), this.C() + 11.0F, this.levelScene.resources.flowerRegion, this.levelScene.vertexBufferManager);
									this.levelScene.itemLayer.c(flowerSpawn);
								}
							} else if (items.get(0).a.equals("baloon")) {
								org.andengine.c.e.g balloon;
								(balloon = new org.andengine.c.e.g(this.B(), 800.0F, this.levelScene.resources.balloonRegion, this.levelScene.vertexBufferManager)).K();
								if (this.levelScene.resources.balloonSound != null) {
									this.levelScene.resources.balloonSound.e();
								}

								// The balloon is placed at y 800.0F and gets an l running from its
								// own C() to 160.0F above this block's C(), built with 2.0F and
								// with ItemBlockCollision as its listener. The sequence attached
								// next alternates two o values of 1.05F and 0.95F.
								float startY = balloon.C();
								float endY = this.C() + 160.0F;
								ItemBlockCollision balloonListener = new ItemBlockCollision(this, balloon);
								balloon.a(new l(2.0F, startY, endY, balloonListener));
								org.andengine.c.a.h[] modifiers;
								(modifiers = new org.andengine.c.a.h[2])[0] = new o(1.0F, 0.95F, 1.05F);
								modifiers[1] = new o(1.0F, 1.05F, 0.95F);
								p sequence = new p(modifiers);
								balloon.a(new org.andengine.c.a.i(sequence));
								this.levelScene.c(balloon);
							}
						}
					}

					// Counted for every hit, whatever the contents; when tileGridDisabled is true
					// the grid writes above were skipped and b() runs instead.
					++this.levelScene.hiddenBlocksFound;
					this.body.setActive(true);
					if (this.levelScene.tileGridDisabled) {
						this.b();
					}
				}
			}
		}
	}
}
