package com.norvidor.ui.bigimage.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.norvidor.bean.ImageData;
import com.norvidor.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import b.m.f.storage.StorageDirs;

@RunWith(RobolectricTestRunner.class)
public class DownloadQueueTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(18080);
        // okdownload takes its context from its provider, which Robolectric does not start itself
        Robolectric.setupContentProvider(OkDownloadProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void writesTheServedImageIntoTheDownloadFolder() throws Exception {
        String url = "http://127.0.0.1:18080/img/64x48/ff0000.png";
        ImageData image = new ImageData();
        image.setId(5);
        image.setFmt("png");
        image.setJpgOrigin(url);

        DownloadQueue queue = new DownloadQueue();
        queue.add(image);
        for (int i = 0; i < 250 && queue.downloading; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        File[] files = new File(StorageDirs.getInstance().getDownloadPath())
                .listFiles((dir, name) -> name.startsWith("5_") && name.endsWith(".png"));
        assertEquals(1, files.length);
        byte[] served;
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(files[0].toPath()));
    }
}
