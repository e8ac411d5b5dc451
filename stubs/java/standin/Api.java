/*
 * Stand-in for the consultancy's server: the calls of the app's API/*.java interfaces, served under
 * /api/ (both Retrofit bases are https://api.example/api/), and the Play store page. Not part of the
 * app. Each reply is computed from the Store and the request, in the JSON shapes of the app's Model
 * classes; a failure answers an error status with {"success":false,"message":...}.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;

import standin.StandInServer.Fail;
import standin.StandInServer.Req;

import static standin.Store.arr;
import static standin.Store.str;

class Api {
    static final String FILES = "https://api.example/files/";
    private static final int PER_PAGE = 20;
    private static final List<String> OWNED = Arrays.asList("appointments", "documents", "payments", "visas", "sessions");

    private final Store store;
    private final StandInServer server;

    Api(Store store, StandInServer server) {
        this.store = store;
        this.server = server;
    }

    void register() {
        StandInServer s = server;
        // ApplicantAPI
        s.route("GET", "/api/applicant/(\\d+)", (r, m) -> ok("Applicant", applicant(student(m.group(1)))));
        s.route("GET", "/api/applicant/([^/]+)/code", (r, m) -> ok("Applicant", data(byCode(m.group(1)), false)));
        s.route("GET", "/api/verify-by-code/([^/]+)", this::verifyByCode);
        s.route("POST", "/api/merge-applicant", this::merge);
        s.route("POST", "/api/register-by-code/([^/]+)", this::registerByCode);
        // AppointmentAPI
        s.route("GET", "/api/students/accepted-appointments/?", (r, m) -> appointments(r, "accepted"));
        s.route("GET", "/api/students/pending-appointments/?", (r, m) -> appointments(r, "pending"));
        s.route("POST", "/api/students/request-appointment", this::requestAppointment);
        // ClientAPI, EnquiryAPI
        s.route("GET", "/api/students/client/(\\d+)", (r, m) -> ok("Client", obj("client", client(client(m.group(1))))));
        s.route("GET", "/api/university/index", this::universities);
        s.route("GET", "/api/services/(\\d+)", (r, m) -> ok("Services", arr(client(m.group(1)), "services").deepCopy()));
        s.route("GET", "/api/abroad-section/(\\d+)", (r, m) -> ok("Abroad section", arr(client(m.group(1)), "abroad_sections").deepCopy()));
        s.route("GET", "/api/students/get-courses", this::courses);
        s.route("POST", "/api/students/detail", this::saveDetail);
        // DocumentsAPI, PaymentsAPI
        s.route("GET", "/api/applicant/(\\d+)/documents/?", this::documents);
        s.route("POST", "/api/applicant/(\\d+)/documents/?", this::uploadDocument);
        s.route("GET", "/api/applicant/(\\d+)/payments/?", this::payments);
        // LoginAPI
        s.route("POST", "/api/login", this::login);
        s.route("POST", "/api/register", this::registerStudent);
        s.route("POST", "/api/change-password/?", this::changePassword);
        s.route("GET", "/api/refresh-token/(\\d+)", this::refreshToken);
        // NoticeAPI, NotificationAPI
        s.route("GET", "/api/students/notices/?", this::notices);
        s.route("POST", "/api/students/device-token", this::deviceToken);
        // StaffMessageAPI
        s.route("GET", "/api/get-staffs", this::staffs);
        s.route("POST", "/api/session/create-student", this::createSession);
        s.route("POST", "/api/session/(\\d+)/chats", this::chats);
        s.route("POST", "/api/session/(\\d+)/read", (r, m) -> {
            store.markRead(session(m.group(1), r), "student");
            return ok("Messages read", null);
        });
        s.route("POST", "/api/send/(\\d+)", this::send);
        s.route("POST", "/api/send/attachment/(\\d+)", this::sendAttachment);
        // VisaTrackingAPI
        s.route("POST", "/api/students/visa-details", this::visaDetails);
        // The Play store's app page, read for the app's latest version
        s.route("GET", "/store/apps/details", (r, m) -> {
            String version = str(child(store.root(), "store_versions"), String.valueOf(r.query.get("id")));
            if (version == null) throw new Fail(404, "No such app");
            return "<html><body><div>Current Version</div><span itemprop=\"softwareVersion\">" + version + "</span></body></html>";
        });
    }

    // ---- ApplicantAPI

    private Object verifyByCode(Req r, Matcher m) {
        JsonObject rec = byCode(m.group(1));
        JsonObject me = store.studentByToken(r.bearer);
        if (me != null && !same(me, rec, "client_id")) throw new Fail(404, "Invalid student code");
        return ok("Student code verified", data(rec, false));
    }

    /** Links the app account (applicant_id) to the consultancy's record of the code: the record takes its login. */
    private Object merge(Req r, Matcher m) {
        JsonObject app = student(r.param("applicant_id"));
        JsonObject rec = byCode(r.param("cmst_applicant_code"));
        if (!same(app, rec, "client_id")) throw new Fail(404, "Invalid student code");
        if (rec != app) {
            if (str(rec, "password") != null) throw new Fail(422, "This student code is already linked to another account");
            for (String f : new String[]{"email", "password", "device_token"}) rec.add(f, app.get(f));
            for (String list : OWNED)
                for (JsonObject o : store.where(list, "student_id", str(app, "id"))) o.add("student_id", rec.get("id"));
            store.list("students").remove(app);
        }
        rec.addProperty("is_app_verified", true);
        rec.addProperty("token", Store.newToken());
        return ok("Account Linked and Verified", data(rec, true));
    }

    private Object registerByCode(Req r, Matcher m) {
        JsonObject rec = byCode(m.group(1));
        String email = required(r, "email"), password = required(r, "password");
        if (str(rec, "password") != null) throw new Fail(422, "This student code is already registered");
        for (JsonObject o : store.where("students", "client_id", str(rec, "client_id")))
            if (o != rec && email.equalsIgnoreCase(str(o, "email"))) throw new Fail(422, "The email has already been taken.");
        rec.addProperty("email", email);
        rec.addProperty("password", password);
        rec.addProperty("is_app_verified", true);
        rec.addProperty("token", Store.newToken());
        return ok("Registered", rec.get("token"));
    }

    // ---- AppointmentAPI

    private Object appointments(Req r, String status) {
        JsonObject s = student(r.query.get("applicant_id"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : store.where("appointments", "student_id", str(s, "id"))) {
            if (!status.equals(str(a, "status"))) continue;
            JsonObject o = pick(a, "id", "appointment_date", "appointment_time", "note", "status", "created_at", "updated_at");
            JsonObject staff = store.byId("staff", str(a, "staff_id"));
            o.add("user", staff == null ? JsonNull.INSTANCE : pick(staff, "id", "name", "email"));
            list.add(o);
        }
        if (status.equals("accepted")) list.sort(by("appointment_date", "appointment_time"));
        else list.sort(by("updated_at").reversed());
        return ok("Appointments", array(list));
    }

    private Object requestAppointment(Req r, Matcher m) {
        JsonObject s = student(r.param("student_id"));
        if (!String.valueOf(r.param("client_id")).equals(str(s, "client_id"))) throw new Fail(422, "The student is not of this client");
        JsonObject a = obj("student_id", s.get("id"), "client_id", s.get("client_id"), "staff_id", null, "status", "pending",
                "appointment_date", null, "appointment_time", null, "note", null);
        return ok("Appointment requested", store.add("appointments", a));
    }

    // ---- ClientAPI, EnquiryAPI

    private Object universities(Req r, Matcher m) {
        JsonObject me = store.studentByToken(r.bearer);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : store.list("clients")) {
            if (me != null && !same(me, c.getAsJsonObject(), "client_id", "id")) continue;
            for (JsonElement sec : arr(c.getAsJsonObject(), "abroad_sections")) {
                for (JsonElement u : arr(sec.getAsJsonObject(), "universities")) {
                    JsonObject o = pick(u.getAsJsonObject(), "id", "name", "address", "email", "description", "contact", "logo");
                    o.add("country_name", sec.getAsJsonObject().get("country_name"));
                    JsonArray courses = new JsonArray();
                    for (JsonElement k : arr(u.getAsJsonObject(), "courses"))
                        courses.add(obj("name", str(k.getAsJsonObject(), "course"), "description", str(k.getAsJsonObject(), "criteria")));
                    o.add("course", courses);
                    out.add(o);
                }
            }
        }
        return ok("Universities", array(out));
    }

    private Object courses(Req r, Matcher m) {
        JsonObject s = auth(r);
        List<JsonObject> visas = visas(s);
        JsonObject o = pick(s, "code", "dob", "email", "name");
        o.addProperty("country", str(s, "interested_country"));
        o.addProperty("course", str(s, "interested_course"));
        o.add("visa", visas.isEmpty() ? JsonNull.INSTANCE : visas.get(0));
        o.addProperty("status", visas.isEmpty() ? null : str(visas.get(0), "status_name"));
        o.add("data", arr(child(client(str(s, "client_id")), "detail"), "courses").deepCopy());
        return o;
    }

    /** The student's details (EnquiryAPI: interests, or the whole profile form with a profile_image file as his photo). */
    private Object saveDetail(Req r, Matcher m) throws UnsupportedEncodingException {
        JsonObject s = student(r.param("student_id"));
        if (!s.has("detail") || !s.get("detail").isJsonObject()) s.add("detail", new JsonObject());
        String email = r.param("email");
        for (JsonObject o : store.where("students", "client_id", str(s, "client_id")))
            if (o != s && email != null && email.trim().equalsIgnoreCase(str(o, "email"))) throw new Fail(422, "The email has already been taken.");
        for (String f : new String[]{"name", "email", "phone", "address", "dob", "gender", "interested_country", "interested_course"})
            if (r.param(f) != null) s.addProperty(f, r.param(f).trim());
        for (String f : new String[]{"dob", "qualification", "father_name", "mother_name", "secondary_phone", "secondary_address",
                "interested_country", "interested_course"})
            if (r.param(f) != null) s.getAsJsonObject("detail").addProperty(f, r.param(f).trim());
        if (r.files.containsKey("profile_image")) {
            String name = r.fileNames.get("profile_image").replaceAll(".*[/\\\\]", "");
            server.uploads.put("/files/profiles/" + str(s, "id") + "/" + name, r.files.get("profile_image"));
            s.addProperty("profile_image", FILES + "profiles/" + str(s, "id") + "/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20"));
        }
        return ok("Saved", data(s, false));
    }

    // ---- DocumentsAPI, PaymentsAPI

    private Object documents(Req r, Matcher m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.where("documents", "student_id", str(student(m.group(1)), "id")))
            out.add(pick(d, "id", "document_name", "document", "group"));
        return ok("Documents", array(out));
    }

    /**
     * Stores the multipart part "document" as a file served at https://api.example/files/documents/<id>/<name>, in
     * the student's "Uploads" folder under document_name (else the file's name); answers his documents.
     */
    private Object uploadDocument(Req r, Matcher m) throws UnsupportedEncodingException {
        JsonObject s = student(m.group(1));
        if (!r.files.containsKey("document")) throw new Fail(422, "The document field is required.");
        String name = r.fileNames.get("document").replaceAll(".*[/\\\\]", "");
        int id = Store.nextId(store.list("documents"));
        server.uploads.put("/files/documents/" + id + "/" + name, r.files.get("document"));
        String url = FILES + "documents/" + id + "/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        String title = r.param("document_name") == null || r.param("document_name").trim().isEmpty() ? name : r.param("document_name").trim();
        store.add("documents", obj("id", id, "student_id", s.get("id"), "document_name", title, "document", url, "group", "Uploads"));
        JsonObject o = (JsonObject) documents(r, m);
        o.addProperty("message", "Document uploaded");
        return o;
    }

    /** Each payment with its histories as childs; paid and remaining amounts are summed from them. */
    private Object payments(Req r, Matcher m) {
        JsonObject s = student(m.group(1));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.where("payments", "student_id", str(s, "id"))) {
            double paid = 0;
            JsonArray childs = new JsonArray();
            for (JsonElement h : arr(p, "histories")) {
                JsonObject c = payment(h.getAsJsonObject(), p.get("id"), s);
                double amount = h.getAsJsonObject().get("paid_amount").getAsDouble();
                c.addProperty("paid_amount", amount);
                paid += amount;
                childs.add(c);
            }
            JsonObject o = payment(p, new JsonPrimitive(0), s);
            double total = p.get("total_amount").getAsDouble();
            o.addProperty("total_amount", total);
            o.addProperty("paid_amount", paid);
            o.addProperty("remaining_amount", total - paid);
            o.add("childs", childs);
            out.add(o);
        }
        return ok("Payments", array(out));
    }

    private static JsonObject payment(JsonObject p, JsonElement parent, JsonObject s) {
        JsonObject o = pick(p, "id", "issue_date", "description", "file");
        o.add("parent_id", parent);
        o.add("payable_id", s.get("id"));
        o.addProperty("payable_type", "applicant");
        o.addProperty("total_amount", 0);
        o.addProperty("paid_amount", 0);
        o.addProperty("remaining_amount", 0);
        o.add("childs", new JsonArray());
        return o;
    }

    // ---- LoginAPI

    private Object login(Req r, Matcher m) {
        String email = String.valueOf(r.param("email")).trim(), password = r.param("password");
        for (JsonObject s : store.where("students", "client_id", r.param("client_id"))) {
            if (email.equalsIgnoreCase(str(s, "email")) && password != null && password.equals(str(s, "password"))) {
                if (str(s, "token") == null) s.addProperty("token", Store.newToken());
                return ok("Logged in", data(s, true));
            }
        }
        throw new Fail(401, "Invalid email or password");
    }

    private Object registerStudent(Req r, Matcher m) {
        String name = required(r, "name"), email = required(r, "email"), password = required(r, "password");
        JsonObject client = store.byId("clients", r.param("client_id"));
        if (client == null) throw new Fail(422, "The selected client id is invalid.");
        for (JsonObject o : store.where("students", "client_id", str(client, "id")))
            if (email.equalsIgnoreCase(str(o, "email"))) throw new Fail(422, "The email has already been taken.");
        JsonObject s = obj("client_id", client.get("id"), "name", name, "email", email, "phone", r.param("phone"),
                "password", password, "token", Store.newToken(), "code", null, "dob", null, "is_app_verified", false,
                "is_from_app", r.param("is_from_app"), "detail", new JsonObject(), "scores", new JsonArray(),
                "test_dates", new JsonArray(), "tuition_details", new JsonArray());
        return ok("Registered", data(store.add("students", s), true));
    }

    private Object changePassword(Req r, Matcher m) {
        JsonObject s = student(r.param("applicant_id"));
        if (!String.valueOf(r.param("old_password")).equals(str(s, "password"))) throw new Fail(422, "The old password is incorrect.");
        s.addProperty("password", required(r, "new_password"));
        return ok("Password changed", null);
    }

    private Object refreshToken(Req r, Matcher m) {
        JsonObject s = student(m.group(1));
        if (s != store.studentByToken(r.bearer)) throw new Fail(401, "Unauthenticated.");
        s.addProperty("token", Store.newToken());
        return ok("Token refreshed", s.get("token"));
    }

    // ---- NoticeAPI, NotificationAPI

    private Object notices(Req r, Matcher m) {
        JsonObject s = auth(r);
        String type = r.query.get("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.where("notices", "client_id", str(s, "client_id")))
            if (type == null || type.isEmpty() || type.equals(str(n, "notice_category")))
                out.add(pick(n, "id", "title", "description", "notice_category", "file", "file_name", "created_at"));
        out.sort(by("created_at").reversed());
        return ok("Notices", array(out));
    }

    private Object deviceToken(Req r, Matcher m) {
        JsonObject s = auth(r);
        s.addProperty("device_token", r.form.containsKey("device_token") ? r.form.get("device_token") : "");
        return ok("Device token saved", null);
    }

    // ---- StaffMessageAPI

    private Object staffs(Req r, Matcher m) {
        JsonObject s = student(r.query.get("applicant_id"));
        JsonArray out = new JsonArray();
        for (JsonObject staff : store.where("staff", "client_id", str(s, "client_id"))) {
            JsonObject o = pick(staff, "id", "name");
            JsonObject session = null;
            for (JsonObject x : store.where("sessions", "student_id", str(s, "id")))
                if (same(x, staff, "staff_id", "id")) session = x;
            o.add("session", session == null ? JsonNull.INSTANCE : session(session));
            out.add(o);
        }
        return ok("Staffs", out);
    }

    private Object createSession(Req r, Matcher m) {
        JsonObject s = student(r.query.get("applicant_id"));
        JsonObject staff = store.byId("staff", r.param("friend_id"));
        if (staff == null || !same(staff, s, "client_id")) throw new Fail(404, "Staff not found");
        for (JsonObject x : store.where("sessions", "student_id", str(s, "id")))
            if (same(x, staff, "staff_id", "id")) return session(x);
        return session(store.add("sessions", obj("student_id", s.get("id"), "staff_id", staff.get("id"))));
    }

    /** One page of the session's messages, oldest first within the page (page 1 holds the newest). */
    private Object chats(Req r, Matcher m) {
        List<JsonObject> all = messages(session(m.group(1), r));
        all.sort(by("created_at", "id").reversed());
        int page = Math.max(1, r.query.containsKey("page") ? Integer.parseInt(r.query.get("page")) : 1);
        int from = Math.min(all.size(), (page - 1) * PER_PAGE), to = Math.min(all.size(), page * PER_PAGE);
        JsonArray chats = new JsonArray();
        for (int i = to - 1; i >= from; i--) chats.add(message(all.get(i)));
        JsonObject meta = obj("total", all.size(), "count", to - from, "per_page", PER_PAGE, "current_page", page,
                "total_pages", (all.size() + PER_PAGE - 1) / PER_PAGE);
        return obj("chats", chats, "meta", meta);
    }

    private Object send(Req r, Matcher m) {
        JsonObject session = session(m.group(1), r);
        String content = required(r, "content");
        checkTo(session, r);
        JsonObject msg = obj("session_id", session.get("id"), "from", "student", "content", content, "file", null, "read_at", null);
        return ok("Message sent", message(store.add("messages", msg)));
    }

    /** Stores the multipart part "content" as a file served at https://api.example/files/chat/<message id>/<name>. */
    private Object sendAttachment(Req r, Matcher m) throws UnsupportedEncodingException {
        JsonObject session = session(m.group(1), r);
        if (!r.files.containsKey("content")) throw new Fail(422, "The content field is required.");
        checkTo(session, r);
        String name = r.fileNames.get("content").replaceAll(".*[/\\\\]", "");
        int id = Store.nextId(store.list("messages"));
        server.uploads.put("/files/chat/" + id + "/" + name, r.files.get("content"));
        String url = FILES + "chat/" + id + "/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        JsonObject msg = obj("id", id, "session_id", session.get("id"), "from", "student", "content", name, "file", url, "read_at", null);
        return ok("Attachment sent", message(store.add("messages", msg)));
    }

    private static void checkTo(JsonObject session, Req r) {
        if (!String.valueOf(r.param("to_user")).trim().equals(str(session, "staff_id")))
            throw new Fail(422, "to_user is not the staff of this session");
    }

    // ---- VisaTrackingAPI

    private Object visaDetails(Req r, Matcher m) {
        String code = r.param("code");
        JsonObject s = code == null ? null : store.find("students", "code", code.trim());
        if (s == null || !sameDate(str(s, "dob"), r.param("dob"))) throw new Fail(404, "Student code or date of birth is incorrect");
        return ok("Visa details", array(visas(s)));
    }

    private List<JsonObject> visas(JsonObject s) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray stages = store.list("visa_statuses");
        for (JsonObject v : store.where("visas", "student_id", str(s, "id"))) {
            JsonObject o = pick(v, "id", "university", "country_name", "course_name", "intake_period");
            o.add("course_data", obj("intake", str(v, "intake_period"), "level", str(v, "level")));
            JsonObject stage = store.byId("visa_statuses", str(v, "status_id"));
            o.add("status", stage == null ? JsonNull.INSTANCE : stage.deepCopy());
            o.addProperty("status_name", str(stage, "status"));
            o.add("statuses", stages.deepCopy());
            out.add(o);
        }
        return out;
    }

    /** Compares year, month and day, so "1998-5-7" matches "1998-05-07". */
    private static boolean sameDate(String a, String b) {
        if (a == null || b == null) return false;
        String[] x = a.trim().split("\\D+"), y = b.trim().split("\\D+");
        if (x.length < 3 || y.length < 3) return false;
        try {
            for (int i = 0; i < 3; i++) if (Integer.parseInt(x[i]) != Integer.parseInt(y[i])) return false;
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    // ---- shapes

    /** Model.Data of a student (the login reply's data), with Model.Client and a StudentDetail. */
    private JsonObject data(JsonObject s, boolean withToken) {
        JsonObject d = pick(s, "id", "name", "email", "phone", "address", "code", "dob", "gender", "reference");
        d.addProperty("is_app_verified", bool(s, "is_app_verified") ? 1 : 0);
        if (withToken) d.add("token", s.get("token"));
        JsonObject detail = pick(child(s, "detail"), "completed_year", "father_name", "mother_name",
                "interested_country", "interested_course", "secondary_address", "secondary_phone");
        String q = str(child(s, "detail"), "qualification");
        JsonArray quals = new JsonArray();
        if (q != null) quals.add(q);
        detail.add("qualification", quals);
        d.add("detail", detail);
        d.add("client", client(client(str(s, "client_id"))));
        return d;
    }

    /** Model.Applicant.Applicant: the student with his detail, scores, test dates and classes. */
    private static JsonObject applicant(JsonObject s) {
        JsonObject a = pick(s, "id", "name", "email", "phone", "address", "code", "dob", "gender", "reference",
                "profile_image", "admitted_at", "interested_country", "interested_course", "detail");
        a.addProperty("is_app_verified", bool(s, "is_app_verified"));
        for (String f : new String[]{"scores", "test_dates", "tuition_details"}) a.add(f, arr(s, f).deepCopy());
        return a;
    }

    /** Model.Client, galleries always a list. */
    private static JsonObject client(JsonObject c) {
        JsonObject o = pick(c, "id", "client_name", "address", "contact", "logo", "detail");
        o.add("galleries", arr(c, "galleries").deepCopy());
        return o;
    }

    /** Model.Chat.Session: string id, unread count of staff messages, latest message. */
    private JsonObject session(JsonObject x) {
        List<JsonObject> msgs = messages(x);
        int unread = 0;
        for (JsonObject msg : msgs) if ("staff".equals(str(msg, "from")) && str(msg, "read_at") == null) unread++;
        msgs.sort(by("created_at", "id"));
        JsonElement latest = JsonNull.INSTANCE;
        if (!msgs.isEmpty()) {
            JsonObject last = msgs.get(msgs.size() - 1);
            latest = obj("id", last.get("id"), "content", str(last, "content"), "is_attachment", str(last, "file") == null ? 0 : 1,
                    "created_at", str(last, "created_at"), "updated_at", str(last, "updated_at"), "student_user_session_id", str(x, "id"));
        }
        return obj("id", str(x, "id"), "unreadCount", unread, "latest_message", latest, "data", obj("id", str(x, "id")));
    }

    /** Model.Chat.GetMessage: type 0 for the student's own messages, 1 for the staff's. */
    private static JsonObject message(JsonObject msg) {
        String file = str(msg, "file");
        return obj("id", msg.get("id"), "message", str(msg, "content"), "type", "student".equals(str(msg, "from")) ? 0 : 1,
                "send_at", str(msg, "created_at"), "created_at", str(msg, "created_at"), "read_at", str(msg, "read_at"),
                "file", file, "is_attachment", file == null ? 0 : 1,
                "is_renderable_attachment", file != null && file.toLowerCase().matches(".*\\.(png|jpe?g|gif|bmp|webp)"));
    }

    // ---- lookups and helpers

    private JsonObject student(String id) {
        JsonObject s = store.byId("students", id);
        if (s == null) throw new Fail(404, "Applicant not found");
        return s;
    }

    private JsonObject client(String id) {
        JsonObject c = store.byId("clients", id);
        if (c == null) throw new Fail(404, "Client not found");
        return c;
    }

    private JsonObject byCode(String code) {
        JsonObject s = code == null ? null : store.find("students", "code", code.trim());
        if (s == null) throw new Fail(404, "Invalid student code");
        return s;
    }

    private JsonObject auth(Req r) {
        JsonObject s = store.studentByToken(r.bearer);
        if (s == null) throw new Fail(401, "Unauthenticated.");
        return s;
    }

    /** The session of the id, if it is the applicant's (query applicant_id). */
    private JsonObject session(String id, Req r) {
        JsonObject x = store.byId("sessions", id);
        if (x == null || !String.valueOf(r.query.get("applicant_id")).equals(str(x, "student_id")))
            throw new Fail(404, "Session not found");
        return x;
    }

    private List<JsonObject> messages(JsonObject session) {
        return store.where("messages", "session_id", str(session, "id"));
    }

    private static String required(Req r, String field) {
        String v = r.param(field);
        if (v == null || v.trim().isEmpty()) throw new Fail(422, "The " + field.replace('_', ' ') + " field is required.");
        return v;
    }

    private static boolean same(JsonObject a, JsonObject b, String field) {
        return same(a, b, field, field);
    }

    private static boolean same(JsonObject a, JsonObject b, String fieldA, String fieldB) {
        String x = str(a, fieldA);
        return x != null && x.equals(str(b, fieldB));
    }

    private static boolean bool(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "1".equals(e.getAsString()));
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject o = obj("success", true, "message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    /** The object in a field, or an empty one. */
    private static JsonObject child(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) if (src.has(f)) o.add(f, src.get(f).deepCopy());
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v instanceof Number ? new JsonPrimitive((Number) v)
                    : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    /** Orders records by the fields as text (ids as numbers). */
    private static Comparator<JsonObject> by(String... fields) {
        return (a, b) -> {
            for (String f : fields) {
                String x = String.valueOf(str(a, f)), y = String.valueOf(str(b, f));
                int c = f.equals("id") ? Integer.compare(Integer.parseInt(x), Integer.parseInt(y)) : x.compareTo(y);
                if (c != 0) return c;
            }
            return 0;
        };
    }
}
