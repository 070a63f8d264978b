package com.braveria.island;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs GameActivity under Robolectric and drives it with the commands in the system property
 * "commands" (tap X Y, down X Y, up X Y in scene units of the 1200 x 704 screen, y up; key CODE; wait SECONDS).
 * After each command it prints the current scene, its child scenes, the HUD and every visible entity.
 * Run it as the README says; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	GameActivity activity;

	@Test
	public void run() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		print("start");
		String[] words = System.getProperty("commands", "").trim().split("\\s+");
		for (int i = 0; i < words.length && !words[i].isEmpty(); ) {
			String command = words[i++];
			switch (command) {
				case "wait":
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Float.parseFloat(words[i++]) * 1000)));
					print(command + " " + words[i - 1]);
					continue;
				case "key":
					int code = Integer.parseInt(words[i++]);
					activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
					break;
				case "tap": case "down": case "up":
					float x = Float.parseFloat(words[i++]), y = Float.parseFloat(words[i++]);
					if (!command.equals("up")) touch(MotionEvent.ACTION_DOWN, x, y);
					if (!command.equals("down")) touch(MotionEvent.ACTION_UP, x, y);
					command += " " + x + " " + y;
					break;
				default:
					throw new IllegalArgumentException("unknown command " + command);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			print(command);
		}
	}

	/** A touch on the engine's view at scene units (x, y) of the camera. */
	public static void touch(GameActivity activity, int action, float x, float y) {
		android.view.View view = activity.g;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 1200f,
				(704f - y) * view.getHeight() / 704f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void touch(int action, float x, float y) {
		touch(activity, action, x, y);
	}

	/** What the screen holds, as text. */
	public static String screen(GameActivity activity) {
		StringBuilder out = new StringBuilder();
		org.andengine.c.c.e scene = activity.f_3.getScene();
		out.append("scene ").append(name(scene)).append('\n');
		for (org.andengine.c.c.e child = scene == null ? null : scene.getChildScene(); child != null; child = child.getChildScene()) {
			out.append("child scene ").append(name(child)).append('\n');
		}
		entities(scene, "  ", out);
		for (org.andengine.c.c.e child = scene == null ? null : scene.getChildScene(); child != null; child = child.getChildScene()) {
			out.append(" in child scene ").append(name(child)).append('\n');
			entities(child, "  ", out);
		}
		org.andengine.c.c.e hud = activity.f_3.getCamera().getHUD();
		if (hud != null) {
			out.append(" in HUD\n");
			entities(hud, "  ", out);
		}
		return out.toString();
	}

	static void entities(org.andengine.c.a_2 parent, String indent, StringBuilder out) {
		if (parent == null) return;
		for (int i = 0; i < parent.getChildCount(); i++) {
			org.andengine.c.a_2 entity = parent.getChild(i);
			if (!entity.isVisible()) continue;
			out.append(indent).append(name(entity)).append(" at ").append(Math.round(entity.sceneX()))
					.append(',').append(Math.round(entity.sceneY()));
			if (entity instanceof org.andengine.c.f.b_2) out.append(" \"").append(((org.andengine.c.f.b_2) entity).getText().replace("\n", " / ")).append('"');
			if (entity instanceof org.andengine.c.e.i) out.append(" tile ").append(((org.andengine.c.e.i) entity).aM);
			if (entity instanceof org.andengine.c.e.g && ((org.andengine.c.e.g) entity).getRegion() != null) out.append(' ').append(((org.andengine.c.e.g) entity).getRegion().getFile());
			out.append('\n');
			entities(entity, indent + "  ", out);
		}
	}

	static String name(Object o) {
		return o == null ? "none" : o.getClass().getName().replaceFirst("^org\\.andengine\\.", "engine ").replaceFirst("^[a-z]+\\.[a-z.]+\\.(?=[A-Z])", "");
	}

	void print(String command) {
		System.out.println("> " + command + "\n" + screen(activity));
	}
}
