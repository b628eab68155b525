// Stand-in for the cocos2d-x engine's GL view: only the members that mouseMobile calls. It renders nothing.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// the engine types into this field; nothing types here
	public void setTextField(Cocos2dxEditText textField) {
	}
}
