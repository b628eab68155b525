// Stand-in for the Ourpalm SMS billing SDK's charge listener.
package ourpalm.android.gameoff;

public interface OnChargeListener {
	void onSuccess(int result, String msg);

	void onFailed(int result, String msg);
}
