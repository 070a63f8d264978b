/*
 * Gives each Robolectric test a new GameActivity and helpers to drive it. start builds the
 * activity and runs the main looper for 2.5 s; tap sends a down and an up through Start.touch;
 * scene, child and screen read scene names or the text dump through Start. Game time moves only
 * when idle advances the paused main looper.
 */
package com.braveria.island;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dorlabex.manager.GameManager;
import com.dorlabex.manager.SceneManager;

/** Starts GameActivity as new in each test and drives it by touches in scene units. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	GameActivity activity;

	@Before
	public void resetSingletons() throws Exception {
		// Sets each class's static instance field to null by reflection, so a singleton built in
		// an earlier test is not reused. A class without that field throws NoSuchFieldException.
		for (Class<?> c : new Class<?>[]{GameManager.class, SceneManager.class, AdsController.class, RewardVideoController.class}) {
			Field f = c.getDeclaredField("instance");
			f.setAccessible(true);
			f.set(null, null);
		}
	}

	@After
	public void letMenuThreadEnd() throws InterruptedException {
		// The real sleep comes first, so work the game's own threads post is queued before looper
		// time runs it.
		Thread.sleep(100);
		idle(0.1);
	}

	void start() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		idle(2.5);
	}

	static void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	void tap(float x, float y) {
		Start.touch(activity, MotionEvent.ACTION_DOWN, x, y);
		Start.touch(activity, MotionEvent.ACTION_UP, x, y);
		idle(0.1);
	}

	String scene() {
		return Start.name(activity.f_3.getScene());
	}

	String child() {
		return Start.name(activity.f_3.getScene().getChildScene());
	}

	String screen() {
		return Start.screen(activity);
	}

	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	Intent nextIntent() {
		return shadowOf(activity).getNextStartedActivity();
	}
}
