/*
 * Checks, under Robolectric, that the manifest ties the app's label, icon, banner and theme to the
 * generated R constants, and that each constant in R's nested classes resolves back to a resource
 * with the same type and name. Strings must also be non-empty, and drawables must load with the
 * app theme.
 */
package com.dalrazo.ar.wiw2.earth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The packaged app as the host and the bundled screens see it, through R's numbers. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	/**
	 * The Robolectric application, whose package manager and resources come from the app's merged
	 * manifest and resources.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void manifestGivesTheAppItsNameIconBannerAndTheme() {
		ApplicationInfo info = context.getApplicationInfo();
		assertEquals(R.string.app_name, info.labelRes);
		// Compares the label the package manager resolves with the string itself, so the resource
		// id and its text agree.
		assertEquals(context.getString(R.string.app_name), info.loadLabel(context.getPackageManager()).toString());
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
		assertEquals(R.style.UnityThemeSelector, info.theme);
	}

	@Test
	public void everyConstantOfRResolvesToItsResource() throws IllegalAccessException {
		Resources resources = context.getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				// For R.string.app_name this gives "com.dalrazo.ar.wiw2.earth:string/app_name",
				// the package:type/entry form that getResourceName returns.
				String name = "com.dalrazo.ar.wiw2.earth:" + type.getSimpleName() + "/" + field.getName();
				assertEquals(name, resources.getResourceName(id));
				if (type == R.string.class) {
					assertFalse(name, resources.getString(id).isEmpty());
				} else if (type == R.drawable.class) {
					// Loading with the theme lets drawables that refer to theme attributes
					// resolve.
					assertNotNull(name, resources.getDrawable(id, context.getTheme()));
				}
			}
		}
	}
}
