// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/** A text field; raises eventName_textchanged(old, new). */
public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		if (!ba.subExists(eventName + "_textchanged"))
			return;
		getObject().addTextChangedListener(new TextWatcher() {
			private String old;

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				ba.raiseEvent(getObject(), eventName + "_textchanged", old, s.toString());
			}

			public void afterTextChanged(Editable s) {
			}
		});
	}
}
