/*
 * Keeps a Unity native activity in immersive full-screen mode on Android 4.4 and later. It applies
 * sticky immersive flags in onCreate, onResume, on window-focus gain and on configuration changes
 * such as rotation. A decor-view listener, installed in onCreate before the superclass setup,
 * applies non-sticky immersive flags again whenever the reported visibility lacks the full-screen
 * bit.
 */
package com.galsalio.rochard;

import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.unity3d.player.UnityPlayerNativeActivity;

public class YunosUnityActivity extends UnityPlayerNativeActivity
{
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setImmersiveMode(boolean sticky) {
			int newUiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            newUiOptions |= sticky ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_IMMERSIVE;

           	getWindow().getDecorView().setSystemUiVisibility(newUiOptions);

	}	
	
	public void UiChangeListener()
	{
	    final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener()
        {
            @Override
            public void onSystemUiVisibilityChange(int visibility)
            {
                // A zero result means the status bar is showing again, for example after a swipe
                // clears FULLSCREEN from the visibility mask, so the bars are hidden again with
                // plain immersive flags.
                if((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
                {
                    setImmersiveMode(false);
                }
            }
        });
	}

	/**
	 * Applies the flags again before passing the change on, so the bars stay hidden after a
	 * rotation or other configuration change.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
		    setImmersiveMode(true);
		}
		super.onConfigurationChanged(newConfig);
	}
	
    @Override
    	protected void onCreate(Bundle savedInstanceState)
    	{
    		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
    		{
    		    setImmersiveMode(true);
        		UiChangeListener();
    		}

    		super.onCreate(savedInstanceState);

    	}

    @Override
    protected void onResume()
    {
       if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
       {
            setImmersiveMode(true);
       }
       super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        if(hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setImmersiveMode(true);
        }
        super.onWindowFocusChanged(hasFocus);
    }
}
