package com.norvidor.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.BitmapFactory;

import com.norvidor.TestSupport;
import com.norvidor.account.bean.MemberBean;
import com.norvidor.bean.ImageData;
import com.norvidor.bean.PostBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PosterActivityTest {

    /** WeChat as the SDK recognises it: its package with the signature the SDK checks for */
    private static void installWeChat(Application app) throws Exception {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void capturesThePosterToAFileAndSharesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.initImages();
        installWeChat(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        PostBean post = new PostBean();
        post.setContent("poster text");
        MemberBean member = new MemberBean();
        member.setUserName("author");
        post.setMember(member);
        ImageData image = new ImageData();
        image.setWidth(300);
        image.setHeight(200);
        image.setWebp540("file:///nonexistent/cover.webp");
        post.setImgs(Collections.singletonList(image));

        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        PosterActivity.start(card, post);
        PosterActivity poster = Robolectric.buildActivity(PosterActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().visible().get();

        poster.generatePost.performClick();
        TestSupport.await(poster::isFinishing);
        assertTrue(poster.isFinishing());

        Intent share = shadowOf(app).getNextStartedActivity();
        assertNotNull(share);
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        String path = share.getStringExtra("_wximageobject_imagePath");
        assertNotNull(path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        assertTrue(new File(path).length() > 0);
        assertEquals(poster.realContentContainer.getWidth(), bounds.outWidth);
    }
}
