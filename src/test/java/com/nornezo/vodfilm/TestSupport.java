package com.nornezo.vodfilm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nornezo.contentapi.ContentApiServer;
import com.nornezo.vodfilm.url.Url;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

public class TestSupport {

    /** The content API stand-in for one test, with Url.url pointed at its list. */
    public static class ContentApi extends ExternalResource {
        public ContentApiServer server;

        @Override
        protected void before() throws Exception {
            // Port 0 gives each test its own free port.
            server = new ContentApiServer(0);
            Url.url = server.getListUrl();
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Runs the main looper until what the content API stand-in answered has arrived. */

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 20 ms sleep each: about 10 s before giving up.
        for (int i = 0; i < 500; i++) {
            // Runs work posted to the main thread, such as results handed over from HTTP threads;
            // the sleep gives those threads time.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }
}
