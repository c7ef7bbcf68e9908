// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

/** A button with a checked state. */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	public boolean getChecked() {
		return getObject().isChecked();
	}

	/** Radio buttons in one parent are one group; raises eventName_checkedchange(checked). */
	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		@Override
		public void innerInitialize(final BA ba, final String eventName) {
			super.innerInitialize(ba, eventName);
			getObject().setOnCheckedChangeListener((button, checked) -> {
				ViewGroup parent = (ViewGroup) button.getParent();
				for (int i = 0; checked && i < parent.getChildCount(); i++) {
					if (parent.getChildAt(i) != button && parent.getChildAt(i) instanceof RadioButton)
						((RadioButton) parent.getChildAt(i)).setChecked(false);
				}
				ba.raiseEvent(button, eventName + "_checkedchange", checked);
			});
		}
	}
}
