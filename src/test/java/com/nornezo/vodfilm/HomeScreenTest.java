package com.nornezo.vodfilm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.nornezo.models.datas.AssetItem;
import com.nornezo.models.datas.CategoryDO;
import com.nornezo.vodfilm.components.HorizontalItemView;
import com.nornezo.vodfilm.url.Url;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Rule
    public TestSupport.ContentApi api = new TestSupport.ContentApi();

    @Test
    public void gridShowsFilmCategoryAndTapOpensDetail() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gv_assert_list);
        TestSupport.waitFor(() -> grid.getAdapter().getCount() > 0);

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            titles.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.assert_content)).getText().toString());
        }
        // These are the films of the listed category, in catalogue order; the rule has pointed
        // Url.url at the list.
        assertEquals(Arrays.asList("星海归途：启程", "南城旧事", "雪夜追踪"), titles);

        // Position 1 is the second film, 南城旧事, id 102.
        grid.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailedActivity.class.getName(), started.getComponent().getClassName());
        AssetItem item = (AssetItem) started.getSerializableExtra("DETAIL");
        assertEquals("南城旧事", item.title);
        // info is the detail address the server built for film 102.
        assertEquals(api.server.getBaseUrl() + "/detail/102", item.info);
    }

    @Test
    public void itemViewBuiltFromContextAloneBindsItsFilm() throws Exception {
        // Built from a Context only, with no layout attributes. initData gets an empty CategoryDO
        // and must still bind the title.
        HorizontalItemView view = new HorizontalItemView(RuntimeEnvironment.getApplication());
        view.initData(new CategoryDO(), new AssetItem(new JSONObject().put("title", "南城旧事")
                .put("pic", api.server.getBaseUrl() + "/media/poster.png")));
        assertEquals("南城旧事", ((TextView) view.findViewById(R.id.assert_content)).getText().toString());
    }

    @Test
    public void failedListShowsLoadingError() throws Exception {
        // The server answers 404 to an unknown path, so the list load fails. This replaces the
        // address the rule set and must come before the activity is built.
        Url.url = api.server.getBaseUrl() + "/no-such-list/";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.data_loading_error), ShadowToast.getTextOfLatestToast());
    }
}
