/*
 * Router injector for the topic detail screen. inject casts the target and reads its long extra
 * "tid" into topicId.
 */
package com.norvidor.ui.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicDetailActivity substitute = (TopicDetailActivity)target;
    // The current topicId is the default, so a missing "tid" extra leaves the value that onCreate
    // already read.
    substitute.topicId = substitute.getIntent().getLongExtra("tid", substitute.topicId);
  }
}
