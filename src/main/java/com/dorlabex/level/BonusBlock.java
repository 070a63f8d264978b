/*
 * A physics block that gives out one reward the first time the player meets it under set
 * conditions, then detaches itself. checkPlayerCollision runs a chain of tests: the block is on
 * camera, the level's blockHitAllowed flag is set, the block is not yet collected, the player
 * touches it, the player's vertical velocity is not negative, the player's y is below the block's,
 * the player is horizontally close and alive. The name of the first map property picks the reward:
 * coin, star, diamond, mush or baloon. A hit also clears blockHitAllowed, so no block accepts a
 * hit until the level sets that flag again.
 */
package com.dorlabex.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.sprite.PhysicsSprite;
import com.dorlabex.game.item.CoinSprite;
import com.dorlabex.game.item.MushroomSprite;

final class BonusBlock
  extends PhysicsSprite
{
  /**
   * Set on the accepted hit. Together with detach() at the end, it keeps this block from rewarding
   * twice.
   */
  private boolean collected = false;
  /**
   * The scene whose camera, player, resources, counters, layers and physics world the reward
   * branches read and change.
   */
  final LevelScene level;
  /**
   * Map object data for this block. Its property list e decides the reward from the name a of the
   * first entry only.
   */
  final org.andengine.d.b.d objectData;
  
  BonusBlock(LevelScene level, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.d objectData)
  {
    super(x, y, textureRegion, vertexBuffer, physicsWorld, fixtureDef);
    this.level = level;
    this.objectData = objectData;
  }
  
  @Override
  public final void checkPlayerCollision()
  {
    // Because && short-circuits, the contact test and the velocity read run only after the cheap
    // flag checks pass. Example: a block 40 wide at x 200 accepts a player x strictly between 180
    // and 220.
    if ((!isOffScreen(this.level.camera)) && (this.level.blockHitAllowed) && (!this.collected) && (this.level.player.collidesWith(this)) && (this.level.player.body.getLinearVelocity().y >= 0.0F) && (this.level.player.getY() < getY()) && (Math.abs(this.level.player.getX() - getX()) < getWidth() / 2.0F) && (!this.level.player.dead))
    {
      this.collected = true;
      // This flag is level-wide, so clearing it blocks hits on every other block as well, not just
      // this one.
      this.level.blockHitAllowed = false;
      org.andengine.d.b.i<org.andengine.d.b.g> properties = this.objectData.e;
      // With an empty property list no reward or sound is given, but the block is still marked
      // collected and detached.
      if (properties.size() != 0) {
        if (properties.get(0).a.equals("coin"))
        {
          // The coin counter and its HUD are updated before any sound or sprite.
          this.level.coins += 1;
          this.level.updateCoinHud();
          // Each sound plays only when its resource is non-null. A missing sound never stops the
          // reward.
          if (this.level.resources.hitBlockSound != null) {
            this.level.resources.hitBlockSound.e();
          }
          BonusSoundDelay soundDelay = new BonusSoundDelay(this);
          // After a 0.1 s timer on this block, BonusSoundDelay runs with the block.
          registerUpdateHandler(new org.andengine.b.b.b.b(0.1F, soundDelay));
          LevelScene scene = this.level;
          float coinX = getX();
          // The coin starts clear of the block: half the block height, plus 20, plus half the coin
          // region's c(). Example: height 32 and c() 24 give getY() + 16 + 20 + 12 = getY() + 48.
          float coinY = getY() + getHeight() / 2.0F + 20.0F + this.level.resources.coinRegion.c() / 2.0F;
          org.andengine.opengl.c.c.c coinTexture = this.level.resources.coinRegion;
          org.andengine.opengl.d.e coinBuffer = this.level.vertexBufferManager;
          CoinSprite coin = new CoinSprite(coinX, coinY, coinTexture, coinBuffer);
          // The coin goes straight onto the scene, while star and flower rewards go onto
          // itemLayer.
          scene.c(coin);
          this.level.addScore(50);
        }
        else
        {
          // Every non-coin reward plays the hit-block sound first; star and diamond then also play the
          // diamond sound.
          if (this.level.resources.hitBlockSound != null) {
            this.level.resources.hitBlockSound.e();
          }
          // Names are checked in the order star, diamond, mush, baloon. A name that matches none
          // still plays the hit sound but gives nothing.
          if (properties.get(0).a.equals("star"))
          {
            if (this.level.resources.diamondSound != null) {
              this.level.resources.diamondSound.e();
            }
            // The star appears 1 unit right of the block's x and 11 units off its y.
            float starX = 1.0F + getX();
            float starY = 11.0F + getY();
            org.andengine.opengl.c.c.c starTexture = this.level.resources.starRegion;
            org.andengine.opengl.d.e starBuffer = this.level.vertexBufferManager;
            org.andengine.d.a.a.e starWorld = this.level.physicsWorld;
            FixtureDef starFixture = org.andengine.d.a.a.d.a(0.0F, 1.0F, 0.0F, false, (short)4, (short)129);
            // BonusStarReward gets this block so it can reach the level when it is picked up.
            BonusStarReward starReward = new BonusStarReward(this, starX, starY, starTexture, starBuffer);
            this.level.itemLayer.c(starReward);
          }
          else if (properties.get(0).a.equals("diamond"))
          {
            if (this.level.resources.diamondSound != null) {
              this.level.resources.diamondSound.e();
            }
            float diamondX = 1.0F + getX();
            // The diamond is placed 20 units beyond half the block height from the block's y.
            float diamondY = 20.0F + (getY() + getHeight() / 2.0F);
            org.andengine.opengl.c.c.c diamondTexture = this.level.resources.diamondRegion;
            org.andengine.opengl.d.e diamondBuffer = this.level.vertexBufferManager;
            org.andengine.d.a.a.e diamondWorld = this.level.physicsWorld;
            FixtureDef diamondFixture = org.andengine.d.a.a.d.a(0.0F, 0.6F, 0.0F, false, (short)4, (short)129);
            BonusDiamondReward diamondReward = new BonusDiamondReward(this, diamondX, diamondY, diamondTexture, diamondBuffer);
            this.level.c(diamondReward);
          }
          else if (properties.get(0).a.equals("mush"))
          {
            if (this.level.resources.mushroomAppearSound != null) {
              this.level.resources.mushroomAppearSound.e();
            }
            // A mushroom is spawned only at powerLevel 0. Any other level, including negative
            // ones, gets a flower.
            if (this.level.player.powerLevel == 0)
            {
              float mushroomX = getX();
              float mushroomY = 10.0F + getY();
              org.andengine.opengl.c.c.b mushroomTexture = this.level.resources.mushroomRegion;
              org.andengine.opengl.d.e mushroomBuffer = this.level.vertexBufferManager;
              org.andengine.d.a.a.e mushroomWorld = this.level.physicsWorld;
              FixtureDef mushroomFixture = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short)4, (short)129);
              MushroomSprite mushroom = new BonusMushroomReward(this, mushroomX, mushroomY, mushroomTexture, mushroomBuffer, mushroomWorld, mushroomFixture);
              // The mushroom's direction is set to 0 before it is attached.
              mushroom.setDirection(0);
              this.level.c(mushroom);
              this.level.resetPlayer();
            }
            else
            {
              float flowerX = getX();
              float flowerY = 11.0F + getY();
              org.andengine.opengl.c.c.c flowerTexture = this.level.resources.flowerRegion;
              org.andengine.opengl.d.e flowerBuffer = this.level.vertexBufferManager;
              BonusFlowerReward flowerReward = new BonusFlowerReward(this, flowerX, flowerY, flowerTexture, flowerBuffer);
              this.level.itemLayer.c(flowerReward);
            }
          }
          else if (properties.get(0).a.equals("baloon"))
          {
            float balloonX = getX();
            org.andengine.opengl.c.c.b balloonTexture = this.level.resources.balloonRegion;
            org.andengine.opengl.d.e balloonBuffer = this.level.vertexBufferManager;
            // The balloon starts at a fixed y of 800, not relative to the block. K() is called on
            // it before its sound and modifiers are set.
            final org.andengine.c.e.g balloon = new org.andengine.c.e.g(balloonX, 800.0F, balloonTexture, balloonBuffer);
            balloon.K();
            if (this.level.resources.balloonSound != null) {
              this.level.resources.balloonSound.e();
            }
            float fromY = balloon.C();
            // The end value is 160 past the block's y. BonusBalloonLaunch receives this block and
            // the balloon, and the pair is passed along with fromY and toY.
            float toY = 160.0F + getY();
            BonusBalloonLaunch launchListener = new BonusBalloonLaunch(this, balloon);
            balloon.a(new org.andengine.c.a.l(2.0F, fromY, toY, launchListener));
            org.andengine.c.a.h[] scaleModifiers = new org.andengine.c.a.h[2];
            // The two entries use mirrored bounds, 0.95 to 1.05 and 1.05 to 0.95, each with a
            // first value of 1.0. They are chained in a p and then wrapped in an i.
            scaleModifiers[0] = new org.andengine.c.a.o(1.0F, 0.95F, 1.05F);
            scaleModifiers[1] = new org.andengine.c.a.o(1.0F, 1.05F, 0.95F);
            org.andengine.c.a.p scaleSequence = new org.andengine.c.a.p(scaleModifiers);
            balloon.a(new org.andengine.c.a.i(scaleSequence));
            this.level.c(balloon);
          }
        }
      }
      // detach() is called after every accepted hit, whatever the property list held.
      detach();
    }
  }
}
