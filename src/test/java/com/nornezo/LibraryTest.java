package com.nornezo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.nornezo.authcode.AuthCodec;
import com.nornezo.authcode.Base64Coder;
import com.nornezo.authcode.MD5;
import com.nornezo.common.count.CountHelper;
import com.nornezo.common.https.HttpHelper;
import com.nornezo.info.DeviceInfo;
import com.nornezo.models.datas.AssetItem;
import com.nornezo.models.datas.LiveDetailDO;
import com.nornezo.models.datas.VodDetailInfo;
import com.nornezo.models.req.RequestBean;
import com.nornezo.models.req.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void authCodeRoundTripAndWrongKey() {
        String text = "uid=42&vod=101";
        // Encoding must change the text.
        String encoded = AuthCodec.authCode(text, "secret-key", "ENCODE");
        assertNotEquals(text, encoded);
        assertEquals(text, AuthCodec.authCode(encoded, "secret-key", "DECODE"));
        // The operation name is matched by content, so a "DECODE" string built at runtime works
        // too.
        assertEquals(text, AuthCodec.authCode(encoded, "secret-key", new StringBuilder("DE").append("CODE").toString()));
        // A wrong key gives "" rather than garbled text.
        assertEquals("", AuthCodec.authCode(encoded, "other-key", "DECODE"));
        // Truncated input also decodes to "".
        assertEquals("", AuthCodec.authCode(encoded.substring(0, 8), "secret-key", "DECODE"));

        // Non-ASCII text must survive a round trip.
        String accented = "name=Café Noël";
        assertEquals(accented, AuthCodec.authCode(AuthCodec.authCode(accented, "secret-key", "ENCODE"), "secret-key", "DECODE"));
    }

    @Test
    public void md5OfKnownInput() {
        // The known digest of "abc", as lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.getMD5("abc"));
    }

    @Test
    public void base64BothWays() {
        // Inputs of 3, 4 and 5 bytes cover no padding, two '=' and one '='. The Chinese text
        // covers multi-byte UTF-8.
        for (String text : new String[]{"vod", "vodf", "vodfi", "影视点播"}) {
            byte[] raw = text.getBytes(StandardCharsets.UTF_8);
            String expected = Base64.getEncoder().encodeToString(raw);
            assertEquals(expected, Base64Coder.encode(raw));
            assertArrayEquals(raw, Base64Coder.decode(expected));
        }
        // Three characters are expected to decode to null.
        assertNull(Base64Coder.decode("abc"));
    }

    private static JSONArray episodes(String... numbers) throws Exception {
        JSONArray array = new JSONArray();
        for (String number : numbers) {
            array.put(new JSONObject().put("episode_no", number));
        }
        return array;
    }

    @Test
    public void assetItemOrdersEpisodesByTotalCount() throws Exception {
        // total_count 3 equals the episode count, so the list sorts ascending: 1, 2, 10. The order
        // is numeric; sorting by text would put "10" before "2".
        AssetItem complete = new AssetItem(new JSONObject().put("total_count", "3").put("dramadata", episodes("2", "10", "1")));
        assertEquals("1", complete.dramadata.get(0).episode_no);
        assertEquals("10", complete.dramadata.get(2).episode_no);

        // total_count 20 exceeds the 3 episodes given, so the same episodes come out descending:
        // 10, 2, 1.
        AssetItem updating = new AssetItem(new JSONObject().put("total_count", "20").put("dramadata", episodes("2", "10", "1")));
        assertEquals("10", updating.dramadata.get(0).episode_no);
        assertEquals("1", updating.dramadata.get(2).episode_no);
    }

    @Test
    public void vodDetailInfoReadsVodsAndTimestamp() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Pinned to GMT so the formatted timestamp keeps the header's clock time. It is restored
        // in finally so other tests keep their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
        try {
            JSONObject detail = new JSONObject().put("name", "雪夜追踪").put("playurl", "http://127.0.0.1/play/103.mp4")
                    .put("vods", new JSONArray().put(new JSONObject().put("hd", "超清").put("url", "http://127.0.0.1/play/103-uhd.mp4")));
            VodDetailInfo info = new VodDetailInfo(detail, "Sat, 12 Dec 2026 19:43:28 GMT", false);
            assertEquals(1, info.vods.size());
            // The "hd" field lands in bitrate.
            assertEquals("超清", info.vods.get(0).bitrate);
            assertEquals("http://127.0.0.1/play/103-uhd.mp4", info.vods.get(0).playurl);
            assertEquals("2026-12-12 19:43:28", info.timestamp);

            // A null date gives an empty timestamp.
            assertEquals("", new VodDetailInfo(detail, null, false).timestamp);
            // An empty vods array yields null, not an empty list.
            assertNull(new VodDetailInfo(new JSONObject().put("vods", new JSONArray()), null, false).vods);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void liveDetailSkipsEmptyProgrammeLists() throws Exception {
        JSONObject programme = new JSONObject().put("name", "晚间新闻").put("starttime", "19:00");
        // livebill is an array of programme arrays.
        JSONObject live = new JSONObject().put("name", "综合频道")
                .put("livebill", new JSONArray().put(new JSONArray().put(programme)).put(new JSONArray())
                        .put(new JSONArray().put(programme).put(programme)));
        LiveDetailDO detail = new LiveDetailDO(live, null);
        // The empty middle array is dropped, so three arrays give two lists and the last keeps its
        // two entries.
        assertEquals(2, detail.list.size());
        assertEquals(1, detail.list.get(0).size());
        assertEquals("晚间新闻", detail.list.get(1).get(1).name);
        assertEquals("19:00", detail.list.get(1).get(1).starttime);
    }

    @Test
    public void createRequestCarriesDefaultHeaderAndBody() {
        RequestBody body = new RequestBody();
        RequestBean request = HttpHelper.createRequest(body);
        // The body is passed through as the same instance.
        assertSame(body, request.getRequest().body);
        assertEquals("android", request.getRequest().header.getPlat());
        assertEquals("json", request.getRequest().header.getFormat());
    }

    /** Answers the Google services id query with one row, as the device's provider does. */
    public static class GservicesProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"key", "value"});
            cursor.addRow(new Object[]{"android_id", "3735928559"});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    @Test
    public void deviceInfoJsonCarriesAppNameAndVersion() throws Exception {
        // Registered before DeviceInfo is built, so a query to this authority finds the row above.
        Robolectric.buildContentProvider(GservicesProvider.class).create("com.google.android.gsf.gservices");
        JSONObject json = new JSONObject(DeviceInfo.getInstance(RuntimeEnvironment.getApplication())
                .buildJson("extra", "雪夜追踪", "play", "10000", "http://127.0.0.1/play/103.mp4"));
        // The expected name, package and version are those of the application under test.
        assertEquals("影视点播", json.getString("appname"));
        assertEquals("com.nornezo.vodfilm", json.getString("apppackage"));
        assertEquals("1.0", json.getString("appversion"));
        assertEquals("1", json.getString("appversioncode"));
        assertEquals("雪夜追踪", json.getString("vname"));
        assertEquals("deadbeef", json.getString("gsfid"));
    }

    @Test
    public void sendCountKeepsACountPerNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        CountHelper helper = new CountHelper(context);
        // Two Wi-Fi sends and one non-Wi-Fi send should give counts of 2 and 1, each under its own
        // key.
        helper.sendCount(true);
        helper.sendCount(true);
        helper.sendCount(false);
        SharedPreferences preferences = context.getSharedPreferences("wasu_config", 0);
        assertEquals(2, preferences.getInt("isWifiCount", 0));
        assertEquals(1, preferences.getInt("is3GCount", 0));
    }
}
