// Stand-in for the app's two servers: the jokes server (/pinoyriddles/) and the app-list server (/lists/).
// Kept in stubs/ for local runs and tests only; it is not part of the app.
package com.zalratra.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
	private static final String JSON = "application/json; charset=utf-8";
	private static final String TEXT = "text/plain; charset=utf-8";
	private static final String[] JOKE_FIELDS = {"recno", "title", "content", "totallikes", "totalcomments", "totalshares",
			"updatedate", "newsfeeddate", "image", "createdby"};
	private static final String[] COMMENT_FIELDS = {"CommentsRecNo", "JokesRecNo", "Comments", "CreatedBy", "CreatedbyID", "DateCreated"};
	private static final String[] LIST_FIELDS = {"title", "description", "imageurl", "linkurl", "videourl"};

	private final Map<String, JSONObject> jokes = new LinkedHashMap<>();
	private final List<JSONObject> comments = new ArrayList<>();
	private final Path imagesDir;
	private JSONObject lists;
	private int nextCommentRecNo = 1;
	private HttpServer server;
	private ExecutorService executor;

	/** An answer: status, content type and body. */
	private record Answer(int status, String type, byte[] body) {
	}

	/** Thrown to answer with an error status (404, 400). */
	private static class Fail extends Exception {
		final int status;

		Fail(int status, String message) {
			super(message);
			this.status = status;
		}
	}

	private StandInServer(Path seedFile) throws IOException {
		imagesDir = seedFile.toAbsolutePath().getParent().resolve("images");
		try {
			JSONObject seed = new JSONObject(Files.readString(seedFile, StandardCharsets.UTF_8));
			JSONArray seedJokes = seed.getJSONArray("jokes");
			for (int i = 0; i < seedJokes.length(); i++) {
				JSONObject joke = seedJokes.getJSONObject(i);
				jokes.put(joke.getString("recno"), joke);
			}
			JSONArray seedComments = seed.optJSONArray("comments");
			for (int i = 0; seedComments != null && i < seedComments.length(); i++) {
				JSONObject c = seedComments.getJSONObject(i);
				addComment(c, c.optString("updatedate", now()));
			}
			lists = seed.has("lists") ? seed.getJSONObject("lists") : new JSONObject();
		} catch (JSONException e) {
			throw new IOException("bad seed " + seedFile + ": " + e.getMessage(), e);
		}
	}

	public static StandInServer start(int port) throws IOException {
		StandInServer s = new StandInServer(Path.of(System.getProperty("standin.seed", "stubs/standin/seed.json")));
		s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		s.executor = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "standin-http");
			t.setDaemon(true);
			return t;
		});
		s.server.setExecutor(s.executor);
		s.server.createContext("/", s::handle);
		s.server.start();
		return s;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	public String jokesBase() {
		return "http://127.0.0.1:" + port() + "/pinoyriddles/";
	}

	public String listsBase() {
		return "http://127.0.0.1:" + port() + "/lists/";
	}

	public static void main(String[] args) throws IOException {
		StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("jokes: " + s.jokesBase());
		System.out.println("lists: " + s.listsBase());
	}

	private void handle(HttpExchange ex) throws IOException {
		Answer a;
		try {
			a = answer(ex.getRequestURI().getPath(), readForm(ex));
		} catch (Fail e) {
			a = text(e.status, e.getMessage());
		} catch (IllegalArgumentException e) {
			a = text(400, "bad request: " + e.getMessage());
		} catch (Exception e) {
			a = text(500, "error: " + e);
		}
		try {
			ex.getResponseHeaders().set("Content-Type", a.type());
			ex.sendResponseHeaders(a.status(), a.body().length);
			ex.getResponseBody().write(a.body());
		} finally {
			ex.close();
		}
	}

	/** All state is read and changed here, under the one lock. */
	private synchronized Answer answer(String path, Map<String, String> form) throws Exception {
		if (path.startsWith("/pinoyriddles/")) {
			switch (path.substring("/pinoyriddles/".length())) {
				case "getdate.php": return text(200, now());
				case "extractor2.php": return json(extract(need(form, "lastRefresh")));
				case "extractcomments.php": return json(commentsOf(joke(need(form, "JokesRecNo")).getString("recno")));
				case "comment.php": return text(200, postComment(form));
				case "removecomment.php": return text(200, "" + removeComment(need(form, "CommentsRecNo"), need(form, "JokesRecNo")));
				case "like.php": return text(200, "" + addToCount(need(form, "recno"), "totallikes", 1));
				case "unlike.php": return text(200, "" + addToCount(need(form, "recno"), "totallikes", -1));
				case "share.php": return text(200, "" + addToCount(need(form, "recno"), "totalshares", 1));
				default: break;
			}
		} else if (path.startsWith("/lists/") && path.endsWith(".json")) {
			return json(listJson(path.substring("/lists/".length(), path.length() - ".json".length())));
		} else if (path.matches("/images/[A-Za-z0-9_-]+\\.png")) {
			Path file = imagesDir.resolve(path.substring("/images/".length()));
			if (Files.isRegularFile(file)) {
				return new Answer(200, "image/png", Files.readAllBytes(file));
			}
		}
		throw new Fail(404, "not found: " + path);
	}

	private JSONArray extract(String lastRefresh) throws JSONException {
		JSONArray result = new JSONArray();
		for (JSONObject joke : jokes.values()) {
			if (joke.optString("newsfeeddate").compareTo(lastRefresh) < 0) {
				continue;
			}
			JSONObject o = new JSONObject();
			for (String f : JOKE_FIELDS) {
				// the three counts are numbers, totalcomments counted from the comments held; the rest strings
				o.put(f, f.equals("totalcomments") ? commentsOf(joke.getString("recno")).length()
						: f.startsWith("total") ? (Object) joke.optInt(f) : joke.optString(f));
			}
			result.put(o);
		}
		return result;
	}

	private JSONArray commentsOf(String jokeRecNo) {
		JSONArray result = new JSONArray();
		for (JSONObject c : comments) {
			if (c.optString("JokesRecNo").equals(jokeRecNo)) {
				result.put(c);
			}
		}
		return result;
	}

	private String postComment(Map<String, String> form) throws Exception {
		JSONObject joke = joke(need(form, "JokesRecNo"));
		need(form, "CommentsRecNo");
		need(form, "Comments");
		JSONObject c = new JSONObject();
		for (String f : COMMENT_FIELDS) {
			c.put(f, form.getOrDefault(f, ""));
		}
		if (c.getString("DateCreated").isEmpty()) {
			c.put("DateCreated", now());
		}
		joke.put("newsfeeddate", now());
		return addComment(c, now());
	}

	/** Keeps a comment under a new server recno, in place of one with the same CommentsRecNo and JokesRecNo. */
	private String addComment(JSONObject from, String updatedate) throws JSONException {
		String recno = String.valueOf(nextCommentRecNo++);
		JSONObject c = new JSONObject().put("recno", recno);
		for (String f : COMMENT_FIELDS) {
			c.put(f, from.optString(f));
		}
		c.put("updatedate", updatedate);
		for (int i = 0; i < comments.size(); i++) {
			if (sameComment(comments.get(i), c.getString("CommentsRecNo"), c.getString("JokesRecNo"))) {
				comments.set(i, c);
				return recno;
			}
		}
		comments.add(c);
		return recno;
	}

	private int removeComment(String commentsRecNo, String jokeRecNo) throws Exception {
		JSONObject joke = joke(jokeRecNo);
		int before = comments.size();
		comments.removeIf(c -> sameComment(c, commentsRecNo, jokeRecNo));
		joke.put("newsfeeddate", now());
		return before - comments.size();
	}

	private static boolean sameComment(JSONObject c, String commentsRecNo, String jokeRecNo) {
		return c.optString("CommentsRecNo").equals(commentsRecNo) && c.optString("JokesRecNo").equals(jokeRecNo);
	}

	private int addToCount(String recno, String field, int delta) throws Exception {
		JSONObject joke = joke(recno);
		int count = Math.max(0, joke.optInt(field) + delta);
		joke.put(field, count);
		joke.put("newsfeeddate", now());
		return count;
	}

	private JSONObject listJson(String name) throws Exception {
		JSONArray entries = lists.optJSONArray(name);
		if (entries == null) {
			throw new Fail(404, "no such list: " + name);
		}
		JSONArray list = new JSONArray();
		for (int i = 0; i < entries.length(); i++) {
			JSONObject e = entries.getJSONObject(i);
			JSONObject o = new JSONObject();
			for (String f : LIST_FIELDS) {
				o.put(f, f.equals("imageurl") ? "http://127.0.0.1:" + port() + "/images/" + e.optString("image") : e.optString(f));
			}
			list.put(o);
		}
		return new JSONObject().put("list", list);
	}

	private JSONObject joke(String recno) throws Fail {
		JSONObject joke = jokes.get(recno);
		if (joke == null) {
			throw new Fail(404, "no such joke: " + recno);
		}
		return joke;
	}

	private static String need(Map<String, String> form, String name) throws Fail {
		String value = form.get(name);
		if (value == null) {
			throw new Fail(400, "missing parameter: " + name);
		}
		return value;
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** Reads the url-encoded pairs of the query string and the body, skipping empty pairs (Volley ends each with '&'). */
	private static Map<String, String> readForm(HttpExchange ex) throws IOException {
		Map<String, String> form = new HashMap<>();
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String query = ex.getRequestURI().getRawQuery();
		for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
			if (!pair.isEmpty()) {
				int eq = pair.indexOf('=');
				form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}

	private static Answer json(Object value) {
		return new Answer(200, JSON, value.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static Answer text(int status, String body) {
		return new Answer(status, TEXT, body.getBytes(StandardCharsets.UTF_8));
	}
}
