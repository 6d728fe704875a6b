/*
 * Robolectric tests check that the activity adds the banner when it is created and keeps the
 * system bars in sticky immersive mode after setup, when window focus returns and after a report
 * that the bars were shown. The flag constants and the static helper are public so that the
 * sibling package's activity test can share them.
 */
package com.galsalio;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RCLPrime31UnityActivityTest
{
	/**
	 * HIDDEN lays content out stably behind both bars and hides them, and the two public masks
	 * differ only in which immersive flag they add.
	 */
	static final int HIDDEN = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
			| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
	public static final int STICKY = HIDDEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
	public static final int PLAIN = HIDDEN | View.SYSTEM_UI_FLAG_IMMERSIVE;

	@Test
	public void createShowsBanner()
	{
		// Index 0 is the banner only if it is the first view that create() adds to the content
		// frame.
		ViewGroup content = Robolectric.buildActivity(RCLPrime31UnityActivity.class).create().get().findViewById(android.R.id.content);
		assertEquals("Ad", ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void resumeAndRegainedFocusSetSticky()
	{
		var controller = Robolectric.buildActivity(RCLPrime31UnityActivity.class).setup();
		View decor = controller.get().getWindow().getDecorView();
		assertEquals(STICKY, decor.getSystemUiVisibility());
		// PLAIN is forced by hand so the test can see focus events change it: losing focus must
		// leave it alone, and regaining focus must restore STICKY.
		decor.setSystemUiVisibility(PLAIN);
		controller.windowFocusChanged(false);
		assertEquals(PLAIN, decor.getSystemUiVisibility());
		controller.windowFocusChanged(true);
		assertEquals(STICKY, decor.getSystemUiVisibility());
	}

	@Test
	public void barsShownAreHiddenAgain()
	{
		assertBarsShownAreHiddenAgain(Robolectric.setupActivity(RCLPrime31UnityActivity.class).getWindow().getDecorView());
	}

	/** A report with FULLSCREEN still set changes nothing; one with it cleared sets plain. */
	public static void assertBarsShownAreHiddenAgain(View decor)
	{
		// The first assertion relies on the decor already holding STICKY from setup; the report
		// that keeps FULLSCREEN set must not touch it.
		decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
		assertEquals(STICKY, decor.getSystemUiVisibility());
		decor.dispatchSystemUiVisibilityChanged(0);
		assertEquals(PLAIN, decor.getSystemUiVisibility());
	}
}
