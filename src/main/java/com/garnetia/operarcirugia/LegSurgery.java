/*
 * Hosts a Cocos2d-x game, loading its native library and putting AdMob and Chartboost ads over it.
 * Back presses, from onBackPressed or the static onKeyBackClicked, become HANDLER_KEY_BACK
 * messages, and the handler answers by opening an exit confirmation dialog. The static selfRef and
 * _handler let static methods reach the running instance, so they are only usable after onCreate
 * has set them. showAd runs showAdmobInterstitial on the UI thread, which either shows a loaded
 * interstitial or starts a load that the listener then shows.
 */
package com.garnetia.operarcirugia;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class LegSurgery extends Cocos2dxActivity{
    
    private static final String kADMOB_UNITID = "YOUR_ADMOB_BANNER_UNIT_ID";
    private static final String kADMOB_INTERSTITIAL_UNITID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    private static final String kCB_APP_ID= "YOUR_CHARTBOOST_APP_ID";
    private static final String kCB_APP_SIGN = "YOUR_CHARTBOOST_APP_SIGNATURE";
    private static final int HANDLER_KEY_BACK = 1;
    private static LegSurgery selfRef = null;
    private static Handler _handler = null;
    private RelativeLayout _topAdLayout = null;
    private InterstitialAd interstitialAd = null;
      
    static
    {
    	  // Runs once when the class is initialised, so the native library is loaded before any
    	  // activity method runs.
    	  System.loadLibrary("cocos2dcpp");    	
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);
    	selfRef = this;
    	// The Handler is built in onCreate on the main thread and binds to that thread's looper,
    	// so messages sent from any thread are handled there, where building a dialog is allowed.
    	_handler = new Handler()
    	{
    		@Override
    		public void handleMessage(Message msg)
    		{
    			switch(msg.what)
    			{
    			case HANDLER_KEY_BACK:
    				showExitGameConfirmDialog();
    				break;
    			default:
    				break;
    			}
    		}
    	};
    /* Initialize the Chartboost library */
    	Chartboost.startWithAppId(this, kCB_APP_ID,kCB_APP_SIGN);
    	Chartboost.setDelegate(_chartboostDelegate);
    	// The Chartboost onStart, onResume, onPause, onStop and onDestroy calls below forward the
    	// same lifecycle callbacks to the SDK.
    	Chartboost.onCreate(this);
      //Show admob banner
    	_showAdBanner();
    //Admob interstitail ads
    	this.interstitialAd = new InterstitialAd(this);
   	this.interstitialAd.setAdUnitId(kADMOB_INTERSTITIAL_UNITID);
    	this.interstitialAd.setAdListener(new AdListener(){
    		@Override
    		public void onAdLoaded(){
    			// Shows the interstitial as soon as it finishes loading, so one loadAd call both
    			// fetches and displays it.
    			LegSurgery.this.interstitialAd.show();
    		}
    		
    		@Override
    		public void onAdFailedToLoad(int errorCode){
    			Toast.makeText( getApplicationContext(),"Interstitial Ads loading failed" , Toast.LENGTH_SHORT).show();
    		}
    	});
    	// interstitialAd was only just created and is not loaded yet, so this goes down the loadAd
    	// branch, and the listener above shows the ad when it arrives.
    	showAd();
    }
    
    @Override
    public Cocos2dxGLSurfaceView onCreateView(){
    	Cocos2dxGLSurfaceView glSurfaceView= new Cocos2dxGLSurfaceView(this);
    	// Requests 5, 6 and 5 red, green and blue bits, no alpha, a 16-bit depth buffer and an
    	// 8-bit stencil buffer.
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    return glSurfaceView;
    }
    
    /**
     * Sends the same message as onBackPressed, so a caller that is not on the UI thread still gets
     * the dialog on the handler's thread.
     */
    public static void onKeyBackClicked(){
    	Message msg= new Message();
    	msg.what = HANDLER_KEY_BACK;
    	_handler.sendMessage(msg);
    }
    private void showExitGameConfirmDialog()
    {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this)
        .setIcon(R.drawable.ic_launcher)
	.setTitle("Exit the Game")
	.setMessage("Are you sure?")
       .setNegativeButton("No", new DialogInterface.OnClickListener() {						
        	public void onClick(DialogInterface dialog, int whichButton) {					
		}
	})
	.setPositiveButton("Yes", new DialogInterface.OnClickListener(){					
		public void onClick(DialogInterface dialog, int whichButton){
			// "Yes" ends the whole process instead of finishing the activity.
			android.os.Process.killProcess(android.os.Process.myPid());
       				System.exit(1);					
			}
        });				
    builder.create().show();
    }
    
    private ChartboostDelegate _chartboostDelegate= new ChartboostDelegate(){
    	@Override
    	public void didDismissInterstitial(String location){
    		// Caches the same location again right after dismissal, so content is ready for the
    		// next show at that location.
    		Chartboost.cacheInterstitial(location);
    	}
    	@Override
    	public void didDismissMoreApps(String location){
    		Chartboost.cacheMoreApps(location);
    	}
    	@Override
    	public void didDismissRewardedVideo(String location){
    		Chartboost.cacheRewardedVideo(location);
    	}
    };
    
    @Override
    protected void onResume(){
    	super.onResume();
    	Chartboost.onResume(this);
    }
    
    @Override
    protected void onPause(){
    	super.onPause();
    	Chartboost.onPause(this);
    }
    
    @Override
    public void onBackPressed(){
    	// super.onBackPressed is not called, so the activity stays open and the dialog decides
    	// whether to exit.
    	Message msg =new Message();
    	msg.what = HANDLER_KEY_BACK;
    	_handler.sendMessage(msg);
    }
    
    @Override
    protected void onStart(){
    	super.onStart();
    	Chartboost.onStart(this);
    }
    
    @Override
    protected void onStop(){
    	super.onStop();
    	Chartboost.onStop(this);
    }
    
    @Override
    protected void onDestroy(){
    	super.onDestroy();
    	Chartboost.onDestroy(this);
    }
	public static void showAd(){
		selfRef.runOnUiThread(new Runnable(){
			@Override
			public void run(){
				LegSurgery.selfRef.showAdmobInterstitial();
			}
		});
	}
	
	private void _showAdBanner(){
		RelativeLayout adlayout = _topAdLayout;
		// The first call builds the overlay and the banner; later calls only make the existing
		// layout visible again.
		if (adlayout == null)	{
			    /* ---------------this for admob admobbanner----------*/
			adlayout = new RelativeLayout(this);
			LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			// The full-screen layout is added over the GL view, and bringToFront keeps it drawn on
			// top, with the banner held at the top centre by the gravity.
			addContentView(adlayout, params);
			_topAdLayout = adlayout;
			adlayout.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
			adlayout.bringToFront();		
			AdView topAdBanner = new AdView(this);
			topAdBanner.setAdUnitId(kADMOB_UNITID);
			topAdBanner.setAdSize(AdSize.SMART_BANNER);
			LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			topAdBanner.setLayoutParams(params2);
			_topAdLayout.addView(topAdBanner);			
			topAdBanner.setAdListener(_topAdListener);			
			AdRequest adrequest =new AdRequest.Builder().build();
			topAdBanner.loadAd(adrequest);
		}
		else{
			adlayout.setVisibility(View.VISIBLE);
		}
	}
	/*this for admob admobbanner*/
	private AdListener _topAdListener = new AdListener()	{
		@Override
		public void onAdLoaded(){
			// The banner's size is only known once an ad loads, so the layout is measured again to
			// fit it.
			_topAdLayout.requestLayout();
		}		
		@Override
		public void	onAdFailedToLoad(int errorCode){
		}
	};
	public void showCBInterstitial(){ //Chartboost interstitial ad
		Chartboost.showInterstitial("Default");
	}
	public void showAdmobInterstitial(){
		// Shows the ad if one is already loaded; otherwise starts a load, and onAdLoaded shows the
		// ad when it completes.
		if( this.interstitialAd.isLoaded()){
			this.interstitialAd.show();
		}
		else{
			AdRequest interstitialAdRequest = new AdRequest.Builder().build();
			this.interstitialAd.loadAd(interstitialAdRequest);
		}
	}
}
