// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.g;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Intent helpers. */
public class a_2 {
	/** Opens the Facebook page of that name. */
	public static void a(Context context, String pageName) {
		view(context, "https://www.facebook.com/" + pageName);
	}

	/** Opens the store page of the package. */
	public static void b(Context context, String packageName) {
		try {
			view(context, "market://details?id=" + packageName);
		} catch (ActivityNotFoundException e) {
			view(context, "https://play.google.com/store/apps/details?id=" + packageName);
		}
	}

	private static void view(Context context, String uri) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
