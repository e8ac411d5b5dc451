/*
 * Stand-in for the consultancy's server: its admin calls, doing what the consultancy's staff do
 * (post a notice, accept an appointment, reply in a chat, add a payment, a document, a visa status,
 * a score ...) on the Store. Not part of the app; README lists the calls. Bodies are JSON objects.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import standin.StandInServer.Fail;

class Admin {
    private final Store store;

    Admin(Store store) {
        this.store = store;
    }

    void register(StandInServer s) {
        // the whole store
        s.route("GET", "/admin/data", (r, m) -> store.root());
        // staff read the student's messages of a session
        s.route("POST", "/admin/sessions/(\\d+)/read", (r, m) -> {
            JsonObject session = record("sessions", m.group(1));
            store.markRead(session, "staff");
            return session;
        });
        // add a record to a list (a message is the staff's unless "from" says otherwise),
        // or merge the fields into an object such as store_versions
        s.route("POST", "/admin/(\\w+)", (r, m) -> {
            JsonObject body = StandInServer.json(r);
            JsonElement target = store.root().get(m.group(1));
            if (target != null && target.isJsonObject()) {
                merge(target.getAsJsonObject(), body);
                return target;
            }
            if (m.group(1).equals("messages")) {
                if (!body.has("from")) body.addProperty("from", "staff");
                if (!body.has("read_at")) body.add("read_at", null);
            }
            return store.add(m.group(1), body);
        });
        // change fields of a record, e.g. accept an appointment or set a visa's status_id
        s.route("POST", "/admin/(\\w+)/(\\d+)", (r, m) -> {
            JsonObject rec = record(m.group(1), m.group(2));
            merge(rec, StandInServer.json(r));
            rec.addProperty("updated_at", Store.now());
            return rec;
        });
        // add an item to a record's list, e.g. a score to a student or a history to a payment
        s.route("POST", "/admin/(\\w+)/(\\d+)/(\\w+)", (r, m) -> {
            JsonObject rec = record(m.group(1), m.group(2));
            JsonObject item = StandInServer.json(r);
            if (!rec.has(m.group(3)) || !rec.get(m.group(3)).isJsonArray()) rec.add(m.group(3), new JsonArray());
            JsonArray list = rec.getAsJsonArray(m.group(3));
            if (!item.has("id")) item.addProperty("id", Store.nextId(list));
            list.add(item);
            return rec;
        });
    }

    private JsonObject record(String list, String id) {
        JsonObject rec = store.byId(list, id);
        if (rec == null) throw new Fail(404, "No " + list + " record " + id);
        return rec;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
    }
}
