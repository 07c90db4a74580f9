/*
 * Shows or hides the edit text's clear icon as its text changes, depending on whether the text is
 * empty.
 */
package com.lanmenex.devkit.view;

import shared.kit.core.common.util.SimpleTextWatcher;
import app.util.StringUtils;

class ClearTextWatcher extends SimpleTextWatcher {
	final ClearableEditText editText;

	ClearTextWatcher(ClearableEditText editText){
		this.editText = editText;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Visibility only changes while the field has focus; unfocused edits leave the icon as it
		// was.
		if(editText.isFocused()) {
			editText.setClearIconVisible(!StringUtils.isEmpty(s.toString()));
		}
	}
}
