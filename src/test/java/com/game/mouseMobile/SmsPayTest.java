/*
 * Checks mouseMobile.payBill against the charge object held in the static
 * mouseMobile.mOurpalmCharge, in three cases: the plain OurpalmCharge, a paying subclass swapped
 * in, and a null charge. Each paying test first opens the pay box through
 * mouseMobileTest.showPayBox, then calls payBill and reads the latest toast, the log and the
 * latest dialog.
 */
package com.game.mouseMobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ourpalm.android.gameoff.OnChargeListener;
import ourpalm.android.gameoff.OurpalmCharge;

@RunWith(RobolectricTestRunner.class)
public class SmsPayTest {
	// a billing SDK that takes the payment; it lies in the tests alone
	static class PaidCharge extends OurpalmCharge {
		/**
		 * The price last passed to smspay; it stays 0 until a charge is made.
		 */
		int charged;

		@Override
		public void smspay(Activity activity, int price, OnChargeListener listener) {
			charged = price;
			// Answers synchronously with result 0, and the test expects this message as the toast.
			listener.onSuccess(0, "paid " + price);
		}
	}

	static String latestDialogTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	@Test
	public void unpaidWithTheStandIn() throws Exception {
		Robolectric.buildActivity(mouseMobile.class).setup();
		mouseMobileTest.showPayBox(2);
		mouseMobile.payBill(2);
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("2元"));
		// OurpalmCharge.smspay reports result code 1 through onFailed, and payBill is expected to
		// log it under this tag.
		assertTrue(mouseMobileTest.logged("tagsms", "Send onFailed=1"));
		assertEquals("能量酒", latestDialogTitle());
	}

	@Test
	public void paidChargesThePriceOfTheChosenItem() throws Exception {
		Robolectric.buildActivity(mouseMobile.class).setup();
		PaidCharge charge = new PaidCharge();
		mouseMobile.mOurpalmCharge = charge;
		mouseMobileTest.showPayBox(0);
		mouseMobile.payBill(4);
		// The charged price is payBill's argument 4, although the pay box was opened for item 0.
		assertEquals(4, charge.charged);
		assertEquals("paid 4", ShadowToast.getTextOfLatestToast());
		assertEquals("恭喜您成功购买", latestDialogTitle());
	}

	@Test
	public void payBillBeforeTheGameStartedShowsNothing() {
		// The field is static and no activity is built in this test, so payBill is expected to
		// show neither a toast nor a dialog when the charge is null.
		mouseMobile.mOurpalmCharge = null;
		mouseMobile.payBill(2);
		assertNull(ShadowToast.getLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
