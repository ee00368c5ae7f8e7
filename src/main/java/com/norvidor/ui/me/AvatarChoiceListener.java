package com.norvidor.ui.me;

import app.dialog.callback.ValueListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * Handles picks from showAvatarSourceDialog. pos is the index into that dialog's option array.
 */
class AvatarChoiceListener implements ValueListener {

	final PersonalEditActivity activity;

	AvatarChoiceListener(PersonalEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onValue(String value, int pos) {
		switch (pos) {
			case 0:
				// Position 0 goes through the camera permission check rather than calling
				// openCamera directly.
				PersonalEditPermissions.requestCameraPermission(activity);
				break;
			case 1:
				// The final 12 equals albumRequestCode and the case 12 branch in onActivityResult,
				// so change all three together.
				Matisse.from(activity)
						.choose(MimeType.b())
						.b(true)
						.a(true)
						.b(1)
						.c(-1)
						.a(0.85f)
						.a(new com.zhihu.matisse.a.a.a_2())
						.a(12);
				break;
			default:
				break;
		}
	}

}
