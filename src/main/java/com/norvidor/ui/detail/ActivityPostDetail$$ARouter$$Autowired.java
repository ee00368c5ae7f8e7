/*
 * Fills ActivityPostDetail's postId from the launching intent's "pid" long extra when the activity
 * is injected.
 */
package com.norvidor.ui.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityPostDetail$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivityPostDetail substitute = (ActivityPostDetail)target;
    // The default is the field's current value, so a missing extra leaves postId at 0 and
    // parseIntentExtras then falls back to intent_post_id.
    substitute.postId = substitute.getIntent().getLongExtra("pid", substitute.postId);
  }
}
