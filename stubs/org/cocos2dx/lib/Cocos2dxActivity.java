// Stand-in for the cocos2d-x engine's activity: only the members that mouseMobile calls. The engine is not rebuilt.
package org.cocos2dx.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	private static Cocos2dxActivity running;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		running = this;
	}

	// where the engine finds the game's files; there are none to find here
	protected void setPackageName(String packageName) {
	}

	// the player's answer belongs to the native game
	public static void showPayBox(String title, String text) {
		new AlertDialog.Builder(running).setTitle(title).setMessage(text)
				.setPositiveButton("确定", null).setNegativeButton("取消", null).show();
	}

	protected static void showMessageBox(String title, String message) {
		new AlertDialog.Builder(running).setTitle(title).setMessage(message)
				.setPositiveButton("确定", null).show();
	}
}
