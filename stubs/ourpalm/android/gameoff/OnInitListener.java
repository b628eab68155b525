// Stand-in for the Ourpalm SMS billing SDK's init listener.
package ourpalm.android.gameoff;

public interface OnInitListener {
	void onSuccess(int result, String msg);

	void onFailed(int result, String msg);
}
