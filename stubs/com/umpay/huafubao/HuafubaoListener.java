// Stand-in for UMPay's Huafubao payment SDK listener: the SDK reports its payment errors here.
package com.umpay.huafubao;

public interface HuafubaoListener {
	boolean onError(int errCode, String errStr);
}
