/*
 * Starts the mouseMobile activity under Robolectric and checks its launch, its pay box and its
 * more-games entry. Two helpers are shared with the other payment tests: showPayBox calls
 * show_java_dialog by reflection, and logged searches Robolectric's captured log for an exact tag
 * and message. The tests assert on what the activity leaves behind: its views, log lines, static
 * fields and the latest AlertDialog.
 */
package com.game.mouseMobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class mouseMobileTest {
	static int showPayBox(int index) throws Exception {
		// setAccessible lets reflection call the method even if it is not public; the null
		// receiver passed to invoke requires the method to be static.
		Method show = mouseMobile.class.getDeclaredMethod("show_java_dialog", int.class);
		show.setAccessible(true);
		return (Integer) show.invoke(null, index);
	}

	static boolean logged(String tag, String msg) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Only an exact, whole-message match counts; a log message that merely contains msg
			// returns false.
			if (item.msg.equals(msg)) return true;
		}
		return false;
	}

	// started as Android starts it: the launcher intent of the manifest
	@Test
	public void launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.game.mouseMobile");
		// Confirms that the manifest's launcher entry names mouseMobile before the activity is
		// built from that same intent.
		assertEquals(mouseMobile.class.getName(), launch.getComponent().getClassName());
		ActivityController<mouseMobile> controller = Robolectric.buildActivity(mouseMobile.class, launch).setup();
		mouseMobile game = controller.get();
		assertTrue(game.findViewById(R.id.game_gl_surfaceview) instanceof Cocos2dxGLSurfaceView);
		assertTrue(game.findViewById(R.id.textField) instanceof Cocos2dxEditText);
		// OurpalmCharge.init calls onSuccess at once, so this log line is expected as soon as
		// setup returns.
		assertTrue(logged("程序执行:", "OnInitListener init success"));
		controller.pause().resume();
		Log.i("mouseMobile", "game screen started: " + game.getComponentName().getClassName());
	}

	@Test
	public void payBoxShowsTheItemAndItsPrice() throws Exception {
		Robolectric.buildActivity(mouseMobile.class).setup();
		// show_java_dialog is expected to return 1 and to record the item number in the static
		// index field.
		assertEquals(1, showPayBox(3));
		assertEquals(3, mouseMobile.index);
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(box);
		assertEquals("蓄力酒", shadowOf(box).getTitle().toString());
		String text = shadowOf(box).getMessage().toString();
		// Only the prefix is checked, so any text after the price is free to change.
		assertTrue(text, text.startsWith("购买蓄力酒,需收取2元"));
	}

	@Test
	public void moreGames() {
		Robolectric.buildActivity(mouseMobile.class).setup();
		mouseMobile.addMoerGame();
		assertTrue(logged("程序执行:", "moreGame"));
	}
}
