/*
 * Stand-in for the consultancy's server: its data store, not part of the app. The JSON data file
 * (stubs/data/sample.json; README gives the schema) is loaded at start into one JSON tree of lists
 * (clients, staff, students, notices, appointments, documents, payments, visas, visa_statuses,
 * sessions, messages) and the store_versions object; the API and admin calls change it in memory.
 * Listeners hear of chat sessions, messages and reads (for the real-time stand-in).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Store {

    /**
     * Hears chat events: "session" (a new session), "message" (message is the new one) and "read"
     * (the messages to `by` were marked read). by is "student" or "staff": who created, sent or read.
     */
    public interface Listener {
        void chatEvent(String event, String by, JsonObject session, JsonObject message);
    }

    final JsonObject root;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public Store(File dataFile) throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(r).getAsJsonObject();
        }
    }

    public void addListener(Listener l) {
        listeners.add(l);
    }

    public synchronized JsonObject root() {
        return root;
    }

    void fire(String event, String by, JsonObject session, JsonObject message) {
        for (Listener l : listeners) l.chatEvent(event, by, session, message);
    }

    public synchronized JsonArray list(String name) {
        if (!root.has(name) || !root.get(name).isJsonArray()) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    /** The records of a list whose field equals the value (compared as text). */
    public synchronized List<JsonObject> where(String list, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && String.valueOf(value).equals(str(o, field))) out.add(o);
        }
        return out;
    }

    public JsonObject find(String list, String field, Object value) {
        List<JsonObject> l = where(list, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public JsonObject byId(String list, Object id) {
        return find(list, "id", id);
    }

    /** Adds a record: it gets the next id, and created_at/updated_at (now) where it has none. */
    public synchronized JsonObject add(String list, JsonObject rec) {
        if (!rec.has("id")) rec.addProperty("id", nextId(list(list)));
        if (!rec.has("created_at")) rec.addProperty("created_at", now());
        if (!rec.has("updated_at")) rec.addProperty("updated_at", str(rec, "created_at"));
        list(list).add(rec);
        if (list.equals("sessions")) fire("session", "student", rec, null);
        if (list.equals("messages")) fire("message", str(rec, "from"), byId("sessions", str(rec, "session_id")), rec);
        return rec;
    }

    /** The next free id of a list of records. */
    public static int nextId(JsonArray records) {
        int max = 0;
        for (JsonElement e : records) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    /** Marks read the session's messages sent to `reader` ("student" or "staff"). */
    public synchronized void markRead(JsonObject session, String reader) {
        String now = now();
        for (JsonObject m : where("messages", "session_id", str(session, "id"))) {
            if (!reader.equals(str(m, "from")) && str(m, "read_at") == null) m.addProperty("read_at", now);
        }
        fire("read", reader, session, null);
    }

    /** The student whose current token this is, or null. */
    public JsonObject studentByToken(String token) {
        return token == null || token.isEmpty() ? null : find("students", "token", token);
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A field as text, null when missing or JSON null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static JsonArray arr(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
