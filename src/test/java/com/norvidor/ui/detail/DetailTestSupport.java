package com.norvidor.ui.detail;

import android.app.Application;


import app.account.manager.AccountManager;
import app.account.repository.AccountRepository;
import app.init.ImageInitializer;
import app.init.NetworkTestSupport;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory;
import com.facebook.drawee.components.DeferredReleaser;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.soloader.SoLoader;
import com.norvidor.account.bean.Account;
import com.norvidor.stub.server.StubServer;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

/**
 * Set-up shared by the detail/publish/location/calendar screen tests.
 */
public final class DetailTestSupport {

    private DetailTestSupport() {
    }

    /**
     * The stand-in server with the app's network layer (NetworkTestSupport.startApp) and its image
     * layer set up.
     */
    public static StubServer startApp() throws Exception {
        StubServer server = NetworkTestSupport.startApp();
        // ButterKnife's click debounce is one static flag, re-set by a message on the main looper;
        // a test that ended before that message ran leaves it off for the next test
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Fresco's native loader has no library folder under Robolectric
        SoLoader.setInTestMode();
        Application app = RuntimeEnvironment.getApplication();
        try {
            ImageInitializer.init(app, false);
        } catch (NoClassDefFoundError e) {
            // Fresco's animated drawables are in no served artifact: the drawee pipeline without them
            ImagePipeline pipeline = ImagePipelineFactory.getInstance().getImagePipeline();
            PipelineDraweeControllerFactory factory = new PipelineDraweeControllerFactory();
            factory.init(app.getResources(), DeferredReleaser.getInstance(), null,
                    UiThreadImmediateExecutorService.getInstance(), pipeline.getBitmapMemoryCache(), null, null);
            SimpleDraweeView.initialize(() -> new PipelineDraweeControllerBuilder(app, factory, pipeline, null));
        }
        return server;
    }

    /**
     * Signs in the seed member with the given phone through the app's one-key (number-auth token)
     * login.
     */
    public static void signIn(String phone) throws Exception {
        final AtomicReference<Object> done = new AtomicReference<>();
        AccountManager.getInstance().loginWithToken("numauth:" + phone, new AccountRepository.AccountCallback() {
            @Override
            public void onSuccess(Account result) {
                done.set(result);
            }

            @Override
            public void onError(Throwable e) {
                done.set(e);
            }
        });
        NetworkTestSupport.await(() -> done.get() != null);
        if (done.get() instanceof Throwable) {
            throw new AssertionError((Throwable) done.get());
        }
    }
}
