package com.dorlabex.level;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.braveria.island.R;
import com.dorlabex.base.BaseScene;
import com.dorlabex.entity.Enemy;
import com.dorlabex.entity.EntityConfig;
import com.dorlabex.game.GameHud;
import com.dorlabex.manager.GameManager;
import com.dorlabex.manager.SceneManager;
import com.dorlabex.scene.LevelCompleteScene;
import com.dorlabex.scene.ParallaxLayer;
import com.dorlabex.sprite.Player;

import java.util.ArrayList;

import org.andengine.c.f.b_2;

/**
 * A level, built from assets/tmx/level<n>.tmx (object types ground, player, block, hidden, bonus,
 * falling, trap, enemy, shooter, boss). Holding the left or right third of the screen walks, a tap
 * in the middle jumps. The player dies when hurt while small, when it falls out or when time is up,
 * and the level then starts again; beating the boss completes it.
 */
public class LevelScene extends BaseScene {
	/**
	 * NONE means no overlap, or the player, the enemy or the level is already finished. TOP means
	 * the player came from above while not rising; SIDE covers any other overlap.
	 */
	public enum Contact { NONE, SIDE, TOP }

	/** Kinematic shots: sensors, they push nothing. */
	static final FixtureDef defaultFixture = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, true, (short)8, (short)0);
	/** What stops enemies and mushrooms (category 128) but not the player. */
	static final FixtureDef obstacleFixtureDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short)128, (short)-1);
	// ground and blocks 1, player 2, items 4, enemies 8, falling platforms 16 (they only hold the player)
	private static final FixtureDef GROUND = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short)1, (short)-1);
	/**
	 * The player (category 2) collides with ground 1, enemies 8 and falling platforms 16: 1 + 8 +
	 * 16 = 25.
	 */
	private static final FixtureDef PLAYER = org.andengine.d.a.a.d.a(1.0F, 0.0F, 0.0F, false, (short)2, (short)25);
	/**
	 * Enemies collide only with ground 1 and obstacles 128 (mask 129), so they pass through the
	 * player and each other. Contact with the player is found by overlap in resolveDirection().
	 */
	private static final FixtureDef ENEMY = org.andengine.d.a.a.d.a(1.0F, 0.0F, 0.0F, false, (short)8, (short)129);
	/**
	 * Shooters and bosses collide with every category.
	 */
	private static final FixtureDef SOLID_ENEMY = org.andengine.d.a.a.d.a(1.0F, 0.0F, 0.0F, false, (short)8, (short)-1);
	/**
	 * Platforms collide only with the player, so a falling one drops through ground and enemies.
	 */
	private static final FixtureDef PLATFORM = org.andengine.d.a.a.d.a(1.0F, 0.0F, 0.0F, false, (short)16, (short)2);
	/**
	 * The seconds shown when the level starts; Countdown ticks once a second.
	 */
	private static final int TIME = 120;

	public Player player;
	public int levelIndex;
	public int coins;
	public int score;
	public int enemiesKilled;
	public int blocksDestroyed;
	public int hiddenBlocksFound;
	/** The score the stars are measured against. */
	public int maxScore = 10000;
	public int bullets;
	public int playCount;
	public boolean levelEnded;
	public boolean cleared;
	/** Opened again each time the player stands (or bumps its head); a block hit closes it. */
	public boolean blockHitAllowed = true;
	boolean tileGridDisabled;
	boolean timerStopped;
	boolean warning = true;
	boolean restarting;
	int timeLeft = TIME;
	org.andengine.d.a.a.e physicsWorld;
	org.andengine.c.a_2 itemLayer;
	org.andengine.c.a_2[][] tileGrid;
	final ArrayList<Enemy> enemies = new ArrayList<Enemy>();
	b_2 coinText, scoreText, timeText;
	Countdown timer;
	LevelCompleteScene resultsScene;
	org.andengine.a.b.a_2 music;
	/** Balloon ride: offset from the balloon, distance carried, seconds. */
	float liftX = 0.0F, liftDistance = 400.0F, liftTime = 1.5F;

	/** The one-second timer of the level; stop() silences it. */
	final class Countdown extends org.andengine.b.b.b.b {
		Countdown() {
			super(1.0F, true, new HurryUpTimer(LevelScene.this));
		}

		void stop() {
			timerStopped = true;
		}
	}

	public LevelScene(int levelIndex) {
		super();
		this.levelIndex = levelIndex;
		// The coin total and play count carry across levels through preferences; bullets live in
		// the separate "levels" file.
		SharedPreferences playPrefs = GameManager.getPreferences();
		coins = playPrefs.getInt("coinsCollectedGP", 0);
		playCount = playPrefs.getInt("timesPlayedGP", 0);
		bullets = activity.getSharedPreferences("levels", 0).getInt("bullets", 0);
		// Gravity points down at 1500; loadMap() flips map y so that up is positive.
		physicsWorld = new org.andengine.d.a.a.e(new Vector2(0.0F, -1500.0F));
		a(physicsWorld);
		ParallaxLayer background = new ParallaxLayer(camera, 1200);
		background.addSegment(new ParallaxLayer.Segment(0.2F, new org.andengine.c.e.g(600.0F, 352.0F, 1200.0F, 704.0F, resources.skyRegion, vertexBufferManager)));
		c(background);
		itemLayer = new org.andengine.c.a_2();
		c(itemLayer);
		// The map is loaded before the HUD, camera and timer, because all of them need player.
		loadMap(org.andengine.d.b.e.load(activity, "tmx/level" + levelIndex + ".tmx"));

		GameHud hud = new GameHud(this, vertexBufferManager);
		coinText = new b_2(150.0F, 650.0F, resources.font, "", vertexBufferManager);
		scoreText = new b_2(600.0F, 650.0F, resources.font, "", vertexBufferManager);
		timeText = new b_2(1050.0F, 650.0F, resources.font, activity.getString(R.string.time) + "\n" + timeLeft, vertexBufferManager);
		hud.c(coinText);
		hud.c(scoreText);
		hud.c(timeText);
		resources.hud = hud;
		// Both texts exist by now. updateCoinHud() and addScore() write into them, and addScore(0)
		// shows the starting score.
		updateCoinHud();
		addScore(0);
		camera.a(0.0F, 1200.0F, 704.0F);
		camera.a(600.0F, 352.0F);
		camera.a((org.andengine.b.a.a.a_2) player);
		camera.p = hud;

		timer = new Countdown();
		a(timer);
		a(new org.andengine.b.b.c() {
			@Override
			public void a_(float seconds) {
				// Zero vertical speed means the player is standing or at the top of a jump, which
				// lets the next head hit break a block.
				if (player.body.getLinearVelocity().y == 0.0F) {
					blockHitAllowed = true;
				}
				// restarting makes this schedule only one reload; without it, every frame after
				// death would add another timer.
				if (player.dead && !restarting) {
					restarting = true;
					a(new org.andengine.b.b.b.b(2.5F, new org.andengine.b.b.b.a_2() {
						@Override
						public void a(org.andengine.b.b.b.b t) {
							// After 2.5 s the same level is built afresh, so score, time and
							// blocks reset, and the constructor reads coins and plays from
							// preferences again.
							SceneManager.getInstance().loadLevelScene(engine, LevelScene.this.levelIndex);
						}
					}));
				}
			}

			@Override
			public void d_() {
			}
		});
		resultsScene = new LevelCompleteScene(vertexBufferManager, playCount);
		music = resources.worldMusic;
		if (music != null) {
			music.l();
			music.e();
		}
	}

	private void loadMap(org.andengine.d.b.e map) {
		// Tiled y grows downward, so y is flipped as mapHeight - y. Example: a 20-row map of
		// 32-unit tiles is 640 high; an object at y 96 that is 64 high gets centre 640 - 96 - 32 =
		// 512 and gridY (640 - 96 - 64) / 32 = 15.
		float mapHeight = map.height * map.tileHeight;
		// The two spare columns and rows keep putInGrid()'s +1 cells inside the array for a block
		// in the last column or row.
		tileGrid = new org.andengine.c.a_2[map.width + 2][map.height + 2];
		ArrayList<org.andengine.d.b.d> objects = map.objects("level");
		// The first pass finds the player, because falling blocks are built with it in the second
		// pass.
		for (org.andengine.d.b.d o : objects) {
			if (o.type.equals("player")) {
				player = new Player(o.x + o.width / 2.0F, mapHeight - o.y - o.height / 2.0F, resources.playerRegion, vertexBufferManager, physicsWorld, PLAYER);
			}
		}
		for (org.andengine.d.b.d o : objects) {
			float x = o.x + o.width / 2.0F;
			float y = mapHeight - o.y - o.height / 2.0F;
			// Grid cells are 32 units whatever the map's tile size; an object at x 100 falls in
			// column 3.
			int gridX = (int) (o.x / 32.0F);
			int gridY = (int) ((mapHeight - o.y - o.height) / 32.0F);
			switch (o.type) {
			case "ground":
				c(new org.andengine.c.e.g(x, y, o.width, o.height, resources.groundRegion, vertexBufferManager));
				org.andengine.d.a.a.d.a(physicsWorld, x, y, o.width, o.height, BodyDef.BodyType.StaticBody, GROUND);
				break;
			case "block":
				QuestionBlock block = new QuestionBlock(this, x, y, resources.blockRegion, vertexBufferManager, physicsWorld, GROUND, o, gridX, gridY);
				// The style is read only when it is the first property, and a non-number throws
				// NumberFormatException. Example: style 1 with one property gives tile 5; with two
				// or more properties it gives tile 3.
				block.style = o.e.size() > 0 && o.e.get(0).a.equals("style") ? Integer.parseInt(o.e.get(0).b) : 0;
				block.tileIndex = block.style * 3 + (o.e.size() > 1 ? 0 : 2);
				putInGrid(block, gridX, gridY);
				c(block);
				break;
			case "hidden":
				// Hidden blocks stay out of the grid, invisible and with an inactive body, so the
				// player passes through them until setTileBlock() turns the body on.
				ItemBlock hidden = new ItemBlock(this, x, y, resources.hiddenBlockRegion, vertexBufferManager, physicsWorld, GROUND, gridX, gridY, o);
				hidden.b(false);
				hidden.body.setActive(false);
				c(hidden);
				break;
			case "bonus":
				BonusBlock bonus = new BonusBlock(this, x, y, resources.bonusBlockRegion, vertexBufferManager, physicsWorld, GROUND, o);
				putInGrid(bonus, gridX, gridY);
				c(bonus);
				break;
			case "falling":
				c(new FallingBlock(this, x, y, resources.fallingBlockRegion, vertexBufferManager, physicsWorld, BodyDef.BodyType.KinematicBody, PLATFORM, camera, player, 0));
				break;
			case "trap":
				FallingTrap trap = new FallingTrap(this, x, y, resources.trapRegion, vertexBufferManager);
				// The trap's body is made here with the platform fixture rather than by the
				// sprite.
				trap.body = org.andengine.d.a.a.d.a(physicsWorld, x, y, o.width, o.height, BodyDef.BodyType.KinematicBody, PLATFORM);
				physicsWorld.link(trap, trap.body);
				c(trap);
				break;
			case "enemy":
				Enemy enemy = new Enemy(x, y, resources.enemyRegion, vertexBufferManager, physicsWorld, BodyDef.BodyType.DynamicBody, ENEMY, camera);
				enemy.scene = this;
				// Only plain walking enemies go into enemies.
				enemies.add(enemy);
				c(enemy);
				break;
			case "shooter":
				// shots defaults to 3; both level arguments are this same scene.
				c(new WarningEnemy(this, x, y, resources.shooterRegion, vertexBufferManager, physicsWorld, BodyDef.BodyType.StaticBody, SOLID_ENEMY, camera, new EntityConfig(Integer.parseInt(property(o, "shots", "3"))), this));
				break;
			case "boss":
				// health defaults to 1 and variant to 0.
				c(new ToggleEnemy(this, x, y, resources.bossRegion, vertexBufferManager, physicsWorld, BodyDef.BodyType.StaticBody, SOLID_ENEMY, camera, Integer.parseInt(property(o, "health", "1")), new EntityConfig(0), this, Integer.parseInt(property(o, "variant", "0"))));
				break;
			default:
				break;
			}
		}
		// Attached last, so the player is drawn over everything loaded from the map.
		c(player);
	}

	/**
	 * The first property with that name wins; value is returned when none matches.
	 */
	private static String property(org.andengine.d.b.d o, String name, String value) {
		for (org.andengine.d.b.g p : o.e) {
			if (p.a.equals(name)) {
				return p.b;
			}
		}
		return value;
	}

	// a block covers 2 x 2 cells of 32 units
	private void putInGrid(org.andengine.c.a_2 block, int gridX, int gridY) {
		// Passing null clears all four cells.
		tileGrid[gridX][gridY] = block;
		tileGrid[gridX][gridY + 1] = block;
		tileGrid[gridX + 1][gridY] = block;
		tileGrid[gridX + 1][gridY + 1] = block;
	}

	/** The touch pad: true when the touch steered the player. */
	public boolean control(int action, float x) {
		// Returning false leaves the touch unused while paused, after the end, or after death.
		if (resources.paused || levelEnded || player.dead) {
			return false;
		}
		// 1 and 3 are Android's up and cancel, so lifting the finger anywhere stops the walk.
		if (action == 1 || action == 3) {
			player.direction = 0;
		} else if (x < 300.0F) {
			player.direction = -1;
		} else if (x > 900.0F) {
			player.direction = 1;
		} else if (action == 0) {
			player.jump();
		}
		return true;
	}

	public void addScore(int points) {
		score += points;
		scoreText.a(activity.getString(R.string.score) + "\n" + score);
	}

	public void updateCoinHud() {
		coinText.a("x " + coins);
	}

	void setTileBlock(ItemBlock block, boolean solid) {
		block.body.setActive(solid);
	}

	void removeBlock(QuestionBlock block, boolean keepCell) {
		// With keepCell set, the block's four grid cells stay occupied after it is detached.
		block.detach();
		if (!keepCell) {
			putInGrid(null, block.gridX, block.gridY);
		}
	}

	/** Four pieces fall from the broken block. */
	void spawnBlockDebris(float x, float y, int style) {
		for (int i = 0; i < 4; i++) {
			// The pieces sit 16 units left or right and above or below the centre, the top two
			// first. Each falls 400 units in 0.8 s and then removes itself.
			float pieceX = x + (i % 2 == 0 ? -16.0F : 16.0F);
			float pieceY = y + (i < 2 ? 16.0F : -16.0F);
			org.andengine.c.e.g piece = new org.andengine.c.e.g(pieceX, pieceY, resources.debrisRegion, vertexBufferManager);
			piece.a(new org.andengine.c.a.l(0.8F, pieceY, pieceY - 400.0F, new org.andengine.c.a.h.a_2() {
				@Override
				public void a(Object item) {
				}

				@Override
				public void a(org.andengine.g.g.g modifier, Object item) {
					((org.andengine.c.a_2) item).O();
				}
			}));
			c(piece);
		}
	}

	/** The block the player hit gave way: the player stops rising. */
	void resetPlayer() {
		// Example: rising at 600, the player drops to 0; falling at -200, it keeps -200.
		// Horizontal speed is unchanged.
		player.body.setLinearVelocity(player.body.getLinearVelocity().x, Math.min(0.0F, player.body.getLinearVelocity().y));
	}

	void onTimeUp(boolean stopTimer, boolean killPlayer) {
		// The flag is set either way, so this call can also clear it.
		timerStopped = stopTimer;
		if (killPlayer) {
			player.die();
		}
	}

	static void onPowerUpCollected() {
		GameManager manager = GameManager.getInstance();
		// The sound may be absent, and then nothing plays.
		if (manager.mushroomCatchSound != null) {
			manager.mushroomCatchSound.e();
		}
	}

	/**
	 * Contact of the player with an enemy or a shot. On a new contact (touching false): with star
	 * power the enemy is hit; from above it is hit and the player bounces if it died; from the side
	 * the player is hurt when hurts is set.
	 */
	public static Contact resolveDirection(LevelScene level, Player player, Enemy enemy, boolean touching, boolean hurts) {
		if (player.dead || enemy.dead || level.levelEnded || !player.a(enemy)) {
			return Contact.NONE;
		}
		// A top contact needs the player not to be rising; a player moving up through an enemy
		// makes a side contact.
		boolean top = player.C() - player.a() / 2.0F >= enemy.C() && player.body.getLinearVelocity().y <= 0.0F;
		// During a continued overlap nothing happens; the caller stores the returned contact as
		// touching.
		if (!touching) {
			// Star power hits from any side and never hurts the player.
			if (player.starTime > 0.0F) {
				enemy.hit();
			} else if (top) {
				enemy.hit();
				// a bounce off a boss the stomp left alive would land on it again as a second hit
				if (enemy.dead) {
					player.body.setLinearVelocity(player.body.getLinearVelocity().x, Player.BOUNCE);
				}
			} else if (hurts) {
				player.hurt();
			}
		}
		return top ? Contact.TOP : Contact.SIDE;
	}

	public void pauseLevel() {
		// Only one overlay at a time, and no pause after the level has ended or the player has
		// died.
		if (getChildScene() != null || levelEnded || player.dead) {
			return;
		}
		resources.paused = true;
		// Cleared here because control() ignores touches while paused, so the release that would
		// stop the walk never arrives.
		player.direction = 0;
		if (music != null) {
			music.f();
		}
		a(new PauseScene(camera, resources, vertexBufferManager, this, engine, levelIndex, music), false, true, true);
	}

	/** Lets the player be steered again, once the pause overlay is closed. */
	public void resumeLevel() {
		// While any overlay is still open, the level stays paused.
		if (getChildScene() == null) {
			resources.paused = false;
		}
	}

	/** Stops the level and gives the camera back; safe to call more than once. */
	public void clearLevel() {
		// cleared makes a second call return at once.
		if (cleared) {
			return;
		}
		cleared = true;
		timerStopped = true;
		if (music != null) {
			music.f();
		}
		R();
		clearChildScene();
		// The camera stops following the player and is recentred at 600, 352, the middle of the
		// 1200 x 704 view.
		camera.a((org.andengine.b.a.a.a_2) null);
		camera.p = null;
		camera.a(600.0F, 352.0F);
		resources.hud = null;
	}

	@Override
	public void onCreateScene() {
	}

	@Override
	public void onBackKeyPressed() {
		pauseLevel();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public int getSceneType() {
		return SceneManager.SceneType.LEVEL;
	}
}
