/*
 * Stand-in for the consultancy's real-time chat server, not part of the app: a WebSocket server speaking
 * the Pusher protocol (version 5, as pusher-java-client uses it) over TLS on 127.0.0.1:6001
 * (-Dstandin.pusher.port) with the server stand-in's certificate, for any app key. It answers
 * pusher:connection_established with a socket id, pusher:subscribe / pusher:unsubscribe, pusher:ping;
 * private and presence channels must carry the signature that POST /student/broadcasting/auth hands a
 * student (HMAC-SHA256 of socket_id:channel[:channel_data]); presence channels get their member lists and
 * member_added / member_removed; client-* events on private and presence channels go to the channel's
 * other members. The Store's chat events are pushed: a new session as App\Events\SessionEvent on
 * Student-Chat, a new message as App\Events\PrivateChatEvent on Chat.<session>, the staff's read as
 * App\Events\MsgReadEvent on Chat.<session>. Staff are online (members of presence-Student-Chat) through
 * the admin call POST /admin/staff/<id>/online (or /offline).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;

import standin.StandInServer.Fail;

import static standin.Api.obj;
import static standin.Store.str;

/**
 * Serves the Pusher WebSocket protocol from memory. Connections, channel memberships and online
 * staff live only in this process. The auth route signs with a secret made fresh at each start, so
 * a signature issued by an earlier run fails here with a pusher:error of code 4009.
 */
class Pusher extends WebSocketServer {
    static final String STAFF_CHANNEL = "presence-Student-Chat";

    /** A connection: the app key it named, its socket id, and its channels (the presence member, or null). */
    private static class Socket {
        final String key, id;
        final Map<String, JsonObject> channels = new HashMap<>();

        Socket(String key, String id) {
            this.key = key;
            this.id = id;
        }
    }

    private final Store store;
    private final String secret = Store.newToken();
    private final Random random = new Random();
    private final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> onlineStaff = new LinkedHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    Pusher(Store store, StandInServer server) {
        super(new InetSocketAddress("127.0.0.1", Integer.getInteger("standin.pusher.port", 6001)));
        this.store = store;
        setReuseAddr(true);
        server.route("POST", "/student/broadcasting/auth", (r, m) -> auth(r.bearer, r.param("socket_id"), String.valueOf(r.param("channel_name"))));
        server.route("POST", "/admin/staff/(\\d+)/(online|offline)", (r, m) -> staff(m.group(1), m.group(2).equals("online")));
        store.addListener((event, by, session, message) -> {
            if (session == null) return;
            String chat = "Chat." + str(session, "id");
            if (event.equals("session")) toChannel("Student-Chat", "App\\Events\\SessionEvent", obj("session", session), null);
            if (event.equals("message")) toChannel(chat, "App\\Events\\PrivateChatEvent", obj("session_id", session.get("id"), "message", message), null);
            if (event.equals("read") && by.equals("staff")) toChannel(chat, "App\\Events\\MsgReadEvent", obj("session_id", session.get("id"), "read_by", by), null);
        });
    }

    /** Starts serving wss with the server stand-in's TLS context; returns once the port is bound. */
    void listen(SSLContext ssl) throws IOException {
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS) || startError != null)
                throw new IOException("Pusher stand-in did not start on port " + getPort(), startError);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** Stops serving; clients are told not to reconnect (4000-4099), as the stopped stand-in's store is gone. */
    void close() {
        for (WebSocket conn : sockets.values()) conn.close(4000, "Stand-in stopped");
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onError(WebSocket conn, Exception e) {
        if (conn == null) {
            startError = e;
            started.countDown();
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        // Any app key is accepted here, and query parameters such as protocol and version are
        // ignored. The Pusher service instead closes the connection with 4001 for an unknown app
        // key and with 4007 for an unsupported protocol version.
        Matcher m = Pattern.compile("/app/([^/?]+).*").matcher(handshake.getResourceDescriptor());
        if (!m.matches()) {
            conn.close(4001, "No app key");
            return;
        }
        Socket s = new Socket(m.group(1), random.nextInt(1000000) + "." + random.nextInt(1000000));
        conn.setAttachment(s);
        sockets.put(s.id, conn);
        send(conn, "pusher:connection_established", null, obj("socket_id", s.id, "activity_timeout", 120));
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Socket s = conn.getAttachment();
        if (s == null) return;
        sockets.remove(s.id);
        for (String channel : new ArrayList<>(s.channels.keySet())) leave(s, channel);
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String text) {
        Socket s = conn.getAttachment();
        if (s == null) return;
        JsonObject msg;
        try {
            msg = new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            error(conn, 4200, "Invalid message");
            return;
        }
        String event = String.valueOf(str(msg, "event"));
        JsonElement data = msg.get("data");
        JsonObject fields = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        if (event.equals("pusher:ping")) {
            send(conn, "pusher:pong", null, new JsonObject());
        } else if (event.equals("pusher:subscribe")) {
            subscribe(conn, s, fields);
        } else if (event.equals("pusher:unsubscribe")) {
            leave(s, String.valueOf(str(fields, "channel")));
        } else if (event.startsWith("client-")) {
            String channel = String.valueOf(str(msg, "channel"));
            if (!channel.matches("(private|presence)-.*") || !s.channels.containsKey(channel)) {
                error(conn, 4301, "Client events need a subscribed private or presence channel");
                return;
            }
            JsonObject member = s.channels.get(channel);
            for (WebSocket c : sockets.values()) {
                Socket o = c.getAttachment();
                if (o == s || !o.channels.containsKey(channel)) continue;
                JsonObject out = obj("event", event, "channel", channel, "data", data);
                if (member != null) out.add("user_id", member.get("user_id"));
                send(c, out);
            }
        }
    }

    private void subscribe(WebSocket conn, Socket s, JsonObject fields) {
        String channel = String.valueOf(str(fields, "channel"));
        boolean presence = channel.startsWith("presence-");
        String channelData = str(fields, "channel_data");
        if (presence || channel.startsWith("private-")) {
            String expected = s.key + ":" + sign(s.id + ":" + channel + (presence ? ":" + channelData : ""));
            if (!expected.equals(str(fields, "auth"))) {
                error(conn, 4009, "Invalid signature for " + channel);
                return;
            }
        }
        if (!presence) {
            s.channels.put(channel, null);
            send(conn, "pusher_internal:subscription_succeeded", channel, new JsonObject());
            return;
        }
        JsonObject member = new JsonParser().parse(channelData).getAsJsonObject();
        boolean isNew = !members(channel).containsKey(str(member, "user_id"));
        s.channels.put(channel, member);
        Map<String, JsonObject> members = members(channel);
        JsonObject hash = new JsonObject();
        for (Map.Entry<String, JsonObject> e : members.entrySet()) hash.add(e.getKey(), e.getValue().get("user_info"));
        JsonObject presenceData = obj("ids", StandInServer.GSON.toJsonTree(members.keySet()), "hash", hash, "count", members.size());
        send(conn, "pusher_internal:subscription_succeeded", channel, obj("presence", presenceData));
        if (isNew) toChannel(channel, "pusher_internal:member_added", member, s);
    }

    private synchronized void leave(Socket s, String channel) {
        if (!s.channels.containsKey(channel)) return;
        JsonObject member = s.channels.remove(channel);
        if (member != null && !members(channel).containsKey(str(member, "user_id")))
            toChannel(channel, "pusher_internal:member_removed", obj("user_id", member.get("user_id")), s);
    }

    /** The presence channel's members by user_id: the subscribed sockets' and, on the staff channel, the online staff. */
    private synchronized Map<String, JsonObject> members(String channel) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        if (channel.equals(STAFF_CHANNEL)) out.putAll(onlineStaff);
        for (WebSocket c : sockets.values()) {
            JsonObject m = ((Socket) c.getAttachment()).channels.get(channel);
            if (m != null) out.put(str(m, "user_id"), m);
        }
        return out;
    }

    /** Sends an event to every socket on the channel but one (data travels as a JSON string). */
    private synchronized void toChannel(String channel, String event, JsonObject data, Socket except) {
        for (WebSocket c : sockets.values()) {
            Socket o = c.getAttachment();
            if (o != except && o.channels.containsKey(channel)) send(c, event, channel, data);
        }
    }

    private static void send(WebSocket conn, String event, String channel, JsonObject data) {
        JsonObject out = obj("event", event);
        if (channel != null) out.addProperty("channel", channel);
        out.addProperty("data", data.toString());
        send(conn, out);
    }

    /** A socket that is closing meanwhile misses the message. */
    private static void send(WebSocket conn, JsonObject message) {
        try {
            conn.send(message.toString());
        } catch (WebsocketNotConnectedException ignored) {
        }
    }

    private static void error(WebSocket conn, int code, String message) {
        send(conn, "pusher:error", null, obj("message", message, "code", code));
    }

    /** The broadcasting/auth reply for a student: Chat sessions of their own and the staff presence channel. */
    private JsonObject auth(String bearer, String socketId, String channel) {
        JsonObject student = store.studentByToken(bearer);
        if (student == null) throw new Fail(401, "Unauthenticated.");
        WebSocket conn = socketId == null ? null : sockets.get(socketId);
        if (conn == null) throw new Fail(403, "Unknown socket_id");
        JsonObject reply = new JsonObject();
        String signed = socketId + ":" + channel;
        Matcher chat = Pattern.compile("private-Chat\\.(\\d+)").matcher(channel);
        if (channel.equals(STAFF_CHANNEL)) {
            JsonObject info = obj("id", student.get("id"), "name", student.get("name"), "guardType", "student", "client_id", student.get("client_id"));
            String channelData = obj("user_id", "student." + str(student, "id"), "user_info", info).toString();
            reply.addProperty("channel_data", channelData);
            signed += ":" + channelData;
        } else if (!chat.matches() || store.byId("sessions", chat.group(1)) == null
                || !str(student, "id").equals(str(store.byId("sessions", chat.group(1)), "student_id"))) {
            throw new Fail(403, "This action is unauthorized.");
        }
        reply.addProperty("auth", ((Socket) conn.getAttachment()).key + ":" + sign(signed));
        return reply;
    }

    /** Admin call: the staff member joins (or leaves) presence-Student-Chat. */
    private synchronized JsonObject staff(String id, boolean online) {
        JsonObject staff = store.byId("staff", id);
        if (staff == null) throw new Fail(404, "No staff record " + id);
        JsonObject member = obj("user_id", "staff." + id, "user_info",
                obj("id", staff.get("id"), "name", staff.get("name"), "guardType", "user", "client_id", staff.get("client_id")));
        boolean was = onlineStaff.containsKey("staff." + id);
        if (online) onlineStaff.put("staff." + id, member);
        else onlineStaff.remove("staff." + id);
        if (online && !was) toChannel(STAFF_CHANNEL, "pusher_internal:member_added", member, null);
        if (!online && was) toChannel(STAFF_CHANNEL, "pusher_internal:member_removed", obj("user_id", "staff." + id), null);
        return member;
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
