package com.braveria.island;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs GameActivity under Robolectric and drives it with the commands in the system property
 * "commands" (tap X Y, down X Y, up X Y in units of the 1200 x 704 screen, y up; key CODE; wait SECONDS;
 * pref KEY VALUE writes the level progress the game keeps in prefs "levels"; dialog yes|no|ok presses that
 * button of the dialog shown).
 * After each command it prints the current scene, its child scenes, the HUD and every visible entity at its
 * screen position, then the dialog shown, a new toast, the intents started and whether the banner ad shows;
 * a wait first lets a little real time pass, for the game's own threads.
 * Run it as the README says; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	GameActivity activity;
	android.widget.Toast lastToast;

	@Test
	public void run() throws InterruptedException {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		print("start");
		String[] words = System.getProperty("commands", "").trim().split("\\s+");
		// An empty "commands" property splits into one empty word, so the loop runs no command and
		// only the "start" screen is printed.
		for (int i = 0; i < words.length && !words[i].isEmpty(); ) {
			String command = words[i++];
			switch (command) {
				case "wait":
					Thread.sleep(100); // real time for the game's own threads to post their work
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Float.parseFloat(words[i++]) * 1000)));
					print(command + " " + words[i - 1]);
					// A wait skips the shared 50 ms idle below, so "wait 2" advances the clock by
					// exactly 2 s and prints with its own argument.
					continue;
				case "key":
					int code = Integer.parseInt(words[i++]);
					activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
					command += " " + code;
					break;
				case "pref":
					String key = words[i++], value = words[i++];
					android.content.SharedPreferences.Editor editor = activity.getSharedPreferences("levels", 0).edit();
					// The value's type follows its shape: "true" or "false" is stored as a
					// boolean, an optional minus with digits as an int, anything else as a string,
					// so "100,3;" stays a string.
					if (value.equals("true") || value.equals("false")) editor.putBoolean(key, Boolean.parseBoolean(value));
					else if (value.matches("-?\\d+")) editor.putInt(key, Integer.parseInt(value));
					else editor.putString(key, value);
					editor.commit();
					command += " " + key + " " + value;
					break;
				case "dialog":
					String button = words[i++];
					// "yes" presses the positive button and "no" the negative one. Any other word,
					// "ok" included, presses the neutral button.
					ShadowAlertDialog.getLatestAlertDialog().getButton(button.equals("yes") ? DialogInterface.BUTTON_POSITIVE
							: button.equals("no") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL).performClick();
					command += " " + button;
					break;
				case "tap": case "down": case "up":
					float x = Float.parseFloat(words[i++]), y = Float.parseFloat(words[i++]);
					// A tap sends down then up at one point; "down" sends only the down and "up"
					// only the up, so a press can be held across waits.
					if (!command.equals("up")) touch(MotionEvent.ACTION_DOWN, x, y);
					if (!command.equals("down")) touch(MotionEvent.ACTION_UP, x, y);
					command += " " + x + " " + y;
					break;
				default:
					// An unknown word stops the run. A command missing its arguments throws
					// ArrayIndexOutOfBoundsException instead.
					throw new IllegalArgumentException("unknown command " + command);
			}
			// 50 ms of simulated time lets the work the command posted run before the screen is
			// printed.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			print(command);
		}
	}

	/** A touch on the engine's view at scene units (x, y) of the camera. */
	public static void touch(GameActivity activity, int action, float x, float y) {
		android.view.View view = activity.g;
		long now = SystemClock.uptimeMillis();
		// Scene y counts up from the bottom and view y down from the top, so y is flipped and both
		// axes are scaled; on a 600 x 352 view, scene (600, 235) becomes (300, 234.5).
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 1200f,
				(704f - y) * view.getHeight() / 704f, 0);
		view.dispatchTouchEvent(event);
		// The event goes back to the pool after dispatch and must not be touched afterwards.
		event.recycle();
	}

	void touch(int action, float x, float y) {
		touch(activity, action, x, y);
	}

	/** What the screen holds, as text: positions in screen units. */
	public static String screen(GameActivity activity) {
		StringBuilder out = new StringBuilder();
		org.andengine.c.c.e scene = activity.f_3.getScene();
		org.andengine.b.a.b camera = activity.f_3.getCamera();
		// Scene and child-scene entities are printed shifted by dx, dy; HUD entities are printed
		// unshifted (0, 0).
		float dx = camera.m() - camera.i() / 2, dy = camera.n() - camera.j() / 2;
		out.append("scene ").append(name(scene)).append(", camera centre ").append(Math.round(camera.m())).append(',')
				.append(Math.round(camera.n())).append('\n');
		// The child scenes are listed first as a chain, then each one's entities follow under its
		// own heading.
		for (org.andengine.c.c.e child = scene == null ? null : scene.getChildScene(); child != null; child = child.getChildScene()) {
			out.append("child scene ").append(name(child)).append('\n');
		}
		entities(scene, "  ", dx, dy, out);
		for (org.andengine.c.c.e child = scene == null ? null : scene.getChildScene(); child != null; child = child.getChildScene()) {
			out.append(" in child scene ").append(name(child)).append('\n');
			entities(child, "  ", dx, dy, out);
		}
		org.andengine.c.c.e hud = activity.f_3.getCamera().getHUD();
		if (hud != null) {
			out.append(" in HUD\n");
			entities(hud, "  ", 0, 0, out);
		}
		return out.toString();
	}

	static void entities(org.andengine.c.a_2 parent, String indent, float dx, float dy, StringBuilder out) {
		if (parent == null) return;
		for (int i = 0; i < parent.getChildCount(); i++) {
			org.andengine.c.a_2 entity = parent.getChild(i);
			// An invisible entity hides its whole subtree, because the recursion below is skipped
			// too.
			if (!entity.isVisible()) continue;
			out.append(indent).append(name(entity)).append(" at ").append(Math.round(entity.sceneX() - dx))
					.append(',').append(Math.round(entity.sceneY() - dy));
			// Newlines become " / " so each entity stays on one line; tests match text such as
			// "\"Time / 120\"".
			if (entity instanceof org.andengine.c.f.b_2) out.append(" \"").append(((org.andengine.c.f.b_2) entity).getText().replace("\n", " / ")).append('"');
			if (entity instanceof org.andengine.c.e.i) out.append(" tile ").append(((org.andengine.c.e.i) entity).aM);
			if (entity instanceof org.andengine.c.e.g && ((org.andengine.c.e.g) entity).getRegion() != null) out.append(' ').append(((org.andengine.c.e.g) entity).getRegion().getFile());
			out.append('\n');
			entities(entity, indent + "  ", dx, dy, out);
		}
	}

	static String name(Object o) {
		// Null prints "none". Engine classes get the prefix "engine ", and other classes lose
		// their lowercase package, so com.dorlabex.level.LevelScene prints as LevelScene.
		return o == null ? "none" : o.getClass().getName().replaceFirst("^org\\.andengine\\.", "engine ").replaceFirst("^[a-z]+\\.[a-z.]+\\.(?=[A-Z])", "");
	}

	void print(String command) {
		StringBuilder out = new StringBuilder("> " + command + "\n" + screen(activity));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			out.append("dialog \"").append(shadowOf(dialog).getMessage()).append('"');
			for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
				if (dialog.getButton(which) != null && dialog.getButton(which).getText().length() > 0) out.append(" [").append(dialog.getButton(which).getText()).append(']');
			}
			out.append('\n');
		}
		// Toasts are compared by identity, so each new toast is printed once and a repeated one is
		// not.
		if (ShadowToast.getLatestToast() != lastToast) {
			lastToast = ShadowToast.getLatestToast();
			out.append("toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
		}
		// This drains every started intent, so each is printed once and none is left for a later
		// print.
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
			// Share intents carry no data string, so their EXTRA_TEXT is printed instead.
			out.append("intent ").append(intent.getAction()).append(' ').append(intent.getDataString() != null ? intent.getDataString() : intent.getStringExtra(Intent.EXTRA_TEXT)).append('\n');
		}
		if (activity.adContainer.getVisibility() == android.view.View.VISIBLE) out.append("ad banner shown\n");
		System.out.println(out);
	}
}
