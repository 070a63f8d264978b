/*
 * Each onUpdate, checks whether the player has struck the block from below. On a hit, the second
 * map property picks the reward: coin, star, diamond, mushroom or flower, or balloon. A block
 * without that property breaks for a powered player and only bumps otherwise. A coin block pays on
 * each hit until a QuestionBlockEnd timer, started 3 seconds earlier, clears coinAllowed; after
 * that it pays one last coin and goes spent. Whether another hit can register depends on the
 * scene-wide blockHitAllowed flag, on coinTaken, and on C() being back at baseY.
 */
package com.dorlabex.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.game.BlockSprite;
import com.dorlabex.game.item.CoinSprite;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class QuestionBlock extends BlockSprite {
   final LevelScene levelScene;
   /**
    * Its property list e drives the outcome of a hit: the a string of entry 1 names the reward.
    */
   final org.andengine.d.b.d tmxObject;
   /**
    * Cell indices into levelScene.tileGrid, read after a break to inspect tileGrid[gridX -
    * 2][gridY].
    */
   final int gridX;
   final int gridY;
   /**
    * Once true, the hit test in onUpdate can never pass again.
    */
   private boolean coinTaken = false;
   /**
    * Package-visible so QuestionBlockEnd can clear it.
    */
   boolean coinAllowed = true;
   /**
    * Keeps the payout after the window to a single coin.
    */
   private boolean coinSpawned = false;
   /**
    * Hits count only while C() equals this exactly, so any change in C() suspends hits until C()
    * matches again.
    */
   private float baseY;

   QuestionBlock(LevelScene levelScene, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.d tmxObject, int gridX, int gridY) {
      super(x, y, region, vertexBufferObjectManager, physicsWorld, fixtureDef);
      // Read after super, so it records the C() that the superclass constructor left.
      this.baseY = this.C();
      this.levelScene = levelScene;
      this.tmxObject = tmxObject;
      this.gridX = gridX;
      this.gridY = gridY;
   }

   @Override
   public final void onUpdate() {
      // Also needs a(camera) false, player C() below the block's C(), and player B() within D()/2
      // of the block's B(). Example: B() 320 and D() 64 accept a player B() strictly between 288
      // and 352.
      if(!this.a(this.levelScene.camera) && this.levelScene.blockHitAllowed && (this.levelScene.player.powerLevel > 0 && !this.coinTaken && this.C() == this.baseY || this.levelScene.player.powerLevel == 0 && !this.coinTaken && this.C() == this.baseY) && this.levelScene.player.a(this) && this.levelScene.player.body.getLinearVelocity().y >= 0.0F && this.levelScene.player.C() < this.C() && Math.abs(this.levelScene.player.B() - this.B()) < this.D() / 2.0F && !this.levelScene.player.dead) {
         org.andengine.d.b.i<org.andengine.d.b.g> properties = this.tmxObject.e;
         // This flag is shared by the whole scene, so no other QuestionBlock can take a hit until
         // something sets it again.
         this.levelScene.blockHitAllowed = false;
         // A powered player on a block with at most one property breaks it, so the block is marked
         // taken first.
         if(this.levelScene.player.powerLevel > 0 && properties.size() == 1) {
            this.coinTaken = true;
         }

         if(properties.size() > 1) {
            if(properties.get(1).a.equals("coin")) {
               // While the window is open, coinTaken stays false, so every hit that returns the
               // block to baseY can pay again.
               if(this.coinAllowed) {
                  if(this.levelScene.resources.hitBlockSound != null) {
                     this.levelScene.resources.hitBlockSound.e();
                  }

                  LevelScene scene = this.levelScene;
                  scene.coins++;
                  this.levelScene.updateCoinHud();
                  CoinSoundDelay coinSoundDelay = new CoinSoundDelay(this);
                  this.a(new org.andengine.b.b.b.b(0.1F, coinSoundDelay));
                  LevelScene target = this.levelScene;
                  float coinX = this.B();
                  // Example: C() 200, a() 64 and coin c() 32 place the coin at 200+32+20+16 = 268.
                  float coinY = this.C() + this.a() / 2.0F + 20.0F + this.levelScene.resources.coinRegion.c() / 2.0F;
                  org.andengine.opengl.c.c.c coinRegion = this.levelScene.resources.coinRegion;
                  org.andengine.opengl.d.e vertexBufferObjectManager = this.levelScene.vertexBufferManager;
                  CoinSprite coin = new CoinSprite(coinX, coinY, coinRegion, vertexBufferObjectManager);
                  target.c(coin);
                  this.levelScene.addScore(50);
               } else {
                  // Works out to style * 3 + 1, the same index the non-coin rewards set; style 2
                  // gives 7.
                  this.tileIndex = (this.style + 1) * 3 - 2;
                  this.coinTaken = true;
                  if(!this.coinSpawned) {
                     LevelScene scene = this.levelScene;
                     scene.coins++;
                     this.levelScene.updateCoinHud();
                     if(this.levelScene.resources.hitBlockSound != null) {
                        this.levelScene.resources.hitBlockSound.e();
                     }

                     CoinSoundDelayAlt coinSoundDelay = new CoinSoundDelayAlt(this);
                     this.a(new org.andengine.b.b.b.b(0.1F, coinSoundDelay));
                     LevelScene target = this.levelScene;
                     float coinX = this.B();
                     float coinY = this.C() + this.a() / 2.0F + 20.0F + this.levelScene.resources.coinRegion.c() / 2.0F;
                     org.andengine.opengl.c.c.c coinRegion = this.levelScene.resources.coinRegion;
                     org.andengine.opengl.d.e vertexBufferObjectManager = this.levelScene.vertexBufferManager;
                     CoinSprite coin = new CoinSprite(coinX, coinY, coinRegion, vertexBufferObjectManager);
                     target.c(coin);
                     this.levelScene.addScore(50);
                     this.coinSpawned = true;
                  }
               }
            } else {
               // Every non-coin reward first calls e() on the hit sound, before any sound specific
               // to that reward.
               if(this.levelScene.resources.hitBlockSound != null) {
                  this.levelScene.resources.hitBlockSound.e();
               }

               if(properties.get(1).a.equals("star")) {
                  if(this.levelScene.resources.diamondSound != null) {
                     this.levelScene.resources.diamondSound.e();
                  }

                  float starX = this.B() + 1.0F;
                  float starY = this.C() + 11.0F;
                  org.andengine.opengl.c.c.c starRegion = this.levelScene.resources.starRegion;
                  org.andengine.opengl.d.e vertexBufferObjectManager = this.levelScene.vertexBufferManager;
                  org.andengine.d.a.a.d.a(0.0F, 1.0F, 0.0F, false, (short)4, (short)129);
                  StarReward star = new StarReward(this, starX, starY, starRegion, vertexBufferObjectManager);
                  this.levelScene.itemLayer.c(star);
               } else if(properties.get(1).a.equals("diamond")) {
                  if(this.levelScene.resources.diamondSound != null) {
                     this.levelScene.resources.diamondSound.e();
                  }

                  float diamondX = this.B() + 1.0F;
                  float diamondY = this.C() + this.a() / 2.0F + 20.0F;
                  org.andengine.opengl.c.c.c diamondRegion = this.levelScene.resources.diamondRegion;
                  org.andengine.opengl.d.e vertexBufferObjectManager = this.levelScene.vertexBufferManager;
                  org.andengine.d.a.a.d.a(0.0F, 0.6F, 0.0F, false, (short)4, (short)129);
                  DiamondReward diamond = new DiamondReward(this, diamondX, diamondY, diamondRegion, vertexBufferObjectManager);
                  // The diamond is added with levelScene.c, while the star, mushroom and flower go
                  // on itemLayer.
                  this.levelScene.c(diamond);
               } else if(properties.get(1).a.equals("mush")) {
                  if(this.levelScene.resources.mushroomAppearSound != null) {
                     this.levelScene.resources.mushroomAppearSound.e();
                  }

                  // Power level 0 gets the physics-backed mushroom; any other level gets a flower
                  // built with no physics world or fixture.
                  if(this.levelScene.player.powerLevel == 0) {
                     float mushroomX = this.B();
                     float mushroomY = this.C() + 10.0F;
                     org.andengine.opengl.c.c.b mushroomRegion = this.levelScene.resources.mushroomRegion;
                     org.andengine.opengl.d.e vertexBufferObjectManager = this.levelScene.vertexBufferManager;
                     org.andengine.d.a.a.e world = this.levelScene.physicsWorld;
                     FixtureDef mushroomFixtureDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short)4, (short)129);
                     MushroomReward mushroom = new MushroomReward(this, mushroomX, mushroomY, mushroomRegion, vertexBufferObjectManager, world, mushroomFixtureDef);
                     this.levelScene.itemLayer.c(mushroom);
                  } else {
                     float flowerX = this.B();
                     float flowerY = this.C() + 11.0F;
                     org.andengine.opengl.c.c.c flowerRegion = this.levelScene.resources.flowerRegion;
                     org.andengine.opengl.d.e vertexBufferObjectManager = this.levelScene.vertexBufferManager;
                     FlowerReward flower = new FlowerReward(this, flowerX, flowerY, flowerRegion, vertexBufferObjectManager);
                     this.levelScene.itemLayer.c(flower);
                  }
               } else if(properties.get(1).a.equals("baloon")) {
                  float balloonX = this.B();
                  org.andengine.opengl.c.c.b balloonRegion = this.levelScene.resources.balloonRegion;
                  org.andengine.opengl.d.e vertexBufferObjectManager = this.levelScene.vertexBufferManager;
                  org.andengine.c.e.g balloon = new org.andengine.c.e.g(balloonX, 800.0F, balloonRegion, vertexBufferObjectManager);
                  balloon.K();
                  if(this.levelScene.resources.balloonSound != null) {
                     this.levelScene.resources.balloonSound.e();
                  }

                  // The balloon gets an l modifier from its C() to 160 above the block's C();
                  // BalloonLaunch, as that modifier's listener, later adds the ride check.
                  float fromY = balloon.C();
                  float toY = this.C() + 160.0F;
                  BalloonLaunch balloonLaunch = new BalloonLaunch(this, balloon);
                  balloon.a(new l(2.0F, fromY, toY, balloonLaunch));
                  org.andengine.c.a.h[] wobble = new org.andengine.c.a.h[]{new o(1.0F, 0.95F, 1.05F), new o(1.0F, 1.05F, 0.95F)};
                  p sequence = new p(wobble);
                  balloon.a(new org.andengine.c.a.i(sequence));
                  this.levelScene.c(balloon);
               }
            }
         }

         if(properties.size() > 1) {
            if(properties.get(1).a.equals("coin")) {
               // Each coin hit schedules its own timer, so the earliest one ends the window: with
               // hits at 0 and 1 seconds, coinAllowed is cleared at 3 seconds.
               float delay = 3.0F;
               this.bump(false);
               QuestionBlockEnd end = new QuestionBlockEnd(this);
               this.a(new org.andengine.b.b.b.b(delay, end));
            } else {
               // One-shot rewards mark the block spent, so it takes no further hits.
               this.coinTaken = true;
               this.bump(false);
               this.tileIndex = this.style * 3 + 1;
            }
         } else if(this.levelScene.player.powerLevel > 0) {
            // Break path: the block is counted, scores 10, is bumped with true, spawns debris and
            // is removed from the scene.
            LevelScene scene = this.levelScene;
            scene.blocksDestroyed++;
            this.levelScene.addScore(10);
            this.bump(true);
            if(this.levelScene.resources.blockDestroyedSound != null) {
               this.levelScene.resources.blockDestroyedSound.e();
            }

            this.levelScene.spawnBlockDebris(this.B(), this.C(), this.style);
            this.levelScene.removeBlock(this, false);
            // Adds a static enemy obstacle where the grid cell two rows back is empty
            if(this.gridX > 1 && this.levelScene.tileGrid[this.gridX - 2][this.gridY] == null) {
               // The gridX > 1 test keeps index gridX - 2 from going negative; with gridX 1 the
               // code would read index -1 and throw. The 64 by 32 static body sits 16 beyond half
               // the block's D() from its C().
               org.andengine.d.a.a.d.a(this.levelScene.physicsWorld, this.B(), this.C() + this.D() / 2.0F + 16.0F, 64.0F, 32.0F, BodyDef.BodyType.StaticBody, LevelScene.obstacleFixtureDef).setUserData("enemy_obstacle");
            }
         } else {
            // Unpowered hit on a block with at most one property: it only bumps, and coinTaken
            // stays false, so the block can be hit again.
            if(this.levelScene.resources.hitBlockSound != null) {
               this.levelScene.resources.hitBlockSound.e();
            }

            this.bump(false);
         }
      }

   }
}
