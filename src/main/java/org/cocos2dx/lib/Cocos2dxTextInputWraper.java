package org.cocos2dx.lib;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Turns edits of the text field into inserted text and backward deletions for the game.
 */
public class Cocos2dxTextInputWraper implements TextWatcher {
	private final Cocos2dxGLSurfaceView view;
	private String text = "";

	Cocos2dxTextInputWraper(Cocos2dxGLSurfaceView view) {
		this.view = view;
	}

	/** The text the field holds when the keyboard opens; later edits are measured from it. */
	public void setOriginalText(String text) {
		this.text = text;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Only lengths are compared: "ab" to "abcd" inserts "cd", "abcd" to "a" sends three
		// deletions, and a same-length change sends nothing.
		int modified = s.length() - text.length();
		if (modified > 0) {
			view.insertText(s.subSequence(text.length(), s.length()).toString());
		}
		for (; modified < 0; modified++) {
			view.deleteBackward();
		}
		// Stored so the next edit is measured against this one.
		text = s.toString();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
