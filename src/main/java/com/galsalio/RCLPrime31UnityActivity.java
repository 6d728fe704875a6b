/*
 * Keeps a Unity native activity in full-screen immersive mode. On Android 4.4 and later, onResume
 * and window-focus gain hide the status and navigation bars with sticky immersive flags. A
 * listener installed in onCreate hides them again with plain immersive flags whenever the
 * full-screen bit is cleared. onCreate also calls banner_2.showBanner with the activity before the
 * superclass setup runs.
 */
package com.galsalio;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.prime31.UnityPlayerNativeActivity;

import unnamed.banner_2;

public class RCLPrime31UnityActivity extends UnityPlayerNativeActivity
{
	/**
	 * Builds one flag set that hides both bars and lays content out as if they were absent, where
	 * sticky only picks IMMERSIVE_STICKY over IMMERSIVE. Callers check the SDK level because these
	 * flags need API 19.
	 */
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
            if((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
            {
                setImmersiveMode(false);
            }
        }
    });
	}

	 @Override
    protected void onCreate(Bundle extras)
    {
        banner_2.showBanner(this);
		
		super.onCreate(extras);
     
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{

		    UiChangeListener();
		}

    }

    @Override
    public void onResume()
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
