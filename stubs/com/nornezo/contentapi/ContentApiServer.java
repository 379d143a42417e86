package com.nornezo.contentapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the vendor's content API, which can't be had here: a small HTTP server on
 * 127.0.0.1 over the catalogue in catalogue.json. Point Url.url at getListUrl().
 * <ul>
 * <li>/list/cid/{cid}: that category's films as one page</li>
 * <li>/detail/{id}: a film's detail</li>
 * <li>/related/{id}: the other films of its category</li>
 * <li>/media/{file}: posters and APKs; /play/{file}: a film's play addresses, all of them the one
 * placeholder clip media/film.mp4</li>
 * </ul>
 * Anything unknown answers 404 with a JSON body.
 */
public class ContentApiServer {

    private final HttpServer mServer;
    private final JSONArray mFilms;

    public ContentApiServer(int port) throws IOException, JSONException {
        mFilms = new JSONObject(new String(read("catalogue.json"), StandardCharsets.UTF_8)).getJSONArray("films");
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public String getListUrl() {
        return getBaseUrl() + "/list/cid/";
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        try {
            JSONObject film = find(name);
            if (path.startsWith("/list/cid/")) {
                JSONArray datas = new JSONArray();
                for (int i = 0; i < mFilms.length(); i++) {
                    if (mFilms.getJSONObject(i).getString("cid").equals(name)) {
                        datas.put(item(mFilms.getJSONObject(i)));
                    }
                }
                JSONObject page = new JSONObject().put("page_no", 1).put("page_total", 1)
                        .put("page_count", datas.length()).put("datas", datas);
                sendJson(exchange, 200, page.toString());
            } else if (path.startsWith("/detail/") && film != null) {
                sendJson(exchange, 200, detail(film).toString());
            } else if (path.startsWith("/related/") && film != null) {
                JSONArray related = new JSONArray();
                for (int i = 0; i < mFilms.length(); i++) {
                    JSONObject other = mFilms.getJSONObject(i);
                    if (other != film && other.getString("cid").equals(film.getString("cid"))) {
                        related.put(item(other));
                    }
                }
                sendJson(exchange, 200, related.toString());
            } else if (path.startsWith("/media/") && getClass().getClassLoader().getResource("media/" + name) != null) {
                send(exchange, 200, name.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : "image/" + name.substring(name.lastIndexOf('.') + 1), read("media/" + name));
            } else if (path.startsWith("/play/") && isPlayFile(name)) {
                send(exchange, 200, "video/mp4", read("media/film.mp4"));
            } else {
                sendJson(exchange, 404, new JSONObject().put("error", "not found").put("path", path).toString());
            }
        } catch (JSONException e) {
            sendJson(exchange, 500, "{\"error\":\"catalogue\"}");
        }
    }

    private JSONObject find(String id) throws JSONException {
        for (int i = 0; i < mFilms.length(); i++) {
            if (mFilms.getJSONObject(i).getString("id").equals(id)) {
                return mFilms.getJSONObject(i);
            }
        }
        return null;
    }

    private boolean isPlayFile(String file) throws JSONException {
        for (int i = 0; i < mFilms.length(); i++) {
            JSONObject film = mFilms.getJSONObject(i);
            JSONArray vods = film.getJSONArray("vods");
            for (int j = 0; j < vods.length(); j++) {
                if (vods.getJSONObject(j).getString("url").equals(file)) {
                    return true;
                }
            }
            if (film.getString("playurl").equals(file)) {
                return true;
            }
        }
        return false;
    }

    private String media(String file) {
        return file.isEmpty() ? "" : getBaseUrl() + "/media/" + file;
    }

    /** A list entry, as AssetItem reads it. */
    private JSONObject item(JSONObject film) throws JSONException {
        return new JSONObject().put("id", film.getString("id")).put("title", film.getString("name"))
                .put("pic", media(film.getString("pic"))).put("intropic", media(film.getString("intropic")))
                .put("url", getBaseUrl() + "/play/" + film.getString("playurl"))
                .put("info", getBaseUrl() + "/detail/" + film.getString("id"));
    }

    /** A detail, as VodDetailInfo reads it. */
    private JSONObject detail(JSONObject film) throws JSONException {
        JSONArray vods = new JSONArray();
        JSONArray source = film.getJSONArray("vods");
        for (int i = 0; i < source.length(); i++) {
            vods.put(new JSONObject().put("hd", source.getJSONObject(i).getString("hd"))
                    .put("url", getBaseUrl() + "/play/" + source.getJSONObject(i).getString("url")));
        }
        return new JSONObject().put("name", film.getString("name")).put("abstract", film.getString("abstract"))
                .put("type", film.getString("type")).put("actor", film.getString("actor"))
                .put("pic", media(film.getString("pic"))).put("intropic", media(film.getString("intropic")))
                .put("playurl", getBaseUrl() + "/play/" + film.getString("playurl")).put("vods", vods)
                .put("related", getBaseUrl() + "/related/" + film.getString("id"));
    }

    private static byte[] read(String resource) throws IOException {
        try (InputStream in = ContentApiServer.class.getClassLoader().getResourceAsStream(resource)) {
            return in.readAllBytes();
        }
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
