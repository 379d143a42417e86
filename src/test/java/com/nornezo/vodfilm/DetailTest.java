package com.nornezo.vodfilm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nornezo.contentapi.ContentApiServer;
import com.nornezo.models.datas.AssetItem;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Rule
    public TestSupport.ContentApi api = new TestSupport.ContentApi();

    /**
     * Builds the AssetItem a list entry carries and opens DetailedActivity with it under "DETAIL",
     * the extra a tap on the home grid sends. The poster is served from /media, intropic is empty
     * and info is /detail/{id}. PlayTest opens its films this way too.
     */
    static DetailedActivity open(ContentApiServer server, String id, String title) throws Exception {
        AssetItem item = new AssetItem(new JSONObject().put("id", id).put("title", title)
                .put("pic", server.getBaseUrl() + "/media/poster.png").put("intropic", "")
                .put("info", server.getBaseUrl() + "/detail/" + id));
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.nornezo.vodfilm", DetailedActivity.class.getName())
                .putExtra("DETAIL", item);
        return Robolectric.buildActivity(DetailedActivity.class, intent).setup().get();
    }

    private static String text(DetailedActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsFilmFoldsDescriptionAndLoadsRelated() throws Exception {
        DetailedActivity activity = open(api.server, "101", "星海归途：启程");
        assertEquals(api.server.getBaseUrl() + "/media/poster.png",
                ((SimpleDraweeView) activity.findViewById(R.id.imgv_pic)).getImageUri().toString());
        // The related grid waits on the related address, which only the detail answer carries. So
        // once its adapter is set, the detail fields checked below have arrived as well.
        TestSupport.waitFor(() -> activity.findViewById(R.id.film_detail_related_gridview) != null
                && ((GridView) activity.findViewById(R.id.film_detail_related_gridview)).getAdapter() != null);

        // The title is split after the full-width colon: the part up to and including it goes to
        // tv_title, the rest to tv_title1.
        assertEquals("星海归途：", text(activity, R.id.tv_title));
        assertEquals("启程", text(activity, R.id.tv_title1));
        assertEquals("科幻", text(activity, R.id.tv_type));
        TextView content = (TextView) activity.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().startsWith("一艘远航飞船"));
        View shrink = activity.findViewById(R.id.btn_shrink);
        // The shrink button toggles: the first click folds the description to 2 lines, the second
        // lifts the limit again.
        shrink.performClick();
        assertEquals(2, content.getMaxLines());
        shrink.performClick();
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());

        GridView related = (GridView) activity.findViewById(R.id.film_detail_related_gridview);
        // The server answers the other films of 101's category, in catalogue order.
        assertEquals(2, related.getAdapter().getCount());
        assertEquals("南城旧事", ((TextView) related.getAdapter().getView(0, null, related)
                .findViewById(R.id.item_series_name)).getText().toString());
        assertEquals("雪夜追踪", ((TextView) related.getAdapter().getView(1, null, related)
                .findViewById(R.id.item_series_name)).getText().toString());

        // a related film shows its picture (intropic before pic) and title, then its own detail
        related.performItemClick(null, 1, 1);
        // Position 1 is the second related film. Its picture is set straight from the list entry,
        // before its detail arrives; that film's intropic is poster.gif.
        assertEquals(api.server.getBaseUrl() + "/media/poster.gif",
                ((SimpleDraweeView) activity.findViewById(R.id.imgv_pic)).getImageUri().toString());
        // tv_type changing is the sign that the new film's detail has arrived.
        TestSupport.waitFor(() -> text(activity, R.id.tv_type).equals("悬疑"));
        assertEquals("雪夜追踪", text(activity, R.id.tv_title));
        // A title without the colon fills only tv_title and hides tv_title1.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_title1).getVisibility());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownFilmShowsLoadingError() throws Exception {
        // 999 is not in the catalogue, so /detail/999 answers 404 and the activity shows the
        // loading-error toast.
        DetailedActivity activity = open(api.server, "999", "无此影片");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.data_loading_error), ShadowToast.getTextOfLatestToast());
    }
}
