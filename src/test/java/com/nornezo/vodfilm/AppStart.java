package com.nornezo.vodfilm;

import android.widget.GridView;
import android.widget.TextView;

import com.nornezo.contentapi.ContentApiServer;
import com.nornezo.vodfilm.url.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of a start (Robolectric is this app's host here): starts the content API
 * stand-in on 127.0.0.1 (port from -Dport, else a free one), points Url.url at it, launches
 * MainActivity through MyApplication and prints the films the home screen shows.
 * Surefire's default run leaves it out; run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; -Dport fixes it so the server can be reached at
        // a known address while this run lasts.
        ContentApiServer server = new ContentApiServer(Integer.getInteger("port", 0));
        // Url.url must be set before MainActivity is built, so that its first list request goes to
        // this server.
        Url.url = server.getListUrl();
        System.out.println("content API stand-in at " + server.getBaseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gv_assert_list);
        TestSupport.waitFor(() -> grid.getAdapter().getCount() > 0);
        System.out.println("home screen (" + Url.url + "1):");
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position, so each
            // title comes from its own view, not one the grid recycled.
            TextView title = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.assert_content);
            System.out.println("  " + title.getText());
        }
        server.stop();
    }
}
