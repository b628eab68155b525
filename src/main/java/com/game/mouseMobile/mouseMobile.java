/*
 * Connects a Cocos2d-x game activity to two SMS and carrier payment flows and reports each
 * purchase result back to native code. The native side calls show_java_dialog with an item index
 * from 0 to 6, which records the index in static state and shows a confirmation box; payBill later
 * charges the price stored for that index. Results come from the charge listener in payBill, from
 * onActivityResult for request 5554, or from onError, and each maps the recorded index to the
 * matching native successN or failN call. onCreate must run first, because it assigns the shared
 * activity and the charge object that payBill needs.
 */
package com.game.mouseMobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.umpay.huafubao.HuafubaoListener;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import ourpalm.android.gameoff.OnChargeListener;
import ourpalm.android.gameoff.OnInitListener;
import ourpalm.android.gameoff.OurpalmCharge;

public class mouseMobile extends Cocos2dxActivity implements HuafubaoListener{
	//--------------------------动网-------------------
	static Activity activity;
    /**
     * Item chosen by the last show_java_dialog call; every payment callback reads it, so a second
     * purchase started before the first reports back will send the first result to the second
     * item.
     */
    public static int index;
    /**
     * These four arrays run in parallel, indexed by item 0 to 6, so all four must keep the same
     * length and order; for example, index 1 charges 2 and labels its box with paybox[1].
     */
    public static final int[] payPrice={4,2,2,2,2,2,2};//价格
    public static final String [] payCode={"000","001","002","003","004","005","006"};//计费点
    public static final String [] paybox={"激活游戏","弹力绳","能量酒","蓄力酒","蜘蛛侠","超人","游戏保存"};//按钮内容
    public static final String [] payame={"激活游戏","购买最高等级弹力绳","购买最高等级能量酒","购买蓄力酒","购买蜘蛛侠","购买超人","购买游戏保存功能"};//内容  
    
    
    /**
     * Stays null until onCreate runs, and payBill does nothing while it is null.
     */
    static  OurpalmCharge mOurpalmCharge ;
    private Cocos2dxGLSurfaceView mGLView;
    
    private static final String TAG="程序执行:" ;
    /**
     * Loads the native libraries when the class is first used, before any native successN or failN
     * method can be bound and called.
     */
    static 
    {
        System.loadLibrary("cocosdenshion");
        System.loadLibrary("box2d");
        System.loadLibrary("game");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
       
        // Passes the real package name to the Cocos2d-x base class before the layout and GL view
        // are set up.
        super.setPackageName(getApplication().getPackageName());
        setContentView(R.layout.game_demo);
        
        mGLView = findViewById(R.id.game_gl_surfaceview);
        mGLView.setTextField(findViewById(R.id.textField));
        
        
        	//-------------------------动网----------------------
        	activity = this;
            mOurpalmCharge = new OurpalmCharge();
            // The outcome of init is only logged, so the code does not block payments when init
            // fails; the listener logs success only when result is 0.
            mOurpalmCharge.init(activity, 30, new OnInitListener(){
            	public void onSuccess(int result, String msg) {
            		if(result==0)
            			 Log.d(TAG,"OnInitListener init success");
            	}
                public void onFailed(int result, String msg) {
                    Log.d(TAG,"OnInitListener onFailed="+result);
                    
                }
            });
           
    }
	@Override
    protected void onPause() {
    	 super.onPause();
       // Pauses the GL surface together with the activity so rendering stops while the app is in
       // the background.
       mGLView.onPause();
    }

    @Override
    protected void onResume() {
	  super.onResume();
      mGLView.onResume();
    	
    }
    
    
   
    
    //---------------------------------------------动网----------------------------------------------------
    
    private static int show_java_dialog(int index){
    	
    	System.out.println("-------------------mouseMobile:"+index);
    	
    	// Stored before the box appears so that whichever payment callback fires later can find
    	// the item; an index outside 0 to 6 throws on the array reads below it.
    	mouseMobile.index=index;
    	
    	// Builds the prompt from the item's description and its price; for index 0 it reads
    	// payame[0] followed by a fee of 4.
    	String text=new StringBuilder(payame[index]).append(",需收取").append(payPrice[index]).append("元信息费（不含通信费），是否确定购买？如有任何疑问请致电客服电话：010-55501234，我们会立即为您解决！").toString();
   	 	
   	    Cocos2dxActivity.showPayBox(paybox[index], text);
   	    System.out.println("-------------------=mouseMobile:"+mouseMobile.index);
   	 	// Always returns 1 as soon as the box is shown, not once the purchase finishes.
   	 	return 1;
    	
    }
    /**
     * 计费
     */
   
   
    public static void payBill(int price){
    	
    	   // Guards against a call before onCreate has created the charge object; in that case no
    	   // charge is sent and no native callback fires.
    	   if(mOurpalmCharge!=null)
           {  
            // The amount comes from payPrice[index], not from the price argument, so
            // show_java_dialog must set index first.
            mOurpalmCharge.smspay(activity, mouseMobile.payPrice[index], new OnChargeListener(){
                public void onSuccess(int result, String msg) {
                    Log.i("tagsms","Send onSuccess="+result);
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    showMessageBox("恭喜您成功购买", "稍后您将收到运营商下发的短信提示。此短信提示的游戏名称可能会和您消费的游戏不一样且会有一定时间的延迟。如对短信内容有疑义或者其它任何问题，请致电：010-55501234（游戏主菜单可查询到客服电话），我们竭诚为您服务。");
                    // Each case unlocks one item in native code; an index outside 0 to 6 matches
                    // no case, so native code is never told the result.
                    switch(index)
                    {
                    case 0:
                    	mouseMobile.success0();
                    	break;
                    case 1:
                    	mouseMobile.success1();
                    	break;
                    case 2:
                    	mouseMobile.success2();
                    	break;
                    case 3:
                    	mouseMobile.success3();
                    	break;
                    case 4:
                    	mouseMobile.success4();
                    	break;
                    case 5:
                    	mouseMobile.success5();
                    	break;
                    case 6:
                    	mouseMobile.success6();
                    	break;	 
                    }
                    
                }
                // Reports failure only through the toast and the native failN call, with no
                // message box like the one shown on success.
                public void onFailed(int result, String msg) {
                    Log.i("tagsms","Send onFailed="+result);
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    switch(index)
                    {
                    case 0:
                    	mouseMobile.fail0();
                    	break;
                    case 1:
                    	mouseMobile.fail1();
                    	break;
                    case 2:
                    	mouseMobile.fail2();
                    	break;
                    case 3:
                    	mouseMobile.fail3();
                    	break;
                    case 4:
                    	mouseMobile.fail4();
                    	break;
                    case 5:
                    	mouseMobile.fail5();
                    	break;
                    case 6:
                    	mouseMobile.fail6();
                    	break;	 
                    }
                    
                }
            });
           }
   }
    /**
     * Native callbacks in matching success and fail pairs for item indices 0 to 6, resolved from
     * the libraries loaded in the static block.
     */
    public static native void success0();
	public static native void fail0();
	public static native void success1();
	public static native void fail1();
	public static native void success2();
	public static native void fail2();
	public static native void success3();
	public static native void fail3();
	public static native void success4();
	public static native void fail4();
	public static native void success5();
	public static native void fail5();
	public static native void success6();
	public static native void fail6();
    
    
    //---------------------------------------------华付宝----------------------------------------------------

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// Only request code 5554 counts as a payment result; all other results are passed to
			// the base class and ignored here.
			if (requestCode == 5554)
			{
				// A null intent counts as a failed payment for the current index.
				if (data != null)
				{
					System.out.println("-------------------result:"+index);
					// Payment success is read from the boolean extra "succ".
					boolean isSucc = data.getExtras().getBoolean("succ");
					if (isSucc){
						Toast.makeText(mouseMobile.this,"支付成功",Toast.LENGTH_LONG).show();
				        // Called only on success, before the native unlock.
				        mOurpalmCharge.tongji();
						switch(index)
			            {
			            case 0:
			            	success0();
			            	break;
			            case 1:
			            	success1();
			            	break;
			            case 2:
			            	success2();
			            	break;
			            case 3:
			            	success3();
			            	break;
			            case 4:
			            	success4();
			            	break;
			            case 5:
			            	success5();
			            	break;
			            case 6:
			            	success6();
			            	break;	            	
			            }
					}
					else{
						Toast.makeText(mouseMobile.this,"支付失败",Toast.LENGTH_LONG).show();
						switch(index)
			            {
			            case 0:
			            	fail0();
			            	break;
			            case 1:
			            	fail1();
			            	break;
			            case 2:
			            	fail2();
			            	break;
			            case 3:
			            	fail3();
			            	break;
			            case 4:
			            	fail4();
			            	break;
			            case 5:
			            	fail5();
			            	break;
			            case 6:
			            	fail6();
			            	break;	            	
			            }
						
					}
				}
				else
				{
					System.out.println("-------------------errorstr:"+index);
					switch(index)
		            {
		            case 0:
		            	fail0();
		            	break;
		            case 1:
		            	fail1();
		            	break;
		            case 2:
		            	fail2();
		            	break;
		            case 3:
		            	fail3();
		            	break;
		            case 4:
		            	fail4();
		            	break;
		            case 5:
		            	fail5();
		            	break;
		            case 6:
		            	fail6();
		            	break;	            	
		            }
					Toast.makeText(mouseMobile.this,"支付失败",Toast.LENGTH_LONG).show();
				}
			}
		
	}
	@Override
	public boolean onError(int errCode, String errStr) {
		    // Error codes 5, 6 and 7 set the flag and report a failure; codes 1, 2, 4 and any
		    // other value are left alone.
		    boolean flag=false;
			switch (errCode) {
			case 1:
				flag=false;
				break;
			case 2:
				flag=false;
				break;
			case 4:
				flag=false;
				break;
			case 5:
				flag=true;
				break;
			case 6:
				flag=true;
				break;		
			case 7:
				flag=true;
				break;
			default :
				flag=false;
			}//end switch
			if(flag)
			{
				System.out.println("-------------------errorstr:"+index);
				switch(index)
	            {
	            case 0:
	            	fail0();
	            	break;
	            case 1:
	            	fail1();
	            	break;
	            case 2:
	            	fail2();
	            	break;
	            case 3:
	            	fail3();
	            	break;		            
	            case 4:
	            	fail4();
	            	break;
	            case 5:
	            	fail5();
	            	break;
	            case 6:
	            	fail6();
	            	break;	            	
	            }
				Toast.makeText(mouseMobile.this,"支付失败"+errStr,Toast.LENGTH_LONG).show();
			}
			
			// Returns true only for the codes that were reported as failures here.
			return flag;
	}	    
	    
   /**
    * Delegates to moreGame, which only writes a log entry.
    */
   public static void addMoerGame(){
		
    moreGame();
		
	}
	public static void exitGame(){
  	}
	public static void moreGame(){
		
		Log.v(TAG,"moreGame");
	 }
	/**
	 * Always returns false.
	 */
	public static boolean soundBool(){
		return false;
	}
	
}
