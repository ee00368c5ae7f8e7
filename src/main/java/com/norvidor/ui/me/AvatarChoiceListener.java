/*
 * Handles a tap in the avatar source menu shown by PersonalEditActivity.showAvatarSourceDialog.
 * Position 0 goes through the camera permission check, and position 1 opens the Matisse picker for
 * a single image.
 */
package com.norvidor.ui.me;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

class AvatarChoiceListener implements OnMenuItemClickListener {

	final PersonalEditActivity activity;

	AvatarChoiceListener(PersonalEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(String value, int pos) {
		switch (pos) {
			case 0:
				PersonalEditPermissions.requestCameraPermission(activity);
				break;
			case 1:
				Matisse.from(activity)
						.choose(MimeType.ofImage())
						.countable(true)
						.showSingleMediaType(true)
						.maxSelectable(1)
						.restrictOrientation(-1)
						.thumbnailScale(0.85f)
						.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
						.forResult(12);
				break;
			default:
				break;
		}
	}

}
