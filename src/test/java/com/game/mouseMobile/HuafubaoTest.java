/*
 * Drives the payment callbacks of the mouseMobile activity under Robolectric and checks the toasts
 * they raise, for onActivityResult by request code and result data and for onError by error code.
 * Each test builds a fresh activity, and ShadowToast keeps both the latest text and a running
 * count.
 */
package com.game.mouseMobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HuafubaoTest {
	@Test
	public void paymentResult() {
		mouseMobile game = Robolectric.buildActivity(mouseMobile.class).setup().get();
		game.onActivityResult(5554, Activity.RESULT_OK, new Intent().putExtra("succ", true));
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		game.onActivityResult(5554, Activity.RESULT_OK, new Intent().putExtra("succ", false));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		game.onActivityResult(5554, Activity.RESULT_OK, new Intent().putExtra("succ", true));
		// after a success toast, so that only the no-data branch can show this failure
		game.onActivityResult(5554, Activity.RESULT_CANCELED, null);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		game.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("succ", false));
		// Four toasts so far, two successes and two failures; request code 1 is expected to add
		// none, so the count stays at 4.
		assertEquals(4, ShadowToast.shownToastCount());
	}

	@Test
	public void paymentErrors() {
		mouseMobile game = Robolectric.buildActivity(mouseMobile.class).setup().get();
		assertTrue(game.onError(6, "网络错误"));
		// The failure text and the error string are expected joined with nothing between them.
		assertEquals("支付失败网络错误", ShadowToast.getTextOfLatestToast());
		// Code 2 is expected to return false and show no toast, so only the code 6 toast is
		// counted.
		assertFalse(game.onError(2, "其他"));
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
