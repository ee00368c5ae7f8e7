package com.norvidor.ui;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;


import org.robolectric.RuntimeEnvironment;

import android.app.Application;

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

import java.util.concurrent.Callable;

import app.account.manager.AccountManager;
import app.account.repository.AccountRepository;
import app.init.ImageInitializer;
import app.init.NetworkTestSupport;

/**
 * Set-up shared by the social screens' tests: the stand-in server, the network and image layers
 * pointed at it, and a session (guest or a seeded member signed in by SMS code).
 *
 * The tests run on the plain AppContext application (@Config(application = AppContext.class)):
 * AppController's start-up cannot run here yet, as its image set-up needs Fresco's animated
 * drawables, which no served artifact holds, and its crash reporter calls out to the internet.
 */
public final class SocialTestSupport {

    public static final String PHONE_1 = "13800000001";

    private SocialTestSupport() {
    }

    public static StubServer startServer() throws Exception {
        StubServer server = NetworkTestSupport.startApp();
        // no native libraries under Robolectric
        SoLoader.setInTestMode();
        initImages();
        return server;
    }

    /**
     * ImageInitializer's Fresco set-up, or, where Fresco's animated drawables are missing from the
     * classpath (AnimatedDrawable2 is in no served artifact), the same drawee pipeline without
     * animation support.
     */
    static void initImages() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            ImageInitializer.init(app, false);
        } catch (NoClassDefFoundError e) {
            ImagePipeline pipeline = ImagePipelineFactory.getInstance().getImagePipeline();
            PipelineDraweeControllerFactory factory = new PipelineDraweeControllerFactory();
            factory.init(app.getResources(), DeferredReleaser.getInstance(), null,
                    UiThreadImmediateExecutorService.getInstance(), pipeline.getBitmapMemoryCache(), null, null);
            SimpleDraweeView.initialize(() -> new PipelineDraweeControllerBuilder(app, factory, pipeline, null));
        }
    }

    /** A fresh guest session, as logout leaves it. */
    public static void beGuest() throws Exception {
        final boolean[] done = new boolean[1];
        AccountManager.getInstance().logoutWithToast(false, (ok, e, account) -> done[0] = true);
        await(() -> done[0]);
    }

    /** Signs the seeded member with this phone in, through the SMS code the server sends. */
    public static Account signIn(StubServer server, String phone) throws Exception {
        beGuest();
        AccountManager.getInstance().refreshMember(phone);
        await(() -> server.lastSmsCode(phone) != null);
        final Account[] result = new Account[1];
        final Throwable[] error = new Throwable[1];
        AccountManager.getInstance().loginWithPassword(phone, server.lastSmsCode(phone), new AccountRepository.AccountCallback() {
            @Override
            public void onSuccess(Account account) {
                result[0] = account;
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e;
            }
        });
        await(() -> result[0] != null || error[0] != null);
        if (error[0] != null) {
            throw new AssertionError(error[0]);
        }
        return result[0];
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        NetworkTestSupport.await(condition);
        shadowOf(getMainLooper()).idle();
    }
}
