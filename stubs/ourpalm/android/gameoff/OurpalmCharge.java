// Stand-in for the Ourpalm SMS billing SDK: billing is not rebuilt, so every charge is answered unpaid.
package ourpalm.android.gameoff;

import android.app.Activity;

public class OurpalmCharge {
	public void init(Activity activity, int gameId, OnInitListener listener) {
		listener.onSuccess(0, "init");
	}

	public void smspay(Activity activity, int price, OnChargeListener listener) {
		listener.onFailed(1, "未支付" + price + "元：没有短信计费");
	}

	// the SDK's statistics report
	public void tongji() {
	}
}
