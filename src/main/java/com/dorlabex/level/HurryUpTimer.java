/*
 * Counts down the level clock once per callback while timerStopped is false. Each tick shows the
 * remaining value, raises a one-time hurry-up warning at 50 or less, and calls onTimeUp once the
 * count is no longer positive.
 */
package com.dorlabex.level;

import com.braveria.island.R;

import org.andengine.c.a.o;
import org.andengine.c.a.p;
import org.andengine.c.f.b_2;

final class HurryUpTimer implements org.andengine.b.b.b.a_2 {
	final LevelScene levelScene;
	boolean warned;

	HurryUpTimer(LevelScene levelScene) {
		this.levelScene = levelScene;
		this.warned = false;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) {
		if (!this.levelScene.timerStopped) {
			if (this.levelScene.timeLeft > 0) {
				// warned belongs to this instance, so the pulse, the text, the sound and the
				// delayed follow-up run only once; for example 51 displays normally and 50 fires
				// them.
				if (this.levelScene.timeLeft <= 50 && !this.warned) {
					this.levelScene.timeText.a(new org.andengine.c.a.i(new p(new o(0.9F, 1.0F, 1.1F), new o(0.9F, 1.1F, 1.0F))));
					this.warned = true;
					final b_2 hurryText = new b_2(600.0F, 450.0F, this.levelScene.resources.font, this.levelScene.resources.activity.getString(R.string.hurry_up), this.levelScene.vertexBufferManager);
					this.levelScene.resources.hud.c(hurryText);
					if (this.levelScene.resources.runningTimeSound != null) {
						this.levelScene.resources.runningTimeSound.e();
					}

					this.levelScene.a(new org.andengine.c.a.c(2.0F, new org.andengine.c.a.h.a_2() {
						@Override
						public final void a(Object item) {
						}

						@Override
						public final void a(org.andengine.g.g.g modifier, Object item) {
							hurryText.a(new org.andengine.c.a.a_2(5.0F, 1.0F, 0.0F));
						}
					}));
				}

				this.levelScene.timeText.a(this.levelScene.resources.activity.getString(R.string.time) + "\n" + this.levelScene.timeLeft);
			} else {
				this.levelScene.onTimeUp(true, true);
			}

			// Decrements after the display, so the number shown is the value before this tick;
			// callbacks while timerStopped is true skip it.
			--this.levelScene.timeLeft;
		}
	}
}
