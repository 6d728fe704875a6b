/*
 * Robolectric tests for the second activity check that create alone sets sticky immersive flags,
 * and that resume, regained focus and a landscape configuration change each apply them again. It
 * then runs the shared check for bars that were shown.
 */
package com.galsalio.rochard;

import static com.galsalio.RCLPrime31UnityActivityTest.PLAIN;
import static com.galsalio.RCLPrime31UnityActivityTest.assertBarsShownAreHiddenAgain;
import static com.galsalio.RCLPrime31UnityActivityTest.STICKY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.Configuration;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YunosUnityActivityTest
{
	@Test
	public void createSetsSticky()
	{
		View decor = Robolectric.buildActivity(YunosUnityActivity.class).create().get().getWindow().getDecorView();
		assertEquals(STICKY, decor.getSystemUiVisibility());
	}

	@Test
	public void resumeFocusAndRotationSetSticky()
	{
		var controller = Robolectric.buildActivity(YunosUnityActivity.class).create();
		YunosUnityActivity activity = controller.get();
		View decor = activity.getWindow().getDecorView();
		// PLAIN is forced before start and resume, so any STICKY seen afterwards must come from
		// the resume path and not from create.
		decor.setSystemUiVisibility(PLAIN);
		controller.start().resume();
		assertEquals(STICKY, decor.getSystemUiVisibility());
		controller.visible();
		decor.setSystemUiVisibility(PLAIN);
		controller.windowFocusChanged(true);
		assertEquals(STICKY, decor.getSystemUiVisibility());
		decor.setSystemUiVisibility(PLAIN);
		Configuration rotated = new Configuration(activity.getResources().getConfiguration());
		rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// assertSame shows the activity handled the rotation itself and was not recreated, so the
		// next check reads the same decor view.
		assertSame(activity, controller.configurationChange(rotated).get());
		assertEquals(STICKY, decor.getSystemUiVisibility());
	}

	@Test
	public void barsShownAreHiddenAgain()
	{
		assertBarsShownAreHiddenAgain(Robolectric.setupActivity(YunosUnityActivity.class).getWindow().getDecorView());
	}
}
